/*
 * Serializable answer of a payment authorization, holding the picPayUrl string and a PixInfo for
 * the payment kind the server chose.
 */
package com.caltanor.core.api.responses;

import com.caltanor.core.model.PixInfo;
import java.io.Serializable;

public class PayAuthorizeResponse implements Serializable {
    private String picPayUrl;
    private PixInfo pixInfo;

    public String getPicPayUrl() { return picPayUrl; }
    public PixInfo getPixInfo() { return pixInfo; }
}
