/*
 * Gson model of an offers answer, with the mixes list nested inside an offers object; either level
 * is null when its key is missing.
 */
package com.caltanor.core.api.responses;

import com.caltanor.core.products.model.Mix;
import java.util.List;

public class MixesCRMResponse {
    private Offers offers;

    public Offers getOffers() { return offers; }

    public static class Offers {
        private List<Mix> mixes;

        public List<Mix> getMixes() { return mixes; }
    }
}
