/*
 * Holds one discount record persisted as JSON under the DISCOUNTS key and cached in the static
 * singleton field. Companion.loadSingleton reads and parses the stored string whenever it finds no
 * cached object, and later calls return the cache. save writes the cached object back, and
 * clearSingleton empties both the cache and the store. Gson fills the snake_case fields through
 * their SerializedName keys and the rest by field name.
 */
package com.caltanor.core.singletons;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.enums.CouponType;

import serialization.GsonHolder;

@Keep
public final class AutomaticDiscount {
    public static AutomaticDiscount singleton;

    public static final int $stable = 0;

    @SerializedName(value = "discount_value")
    private final double discountValue;
    private final int id;
    private final String title;
    private final String text;
    private final String code;
    @SerializedName(value = "discount_type")
    private final CouponType discountType;

    @SerializedName(value = "min_purchase_value")
    private final double minPurchaseValue;

    public AutomaticDiscount(int id, String title, String text, String code, double discountValue, CouponType discountType, double minPurchaseValue) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.code = code;
        this.discountValue = discountValue;
        this.discountType = discountType;
        this.minPurchaseValue = minPurchaseValue;
    }

    public static final Companion Companion = new Companion();

    public final String getCode() {
        return code;
    }

    public final CouponType getDiscountType() {
        return discountType;
    }

    public final double getDiscountValue() {
        return discountValue;
    }

    public final int getId() {
        return id;
    }

    public final double getMinPurchaseValue() {
        return minPurchaseValue;
    }

    public final String getText() {
        return text;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Serializes the static singleton, not this instance's fields; with a null singleton Gson
     * writes the text null, which a later load parses back to null.
     */
    public final void save() {
        Gson gson = GsonHolder.getGson();
        CoreApplication.getDb().putString("DISCOUNTS", gson.toJson(singleton));
    }

    public static final class Companion {
        public final AutomaticDiscount getInstance() {
            return loadSingleton();
        }

        public final synchronized AutomaticDiscount loadSingleton() {
            if (singleton == null) {
                try {
                    String string = CoreApplication.getDb().getString("DISCOUNTS");
                    AutomaticDiscount automaticDiscount = null;
                    // An empty stored string leaves the cache null, and any exception from reading
                    // or parsing is swallowed with the same result, so callers must handle a null
                    // return.
                    if (string.length() > 0) {
                        automaticDiscount = (AutomaticDiscount) new GsonBuilder().create().fromJson(string, AutomaticDiscount.class);
                    }
                    singleton = automaticDiscount;
                } catch (Exception exception) {
                }
            }
            return singleton;
        }

        public final void clearSingleton() {
            singleton = null;
            CoreApplication.getDb().putString("DISCOUNTS", "");
            // The store now holds an empty string, so this reload finds nothing and returns null,
            // and the save below is skipped.
            AutomaticDiscount singleton = loadSingleton();
            if (singleton != null) singleton.save();
        }
    }
}
