/*
 * Converts a JSON response into a list of OfferCRMPropz and hands it to a two-argument callback
 * with a null message.
 */
package app.auth;

import com.caltanor.core.model.crm.OfferCRMPropz;

import java.util.List;

import org.json.JSONArray;

import jsonfields.JsonFieldReader;

public final class OfferListParser extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<List<OfferCRMPropz>, String, kotlin.Unit> callback;

    public OfferListParser(kotlin.jvm.functions.Function2<? super List<OfferCRMPropz>, ? super String, kotlin.Unit> function2) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<OfferCRMPropz>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public final Object invoke(Object o) {
        c4.a_2 it = (c4.a_2) o;
        // The items array is read through JsonFieldReader and converted by
        // OfferCRMPropz.Companion.fromJsonArray; TaskChainer kind 0 pairs this parser with
        // ValueForwarder kind 0.
        JSONArray field = JsonFieldReader.readArray(it, "it", "items");
        List list = OfferCRMPropz.Companion.fromJsonArray(field);
        this.callback.invoke(list, null);
        return kotlin.Unit.INSTANCE;
    }
}
