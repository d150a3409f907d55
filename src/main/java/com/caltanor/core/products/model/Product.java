/*
 * Serializable product record parsed from JSON by its companion, with snake_case keys mapped
 * through SerializedName, and written back out by toJson. Most members are plain getters; the
 * computed ones derive display text and totals from the weight per unit and the quantity in the
 * cart. That quantity is read from the cart singleton by id rather than from this instance, so
 * separate copies of one product agree with the cart.
 */
package com.caltanor.core.products.model;

import com.caltanor.core.enums.KindForPromotionCalculation;
import com.caltanor.core.model.Json;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.singletons.Cart;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;

public class Product implements Serializable {
    public static final Companion Companion = new Companion();

    private Integer id;
    @SerializedName("product_id") private int productId;
    @SerializedName("filter_id") private int filterId;
    @SerializedName("category_id") private Integer categoryId;
    @SerializedName("market_id") private Integer marketId;
    @SerializedName("section_id") private Integer sectionId;
    private String barcode;
    private String description;
    @SerializedName("brand_name") private String brandName;
    @SerializedName("image_url") private String imageUrl;
    private double price;
    @SerializedName("original_price") private double originalPrice;
    @SerializedName("kilogram_price") private double kilogramPrice;
    @SerializedName("amount_in_kilo") private Double amountInKilo;
    @SerializedName("sold_in_kg") private Integer soldInKg;
    private double stock;
    @SerializedName("available_stock") private String availableStock;
    private boolean highlight;
    private boolean publicity;
    private boolean offer;
    @SerializedName("has_free_delivery") private boolean hasFreeDelivery;
    @SerializedName("holds_prescription") private boolean holdsPrescription;
    @SerializedName("wholesale_pack_amount") private Integer wholesalePackAmount;
    @SerializedName("wholesale_pack_price") private Double wholesalePackPrice;
    @SerializedName("promotion_id") private Integer promotionId;
    @SerializedName("promotion_kind") private String promotionKind;
    @SerializedName("promotion_full_description") private String promotionFullDescription;
    @SerializedName("promotion_labels") private List<String> promotionLabels;
    @SerializedName("kind_for_promotion_calculation") private KindForPromotionCalculation kindForPromotionCalculation;
    @SerializedName("additional_info") private String additionalInfo;
    private List<Offer> offers;
    @SerializedName("offer_crm") private OfferCRM offerCRM;
    /**
     * Serialized under amount_in_cart, so a saved cart keeps each stored copy's quantity across
     * restarts.
     */
    @SerializedName("amount_in_cart") private int amountInCart;

    public Integer getId() { return id; }
    public int getProductId() { return productId; }
    public int getFilterId() { return filterId; }
    public Integer getCategoryId() { return categoryId; }
    public Integer getMarketId() { return marketId; }
    public Integer getSectionId() { return sectionId; }
    public String getBarcode() { return barcode; }
    public String getDescription() { return description; }
    public String getBrandName() { return brandName; }
    public String getImageUrl() { return imageUrl; }
    public double getPrice() { return price; }
    public double getOriginalPrice() { return originalPrice; }
    public double getKilogramPrice() { return kilogramPrice; }
    public Double getAmountInKilo() { return amountInKilo; }
    public Integer getSoldInKg() { return soldInKg; }
    public double getStock() { return stock; }
    public String getAvailableStock() { return availableStock; }
    public boolean isHighlight() { return highlight; }
    public boolean isPublicity() { return publicity; }
    public boolean isOffer() { return offer; }
    public boolean getHasFreeDelivery() { return hasFreeDelivery; }
    public boolean getHoldsPrescription() { return holdsPrescription; }
    public Integer getWholesalePackAmount() { return wholesalePackAmount; }
    public Double getWholesalePackPrice() { return wholesalePackPrice; }
    public Integer getPromotionId() { return promotionId; }
    public String getPromotionKind() { return promotionKind; }
    public String getPromotionFullDescription() { return promotionFullDescription; }
    public List<String> getPromotionLabels() { return promotionLabels; }
    public KindForPromotionCalculation getKindForPromotionCalculation() { return kindForPromotionCalculation; }
    public String getAdditionalInfo() { return additionalInfo; }
    public OfferCRM getOfferCRM() { return offerCRM; }
    // what the cart holds of this product, whichever copy of it a screen has (each load makes new ones)
    public int getAmountInCart() {
        // A product without an id never counts as in the cart; the first call may load the cart
        // from storage through the singleton.
        Product stored = id == null ? null : Cart.instance().findProduct(id);
        // Reads the stored copy's field, which is this object itself when this is the copy the
        // cart holds.
        return stored == null ? 0 : stored.amountInCart;
    }
    public void setAmountInCart(int amountInCart) { this.amountInCart = amountInCart; }

    /**
     * The first offer in the list is taken as highest priority, so the order of the parsed list
     * decides; null when there are no offers.
     */
    public Offer getHighestPriorityOffer() { return offers == null || offers.isEmpty() ? null : offers.get(0); }

    public String getAmountInKiloString() {
        // No weight per unit means the product is sold by unit, shown as "un".
        if (amountInKilo == null) return "un";
        double kilos = amountInKilo;
        // Below one kilo the weight is shown in grams: 0.25 gives "250g". Otherwise three decimals
        // are formatted with a Brazilian decimal comma, then trailing zeros and a bare trailing
        // comma are stripped: 1.5 gives "1,500" then "1,5kg", and 2.0 gives "2,000" then "2kg".
        return kilos < 1 ? Math.round(kilos * 1000) + "g" : String.format(new Locale("pt", "BR"), "%.3f", kilos).replaceAll(",?0+$", "") + "kg";
    }

    public String getAmountInCartText() {
        // Unit-sold products show the plain count from the cart.
        if (amountInKilo == null) return String.valueOf(getAmountInCart());
        // Weighed products show count times weight per unit, trimmed the same way: 3 units of 0.5
        // kg give "1,500" then "1,5kg".
        return String.format(new Locale("pt", "BR"), "%.3f", getAmountInCart() * amountInKilo).replaceAll(",?0+$", "") + "kg";
    }

    /**
     * Unit price times the cart quantity, e.g. 4.5 × 3 = 13.5, and zero when the product is not in
     * the cart; no rounding here, as Cart.getTotal rounds the sum.
     */
    public double getTotalInCart() { return price * getAmountInCart(); }

    /**
     * Gson writes the fields, not the getters, so amount_in_cart is this object's own field rather
     * than the cart's quantity.
     */
    public String toJson() { return Json.GSON.toJson(this); }

    /**
     * Parses one product from a JSONObject or a JSON string, or a list from a JSONArray, all
     * through the shared Json helper.
     */
    public static final class Companion {
        public Product fromJson(JSONObject json) { return Json.parse(json, Product.class); }
        public Product fromJson(String json) { return Json.parse(json, Product.class); }
        public List<Product> fromJsonArray(JSONArray array) { return Json.parseList(array, Product.class); }
    }
}
