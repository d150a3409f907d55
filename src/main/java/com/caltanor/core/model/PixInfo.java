/*
 * Pix charge data for an order: the expiry moment, read as a Date from expires_at, and the QR code
 * text from pix_qr_code.
 */
package com.caltanor.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Date;

public class PixInfo implements Serializable {
    @SerializedName("expires_at") private Date expiresAt;
    @SerializedName("pix_qr_code") private String pixQrCode;

    public Date getExpiresAt() { return expiresAt; }
    public String getPixQrCode() { return pixQrCode; }
}
