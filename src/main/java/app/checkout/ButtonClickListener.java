/*
 * Runs one of five click actions, chosen by the kind given at construction. The actions are:
 * notify the server that a customer arrived for a market, close a delivery sheet, accept or reject
 * an email typed in a dialog, move the tutorial pager one page forward, or call a callback with
 * null. kind and owner are final, so a listener keeps the same action for its whole life. onClick
 * casts owner to the type its branch needs on every click.
 */
package app.checkout;

import android.util.Patterns;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.caltanor.core.TutorialAppActivity;

import app.network.ApiService;
import app.network.BrandCrmStore;
import app.categories.BrandCategories;
import app.databinding.DialogBinding;
import app.databinding.TutorialBinding;
import dialogs.DialogHolder;

/**
 * The owner type depends on kind: 0 ActionDialog, 1 DeliveryMethodSheetFragment, 2
 * DismissibleDialogFragment, 3 TutorialAppActivity, and any other value an kotlin.jvm.functions.Function1 callback. A
 * wrong owner fails the cast with ClassCastException.
 */
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 pick their own branch; every other value, negative ones included, goes to the
     * default branch.
     */
    public final int kind;
    public final Object owner;
    public ButtonClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final void onClick(View p1) {
        switch (this.kind) {
            case 0: {
                ActionDialog n = (ActionDialog) this.owner;
                ga.k_2.f(n, "this$0");
                // The dialog holder is shown before the request starts. The response goes to a
                // BrandCategories built from this dialog with the value 3, not back to this
                // listener.
                DialogHolder.show(n.dialogHolder);
                BrandCrmStore companion = BrandCrmStore.INSTANCE;
                ApiService api = companion.getApiService();
                BrandCategories cb = new BrandCategories(n, 3);
                api.notifyCustomerArrived(n.marketId, cb);
                break;
            }
            case 1: {
                DeliveryMethodSheetFragment n3 = (DeliveryMethodSheetFragment) this.owner;
                ga.k_2.f(n3, "this$0");
                n3.dismiss();
                break;
            }
            case 2: {
                DismissibleDialogFragment n5 = (DismissibleDialogFragment) this.owner;
                ga.k_2.f(n5, "this$0");
                // The binding is read again before the error is set. If it is null at either read,
                // the branch throws instead of doing nothing.
                DialogBinding binding = n5.binding;
                if (binding != null) {
                    String text = binding.input.getText().toString();
                    // Only text matching Patterns.EMAIL_ADDRESS is submitted. "abc" keeps the
                    // dialog open with an error on the input, while a matching address goes to the
                    // callback and the dialog is dismissed.
                    if (Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
                        kotlin.jvm.functions.Function1<String, kotlin.Unit> emailSubmitted = n5.onEmailSubmitted;
                        // The callback is optional; the dialog is dismissed whether or not one is
                        // set.
                        if (emailSubmitted != null) {
                            emailSubmitted.invoke(text);
                        }
                        n5.dismiss();
                    } else {
                        DialogBinding binding2 = n5.binding;
                        if (binding2 != null) {
                            binding2.input.setError("Email invalido");
                        } else {
                            ga.k_2.m("binding");
                            throw null;
                        }
                    }
                } else {
                    ga.k_2.m("binding");
                    throw null;
                }
                break;
            }
            case 3: {
                TutorialAppActivity n2 = (TutorialAppActivity) this.owner;
                ga.k_2.f(n2, "this$0");
                TutorialBinding tutorialBinding = n2.tutorialBinding;
                if (tutorialBinding != null) {
                    ViewPager2 pager = tutorialBinding.pager;
                    // Moves the pager forward by exactly one page from its current index, e.g.
                    // from page 2 to page 3. A null tutorial binding throws instead.
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                } else {
                    ga.k_2.m("bindingTutorial");
                    throw null;
                }
                break;
            }
            default: {
                // Every kind outside 0 to 3 lands here, so the owner must be a one-argument
                // callback, and it always receives null.
                kotlin.jvm.functions.Function1 n4 = (kotlin.jvm.functions.Function1) this.owner;
                ga.k_2.f(n4, "$onSelectedCouponCallback");
                n4.invoke(null);
                break;
            }
        }
    }
}
