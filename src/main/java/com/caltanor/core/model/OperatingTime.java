/*
 * One time range inside an OperatingDay: start and end read as Date values from start_time and
 * end_time, plus an enabled flag.
 */
package com.caltanor.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Date;

public class OperatingTime implements Serializable {
    @SerializedName("start_time") private Date startTime;
    @SerializedName("end_time") private Date endTime;
    private boolean enabled;

    public Date getStartTime() { return startTime; }
    public Date getEndTime() { return endTime; }
    public boolean getEnabled() { return enabled; }
}
