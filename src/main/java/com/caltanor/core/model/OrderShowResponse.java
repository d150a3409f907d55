/*
 * Holds an order as the server shows it: its status, number, payment type and Pix data. The Pix
 * expiry and QR code text appear in three places, at the top level, inside pixInfo and inside the
 * nested OnlineBuy, each mapped from the same key names under its own JSON object.
 */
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
    @SerializedName("payment_type") private PaymentType paymentType;
    @SerializedName("online_buy") private OnlineBuy onlineBuy;

    public String getStatus() { return status; }
    public String getNumber() { return number; }
    public PixInfo getPixInfo() { return pixInfo; }
    public Date getExpiresAt() { return expiresAt; }
    public String getPixQrCode() { return pixQrCode; }
    public PaymentType getPaymentType() { return paymentType; }
    public OnlineBuy getOnlineBuy() { return onlineBuy; }

    /**
     * Nested online-purchase block; besides its own expires_at date it carries expires_in as a
     * nullable Double.
     */
    public static class OnlineBuy implements Serializable {
        @SerializedName("expires_in") private Double expiresIn;
        @SerializedName("expires_at") private Date expiresAt;
        @SerializedName("pix_qr_code") private String pixQrCode;

        public Double getExpiresIn() { return expiresIn; }
        public Date getExpiresAt() { return expiresAt; }
        public String getPixQrCode() { return pixQrCode; }
    }
}
