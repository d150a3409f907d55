/*
 * The brand's CRM setup: which CRMCompany serves it, the base URL and credentials for its calls, a
 * separate v1 URL, switches for password use, registering and starting on the CRM screen, and the
 * web view settings. usesPassword and enableRegistering are boxed, so an absent key leaves null
 * rather than false, while shouldStartWithCRMScreen is a primitive that falls back to false.
 */
package com.caltanor.core.model.crm;

import com.caltanor.core.enums.CRMCompany;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CRMModule implements Serializable {
    private CRMCompany company;
    @SerializedName("base_url") private String baseURL;
    private String token;
    private String secret;
    @SerializedName("mercafacil_v1_url") private String mercafacilV1Url;
    @SerializedName("uses_password") private Boolean usesPassword;
    @SerializedName("enable_registering") private Boolean enableRegistering;
    @SerializedName("should_start_with_crmscreen") private boolean shouldStartWithCRMScreen;
    @SerializedName("web_view_config") private CRMWebViewConfig webViewConfig;

    public CRMCompany getCompany() { return company; }
    public String getBaseURL() { return baseURL; }
    public String getToken() { return token; }
    public String getSecret() { return secret; }
    public String getMercafacilV1Url() { return mercafacilV1Url; }
    public Boolean getUsesPassword() { return usesPassword; }
    public Boolean getEnableRegistering() { return enableRegistering; }
    public boolean getShouldStartWithCRMScreen() { return shouldStartWithCRMScreen; }
    public CRMWebViewConfig getWebViewConfig() { return webViewConfig; }
}
