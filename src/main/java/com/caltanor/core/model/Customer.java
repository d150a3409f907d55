/*
 * Holds the signed-in customer as a process-wide singleton mirrored in the app's key-value store
 * under one key. createOrUpdateStorage writes the Gson JSON and caches the object, and current()
 * rereads the store, parsing again only when the stored string differs from the last one seen. An
 * empty stored string yields a blank Customer whose isEmpty() is true. The birth date stays as
 * day/month/year text and is parsed on demand for the API format and for age, and toMap collects
 * the editable fields.
 */
package com.caltanor.core.model;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.enums.Gender;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Customer implements Serializable {
    public static final Companion Companion = new Companion();
    /**
     * One cached instance for all callers, so setters on the returned customer change it for
     * everyone, but nothing reaches storage until createOrUpdateStorage runs.
     */
    private static Customer current;
    // The customer's JSON as last stored or read: current() reads the preferences again when they hold another (a fresh install holds none).
    private static String stored;

    private Integer id;
    private String name;
    private String document;
    @SerializedName("phone_number") private String phoneNumber;
    private String email;
    @SerializedName("birth_date") private String birthDate;
    private Gender gender;
    private Address address;
    @SerializedName("brand_customer") private BrandCustomer brandCustomer;
    // The password typed at sign-in, sent once with the registration (never stored).
    private transient String password;

    public static Customer current() { return Companion.current(); }

    public Integer getId() { return id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDocument() { return document; }
    public void setDocument(String document) { this.document = document; }
    public String getPhoneNumber() { return phoneNumber; }
    public void updatePhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getBirthDate() { return birthDate; }
    public void setBirthDate(String birthDate) { this.birthDate = birthDate; }
    public Gender getGender() { return gender; }
    public void setGender(Gender gender) { this.gender = gender; }
    public Address getAddress() { return address; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public BrandCustomer getBrandCustomer() { return brandCustomer; }
    public void setBrandCustomer(BrandCustomer brandCustomer) { this.brandCustomer = brandCustomer; }

    /**
     * Only id decides emptiness: the blank Customer built from an empty store has no id.
     */
    public boolean isEmpty() { return id == null; }

    private Date birth() {
        try {
            // Parses day/month/year; unparsable text gives null like missing text, and
            // SimpleDateFormat is lenient by default, so 31/02 rolls over into March.
            return birthDate == null ? null : new SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(birthDate);
        } catch (ParseException e) {
            return null;
        }
    }

    public String parseBirthDate() {
        Date date = birth();
        // Reformats the day/month/year text as year-month-day; null when birth() gives null.
        return date == null ? null : new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    public int getAge() {
        Date date = birth();
        // A missing or unparsable birth date gives age 0 rather than an error.
        if (date == null) return 0;
        Calendar born = Calendar.getInstance();
        born.setTime(date);
        Calendar now = Calendar.getInstance();
        // Counts whole years: the year difference drops by one while this year's birthday is still
        // ahead, so for someone born on day 20 of month 6, day 19 of month 6 gives one year less
        // than the plain difference.
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) age--;
        return age;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("document", document);
        map.put("phone_number", phoneNumber);
        map.put("email", email);
        map.put("birth_date", birthDate);
        // A null gender is sent as an empty string, the same value UNKNOWN's short name gives.
        map.put("gender", gender == null ? "" : gender.getShortName());
        // The password key is left out of the map entirely unless a password was set.
        if (password != null) map.put("password", password);
        return map;
    }

    public void createOrUpdateStorage() {
        current = this;
        // Gson skips transient fields, so the password is never written to storage.
        stored = Json.GSON.toJson(this);
        // stored already holds this same string, so the next current() call finds a match and
        // keeps this instance instead of parsing again.
        CoreApplication.getDb().putString("CURRENT_CUSTOMER_V20", stored);
    }

    public static final class Companion {
        public Customer current() {
            String json = CoreApplication.getDb().getString("CURRENT_CUSTOMER_V20");
            // Parses again only on first use or when the stored string changed since it was last
            // seen; an equal string keeps the same instance.
            if (current == null || !json.equals(stored)) {
                stored = json;
                // An empty string means no saved customer and gives a blank Customer with a null
                // id, so callers check isEmpty() rather than null.
                current = json.isEmpty() ? new Customer() : fromJson(json);
            }
            return current;
        }
        /**
         * All five aliases below fromJson simply return current().
         */
        public Customer getCurrent() { return current(); }
        public Customer getCustomer() { return current(); }
        public Customer getCurrentCustomer() { return current(); }
        public Customer loadCurrent() { return current(); }
        public Customer loadSingleton() { return current(); }
        public Customer fromJson(String json) { return Json.parse(json, Customer.class); }
    }
}
