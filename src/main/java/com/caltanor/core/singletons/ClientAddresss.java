/*
 * Keeps the customer's delivery address as a lazily loaded static singleton stored as JSON under
 * CURRENT_USER_ADDRESS_V20, with every Companion accessor and current() delegating to the
 * synchronized loadSingleton. instantiateWithJson replaces the cached address with a lookup
 * response while carrying over the parts the user typed, and setCep clears those same parts when
 * the cep changes. save writes the cache back, and merconnectFormattedMap turns an address into
 * the map that Client.toMerconnectMap nests under address_attributes.
 */
package com.caltanor.core.singletons;

import tuples.Pair;

import collections.MapFactory;

import android.util.Log;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.Neighborhood;

import serialization.GsonHolder;

import runtime.DefaultConstructorMarker;
import runtime.KotlinIntrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.DateUtils;

@Keep
public final class ClientAddresss {
    private static ClientAddresss singleton;

    public static final int $stable = 8;

    /**
     * Private, and also used by Gson, so the field defaults below (editable street, empty
     * neighborhoods list) survive when stored JSON lacks those keys.
     */
    private ClientAddresss() {
    }

    /**
     * Lets the loader create a blank instance; the marker argument is ignored and may be null.
     */
    public ClientAddresss(DefaultConstructorMarker cadetDefaultConstructorMarker) {
        this();
    }

    public static final Companion Companion = new Companion();

    @SerializedName(value = "street")
    private String street;
    @SerializedName(value = "number")
    private String number;
    @SerializedName(value = "cep")
    private String cep;
    // Editable until a lookup fills the street (instantiateWithJson).
    private boolean canEditStreet = true;
    @SerializedName(value = "locality")
    private String city;
    @SerializedName(value = "complement")
    private String complement;
    /**
     * Not annotated, so Gson reads and writes it under its own name.
     */
    private int id;
    @SerializedName(value = "neighborhood")
    private String neighborhood;
    @SerializedName(value = "neighborhood_id")
    private Integer neighborhoodId;
    @SerializedName(value = "neighborhoods")
    private List<Neighborhood> neighborhoods = new ArrayList<>();
    @SerializedName(value = "reference")
    private String referenceSpot;
    @SerializedName(value = "state")
    private String state;

    public final boolean getCanEditStreet() {
        return canEditStreet;
    }

    public final String getCep() {
        return cep;
    }

    public final String getCity() {
        return city;
    }

    public final String getComplement() {
        return complement;
    }

    public final int getId() {
        return id;
    }

    public final String getNeighborhood() {
        return neighborhood;
    }

    public final Integer getNeighborhoodId() {
        return neighborhoodId;
    }

    public final List<Neighborhood> getNeighborhoods() {
        return neighborhoods;
    }

    public final String getNumber() {
        return number;
    }

    public final String getReferenceSpot() {
        return referenceSpot;
    }

    public final String getState() {
        return state;
    }

    public final String getStreet() {
        return street;
    }

    /**
     * True only when all four fields are null or empty. A fresh instance has them all null,
     * so it returns true.
     */
    public final boolean isEmpty() {
        return (cep == null || cep.length() == 0) && (street == null || street.length() == 0) && (city == null || city.length() == 0) && (number == null || number.length() == 0);
    }

    /**
     * Reads fields from the static singleton and then replaces it; the instance this is called on
     * is not modified unless it is that singleton.
     */
    public final void instantiateWithJson(JSONObject json) {
        if (json == null) return;
        try {
            Gson gson = new GsonBuilder().create();
            String previousStreetName;
            String previousNumber;
            String previousComplement;
            String previousReference;
            // Captured before the singleton is replaced so the user's entries can be copied onto
            // the new object.
            if (singleton != null) {
                previousStreetName = singleton.street;
            } else {
                previousStreetName = null;
            }
            if (singleton != null) {
                previousNumber = singleton.number;
            } else {
                previousNumber = null;
            }
            if (singleton != null) {
                previousComplement = singleton.complement;
            } else {
                previousComplement = null;
            }
            if (singleton != null) {
                previousReference = singleton.referenceSpot;
            } else {
                previousReference = null;
            }

            // Both keys are required: a missing cep object or neighborhoods array throws
            // JSONException before the singleton is touched. The array is copied into the cep
            // object so that one Gson parse also fills the neighborhoods list.
            JSONObject cepJsonObject = json.getJSONObject("cep");

            JSONArray neighborhoodsJsonArray = json.getJSONArray("neighborhoods");
            cepJsonObject.put("neighborhoods", neighborhoodsJsonArray);

            Object clientAddressData = gson.fromJson(cepJsonObject.toString(), ClientAddresss.class);

            singleton = (ClientAddresss) clientAddressData;
            if (singleton != null) {
                // The street is only editable when the lookup did not return one
                singleton.canEditStreet = singleton.street == null ? true : false;
                if (singleton.canEditStreet) {
                    singleton.street = previousStreetName;
                }

                singleton.number = previousNumber;
                singleton.complement = previousComplement;
                singleton.referenceSpot = previousReference;
            }
        } catch (JSONException exception) {
            if (this.singleton != null) {
                singleton.neighborhoods = new ArrayList<>();
            }
            String message = exception.getMessage();
            Log.e("JsonError", message == null ? "" : message);
        }
    }

