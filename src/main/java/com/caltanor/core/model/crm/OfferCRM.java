/*
 * Flattens a CRM offer from either of two sources into one shape with primitive prices. The
 * Mercafacil constructor copies fields one for one, while the Propz constructor also keeps the
 * source offer and a personalized flag. Any missing price becomes 0.
 */
package com.caltanor.core.model.crm;

import java.io.Serializable;

public class OfferCRM implements Serializable {
    private String barcode;
    private String description;
    private String imageCMR;
    private double priceCRM;
    private double originalPrice;
    private String endDate;
    private OfferCRMPropz offerCRMPropz;
    private boolean personalized;

    /**
     * Leaves offerCRMPropz null and personalized false.
     */
    public OfferCRM(OfferCRMMercafacil offer) {
        this.barcode = offer.getBarcode();
        this.description = offer.getDescription();
        this.imageCMR = offer.getImage();
        // A null price becomes 0; e.g. price null and original price 12.5 give priceCRM 0 and
        // originalPrice 12.5.
        this.priceCRM = offer.getPrice() == null ? 0 : offer.getPrice();
        this.originalPrice = offer.getOriginalPrice() == null ? 0 : offer.getOriginalPrice();
        this.endDate = offer.getEndDate();
    }

    public OfferCRM(OfferCRMPropz offer, boolean personalized) {
        this.offerCRMPropz = offer;
        this.personalized = personalized;
        this.barcode = offer.getBarcode();
        this.description = offer.getDescription();
        this.imageCMR = offer.getImage();
        // The offer price is offerProduct1's final price; with no offerProduct1 it is 0.
        this.priceCRM = offer.getOfferProduct1() == null ? 0 : offer.getOfferProduct1().getFinalPrice();
        this.originalPrice = offer.getOriginalPrice() == null ? 0 : offer.getOriginalPrice();
        this.endDate = offer.getEndDate();
    }

    public String getBarcode() { return barcode; }
    public String getDescription() { return description; }
    public String getImageCMR() { return imageCMR; }
    public double getPriceCRM() { return priceCRM; }
    public double getOriginalPrice() { return originalPrice; }
    public String getEndDate() { return endDate; }
    public OfferCRMPropz getOfferCRMPropz() { return offerCRMPropz; }
    public boolean getPersonalized() { return personalized; }
}
