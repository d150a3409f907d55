/*
 * Opens the CRM login screen from the products screen when invoked. It builds an explicit Intent
 * for the login activity, adds a "resultCode" extra of 1, and gives the Intent to the products
 * activity's launcher field instead of starting it directly.
 */
package actions;

import android.content.Intent;
import com.caltanor.core.mercacrm.activities.MercaCRMForYouLoginActivity;
import com.caltanor.core.products.activities.ProductsActivityV2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginPromptAction implements Function0<Unit> {
    public final ProductsActivityV2 activity;
    public final int kind;

    public LoginPromptAction(ProductsActivityV2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        Intent intent = new Intent(activity, MercaCRMForYouLoginActivity.class);
        intent.putExtra("resultCode", 1);
        activity.activityLauncher.a(intent);
        return Unit.INSTANCE;
    }
}
