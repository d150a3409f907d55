/*
 * Describes a product category, either read from JSON by Gson or one of the fixed instances built
 * here with non-positive ids and pt-BR names. Identity is the id alone: equals and hashCode use
 * only it, so a parsed category with a fixed id matches the fixed instance. The static and
 * Companion accessors hand out these shared instances, with offers as the default.
 * getAggregatedCategories builds a new list on every call.
 */
package com.caltanor.core.products.model;

import com.caltanor.core.model.Json;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONArray;

public class Category implements Serializable {
    public static final Companion Companion = new Companion();
    public static final Category home = new Category(-11111, "Início", "Início", null);
    public static final Category offers = new Category(0, "Ofertas", "Ofertas", null);
    // Ids 0, -10, -2 and -5 are the ones ProductsActivity.updateToolbarColor paints with the
    // brand colour; the other fixed categories carry their own colour.
    public static final Category featured = new Category(-10, "Destaques", "Destaques", null);
    public static final Category promotions = new Category(-2, "Promoções", "Promoções", null);
    public static final Category recent = new Category(-3, "Comprados recentemente", "Comprados recentemente", null);
    public static final Category topMostPurchased = new Category(-4, "Mais comprados", "Mais comprados", null);
    public static final Category highlighted = new Category(-5, "Em destaque", "Em destaque", null);
    public static final Category publicity = new Category(-6, "Patrocinados", "Patrocinados", null);
    public static final Category freeDelivery = new Category(-7, "Frete grátis", "Frete grátis", null);
    /**
     * This is the only fixed category created with a colour string. All the others pass null.
     */
    public static final Category crm = new Category(-8, "Clube", "Clube", "#1B5E20");
    public static final Category search = new Category(-9, "Busca", "Busca", null);

    private int id;
    private String name;
    @SerializedName("display_name") private String displayName;
    private String color;
    private List<Category> subcategories;
    @SerializedName("adult_restricted") private Boolean adultRestricted;
    /**
     * Starts as an empty list, so getMixes is non-null for the fixed categories. An explicit null
     * in the JSON would still replace it.
     */
    private List<Mix> mixes = new ArrayList<>();

    /**
     * A no-argument constructor lets Gson create instances through it, so the mixes initializer
     * runs for parsed categories too.
     */
    private Category() {}

    public Category(int id, String name, String displayName, String color) {
        this.id = id;
        this.name = name;
        this.displayName = displayName;
        this.color = color;
    }

    public int getId() { return id; }
    public String getName() { return name; }
    public String getDisplayName() { return displayName; }
    public String getColor() { return color; }
    public List<Category> getSubcategories() { return subcategories; }
    /**
     * The only setter, so subcategories are the one field that can change after construction.
     */
    public void setSubcategories(List<Category> subcategories) { this.subcategories = subcategories; }
    public Boolean getAdultRestricted() { return adultRestricted; }
    public List<Mix> getMixes() { return mixes; }

    /**
     * These return shared static instances, so calling setSubcategories on one changes it for
     * every holder.
     */
    public static Category defaultCategory() { return offers; }
    public static Category createDefault() { return offers; }
    public static Category searchCategory() { return search; }
    public static Category getTopMixes() { return topMostPurchased; }
    public static Category getSponsored() { return publicity; }

    @Override
    public boolean equals(Object o) { return o instanceof Category && ((Category) o).id == id; }

    @Override
    public int hashCode() { return id; }

    /**
     * Several of these names return offers, while getCurrent returns search and
     * getAggregateCategory returns home.
     */
    public static final class Companion {
        public Category getHome() { return home; }
        public Category getDefault() { return offers; }
        public Category getDefaultCategory() { return offers; }
        public Category defaultCategory() { return offers; }
        public Category initialSection() { return offers; }
        public Category getCurrent() { return search; }
        public Category getOffersCategory() { return offers; }
        public Category getFeaturedCategory() { return featured; }
        public Category getPromotionsCategory() { return promotions; }
        public Category getTopMostPurchasedCategory() { return topMostPurchased; }
        public Category getHighlightedCategory() { return highlighted; }
        public Category getPublicityCategory() { return publicity; }
        public Category getFreeDeliveryCategory() { return freeDelivery; }
        public Category getCrmCategory() { return crm; }
        public Category getLeadingCategory() { return featured; }
        public Category getAggregateCategory() { return home; }
        public Category getSelectableCategory() { return offers; }
        /** The home's sections: the fixed lists the items endpoint serves (CaltanorRemoteApi.fetchCategoryItems), as a copy its loaders consume. */
        public List<Category> getAggregatedCategories() { return new ArrayList<>(Arrays.asList(highlighted, offers, topMostPurchased, publicity, freeDelivery)); }
        /**
         * Parses a JSONArray into categories through Json.parseList, so identity again follows
         * each parsed id.
         */
        public List<Category> fromJsonArray(JSONArray array) { return Json.parseList(array, Category.class); }
    }
}
