/*
 * Describes a brand's setup as the server sends it: its business, CRM module, chat and
 * delivery-modal switches, logo, main market, keys for the impulse service, enabled modules and
 * offer images by kind. The two lookups at the end guard against absent data: hasModule answers
 * false when no modules list was sent, and offerImageForKind answers null when there is no map.
 */
package com.caltanor.core.model.brand;

import com.caltanor.core.model.crm.CRMModule;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class Brand implements Serializable {
    private int id;
    private Business business;
    @SerializedName("crm_module") private CRMModule crmModule;
    @SerializedName("has_general_chat") private boolean hasGeneralChat;
    @SerializedName("has_order_chat") private boolean hasOrderChat;
    @SerializedName("should_skip_delivery_methods_modal") private boolean shouldSkipDeliveryMethodsModal;
    @SerializedName("logo_url") private String logoUrl;
    @SerializedName("main_market_id") private Integer mainMarketId;
    @SerializedName("impulse_api_key") private String impulseApiKey;
    @SerializedName("impulse_secret_key") private String impulseSecretKey;
    private List<Module> modules;
    /**
     * Boxed Boolean: an absent key leaves null, which differs from an explicit false.
     */
    @SerializedName("enable_available_stock") private Boolean enableAvailableStock;
    @SerializedName("offer_images") private Map<String, String> offerImages;

    public int getId() { return id; }
    public Business getBusiness() { return business; }
    public CRMModule getCrmModule() { return crmModule; }
    public boolean getHasGeneralChat() { return hasGeneralChat; }
    public boolean getHasOrderChat() { return hasOrderChat; }
    public boolean getShouldSkipDeliveryMethodsModal() { return shouldSkipDeliveryMethodsModal; }
    public String getLogoUrl() { return logoUrl; }
    public Integer getMainMarketId() { return mainMarketId; }
    public String getImpulseApiKey() { return impulseApiKey; }
    public String getImpulseSecretKey() { return impulseSecretKey; }
    public List<Module> getModules() { return modules; }
    public Boolean getEnableAvailableStock() { return enableAvailableStock; }
    public Map<String, String> getOfferImages() { return offerImages; }

    /**
     * Membership uses enum equality; e.g. modules [CRM] give true for CRM and false for ADS.
     */
    public boolean hasModule(Module module) { return modules != null && modules.contains(module); }

    /**
     * Returns null both when the map is absent and when the kind has no entry, so a caller cannot
     * tell those two cases apart.
     */
    public String offerImageForKind(String kind) { return offerImages == null ? null : offerImages.get(kind); }
}
