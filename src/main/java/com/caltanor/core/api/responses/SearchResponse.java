/*
 * Search answer holding the mixes and the medicine_kinds lists. Besides Gson filling it, the
 * constructor lets code build one directly. Both lists are stored as given, null included.
 */
package com.caltanor.core.api.responses;

import com.caltanor.core.products.model.MedicineKind;
import com.caltanor.core.products.model.Mix;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SearchResponse {
    private List<Mix> mixes;
    @SerializedName("medicine_kinds") private List<MedicineKind> medicineKinds;

    public List<Mix> getMixes() { return mixes; }
    public List<MedicineKind> getMedicineKinds() { return medicineKinds; }

    public SearchResponse(List<Mix> mixes, List<MedicineKind> medicineKinds) {
        this.mixes = mixes;
        this.medicineKinds = medicineKinds;
    }
}
