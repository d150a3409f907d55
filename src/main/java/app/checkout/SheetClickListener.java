/*
 * Click listener whose int type decides how target is read. Type 0 dismisses a SheetOwner sheet,
 * and type 1 dismisses an InfoDialog. Any other type treats target as an OfferCRM and opens a
 * product detail screen for its barcode in the configured market.
 */
package app.checkout;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltanor.core.AppConfigProvider;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.brand.Business;
import com.caltanor.core.model.crm.OfferCRM;

import app.crm2.CrmSessionState;
import kotlin.jvm.internal.Intrinsics;

public final class SheetClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Typed as Object because it holds a sheet, a dialog or an offer depending on type; a mismatch
     * makes the cast in onClick throw ClassCastException.
     */
    public final Object target;

    public SheetClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BottomSheetDialogFragment sheetOwner = (SheetOwner) this.target;
                Intrinsics.checkNotNullParameter(sheetOwner, "this$0");
                sheetOwner.dismiss();
                return;
            case 1:
                Dialog dialog = (InfoDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            default:
                OfferCRM offerCRM = (OfferCRM) this.target;
                Intrinsics.checkNotNullParameter(offerCRM, "$offerCRM");
                Context context = view.getContext();
                Brand brand = CrmSessionState.getCurrentBrand();
                AppConfigProvider.Companion holder = AppConfigProvider.holder;
                Business business;
                Class<?> detailActivityClass;
                // ProductDetailActivityV2 is chosen when the current brand's business id is 3, or
                // otherwise when the configured brand id is 349; all other cases use
                // ProductDetailActivity. A null brand or business goes on to the config check.
                if (brand == null || (business = brand.getBusiness()) == null || business.getId() != 3) {
                    CaltanorCoreConfig config = holder.getInstance().config;
                    Intrinsics.checkNotNull(config);
                    if (config.getBrandId() != 349) {
                        detailActivityClass = ProductDetailActivity.class;
                    } else {
                        detailActivityClass = ProductDetailActivityV2.class;
                    }
                } else {
                    detailActivityClass = ProductDetailActivityV2.class;
                }
                Intent intent = new Intent(context, detailActivityClass);
                // The config is read again here and must be non-null, or checkNotNull throws
                // NullPointerException.
                CaltanorCoreConfig config = holder.getInstance().config;
                Intrinsics.checkNotNull(config);
                // The market id is sent in its string form; for example, 12 becomes "12". The
                // barcode extra comes straight from the offer.
                intent.putExtra("deeplink_market_id", String.valueOf(config.getMarketId()));
                intent.putExtra("deeplink_barcode", offerCRM.getBarcode());
                // The view's own context starts the activity, the same context the intent was
                // built with.
                view.getContext().startActivity(intent);
                return;
        }
    }
}
