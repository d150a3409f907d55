package com.caltanor.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class BrandCustomer implements Serializable {
    private Integer id;
    @SerializedName("notification_central_warning_seen") private Boolean notificationCentralWarningSeen;

    public Integer getId() { return id; }
    public Boolean getNotificationCentralWarningSeen() { return notificationCentralWarningSeen; }
}
