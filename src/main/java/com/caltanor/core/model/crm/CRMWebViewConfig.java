package com.caltanor.core.model.crm;

import com.caltanor.core.enums.CRMWebViewKind;
import java.io.Serializable;

public class CRMWebViewConfig implements Serializable {
    private CRMWebViewKind kind;

    public CRMWebViewKind getKind() { return kind; }
}
