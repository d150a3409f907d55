package com.caltanor.core.model.crm;

import com.caltanor.core.enums.CRMWebViewKind;
import java.io.Serializable;

public class CRMWebViewConfig implements Serializable {
    private CRMWebViewKind kind;
    // The club's page (its login, or its full site) that the CRM web views load.
    private String url;

    public CRMWebViewKind getKind() { return kind; }
    public String getUrl() { return url; }
}
