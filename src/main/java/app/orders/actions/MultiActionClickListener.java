/*
 * Runs one of four click actions chosen by the selector. Selector 0 opens an OrderInfoDialog for
 * an order, 1 swaps a PaymentOptionsSheet for a PaymentTypeSheet, 2 opens a product screen for a
 * CRM offer from ClubOffersDetailActivity, and any other value forwards an OfferCRM to its view
 * holder's callback. Each branch casts owner and captured to its own types, so the selector must
 * match the objects given. Branch 2 reads shared state from CrmSessionState and from the config
 * held by the AppConfigProvider singleton.
 */
package app.orders.actions;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.adapters.CrmOfferViewHolder;
import app.checkout.PaymentOptionsSheet;
import app.checkout.PaymentTypeSheet;
import app.crm2.CrmSessionState;
import app.orders.dialogs.OrderInfoDialog;

import com.caltanor.core.AppConfigProvider;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.activities.ClubOffersDetailActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.brand.Business;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import ga.k_2;

public final class MultiActionClickListener implements View.OnClickListener {
    // Chooses which of the merged click handlers runs
    public final int selector;
    public final Object owner;
    public final Object captured;

    public MultiActionClickListener(int selector, Object owner, Object captured) {
        this.selector = selector;
        this.owner = owner;
        this.captured = captured;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object captured = this.captured;
        Object owner = this.owner;
        switch (selector) {
            case 0: {
                int requestCode = OrderDetailActivity.REQUEST_CODE;
                OrderDetailActivity orderDetailActivity = (OrderDetailActivity) owner;
                k_2.f(orderDetailActivity, "this$0");
                Order order = (Order) captured;
                k_2.f(order, "$order");
                OrderInfoDialog orderInfoDialog = new OrderInfoDialog(orderDetailActivity);
                // Only the order's id is passed to the dialog, not the Order object.
                orderInfoDialog.orderId = order.getId();
                orderInfoDialog.show();
                return;
            }
            case 1: {
                PaymentOptionsSheet paymentOptionsSheet = (PaymentOptionsSheet) owner;
                k_2.f(paymentOptionsSheet, "this$0");
                FragmentManager fragmentManager = (FragmentManager) captured;
                k_2.f(fragmentManager, "$activitySuportFragmentManager");
                // The new sheet gets the same payment groups, the captured manager and the options
                // sheet's selection callback, so a choice made there reaches the same handler.
                PaymentTypeSheet paymentTypeSheet = new PaymentTypeSheet();
                paymentTypeSheet.paymentTypeGroups = paymentOptionsSheet.paymentGroups;
                paymentTypeSheet.fragmentManager = fragmentManager;
                paymentTypeSheet.onPaymentTypeSelected = paymentOptionsSheet.onPaymentSelected;
                paymentTypeSheet.show(fragmentManager, "Payments Bottom Sheet");
                // The options sheet is dismissed only after the new sheet has been shown through
                // the captured manager.
                paymentOptionsSheet.dismiss();
                return;
            }
            case 2: {
                int requestCode = ClubOffersDetailActivity.REQUEST_CODE;
                ClubOffersDetailActivity clubOffersDetailActivity = (ClubOffersDetailActivity) owner;
                k_2.f(clubOffersDetailActivity, "this$0");
                OfferCRM offerCRM = (OfferCRM) captured;
                k_2.f(offerCRM, "$offerCRM");
                Brand currentBrand = CrmSessionState.getCurrentBrand();
                AppConfigProvider.Companion configRegistryHolder = AppConfigProvider.Companion;
                Business business;
                Class cls;
                // Business 3 and brand 349 open the newer product screen
                if (currentBrand == null || (business = currentBrand.getBusiness()) == null || business.getId() != 3) {
                    CaltanorCoreConfig config = configRegistryHolder.getInstance().config;
                    k_2.c(config);
                    if (config.getBrandId() != 349) {
                        cls = ProductDetailActivity.class;
                    } else {
                        cls = ProductDetailActivityV2.class;
                    }
                } else {
                    cls = ProductDetailActivityV2.class;
                }
                Intent intent = new Intent(clubOffersDetailActivity, cls);
                CaltanorCoreConfig marketConfig = configRegistryHolder.getInstance().config;
                k_2.c(marketConfig);
                // The market id is put as a String extra, so the receiving screen has to read it
                // as a string; the barcode comes from the offer.
                intent.putExtra("deeplink_market_id", String.valueOf(marketConfig.getMarketId()));
                intent.putExtra("deeplink_barcode", offerCRM.getBarcode());
                // Both addFlags calls add to the intent's flags, so the two values are combined.
                intent.addFlags(335544320);
                intent.addFlags(32768);
                // The activity is started from the clicked view's context rather than from
                // clubOffersDetailActivity.
                view.getContext().startActivity(intent);
                return;
            }
            default: {
                CrmOfferViewHolder crmOfferViewHolder = (CrmOfferViewHolder) owner;
                k_2.f(crmOfferViewHolder, "this$0");
                OfferCRM offerCRM2 = (OfferCRM) captured;
                k_2.f(offerCRM2, "$offerCRM");
                kotlin.jvm.functions.Function1<OfferCRM, ?> onOfferClick = crmOfferViewHolder.onOfferClick;
                // With no offer callback set the click does nothing.
                if (onOfferClick != null) {
                    onOfferClick.invoke(offerCRM2);
                }
                return;
            }
        }
    }
}
