package com.caltanor.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.caltanor.core.activities.AddressActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import app.crm2.CrmSessionState;
import stubserver.StubServer;

/**
 * The program's start, as the README gives it: the stand-in server up, the application created as
 * the manifest says, the launcher activity opened; prints the view tree and saves a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = startServerWithoutNotices();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    /** The stand-in, without its app notices: they open over the dialogs the tests read (ListsAndMenusJobsTest tests them). */
    public static StubServer startServerWithoutNotices() throws Exception {
        StubServer started = StubServer.start(8089);
        started.state.arr("app_notices").asList().clear();
        return started;
    }

    /** Runs the main looper until the condition holds or ten seconds pass (the job tests share it; a loaded machine answers slowly). */
    public static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in as a user does: the launcher's "Clube" tab, CPF 529.982.247-25, password 123456 twice; returns the login, closed once the customer is loaded. */
    public static com.caltanor.core.activities.crm.LoginCRMActivity signIn() throws Exception {
        signedOut();
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class).setup().get();
        idleUntil(() -> address.binding.bottomTabMenu.getTabCount() > 1);
        address.binding.bottomTabMenu.getTabAt(1).view.performClick();
        com.caltanor.core.activities.crm.LoginCRMActivity login = logIn(Robolectric.buildActivity(com.caltanor.core.activities.crm.LoginCRMActivity.class, shadowOf(address).getNextStartedActivity()).setup().get(), "529.982.247-25", "123456");
        idleUntil(login::isFinishing);
        shadowOf(login).getNextStartedActivity(); // the club screen it opens (CustomerJobsTest checks it) stays closed
        return login;
    }

    /** Signs in through the login the caller opened for a result (CPF 529.982.247-25, password 123456) and hands the login's result back to the caller. */
    public static void signInFrom(android.app.Activity caller) throws Exception {
        android.content.Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        org.robolectric.android.controller.ActivityController<com.caltanor.core.mercacrm.activities.MercaCRMForYouLoginActivity> login = Robolectric.buildActivity(com.caltanor.core.mercacrm.activities.MercaCRMForYouLoginActivity.class, intent);
        shadowOf(login.get()).setCallingActivity(caller.getComponentName());
        idleUntil(logIn(login.setup().get(), "529.982.247-25", "123456")::isFinishing);
        shadowOf(caller).receiveResult(intent, shadowOf(login.get()).getResultCode(), null);
        idleUntil(() -> false);
    }

    /** On a login screen: types the CPF, taps "Entrar", types the password twice and confirms; waits for the server's answer. */
    public static <T extends com.caltanor.core.activities.crm.LoginCRMActivity> T logIn(T activity, String cpf, String password) throws Exception {
        activity.binding.cpfEditText.setText(cpf);
        activity.binding.loginButton.performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.List<android.widget.EditText> fields = new java.util.ArrayList<>();
        collect(dialog.getWindow().getDecorView(), fields);
        fields.get(0).setText(password);
        fields.get(1).setText(password);
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> activity.requestCompleted);
        return activity;
    }

    /** Signed out, as a fresh install is: no session, customer, club login or waiting Pix order stored (the preferences outlive a test). */
    public static void signedOut() {
        CoreApplication.getDb().prefs.edit().remove("CURRENT_ACCESS_TOKEN_V2").remove("CURRENT_CUSTOMER_V20").remove("IS_CRM_LOGGED").remove("CRM_USER_ID").remove("LAST_PIX_ORDER_ID").remove("PIX_CREATED_AT").commit();
    }

    /** Scrolls the view onto the screen as a user does and checks that it is shown there, whole; returns it to be tapped. */
    public static <T extends View> T reach(T view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(view + " is shown whole", view.isShown() && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight() && view.getHeight() > 0);
        return view;
    }

    static void print(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (android.content.res.Resources.NotFoundException e) {
                out.append(" #").append(view.getId());
            }
        }
        out.append(view.getVisibility() == View.VISIBLE ? "" : " (hidden)");
        if (view instanceof android.widget.TextView) {
            out.append(" \"").append(((android.widget.TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }

    @Test
    public void addressScreenShowsOnceTheBrandIsLoaded() throws Exception {
        assertEquals(CoreApplication.class, RuntimeEnvironment.getApplication().getClass());
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class).setup().get();
        idleUntil(() -> activity.binding.findMarketsButton.getVisibility() == View.VISIBLE);
        assertNotNull("brand loaded from the server", CrmSessionState.getCurrentBrand());
        assertEquals("the market search shows once the brand is in", View.VISIBLE, activity.binding.findMarketsButton.getVisibility());

        View root = activity.getWindow().getDecorView();
        StringBuilder tree = new StringBuilder();
        print(root, "", tree);
        System.out.println(tree);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/address-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    /** A CEP finds its market; home delivery asks for the full address, confirms the fee and opens the products screen. */
    @Test
    public void homeDeliveryWithItsAddressOpensTheProductsScreen() throws Exception {
        android.content.Intent next = homeDeliveryToProducts(Robolectric.buildActivity(AddressActivity.class).setup().get());
        assertEquals(com.caltanor.core.products.activities.ProductsActivity.class.getName(), next.getComponent().getClassName());
        android.app.Activity products = Robolectric.buildActivity(com.caltanor.core.products.activities.ProductsActivity.class, next).setup().get();
        idleUntil(() -> false);
        assertEquals("Exemplo Centro", ((android.widget.TextView) products.findViewById(R.id.headerMarketName)).getText().toString());
        assertEquals("Entrega em casa", ((android.widget.TextView) products.findViewById(R.id.headerDeliveryMethod)).getText().toString());
    }

    /** Drives the address screen: CEP 01001-000 typed, home delivery tapped, Praça da Sé 100, fee confirmed; returns the intent it starts. */
    public static android.content.Intent homeDeliveryToProducts(AddressActivity activity) throws Exception {
        return homeDeliveryToProducts(activity, "01001000", "Praça da Sé");
    }

    /** The same with the CEP and street given. */
    public static android.content.Intent homeDeliveryToProducts(AddressActivity activity, String cep, String street) throws Exception {
        idleUntil(() -> activity.binding.findMarketsButton.getVisibility() == View.VISIBLE);
        type(activity.binding.cepEditText, cep);
        activity.binding.findMarketsButton.performClick();
        tapMethod(activity, "Entrega em casa");
        // the address dialog: the latest one with fields (an earlier dialog of the test may still be the latest for a moment)
        java.util.List<android.widget.EditText> fields = new java.util.ArrayList<>();
        idleUntil(() -> {
            fields.clear();
            if (org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog) collect(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), fields);
            return fields.size() >= 2;
        });
        android.app.Dialog addressDialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (fields.size() < 2) {
            StringBuilder shown = new StringBuilder();
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) shown.append(d.getClass().getName()).append(d.isShowing() ? " showing" : "").append("; ");
            throw new AssertionError("no address dialog; dialogs: " + shown + " started: " + shadowOf(activity).peekNextStartedActivity());
        }
        fields.get(0).setText(street);
        fields.get(1).setText("100");
        ((androidx.appcompat.app.AlertDialog) addressDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != addressDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        android.app.Dialog feeDialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) feeDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The products screen's tutorial, seen once (the flag it stores), stays out of the jobs past this screen.
        CoreApplication.getDb().putBoolean("SHOW_TUTORIAL", true);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Types text into a field key by key, as the keyboard does (its mask formats it). */
    public static void type(android.widget.EditText field, String text) {
        field.requestFocus();
        for (char c : text.toCharArray()) field.getText().insert(field.getSelectionEnd() < 0 ? field.length() : field.getSelectionEnd(), String.valueOf(c));
    }

    /** Waits for the delivery-method sheet and taps the row of the named method; returns the row. */
    public static View tapMethod(androidx.fragment.app.FragmentActivity activity, String name) throws Exception {
        View row = methodRow(activity, name);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return row;
    }

    /** Waits for the delivery-method sheet and returns the row of the named method, as its list binds it. */
    public static View methodRow(androidx.fragment.app.FragmentActivity activity, String name) throws Exception {
        idleUntil(() -> sheet(activity) != null && sheet(activity).getDialog() != null);
        androidx.recyclerview.widget.RecyclerView list = sheet(activity).binding.rvMetodos;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            if (name.equals(((android.widget.TextView) row.itemView.findViewById(R.id.name)).getText().toString())) return row.itemView;
        }
        throw new AssertionError("no row " + name);
    }

    public static app.checkout.DeliveryMethodSheetFragment sheet(androidx.fragment.app.FragmentActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof app.checkout.DeliveryMethodSheetFragment && f.isAdded()) return (app.checkout.DeliveryMethodSheetFragment) f;
        return null;
    }

    /** The list's rows (two or more) lie on the screen together, as a frame lays them out: each one laid out, and the first one's top to the last one's bottom within the screen's height (a row as tall as its list leaves the next one out). */
    public static void assertRowsTogether(androidx.recyclerview.widget.RecyclerView list) throws InterruptedException {
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2 && list.getChildCount() == list.getAdapter().getItemCount());
        int rows = list.getAdapter().getItemCount();
        assertTrue(rows + " rows", rows >= 2);
        assertEquals("rows laid out", rows, list.getChildCount());
        int[] first = new int[2], last = new int[2];
        list.getChildAt(0).getLocationOnScreen(first);
        list.getChildAt(rows - 1).getLocationOnScreen(last);
        int span = last[1] + list.getChildAt(rows - 1).getHeight() - first[1];
        assertTrue(span + " px for " + rows + " rows", span <= list.getResources().getDisplayMetrics().heightPixels);
    }

    public static void collect(View view, java.util.List<android.widget.EditText> out) {
        if (view instanceof android.widget.EditText) out.add((android.widget.EditText) view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }
}
