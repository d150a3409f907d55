package com.caltanor.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Date;

public class OrderShowResponse implements Serializable {
    private String status;
    private String number;
    @SerializedName("pix_info") private PixInfo pixInfo;
    @SerializedName("expires_at") private Date expiresAt;
    @SerializedName("pix_qr_code") private String pixQrCode;

    public String getStatus() { return status; }
    public String getNumber() { return number; }
    public PixInfo getPixInfo() { return pixInfo; }
    public Date getExpiresAt() { return expiresAt; }
    public String getPixQrCode() { return pixQrCode; }
}
