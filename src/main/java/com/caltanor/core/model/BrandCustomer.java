/*
 * A boxed id that stays null when absent, and a notification central warning flag that reads false
 * when absent.
 */
package com.caltanor.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class BrandCustomer implements Serializable {
    private Integer id;
    @SerializedName("notification_central_warning_seen") private boolean notificationCentralWarningSeen;

    public Integer getId() { return id; }
    public boolean getNotificationCentralWarningSeen() { return notificationCentralWarningSeen; }
}
