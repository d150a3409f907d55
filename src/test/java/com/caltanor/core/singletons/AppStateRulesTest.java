/*
 * Tests session singletons against the app's stored preferences, under Robolectric. SaveDiscounts
 * stores coupons under the DISCOUNTS key, and AutomaticDiscount.loadSingleton reads the pick back.
 * ClientAddresss drops the street and number when the CEP changes. Client's payload map is checked
 * key by key. The tests share the static AutomaticDiscount.singleton and CoreApplication's store
 * with other tests in the JVM, so they reset that field before relying on a fresh load.
 */
package com.caltanor.core.singletons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.products.activities.SaveDiscounts;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.Map;

/** The rules the first commit's singletons hold, through the program's own classes. */
@RunWith(RobolectricTestRunner.class)
public class AppStateRulesTest {
    @Test
    public void automaticDiscountPicksTheCouponNearestToItsMinimumAndAnErrorClearsIt() throws Exception {
        AutomaticDiscount.singleton = null; // an earlier test's screens may have loaded one in this JVM
        // Of the three coupons, the test expects the 5% coupon with a 60 minimum to be kept, not
        // the 10% one at 80 or the zero-valued absolute one.
        JSONArray coupons = new JSONArray("[{\"code\":\"FAR\",\"discount_type\":\"percentage\",\"discount_value\":10,\"min_purchase_value\":80},"
                + "{\"code\":\"NEAR\",\"discount_type\":\"percentage\",\"discount_value\":5,\"min_purchase_value\":60},"
                + "{\"code\":\"NONE\",\"discount_type\":\"absolute\",\"discount_value\":0,\"min_purchase_value\":10}]");
        SaveDiscounts.INSTANCE.invoke(Coupon.Companion.fromJsonArray(coupons), null);
        String stored = CoreApplication.getDb().getString("DISCOUNTS");
        // The stored string is passed as the assertion message, so a failure shows what was
        // actually written.
        assertTrue(stored, stored.contains("\"NEAR\""));
        assertEquals("NEAR", AutomaticDiscount.Companion.loadSingleton().getCode());

        // No coupons and an error value: both the stored string and the loaded singleton must come
        // back empty.
        SaveDiscounts.INSTANCE.invoke(null, "erro");
        assertEquals("an error clears the discount", "", CoreApplication.getDb().getString("DISCOUNTS"));
        assertNull(AutomaticDiscount.Companion.loadSingleton());
    }

    @Test
    public void aSecondSaveOfDiscountsStoresAndLoadsTheNewCoupon() throws Exception {
        AutomaticDiscount.singleton = null;
        try {
            SaveDiscounts.INSTANCE.invoke(Coupon.Companion.fromJsonArray(new JSONArray("[{\"code\":\"FIRST\",\"discount_type\":\"percentage\",\"discount_value\":10,\"min_purchase_value\":50}]")), null);
            assertEquals("FIRST", AutomaticDiscount.Companion.loadSingleton().getCode());
            // a later fetch in the same session brings another coupon
            SaveDiscounts.INSTANCE.invoke(Coupon.Companion.fromJsonArray(new JSONArray("[{\"code\":\"SECOND\",\"discount_type\":\"absolute\",\"discount_value\":5,\"min_purchase_value\":30}]")), null);
            String stored = CoreApplication.getDb().getString("DISCOUNTS");
            assertTrue(stored, stored.contains("\"SECOND\""));
            assertEquals("SECOND", AutomaticDiscount.Companion.loadSingleton().getCode());
        } finally {
            // Resetting in finally keeps SECOND from leaking into later tests that read the
            // singleton.
            AutomaticDiscount.singleton = null;
        }
    }

    @Test
    public void aNewCepClearsTheStreetAndNumberAndTheSameCepKeepsThem() {
        ClientAddresss address = ClientAddresss.Companion.loadSingleton();
        address.setCep("01001-000");
        address.setStreet("Rua A");
        address.setNumber("10");
        // The same CEP set again is not a change, so the street typed after it survives.
        address.setCep("01001-000");
        assertEquals("Rua A", address.getStreet());
        // A different CEP clears both street and number, yet stores the new CEP itself.
        address.setCep("20040-002");
        assertNull(address.getStreet());
        assertNull(address.getNumber());
        assertEquals("20040-002", address.getCep());
    }

    @Test
    public void theCustomerPayloadSendsDocumentAsCpfPushIdAsPushAndTheClubFlagFromStorage() throws Exception {
        Client client = new Client();
        client.setDocument("52998224725");
        client.setPushId("push-1");
        client.setName("Ana");
        // The stored IS_CRM_LOGGED value is what the payload must report as club_member.
        CoreApplication.getDb().putBoolean("IS_CRM_LOGGED", true);
        Method payload = null;
        // The payload builder is found by shape: a declared no-argument method named to…Map. With
        // several matches, the last in reflection order is kept.
        for (Method m : Client.class.getDeclaredMethods()) {
            if (m.getName().startsWith("to") && m.getName().endsWith("Map") && m.getParameterCount() == 0) payload = m;
        }
        Map<String, Object> map = (Map<String, Object>) payload.invoke(client);
        assertEquals("52998224725", map.get("cpf"));
        assertEquals("push-1", map.get("push"));
        assertEquals("Ana", map.get("name"));
        assertEquals(Boolean.TRUE, map.get("club_member"));
        assertTrue(map.get("address_attributes") instanceof Map);
        // The device id is written at application start; the payload must reuse that same stored
        // value as visitor_identifier.
        String deviceId = CoreApplication.getDb().getString("UNIQUE_DEVICE_ID");
        assertTrue("the start stores a device id", deviceId.length() > 0);
        assertEquals(deviceId, map.get("visitor_identifier"));
    }
}