    /**
     * Uses this instance's fields; city, state and the neighborhood name are not sent, only
     * neighborhoodId. A null cep stays null instead of being passed to DateUtils.format.
     */
    public final Map<String, Object> merconnectFormattedMap() {
        String formattedCep;
        if (cep != null) {
            formattedCep = DateUtils.format(cep);
        } else {
            formattedCep = null;
        }
        Pair[] inputs = new Pair[]{
                new Pair<>("street", street),
                new Pair<>("number", number),
                new Pair<>("cep", formattedCep),
                new Pair<>("neighborhood_id", neighborhoodId),
                new Pair<>("complement", complement),
                new Pair<>("reference_spot", referenceSpot)
        };
        return MapFactory.mapOf(inputs);
    }

    /**
     * Writes the static singleton rather than this instance, so edits made on another
     * ClientAddresss object are not persisted.
     */
    public final void save() {
        Gson gson = GsonHolder.getGson();
        CoreApplication.getDb().putString("CURRENT_USER_ADDRESS_V20", gson.toJson(singleton));
    }

    public final void setCanEditStreet(boolean canEditStreet) {
        this.canEditStreet = canEditStreet;
    }

    public final void setCep(String value) {
        // Null-safe comparison: setting the same value, including null to null, keeps the user's
        // entries. Any change clears street, number, complement and reference on the static
        // singleton, which may be a different object from this one, before the new cep is stored.
        if (!KotlinIntrinsics.areEqual(cep, value)) {
            if (singleton != null) {
                singleton.number = null;
            }
            if (singleton != null) {
                singleton.complement = null;
            }
            if (singleton != null) {
                singleton.referenceSpot = null;
            }
            if (singleton != null) {
                singleton.street = null;
            }
        }
        cep = value;
    }

    public final void setCity(String value) {
        city = value;
    }

    public final void setComplement(String value) {
        complement = value;
    }

    public final void setId(int value) {
        id = value;
    }

    public final void setNeighborhood(String value) {
        neighborhood = value;
    }

    public final void setNeighborhoodId(Integer value) {
        neighborhoodId = value;
    }

    public final void setNeighborhoods(List<Neighborhood> value) {
        neighborhoods = value;
    }

    public final void setNumber(String value) {
        number = value;
    }

    public final void setReferenceSpot(String value) {
        referenceSpot = value;
    }

    public final void setState(String value) {
        state = value;
    }

    public final void setStreet(String value) {
        street = value;
    }

    public static ClientAddresss current() {
        return Companion.loadSingleton();
    }

    public static final class Companion {
        public final ClientAddresss getInstance() {
            return loadSingleton();
        }

        public final ClientAddresss getSingleton() {
            return loadSingleton();
        }

        public final ClientAddresss loadCurrent() {
            return loadSingleton();
        }

        public static synchronized ClientAddresss loadSingleton() {
            // Loads only while the field is null; an empty stored string or any exception gives a
            // blank address, whose isEmpty is true.
            if (singleton == null) {
                try {
                    String string = CoreApplication.getDb().getString("CURRENT_USER_ADDRESS_V20");
                    ClientAddresss clientAddresss = string.length() > 0 ? (ClientAddresss) new GsonBuilder().create().fromJson(string, ClientAddresss.class) : new ClientAddresss(null);
                    singleton = clientAddresss;
                } catch (Exception exception) {
                    singleton = new ClientAddresss(null);
                }
            }

            ClientAddresss current = singleton;
            KotlinIntrinsics.checkNotNull(current);
            return current;
        }
    }
}
