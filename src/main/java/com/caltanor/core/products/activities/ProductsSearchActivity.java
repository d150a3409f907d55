/*
 * Runs the product search screen. It binds the layout, wires the search field, both cart buttons
 * and the barcode scanner button, and observes the search view model's results, kinds, selected
 * kind and loading flag. The view model is built through viewModelProvider on the first
 * getSearchViewModel call. Methods taking a View open the cart or order-editing checkout, launch
 * the scanner through the launcher registered in the constructor, toggle speech input, or send a
 * product suggestion to the CRM API. Each resume refreshes cart totals and the badge through
 * updateCartUi, which needs binding and cartBadgeDrawable, both set in onCreate. The speech
 * recognizer is rebuilt for each recording and released in onDestroy.
 */
package com.caltanor.core.products.activities;

import display.ColorProvider;

import app.ui.swipe.AppUtils;

import app.orders.actions.ConfirmActionHandler;

import app.handlers.SearchCartBadgeLayoutListener;
import app.handlers.SearchLoadingLambda;
import app.handlers.SearchMedicineKindLambda;
import handlers.CaptureUpSuccessHandler;
import app.handlers.SearchResultsLambda;
import app.handlers.SearchMedicineLinesLambda;

import kotlin.Unit;

import app.crm2.CrmSessionState;

import app.auth.CartRefresher;

import app.catalog.SearchViewModel;

import base.BaseActivity;

import app.network.BrandCrmStore;

import toasts.ToastHolder;

import watchers.SearchTextWatcher;

import badge.CartBadgeDrawable;

import scanner.BarcodeScanResultCallback;

import state.LoadingState;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.AppConfigProvider;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.activities.BarScannerActivity;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.activities.OrderEditingCheckoutActivity;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.brand.Business;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.views.SpinnerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import java.util.Locale;

public final class ProductsSearchActivity extends BaseActivity {
    public static final int DEFAULT_SOURCE = 0;
    /**
     * Holds the views found in onCreate; it stays null until then, and every reader throws an
     * uninitialized-property exception if it is read earlier.
     */
    public com.google.android.material.datepicker.c_2 binding;
    /**
     * Created in onCreate before the first onResume, so updateCartUi can rely on it being set.
     */
    public CartBadgeDrawable cartBadgeDrawable;
    public boolean isFirstResume;
    /**
     * Builds the SearchViewModel on first getValue from the activity's ViewModel store, default
     * factory and creation extras, then returns that same instance on later calls.
     */
    public final ViewModelLazy viewModelProvider;
    public SpeechRecognizer speechRecognizer;
    public LoadingState loadingState;
    /**
     * When non-null, sendSuggestion sends this value instead of the typed text and skips the
     * length check; the send callback clears it.
     */
    public String searchQuery;
    /**
     * Chooses between stopping and starting speech input in startRecordingAudio.
     */
    public boolean isRecording;
    public Object topBar;
    /**
     * Passed with the RECORD_AUDIO permission request, so the permission result can be matched to
     * that request.
     */
    public final int audioPermissionRequestCode = 111;
    /**
     * The scanner's result is handled by the BarcodeScanResultCallback built with this activity.
     */
    public final ActivityResultLauncher<Intent> barcodeScannerLauncher;

