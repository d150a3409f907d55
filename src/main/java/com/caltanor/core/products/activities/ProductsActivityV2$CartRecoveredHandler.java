/*
 * Reacts to the cart-recovered value observed from the product list view model, and does nothing
 * when the value is true. On false it resets a stored flag and the Cart singleton, asks the new
 * cart to recover, sends a CRM home view event when the CRM module is present, re-registers the
 * customer market and logs the offers screen. When the CRM session is active but not logged in and
 * the brand uses one particular CRM, it also shows a confirmation dialog inviting the user to that
 * brand's offers. The result is Unit, as Function1 needs a return value.
 */
package com.caltanor.core.products.activities;

import android.content.Context;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.BrandCRM;
import com.caltanor.core.singletons.Cart;

import app.checkout.DismissibleDialogFragment;

import kotlin.jvm.functions.Function1;

import app.auth.ScreenTracker;

import jvm.Intrinsics;
import jvm.Lambda;

import app.handlers.FocusOrLoginLambda;
import app.handlers.ProductsV2ActionLambda;

import kotlin.Unit;

import text.MessageBuilder;

import types.DialogType;
import app.screens.ScreenType;

import app.crm2.CrmSessionState;
import app.crm2.SendHomeViewEvent;

public final class ProductsActivityV2$CartRecoveredHandler extends Lambda implements Function1 {
    /**
     * The activity serves as the Context for string lookup, screen logging, the recovery lambda
     * and the dialog.
     */
    public final ProductsActivityV2 activity;

    @Override
    public final Object invoke(Object o) {
        if (!(Boolean) o) {
            Context context = activity;
            CoreApplication.getDb().putBoolean("SHOWED_RECOMMENDED_CART_PRODUCTS", Boolean.FALSE);
            String missingName = null;
            // The stored Cart is cleared first, so recover is called on whatever instance
            // getInstance supplies after the reset, not on the previous cart.
            Cart.Companion.setInstance(null);
            Cart.Companion.getInstance().recover(new ProductsV2ActionLambda(context, 0));
            if (CrmSessionState.hasModule(com.caltanor.core.model.brand.Module.CRM)) {
                SendHomeViewEvent.INSTANCE.invoke();
            }
            ProductsActivityV2.registerCustomerMarket();
            ScreenTracker.logScreenView(ScreenType.OFFERS, context);
            if (!CoreApplication.getDb().getBoolean("IS_CRM_LOGGED") && CrmSessionState.isCrmActive()) {
                BrandCRM crm = CrmSessionState.getBrandCrm();
                // The CRM name is read null-safely, so a missing BrandCRM yields null here rather
                // than an exception.
                if (Intrinsics.a(crm != null ? crm.getCrm() : null, "propz")) {
                    String title = context.getString(2131951683);
                    Intrinsics.e(title, "getString(...)");
                    DialogType dialogType = DialogType.CONFIRMATION;
                    BrandCRM brandCrm = CrmSessionState.getBrandCrm();
                    // The brand CRM is read a second time; if it is null at this point,
                    // missingName (null) is passed in place of the brand name.
                    String message = MessageBuilder.concat("Conhe\u00e7a as ofertas do ", brandCrm != null ? brandCrm.getName() : missingName);
                    FocusOrLoginLambda focusOrLoginLambda = new FocusOrLoginLambda(context, 0);
                    new DismissibleDialogFragment(context, title, dialogType, message, null, focusOrLoginLambda, 1008).show();
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ProductsActivityV2$CartRecoveredHandler(ProductsActivityV2 activity) {
        super(1);
        this.activity = activity;
    }
}
