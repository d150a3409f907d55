/*
 * Describes one way to pay as the server sends it, with labels, an image, an optional order
 * ceiling and the installment plans it offers. isWallet is derived, not read: it is true only when
 * company equals merconnect_pay exactly, and a null company gives false because equals is called
 * on the literal. OrderFinalizationActivity treats a type as a card payment when it is online and
 * neither Pix nor wallet.
 */
package com.caltanor.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class PaymentType implements Serializable {
    private int id;
    private String image;
    @SerializedName("display_name") private String displayName;
    @SerializedName("display_label_name") private String displayLabelName;
    @SerializedName("max_order_value") private Double maxOrderValue;
    private String company;
    @SerializedName("online_payment") private boolean onlinePayment;
    private boolean pix;
    private List<Installment> installments;

    public int getId() { return id; }
    public String getImage() { return image; }
    public String getDisplayName() { return displayName; }
    public String getDisplayLabelName() { return displayLabelName; }
    public Double getMaxOrderValue() { return maxOrderValue; }
    public String getCompany() { return company; }
    public boolean isOnlinePayment() { return onlinePayment; }
    public boolean isPix() { return pix; }
    /** The wallet payment (MerconnectPayHelper) after the order is created. */
    public boolean isWallet() { return "merconnect_pay".equals(company); }
    public List<Installment> getInstallments() { return installments; }

    /**
     * One installment plan: how many parcels the payment splits into, and a nullable minimum
     * value.
     */
    public static class Installment implements Serializable {
        private int id;
        @SerializedName("number_of_parcels") private int numberOfParcels;
        @SerializedName("min_value") private Double minValue;

        public int getId() { return id; }
        public int getNumberOfParcels() { return numberOfParcels; }
        public Double getMinValue() { return minValue; }
    }
}
