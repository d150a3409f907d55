/*
 * Routes a click to one of three actions, chosen by a mode fixed at construction. Mode 0 passes a
 * product to its holder's click callback. Mode 1 opens a product detail screen, picked from the
 * session brand and the app configuration. Any other mode passes a payment type to its holder's
 * callback. Owner and payload are kept as Object and Serializable so one class serves all three
 * cases, and each branch casts them to what it needs.
 */
package app.product.ui;

import android.content.Intent;
import android.view.View;

import com.caltanor.core.AppConfigProvider;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.activities.ClubOffersDetailActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.brand.Business;
import com.caltanor.core.products.model.Product;

import app.adapters.PaymentTypeViewHolder;
import app.crm2.CrmSessionState;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Mode 0 needs a ProductViewHolder with a Product; mode 1 needs a ClubOffersDetailActivity with
 * a Product; any other mode needs a PaymentTypeViewHolder with a PaymentType.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Read only inside onClick, so an owner or payload that does not match the mode fails with a
     * ClassCastException only when the view is tapped, not when the listener is built.
     */
    public final int mode;
    /**
     * In mode 1 this is used only as the Context the intent is built from, not to start it.
     */
    public final Object owner;
    public final Serializable payload;

    public ActionClickListener(Object owner, Serializable payload, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Serializable payload = this.payload;
        Object owner = this.owner;
        switch (mode) {
            case 0:
                {
                    ProductViewHolder holder = (ProductViewHolder) owner;
                    Product product = (Product) payload;
                    // A null callback means no handler is attached, and the click is dropped
                    // instead of throwing.
                    Function1<Product, Unit> callback = holder.onProductClick;
                    if (callback != null) {
                        callback.invoke(product);
                    }
                    return;
                }
            case 1:
                {
                    ClubOffersDetailActivity activity = (ClubOffersDetailActivity) owner;
                    Product product = (Product) payload;
                    // May be null; the check below treats a missing brand, a missing business or
                    // any business ID other than 3 alike and falls through to the configured brand
                    // ID.
                    Brand brand = CrmSessionState.getCurrentBrand();
                    AppConfigProvider.Companion provider = AppConfigProvider.Companion;
                    Business business;
                    Class<?> detailActivity;
                    // Business type 3 and brand 349 use the newer product detail screen
                    if (brand == null || (business = brand.getBusiness()) == null || business.getId() != 3) {
                        // Example: business ID 5 with configured brand 12 opens
                        // ProductDetailActivity, while business ID 5 with brand 349 opens
                        // ProductDetailActivityV2.
                        CaltanorCoreConfig config = provider.getInstance().config;
                        if (config.getBrandId() != 349) {
                            detailActivity = ProductDetailActivity.class;
                        } else {
                            detailActivity = ProductDetailActivityV2.class;
                        }
                    } else {
                        detailActivity = ProductDetailActivityV2.class;
                    }
                    // Only the market ID and barcode travel as extras; the Product object itself
                    // is not put in the intent.
                    Intent intent = new Intent(activity, detailActivity);
                    CaltanorCoreConfig config = provider.getInstance().config;
                    // Converted to a String first, so the extra is stored as a string, not an int.
                    intent.putExtra("deeplink_market_id", String.valueOf(config.getMarketId()));
                    intent.putExtra("deeplink_barcode", product.getBarcode());
                    // Started from the clicked view's context rather than from the activity held
                    // in owner.
                    view.getContext().startActivity(intent);
                    return;
                }
            default:
                {
                    PaymentTypeViewHolder holder = (PaymentTypeViewHolder) owner;
                    PaymentType type = (PaymentType) payload;
                    // Same null-callback handling as mode 0.
                    Function1<PaymentType, Unit> callback = holder.onPaymentTypeClick;
                    if (callback != null) {
                        callback.invoke(type);
                    }
                    return;
                }
        }
    }
}
