/*
 * Fragment that signs a user in to the CRM through a WebView and then routes to a products screen.
 * When preferences already carry the logged-in flag, z skips the web page and runs the success
 * path at once with the statically held user id. Otherwise it loads url with scripts, storage and
 * cookies enabled, logs each request, and watches navigations for a redirect to the login host
 * that carries the success marker. Both routes end in onCrmLoginSuccess, which records the user
 * and then shows a CEP form whose callback picks and starts the products activity.
 */
package app.crm;

import kotlin.Unit;

import app.checkout.CepFormFragment;
import app.crm2.CrmOffers;
import app.crm2.CrmSessionState;
import app.crm2.PreferencesStore;
import app.databinding.ProductLayoutType;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.fragment.app.k_2;

import com.caltanor.core.AppConfigProvider;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.brand.Business;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.products.activities.ProductsActivityV2;
import com.caltanor.core.products.model.Category;

import java.util.Map;

import pa.m_2;

public final class CrmLoginFragment extends k_2 {
    public ProductLayoutType binding;
    /**
     * Must be assigned before z runs: it is both the page that gets loaded and the host the
     * redirect check compares against; null loads an empty string.
     */
    public String url;
    public WebView webView;
    /**
     * Taken once from CoreApplication.getDb() at construction.
     */
    public final PreferencesStore prefs;

    public CrmLoginFragment() {
        CoreApplication.Companion.getClass();
        prefs = CoreApplication.getDb();
    }

    /**
     * Stores the id statically and in preferences before the form appears, so a later z call takes
     * the logged-in branch.
     */
    public final void onCrmLoginSuccess(String userId) {
        CrmOffers.query = userId;
        this.prefs.putBoolean("IS_CRM_LOGGED", true);
        this.prefs.putString("CRM_USER_ID", userId);

        // Opens the products screen that fits the current brand once the dialog reports back
        final class LoginSuccessAction extends ga.l_2 implements kotlin.jvm.functions.Function1 {

            public LoginSuccessAction() {
                super(1);
            }

            @Override
            public Object invoke(Object result) {
                this.invoke((boolean)(result));
                return Unit.INSTANCE;
            }

            /**
             * The accepted value is not read; every invocation opens a products screen.
             */
            public void invoke(boolean accepted) {
                Class target;
                Context context = CrmLoginFragment.this.W();
                Brand brand = CrmSessionState.getCurrentBrand();
                Business business;
                if (brand != null) {
                    business = brand.getBusiness();
                } else {
                    business = null;
                }

                // Business id 3 always gets ProductsActivityV2; otherwise the configured brand id
                // decides, with 349 giving ProductsActivityV2 and anything else ProductsActivity.
                // E.g. no current brand and brand id 12 opens ProductsActivity.
                if (business != null && business.getId() == 3) {
                    target = ProductsActivityV2.class;
                } else {
                    CaltanorCoreConfig config = AppConfigProvider.Companion.getInstance().config;
                    ga.k_2.c(config);
                    if (config.getBrandId() != 349) {
                        target = ProductsActivity.class;
                    } else {
                        target = ProductsActivityV2.class;
                    }
                }

                Intent intent = new Intent(context, target);
                Category.Companion.getClass();
                // The starting section comes from Category.Companion.initialSection() and travels
                // as the initial_section extra.
                intent.putExtra("initial_section", Category.Companion.initialSection());
                CrmLoginFragment.this.c0(intent);
            }
        }

        new CepFormFragment(this.W(), new LoginSuccessAction()).show();
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public final View z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProductLayoutType layout = ProductLayoutType.inflate(this.l());
        this.binding = layout;
        WebView view = layout.webView;
        this.webView = view;
        CoreApplication.Companion.getClass();
        // In this branch the WebView is never configured or loaded, and a null stored id is passed
        // on as an empty string.
        if (CoreApplication.getDb().getBoolean("IS_CRM_LOGGED")) {
            String query = CrmOffers.query;
            String userId = query;
            if (query == null) {
                userId = "";
            }

            this.onCrmLoginSuccess(userId);
            LinearLayout root = this.binding.root;
            return root;
        } else {
            this.webView.setWebChromeClient(new WebChromeClient());

            this.webView.setWebViewClient(new WebViewClient() {
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                    StringBuilder message = new StringBuilder("REQUESTURL: ");
                    // Every read of request is null-guarded, so a null request logs the text null
                    // instead of throwing.
                    message.append(String.valueOf(request != null ? request.getUrl() : null));
                    Log.d("INTERCEPTOR", message.toString());
                    message = new StringBuilder("REQUEST_HEADERS: ");
                    Map<String, String> headers = request != null ? request.getRequestHeaders() : null;
                    // Only header names are logged so that values such as credentials stay out of the log
                    message.append(String.valueOf(headers != null ? headers.keySet() : null));
                    Log.d("INTERCEPTOR", message.toString());
                    message = new StringBuilder("METHOD: ");
                    message.append(request != null ? request.getMethod() : null);
                    Log.d("INTERCEPTOR", message.toString());
                    // Returning the default result leaves loading untouched; this override only
                    // logs.
                    return super.shouldInterceptRequest(view, request);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String address) {
                    Log.d("INTERCEPTOR", "shouldOverrideUrlLoading: " + address);
                    prefs.getString("");
                    boolean redirected;
                    // Only the login page's own host may mark the session, and the marker must be in its path
                    Uri redirect = address != null ? Uri.parse(address) : null;
                    // E.g. a navigation to the same host as url, with a path containing
                    // successful_redirect and query login=42, yields user id 42; a different host,
                    // or no host, is ignored.
                    if (redirect != null && redirect.getHost() != null && redirect.getHost().equals(Uri.parse(String.valueOf(url)).getHost())
                            && m_2.v(String.valueOf(redirect.getPath()), "successful_redirect", false)) {
                        redirected = true;
                    } else {
                        redirected = false;
                    }

                    if (redirected) {
                        String login = redirect.getQueryParameter("login");
                        String userId = login;
                        if (login == null) {
                            userId = "";
                        }

                        onCrmLoginSuccess(userId);
                        // Returning true keeps the WebView from loading the redirect itself; false
                        // lets every other navigation load normally.
                        return true;
                    } else {
                        return false;
                    }
                }
            });

            // Settings and the cookie flag are applied before loadUrl, so the first page load
            // already runs with them.
            this.webView.getSettings().setJavaScriptEnabled(true);
            this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            this.webView.getSettings().setDomStorageEnabled(true);
            this.webView.getSettings().setDatabaseEnabled(true);
            CookieManager.getInstance().setAcceptCookie(true);

            String address = this.url;
            String target = address;
            if (address == null) {
                target = "";
            }

            this.webView.loadUrl(target);
            LinearLayout root = this.binding.root;
            return root;
        }
    }
}
