/*
 * Holds the choices made during checkout (delivery method, payment, card, coupon, bag, shipping
 * and delivery window) in one lazily created in-memory singleton that nothing here writes to
 * storage. Every static accessor and nested holder class returns that same instance. toJson turns
 * the state into the order request body, reading the customer from the Client singleton, the
 * address from ClientAddresss and the items and person type from Cart at the moment it is called.
 */
package com.caltanor.core.singletons;

import com.caltanor.core.model.CustomBag;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PixInfo;
import com.caltanor.core.model.ShippingMethod;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public final class CurrentOrder {
    public static final Companion Companion = new Companion();
    /**
     * Created empty on first use and not reset here, so choices stay until a setter changes them
     * or the process ends.
     */
    private static CurrentOrder instance;
    private DeliveryMethod deliveryMethod;
    private boolean permitAnyPersonType;
    private PixInfo pixInfo;
    private String couponCode;
    private CustomBag customBag;
    private double totalPrice;
    private Double totalDiscounts;
    private Double serviceTax;
    private ShippingMethod selectedShippingMethod;
    private Integer missingItemsOptionId;
    private PaymentType paymentType;
    /**
     * Kept in memory beside the chosen card and sent as card_cvv by toJson.
     */
    private String pagarMeCardCvv;
    private PagarMeCard pagarMeCard;
    private PaymentType.Installment installment;
    private String orderNumber;
    private Integer id;
    private List<Object> cashbackCoupons;
    /**
     * Set together through setDeliveryTimes and sent unchanged as delivery_start_time and
     * delivery_end_time.
     */
    private String deliveryStartTime;
    private String deliveryEndTime;

    public static final class Companion {
        /**
         * Synchronized so concurrent first calls create a single instance.
         */
        public synchronized CurrentOrder getInstance() {
            if (instance == null) instance = new CurrentOrder();
            return instance;
        }

        public CurrentOrder getCurrent() { return getInstance(); }
        public CurrentOrder get() { return getInstance(); }
        public CurrentOrder getSingleton() { return getInstance(); }
        public CurrentOrder instance() { return getInstance(); }
    }

    /**
     * Each of these holders delegates to Companion, so all return the same instance.
     */
    public static final class Companion_2 {
        public static CurrentOrder getInstance() { return Companion.getInstance(); }
    }

    public static final class Provider {
        public static CurrentOrder getInstance() { return Companion.getInstance(); }
    }

    public static final class Holder {
        public static CurrentOrder getInstance() { return Companion.getInstance(); }
    }

    public static CurrentOrder current() { return Companion.getInstance(); }
    public static CurrentOrder instance() { return Companion.getInstance(); }

    public DeliveryMethod getDeliveryMethod() { return deliveryMethod; }
    public void setDeliveryMethod(DeliveryMethod deliveryMethod) { this.deliveryMethod = deliveryMethod; }
    public boolean getPermitAnyPersonType() { return permitAnyPersonType; }
    public void setPermitAnyPersonType(boolean permitAnyPersonType) { this.permitAnyPersonType = permitAnyPersonType; }
    public PixInfo getPixInfo() { return pixInfo; }
    public void setPixInfo(PixInfo pixInfo) { this.pixInfo = pixInfo; }
    public String getCouponCode() { return couponCode; }
    public void setCouponCode(String couponCode) { this.couponCode = couponCode; }
    public CustomBag getCustomBag() { return customBag; }
    public void setCustomBag(CustomBag customBag) { this.customBag = customBag; }
    public double getTotalPrice() { return totalPrice; }
    /**
     * A null total is stored as 0, since the field is a primitive double.
     */
    public void setTotalPrice(Double totalPrice) { this.totalPrice = totalPrice == null ? 0 : totalPrice; }
    public Double getTotalDiscounts() { return totalDiscounts; }
    public void setTotalDiscounts(Double totalDiscounts) { this.totalDiscounts = totalDiscounts; }
    public Double getServiceTax() { return serviceTax; }
    public void setServiceTax(Double serviceTax) { this.serviceTax = serviceTax; }
    public ShippingMethod getSelectedShippingMethod() { return selectedShippingMethod; }
    public void setSelectedShippingMethod(ShippingMethod method) { this.selectedShippingMethod = method; }
    public Integer getMissingItemsOptionId() { return missingItemsOptionId; }
    public void setMissingItemsOptionId(Integer id) { this.missingItemsOptionId = id; }
    public PaymentType getPaymentType() { return paymentType; }
    public void setPaymentType(PaymentType paymentType) { this.paymentType = paymentType; }
    public String getPagarMeCardCvv() { return pagarMeCardCvv; }
    public void setPagarMeCardCvv(String cvv) { this.pagarMeCardCvv = cvv; }
    public PagarMeCard getPagarMeCard() { return pagarMeCard; }
    public void setPagarMeCard(PagarMeCard card) { this.pagarMeCard = card; }
    public PaymentType.Installment getInstallment() { return installment; }
    public void setInstallment(PaymentType.Installment installment) { this.installment = installment; }
    public String getOrderNumber() { return orderNumber; }
    public void setOrderNumber(String orderNumber) { this.orderNumber = orderNumber; }
    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
    public List<Object> getCashbackCoupons() { return cashbackCoupons; }
    public void setCashbackCoupons(List<Object> cashbackCoupons) { this.cashbackCoupons = cashbackCoupons; }

    /**
     * Sets both ends of the delivery window at once; a null end is left out of toJson.
     */
    public void setDeliveryTimes(String start, String end) {
        this.deliveryStartTime = start;
        this.deliveryEndTime = end;
    }

    /**
     * Builds {order, customer}: order carries the ids of the chosen options, the card,
     * installments, person type, address and items, and customer carries name, email, CPF and
     * phone. Totals, discounts, tax, Pix info, order number, id and cashback coupons are not part
     * of it.
     */
    public JSONObject toJson() {
        JSONObject order = new JSONObject();
        Client client = Client.Companion.loadCurrent();
        try {
            // org.json's put with a null value removes the key, so an option not chosen is left
            // out of the body instead of being sent as JSON null.
            order.put("delivery_method_id", deliveryMethod == null ? null : deliveryMethod.getId());
            order.put("payment_type_id", paymentType == null ? null : paymentType.getId());
            order.put("coupon_code", couponCode);
            order.put("custom_bag_id", customBag == null ? null : customBag.getId());
            order.put("missing_items_option_id", missingItemsOptionId);
            order.put("shipping_method", selectedShippingMethod == null ? null : selectedShippingMethod.getName());
            order.put("delivery_start_time", deliveryStartTime);
            order.put("delivery_end_time", deliveryEndTime);
            // The client's document is sent twice, as cpf in order and in customer.
            order.put("cpf", client.getDocument());
            order.put("observation", client.getObservation());
            order.put("card_id", pagarMeCard == null ? null : pagarMeCard.getId());
            order.put("card_cvv", pagarMeCardCvv);
            // Only the number of parcels of the chosen installment is sent.
            order.put("installments", installment == null ? null : installment.getNumberOfParcels());
            // J when the cart is marked juridical, F otherwise.
            order.put("person_type", Cart.Companion.getInstance().isJuridical() ? "J" : "F");
            ClientAddresss a = ClientAddresss.Companion.loadSingleton();
            // The address object is always present, but its null fields are omitted by the same
            // null rule.
            order.put("address", new JSONObject().put("street", a.getStreet()).put("number", a.getNumber()).put("cep", a.getCep()).put("neighborhood_id", a.getNeighborhoodId()).put("complement", a.getComplement()).put("reference_spot", a.getReferenceSpot()));
            // Items come from Cart.getOrderItemsAttributes; the JSONArray constructor wraps each
            // map as a JSON object.
            order.put("order_items_attributes", new org.json.JSONArray(Cart.Companion.getInstance().getOrderItemsAttributes()));
            return new JSONObject().put("order", order).put("customer", new JSONObject().put("name", client.getName()).put("email", client.getEmail()).put("cpf", client.getDocument()).put("phone_number", client.getPhoneNumber()));
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown unchecked and callers need no handler.
            throw new RuntimeException(e);
        }
    }
}
