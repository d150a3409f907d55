/*
 * Handles the result of a barcode lookup started from the scanner screen, which arrives as a
 * product plus an error message. It first closes the shared progress dialog. It then either opens
 * a product detail screen for the product or hands the failed barcode back to the caller. Either
 * way, it posts a kind-0 ViewUpdateTask on the main looper 1.5 seconds later. That task makes the
 * scanner activity the scanner's result handler again and shows its camera preview.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.crm2.CrmSessionState;
import dialogs.DialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lists.ListUtils;

import com.caltanor.core.AppConfigProvider;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.activities.BarScannerActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.brand.Business;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

public final class BarcodeProductHandler extends Lambda implements Function2 {
    public final BarScannerActivity activity;
    public final String barcode;

    public BarcodeProductHandler(BarScannerActivity barScannerActivity, String str) {
        super(2);
        this.activity = barScannerActivity;
        this.barcode = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Class cls;
        Product product = (Product) obj;
        String str = (String) obj2;
        // DialogHolder.dialog is a shared static slot; it is dismissed only when present and still
        // showing.
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = DialogHolder.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        BarScannerActivity barScannerActivity = this.activity;
        // A null error message means the lookup succeeded; the product must then be non-null, or
        // checkNotNull throws before any screen opens.
        if (str == null) {
            Intrinsics.checkNotNull(product);
            Mix mix = new Mix(1, ListUtils.listOf(product));
            Category category = Category.Companion.defaultCategory();
            Brand brand = CrmSessionState.getCurrentBrand();
            Business business;
            // ProductDetailActivityV2 is chosen when the session brand's business id is 3, or else
            // when the configured brand id is 349; every other case gets ProductDetailActivity.
            // The config is only read when the brand check fails, and a missing config throws.
            if (brand == null || (business = brand.getBusiness()) == null || business.getId() != 3) {
                CaltanorCoreConfig config = AppConfigProvider.Companion.getInstance().config;
                Intrinsics.checkNotNull(config);
                if (config.getBrandId() != 349) {
                    cls = ProductDetailActivity.class;
                } else {
                    cls = ProductDetailActivityV2.class;
                }
            } else {
                cls = ProductDetailActivityV2.class;
            }
            // The product is wrapped as a one-item Mix shown at position 0 under the default
            // category, tagged with the SEARCHING origin.
            Intent intent = new Intent(barScannerActivity, (Class<?>) cls);
            intent.putExtra("mix", mix);
            intent.putExtra("position", 0);
            intent.putExtra("category", category);
            intent.putExtra("origin", OrderItemOrigin.SEARCHING);
            barScannerActivity.startActivity(intent);
        } else {
            // On failure the scanner finishes with RESULT_CANCELED and the scanned barcode under
            // "failed_barcode", so the calling screen can react to it.
            Intent intent2 = new Intent();
            intent2.putExtra("failed_barcode", this.barcode);
            barScannerActivity.setResult(0, intent2);
            barScannerActivity.finish();
        }
        new Handler(Looper.getMainLooper()).postDelayed(new ViewUpdateTask(this.activity, 0), 1500);
        return Unit.INSTANCE;
    }
}
