/*
 * Keeps the current customer profile as a lazily loaded static singleton persisted as JSON under
 * CURRENT_CLIENT_V21. Companion.loadCurrent fills the cache from the store on first use and falls
 * back to a blank Client, while saveSingleton writes the cache back. The static getSingleton and
 * setSingleton pair reads and replaces the raw field without loading. toMerconnectMap flattens the
 * profile, the ClientAddresss singleton, a club-login flag and a device id into one key-value map.
 */
package com.caltanor.core.singletons;

import storage.PreferencesProvider;
import storage.SecureStorage;

import tuples.Pair;

import collections.MapFactory;

import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caltanor.core.CoreApplication;

import serialization.GsonHolder;

import runtime.KotlinIntrinsics;

import text.MessageBuilder;

import java.util.Map;
import java.util.UUID;

public final class Client {
    private long id;
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "email")
    private String email;
    @SerializedName(value = "cpf")
    private String document;
    @SerializedName(value = "pushId")
    private String pushId;
    @SerializedName(value = "phoneNumber")
    private String phoneNumber;
    @SerializedName(value = "address")
    private String address;
    @SerializedName(value = "secondPhoneNumber")
    private String secondPhoneNumber;
    @SerializedName(value = "preferences")
    private String preferences;
    @SerializedName(value = "state_registration")
    private String stateRegistration;
    @SerializedName(value = "exempted_from_state_registration")
    private boolean exemptedFromStateRegistration = true;
    /**
     * Not annotated, so Gson stores it under its field name, as with id and observation. It is not
     * sent by toMerconnectMap; there it only decides whether preferences is extended.
     */
    private boolean hasMeliuz = false;
    private String observation;

    @SerializedName(value = "cep")
    private String cep;

    @SerializedName(value = "number")
    private String number;

    public static final int $stable = 8;

    public Client() {
    }

    private static Client singleton;

    public static final Companion Companion = new Companion();

    /**
     * Returns the raw field, which is null until something loads or sets it;
     * Companion.getSingleton loads instead.
     */
    public static final Client getSingleton() {
        return singleton;
    }

    public static final void setSingleton(Client singleton) {
        Client.singleton = singleton;
    }

    /**
     * Writes whatever the static field holds, so call it after the profile has been loaded or set.
     */
    public static void saveSingleton() {
        Gson gson = GsonHolder.getGson();
        CoreApplication.getDb().putString("CURRENT_CLIENT_V21", gson.toJson(singleton));
    }

    public final String getDocument() {
        return document;
    }

    public final String getEmail() {
        return email;
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final String getSecondPhoneNumber() {
        return secondPhoneNumber;
    }

    public final Map<String, Object> toMerconnectMap() {
        String preferences;
        // Calling loadSingleton here means the address store may be read on first use; the
        // resulting map is nested under address_attributes.
        Map addressesMap = ClientAddresss.Companion.loadSingleton().merconnectFormattedMap();

        // With hasMeliuz set, the outgoing preferences combine the stored preferences, a label and
        // phoneNumber; the stored field itself is not changed.
        if (hasMeliuz) {
            preferences = MessageBuilder.concat(this.preferences, "Telefone Meliuz: ", phoneNumber);
        } else {
            preferences = this.preferences;
        }

        // Read from the general store on each call, so the map reflects the latest club login
        // state.
        Boolean clubMember = CoreApplication.getDb().getBoolean("IS_CRM_LOGGED");

        // Runs only when no device ID is in memory. The ID is taken from secure storage, or a new
        // one is generated and saved there.
        if (CoreApplication.uniqueID == null) {
            String storedId = SecureStorage.getString("UNIQUE_DEVICE_ID");
            // A null or empty stored id counts as missing; a random UUID replaces it and is
            // written through PreferencesProvider's store.
            if (storedId == null || storedId.length() == 0) {
                storedId = UUID.randomUUID().toString();
                PreferencesProvider.getStore().putString("UNIQUE_DEVICE_ID", storedId);
            }
            CoreApplication.uniqueID = storedId;
        }

        String uniqueId = CoreApplication.uniqueID;
        String visitorIdentifier = uniqueId != null ? uniqueId : "";

        // Each pair is passed even when its value is null.
        Pair[] inputs = new Pair[]{
                new Pair<>("name", name),
                new Pair<>("email", email),
                new Pair<>("club_member", clubMember),
                new Pair<>("phone_number", phoneNumber),
                new Pair<>("second_phone_number", secondPhoneNumber),
                new Pair<>("cpf", document),
                new Pair<>("preferences", preferences),
                new Pair<>("address_attributes", addressesMap),
                new Pair<>("push", pushId),
                new Pair<>("visitor_identifier", visitorIdentifier),
                new Pair<>("state_registration", stateRegistration),
                new Pair<>("exempted_from_state_registration", exemptedFromStateRegistration)

        };
        return MapFactory.mapOf(inputs);
    }

    public final void setDocument(String document) {
        this.document = document;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setExemptedFromStateRegistration(boolean exemptedFromStateRegistration) {
        this.exemptedFromStateRegistration = exemptedFromStateRegistration;
    }

    public final void setHasMeliuz(boolean hasMeliuz) {
        this.hasMeliuz = hasMeliuz;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final void setPreferences(String preferences) {
        this.preferences = preferences;
    }

    public final void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public final void setSecondPhoneNumber(String secondPhoneNumber) {
        this.secondPhoneNumber = secondPhoneNumber;
    }

    public final String getObservation() {
        return observation;
    }

    public final void setObservation(String observation) {
        this.observation = observation;
    }

    public final void setStateRegistration(String stateRegistration) {
        this.stateRegistration = stateRegistration;
    }

    public static final class Companion {
        public final Client getSingleton() {
            return loadCurrent();
        }

        public final synchronized Client loadCurrent() {
            Client client;
            // An empty stored string or any thrown exception yields a fresh blank Client, so a
            // missing or unreadable profile starts over empty.
            if (Client.getSingleton() == null) {
                try {
                    String string = CoreApplication.getDb().getString("CURRENT_CLIENT_V21");
                    client = string.length() > 0 ? (Client) (new GsonBuilder()).create().fromJson(string, Client.class) : new Client();
                } catch (Exception ex) {
                    client = new Client();
                }
                setSingleton(client);
            }

            client = Client.getSingleton();
            KotlinIntrinsics.checkNotNull(client);
            return client;
        }
    }
}