    public ProductsSearchActivity() {
        this.isFirstResume = true;
        this.viewModelProvider = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SearchViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));
        // Result launchers must be registered before the activity reaches STARTED, and registering
        // in the constructor meets that rule.
        ActivityResultLauncher<Intent> launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BarcodeScanResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.barcodeScannerLauncher = launcher;
    }

    /**
     * Each call goes through the lazy holder, so repeated calls return the same view model.
     */
    public final SearchViewModel getSearchViewModel() {
        return (SearchViewModel) this.viewModelProvider.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        View root = layoutInflater.inflate(2131558711, null, false);
        // Bind the layout's views; every view is required, a missing one fails below with its resource name.
        int missingId = 2131361879;
        // The spinner, the LinearLayout and the TextView are only checked for presence; they are
        // not kept in the binding.
        if ((SpinnerView) ViewBindings.findChildViewById(root, 2131361879) != null) {
            missingId = 2131362006;
            Button cartButtonView = (Button) ViewBindings.findChildViewById(root, 2131362006);
            if (cartButtonView != null) {
                missingId = 2131362508;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131362508);
                if (recyclerView != null) {
                    missingId = 2131362750;
                    RecyclerView productsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131362750);
                    if (productsRecyclerView != null) {
                        missingId = 2131362822;
                        Button scannerButtonView = (Button) ViewBindings.findChildViewById(root, 2131362822);
                        if (scannerButtonView != null) {
                            missingId = 2131362832;
                            if ((LinearLayout) ViewBindings.findChildViewById(root, 2131362832) != null) {
                                missingId = 2131362834;
                                EditText searchText = (EditText) ViewBindings.findChildViewById(root, 2131362834);
                                if (searchText != null) {
                                    missingId = 2131362931;
                                    ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362931);
                                    if (contentLayout != null) {
                                        missingId = 2131362932;
                                        if ((TextView) ViewBindings.findChildViewById(root, 2131362932) != null) {
                                            missingId = 2131363020;
                                            ImageButton topCartButtonView = (ImageButton) ViewBindings.findChildViewById(root, 2131363020);
                                            if (topCartButtonView != null) {
                                                missingId = 2131363094;
                                                Button secondaryButton = (Button) ViewBindings.findChildViewById(root, 2131363094);
                                                if (secondaryButton != null) {
                                                    // This point is reached only when all eleven lookups
                                                    // succeed, and an early return below skips the
                                                    // missing-view exception.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                    this.binding = new com.google.android.material.datepicker.c_2(rootLayout,
                                                            cartButtonView, recyclerView, productsRecyclerView, scannerButtonView,
                                                            searchText, contentLayout, topCartButtonView, secondaryButton);
                                                    this.setContentView(rootLayout);
                                                    Market market = CrmSessionState.getCurrentMarket();
                                                    // With no current market the scanner button stays
                                                    // visible; it is hidden (visibility 8, GONE) only
                                                    // when a market explicitly disables the scanner.
                                                    if (market != null) {
                                                        if (!market.getShouldShowBarcodeScanner()) {
                                                            com.google.android.material.datepicker.c_2 currentBinding = this.binding;
                                                            if (currentBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }

                                                            Button scannerButton = (Button) currentBinding.d;
                                                            Intrinsics.checkNotNullExpressionValue(scannerButton, "scannerButton");
                                                            scannerButton.setVisibility(8);
                                                        }
                                                    }

                                                    com.google.android.material.datepicker.c_2 currentBinding = this.binding;
                                                    View cartButton;
                                                    if (currentBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }

                                                    EditText searchEditText = (EditText) currentBinding.e;
                                                    Intrinsics.checkNotNullExpressionValue(searchEditText, "searchEditText");
                                                    ConfirmActionHandler textChangedHandler = new ConfirmActionHandler(this, 1);
                                                    searchEditText.addTextChangedListener(new SearchTextWatcher(textChangedHandler));
                                                    currentBinding = this.binding;
                                                    if (currentBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }

                                                    cartButton = (Button) currentBinding.a;
                                                    Intrinsics.checkNotNullExpressionValue(cartButton, "cartButton");
                                                    // The bottom cart button and the top cart button
                                                    // follow the same flag with opposite visibility, so
                                                    // exactly one of them shows.
                                                    cartButton.setVisibility(ColorProvider.isTopCartButtonEnabled() ? 8 : 0);
                                                    currentBinding = this.binding;
                                                    if (currentBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }

                                                    cartButton = (ImageButton) currentBinding.g;
                                                    Intrinsics.checkNotNullExpressionValue(cartButton, "topCartButton");
                                                    cartButton.setVisibility(ColorProvider.isTopCartButtonEnabled() ? 0 : 8);
                                                    // These observers are tied to this activity's
                                                    // lifecycle, so updates arrive only while it is
                                                    // started and the observers are removed on destroy.
                                                    this.getSearchViewModel().getMixes().observe(this, new LiveDataObserver(new SearchResultsLambda(this)));
                                                    ((MutableLiveData) this.getSearchViewModel().kinds$delegate.getValue()).observe(this, new LiveDataObserver(new SearchMedicineLinesLambda(this)));
                                                    ((MutableLiveData) this.getSearchViewModel().searching$delegate.getValue()).observe(this, new LiveDataObserver(new SearchLoadingLambda(this)));
                                                    this.getSearchViewModel().getSelectedKind().observe(this, new LiveDataObserver(new SearchMedicineKindLambda(this)));
                                                    // Must be set before onResume, because updateCartUi
                                                    // throws when this badge is still null.
                                                    this.cartBadgeDrawable = new CartBadgeDrawable(this, null);
                                                    currentBinding = this.binding;
                                                    if (currentBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }

                                                    // The listener is attached to the top cart button,
                                                    // so it runs each time that button's layout changes.
                                                    SearchCartBadgeLayoutListener layoutChangeListener = new SearchCartBadgeLayoutListener(this);
                                                    ((ImageButton) currentBinding.g).addOnLayoutChangeListener(layoutChangeListener);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the ID of the first lookup that returned null, so the message
        // names that view's resource.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * An order under edit takes priority. Otherwise CartActivityV2 is chosen when the current
     * brand's business id is 3. Failing that, it is chosen when the configured brand id is 349.
     * Example: no edited order, business id 5 and brand id 12 give CartActivity.
     */
    public final void openCart(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intent intent;
        if (Cart.getOrderBeingEdited() == null) {
            Brand crmBrand = CrmSessionState.getCurrentBrand();
            Business business;
            Class cartActivityClass;
            // Short-circuit evaluation: a null brand or null business skips the id check and falls
            // through to the configured brand id.
            if (crmBrand == null || (business = crmBrand.getBusiness()) == null || business.getId() != 3) {
                CaltanorCoreConfig coreConfig = AppConfigProvider.holder.getInstance().config;
                // Throws when the core config has not been set, instead of failing later on a
                // null.
                Intrinsics.checkNotNull(coreConfig);
                if (coreConfig.getBrandId() != 349) {
                    cartActivityClass = CartActivity.class;
                } else {
                    cartActivityClass = CartActivityV2.class;
                }
            } else {
                cartActivityClass = CartActivityV2.class;
            }
            intent = new Intent(this, cartActivityClass);
        } else {
            intent = new Intent(this, OrderEditingCheckoutActivity.class);
        }
        this.startActivity(intent);
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void updateCartUi() {
        com.google.android.material.datepicker.c_2 currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            String totalAsString = AppUtils.formatPrice(Cart.Companion.getInstance().getTotal());
            ((Button) currentBinding.a).setText(totalAsString);
            CartBadgeDrawable badge = this.cartBadgeDrawable;
            if (badge == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cartBadgeDrawable");
                throw null;
            } else {
                badge.setCount(Cart.Companion.getInstance().getItemCount());
                RecyclerView productsList = (RecyclerView) currentBinding.c;
                RecyclerView.Adapter adapter = productsList.getAdapter();
                // The list may have no adapter yet, for example before the first search results
                // arrive; then only the button and the badge are updated.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

            }
        }
    }

    public final void openBarcodeScanner(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int cameraPermission = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
        // A result of 0 is PERMISSION_GRANTED. Without the permission the scanner is not launched;
        // the camera permission is requested with code 99, and the user must tap again once it is
        // granted.
        if (cameraPermission == 0) {
            Intent barScannerActivity = new Intent(this.getApplicationContext(), BarScannerActivity.class);
            this.barcodeScannerLauncher.launch(barScannerActivity);
        } else if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 99);
        }

    }

    public final void startRecordingAudio(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SpeechRecognizer recognizer;
        // A tap while recording only stops listening, and final results still reach the
        // recognition listener. A tap while idle starts a new session.
        if (this.isRecording) {
            recognizer = this.speechRecognizer;
            if (recognizer != null) {
                recognizer.stopListening();
            }
        } else {
            int audioPermission = ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO");
            // Without audio permission no recognizer is created on this tap; the user has to tap
            // again after granting it.
            if (audioPermission != 0) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.RECORD_AUDIO"}, this.audioPermissionRequestCode);
            } else {
                // Destroying the old recognizer before replacing it keeps a single live instance
                // and frees the previous session's resources.
                if (this.speechRecognizer != null) {
                    this.speechRecognizer.destroy();
                }
                this.speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
                Intent speechRecognizerIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                speechRecognizerIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                speechRecognizerIntent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault().toLanguageTag());
                // Asks for a minimum input length of 9,999,999,999 ms, so the recognizer is not
                // told it may stop after a short utterance.
                speechRecognizerIntent.putExtra("android.speech.extras.SPEECH_INPUT_MINIMUM_LENGTH_MILLIS", 9999999999L);
                recognizer = this.speechRecognizer;
                if (recognizer != null) {
                    // The listener is set before startListening so that no recognition callback is
                    // lost.
                    recognizer.setRecognitionListener(new CaptureUpSuccessHandler(this));
                }

                SpeechRecognizer listeningRecognizer = this.speechRecognizer;
                if (listeningRecognizer != null) {
                    listeningRecognizer.startListening(speechRecognizerIntent);
                }

            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshes on every resume, including the first, so the total and badge reflect cart
        // changes made on other screens such as the cart opened from here.
        this.updateCartUi();
        String tag = CartRefresher.TAG;
        // Logs this screen under the name given here.
        CartRefresher.logScreen(this, "tela_pesquisa");
    }

    @Override
    public final void onDestroy() {
        // The recognizer is released and cleared before super.onDestroy.
        if (this.speechRecognizer != null) {
            this.speechRecognizer.destroy();
            this.speechRecognizer = null;
        }
        super.onDestroy();
    }

    /**
     * Sends only when the typed text has more than 3 characters or searchQuery is set. Example:
     * with searchQuery null, "abc" (length 3) sends nothing, while "abcd" is sent as the
     * suggestion.
     */
    public final void sendSuggestion(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        com.google.android.material.datepicker.c_2 currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String typedText = ((EditText) currentBinding.e).getText().toString();
        if (typedText.length() > 3 || this.searchQuery != null) {
            Market market = CrmSessionState.getCurrentMarket();
            String marketId;
            // Without a market or market id, the request carries an empty market id.
            if (market == null || (marketId = market.getId()) == null) {
                marketId = "";
            }
            String query = this.searchQuery;
            String suggestion = query != null ? query : typedText;
            BrandCrmStore.INSTANCE.getApiService().sendProductSuggestion(marketId, suggestion, new Function0() {
                @Override
                public final Object invoke() {
                    // Runs when the API call reports completion. It clears searchQuery and the
                    // search field so the same suggestion is not sent twice by accident.
                    ProductsSearchActivity.this.searchQuery = null;
                    com.google.android.material.datepicker.c_2 activityBinding = ProductsSearchActivity.this.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        ((EditText) activityBinding.e).setText("");
                        Toast previousToast = ToastHolder.current;
                        // Cancels any toast still kept in the shared holder so that messages do
                        // not queue up, then stores and shows the new one with duration 1
                        // (LENGTH_LONG).
                        if (previousToast != null) {
                            previousToast.cancel();
                        }

                        ToastHolder.current = null;
                        ToastHolder.current = Toast.makeText(ProductsSearchActivity.this, ProductsSearchActivity.this.getString(2131952337), 1);
                        Log.d("A", ProductsSearchActivity.this.getString(2131952337));
                        Toast currentToast = ToastHolder.current;
                        if (currentToast != null) {
                            currentToast.show();
                        }

                        return Unit.INSTANCE;
                    }
                }
            });
        }

    }
}
