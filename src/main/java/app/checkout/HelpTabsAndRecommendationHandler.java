/*
 * A Function2 with three behaviours chosen by the mode fixed at construction, each casting owner
 * to a different screen. Mode 0 shows the first FieldError on an AddressFormFragment's
 * primaryInput. Mode 1 takes a (list, error) result for HelpActivity: it dismisses the shared
 * DialogHolder dialog, then rebuilds the help tabs from filtered MarketAppInfo entries. Other
 * modes open ProductDetailActivityV2 for one product of a Mix. Before that, they fire requests for
 * any matching complementary or impulse recommendation, using the device id cached in
 * CoreApplication.uniqueID.
 */
package app.checkout;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import api.ApiRequestSender;
import app.callbacks2.HelpTabListener;
import app.callbacks2.NoOpCallback3;
import app.callbacks2.NoOpCallback3;
import app.crm2.PreferencesStore;
import kotlin.Unit;
import databinding.AddressBinding;
import collections.CollectionUtils;
import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.HelpActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.MarketAppInfo;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import dialogs.DialogHolder;
import kotlin.jvm.functions.Function2;
import network.HttpRequest;
import requests.RequestFactory;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;
import storage.PreferencesProvider;
import storage.SecureStorage;
import validation.FieldError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class HelpTabsAndRecommendationHandler extends LambdaBase implements Function2 {
    public final int mode;
    public final Object owner;

    public HelpTabsAndRecommendationHandler(Object owner, int mode) {
        super(2);
        this.mode = mode;
        this.owner = owner;
    }

    // Mode 0 shows field errors, mode 1 fills the help tabs, any other mode opens a product of a mix.
    @Override
    public final Object invoke(Object first, Object second) {
        // Both stay null unless a recommendation's product id equals the chosen product's id.
        ImpulseRecommendation impulseMatch = null;
        ImpulseRecommendation complementaryMatch = null;
        Object owner = this.owner;
        switch (this.mode) {
            case 0:
                EditText editText = (EditText) first;
                List list = (List) second;
                KotlinIntrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
                KotlinIntrinsics.checkNotNullParameter(list, "errors");
                boolean isEmpty = list.isEmpty();
                // An empty list leaves the current error untouched; for a non-empty list only the
                // first error is shown.
                if (!isEmpty) {
                    AddressBinding addressBinding = ((AddressFormFragment) owner).binding;
                    if (addressBinding == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccess("binding");
                        throw null;
                    }
                    addressBinding.primaryInput.setError(((FieldError) CollectionUtils.first(list)).message);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;

            case 1:
                List list2 = (List) first;
                String error = (String) second;
                Dialog dialog = DialogHolder.dialog;
                // The dialog is dismissed before the error check, so it closes on failure as well
                // as on success.
                if (dialog != null && dialog.isShowing()) {
                    Dialog dialog2 = DialogHolder.dialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                }
                // An error or a null list returns early and keeps the tabs already on screen.
                if (error != null || list2 == null) {
                    return Unit.INSTANCE;
                }
                Iterable iterable = list2;
                ArrayList<MarketAppInfo> arrayList = new ArrayList<>();
                for (Object item : iterable) {
                    MarketAppInfo marketAppInfo = (MarketAppInfo) item;
                    String codename = marketAppInfo.getCodename();
                    // Example: codename "about_caltanor" with title "Termos" is dropped, the same
                    // codename with any other title is kept, and any other codename is dropped.
                    // areEqual compares null-safely.
                    if (KotlinIntrinsics.areEqual(codename, "about_caltanor") && !KotlinIntrinsics.areEqual(marketAppInfo.getTitle(), "Termos")) {
                        arrayList.add(marketAppInfo);
                    }
                }
                List<MarketAppInfo> list3 = arrayList;
                HelpActivity helpActivity = (HelpActivity) owner;
                // Old listeners are cleared before the tabs are removed and rebuilt, and the new
                // listener is attached only after all tabs exist. As a result, the automatic
                // selection of the first tab added to an empty TabLayout reaches no listener, so
                // the first entry's text is set directly further down.
                com.google.android.gms.common.api.internal.y_2 helpBinding = helpActivity.binding;
                if (helpBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccess("binding");
                    throw null;
                }
                ((TabLayout) helpBinding.b).clearOnTabSelectedListeners();
                com.google.android.gms.common.api.internal.y_2 helpBinding2 = helpActivity.binding;
                if (helpBinding2 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccess("binding");
                    throw null;
                }
                ((TabLayout) helpBinding2.b).removeAllTabs();
                // Tabs follow the filtered order, so tab index i matches element i of the list
                // handed to HelpTabListener.
                for (MarketAppInfo marketAppInfo2 : list3) {
                    com.google.android.gms.common.api.internal.y_2 helpBinding3 = helpActivity.binding;
                    if (helpBinding3 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccess("binding");
                        throw null;
                    }
                    TabLayout tabLayout = (TabLayout) helpBinding3.b;
                    TabLayout.Tab tab = tabLayout.newTab();
                    tab.setText(marketAppInfo2.getTitle());
                    tabLayout.addTab(tab);
                }
                // With no entries left after filtering there are no tabs, and the text view keeps
                // its old content.
                MarketAppInfo marketAppInfo3 = (MarketAppInfo) CollectionUtils.firstOrNull(list3);
                if (marketAppInfo3 != null) {
                    com.google.android.gms.common.api.internal.y_2 helpBinding4 = helpActivity.binding;
                    if (helpBinding4 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccess("binding");
                        throw null;
                    }
                    ((TextView) helpBinding4.a).setText(marketAppInfo3.getText());
                }
                com.google.android.gms.common.api.internal.y_2 helpBinding5 = helpActivity.binding;
                if (helpBinding5 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccess("binding");
                    throw null;
                }
                // HelpTabListener gets its own copy of the filtered list.
                HelpTabListener helpTabListener = new HelpTabListener(helpActivity, new java.util.ArrayList(list3));
                ((TabLayout) helpBinding5.b).addOnTabSelectedListener(helpTabListener);
                return Unit.INSTANCE;

            default:
                Mix mix = (Mix) first;
                // The second argument is the index of the chosen product within mix.getProducts().
                int position = ((Number) second).intValue();
                KotlinIntrinsics.checkNotNullParameter(mix, "product");
                ProductDetailActivityV2 productDetailActivityV2 = (ProductDetailActivityV2) owner;
                productDetailActivityV2.getClass();
                Intent intent = new Intent(productDetailActivityV2, (Class<?>) ProductDetailActivityV2.class);
                intent.putExtra("mix", mix);
                intent.putExtra("position", position);
                intent.putExtra("category", productDetailActivityV2.category);
                intent.putExtra("origin", OrderItemOrigin.SEE_MORE);
                List<? extends ImpulseRecommendation> list4 = productDetailActivityV2.complementaryRecommendations;
                if (list4 != null) {
                    Iterator<? extends ImpulseRecommendation> it = list4.iterator();
                    while (it.hasNext()) {
                        ImpulseRecommendation next = it.next();
                        // Recommendation ids are strings parsed to int, so "42" matches a product
                        // whose id is 42. A non-numeric id throws NumberFormatException and an
                        // out-of-range position throws from get; either way this happens before
                        // the activity starts.
                        int recommendedId = Integer.parseInt(next.getProductId());
                        Product product = (Product) mix.getProducts().get(position);
                        if (recommendedId == product.getProductId()) {
                            // The first matching complementary recommendation wins.
                            complementaryMatch = next;
                            break;
                        }
                    }
                }
                List<? extends ImpulseRecommendation> list5 = productDetailActivityV2.impulseRecommendations;
                if (list5 != null) {
                    // This list is searched independently, so one product can match in both lists
                    // and trigger both sets of requests.
                    for (ImpulseRecommendation next2 : list5) {
                        int recommendedId2 = Integer.parseInt(next2.getProductId());
                        Product product2 = (Product) mix.getProducts().get(position);
                        if (recommendedId2 == product2.getProductId()) {
                            impulseMatch = next2;
                            break;
                        }
                    }
                }
                if (impulseMatch != null) {
                    // The tracking request carries the device id with "x-user-id"; the plain url,
                    // if any, is requested separately below.
                    String trackingUrl = impulseMatch.getTrackingUrl();
                    if (trackingUrl != null) {
                        HttpRequest trackingRequest = RequestFactory.get(trackingUrl);
                        CoreApplication.Companion.getClass();
                        // The device id is resolved lazily. It takes the cached static value, else
                        // the SecureStorage value under "UNIQUE_DEVICE_ID", else a new random UUID
                        // that is written to the preferences store and cached.
                        if (CoreApplication.uniqueID == null) {
                            String storedId = SecureStorage.getString("UNIQUE_DEVICE_ID");
                            if (storedId == null || storedId.length() == 0) {
                                PreferencesStore preferencesStore = PreferencesProvider.getStore();
                                String str2 = CoreApplication.uniqueID;
                                // uniqueID is null inside this block, so this branch always
                                // generates a fresh UUID.
                                if (str2 == null) {
                                    str2 = UUID.randomUUID().toString();
                                }
                                preferencesStore.putString("UNIQUE_DEVICE_ID", str2);
                                storedId = str2;
                            }
                            CoreApplication.uniqueID = storedId;
                        }
                        String str3 = CoreApplication.uniqueID;
                        // Falls back to an empty id if resolution left it null.
                        if (str3 == null) {
                            str3 = "";
                        }
                        HttpRequest userRequest = trackingRequest.withHeader(str3, "x-user-id");
                        if (userRequest != null) {
                            // Sent with NoOpCallback3, so the response is not acted on here.
                            ApiRequestSender.send(userRequest, NoOpCallback3.INSTANCE);
                        }
                    }
                }
                if (impulseMatch != null) {
                    String url = impulseMatch.getUrl();
                    if (url != null) {
                        // The plain recommendation url is requested without the device id header.
                        ApiRequestSender.send(RequestFactory.get(url), NoOpCallback3.INSTANCE);
                    }
                }
                // Same steps as for the impulse match, now for the complementary match.
                if (complementaryMatch != null) {
                    String trackingUrl2 = complementaryMatch.getTrackingUrl();
                    if (trackingUrl2 != null) {
                        HttpRequest trackingRequest2 = RequestFactory.get(trackingUrl2);
                        CoreApplication.Companion.getClass();
                        if (CoreApplication.uniqueID == null) {
                            String storedId2 = SecureStorage.getString("UNIQUE_DEVICE_ID");
                            if (storedId2 == null || storedId2.length() == 0) {
                                PreferencesStore preferencesStore2 = PreferencesProvider.getStore();
                                String str4 = CoreApplication.uniqueID;
                                if (str4 == null) {
                                    str4 = UUID.randomUUID().toString();
                                }
                                preferencesStore2.putString("UNIQUE_DEVICE_ID", str4);
                                storedId2 = str4;
                            }
                            CoreApplication.uniqueID = storedId2;
                        }
                        String str5 = CoreApplication.uniqueID;
                        HttpRequest userRequest2 = trackingRequest2.withHeader(str5 != null ? str5 : "", "x-user-id");
                        if (userRequest2 != null) {
                            ApiRequestSender.send(userRequest2, NoOpCallback3.INSTANCE);
                        }
                    }
                }
                if (complementaryMatch != null) {
                    String url2 = complementaryMatch.getUrl();
                    if (url2 != null) {
                        ApiRequestSender.send(RequestFactory.get(url2), NoOpCallback3.INSTANCE);
                    }
                }
                // Started after the requests are handed to ApiRequestSender, without waiting on
                // their callbacks.
                productDetailActivityV2.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
