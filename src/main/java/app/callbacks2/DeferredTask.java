/*
 * Runs one of two deferred jobs, chosen by an integer kind fixed at construction, with target cast
 * to the type that job needs. Kind 0 redraws a CartActivity from shared state. It reads the Cart
 * singleton for the product count and total, toggles the empty-cart view and the prescription
 * hint, and rewrites the total text and its accessibility description. It then refreshes the cart
 * list adapter and fills the discount progress bar and message from the AutomaticDiscount
 * singleton. Kind 1 hands the target to FirebaseMessaging.i, and any other kind falls out of the
 * switch with no effect.
 */
package app.callbacks2;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CartBinding;
import app.ui.swipe.AppUtils;
import utils.DateUtils;
import app.util.TextStyles;
import com.google.firebase.messaging.FirebaseMessaging;
import com.caltanor.core.R;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.enums.CouponType;
import com.caltanor.core.singletons.AutomaticDiscount;
import com.caltanor.core.singletons.Cart;

import java.lang.ref.WeakReference;

/**
 * The caller pairs kind and target. A mismatch only shows up inside run, as a ClassCastException
 * when the cast for that kind fails.
 */
final public class DeferredTask implements Runnable {
    /**
     * 0 selects the cart refresh and 1 the FirebaseMessaging call; any other value makes run do
     * nothing.
     */
    public final int kind;
    /**
     * Must be a CartActivity for kind 0 and a FirebaseMessaging for kind 1; it is not read for
     * other kinds.
     */
    public final Object target;

    /**
     * Arguments come target first, then kind, the reverse of the field order.
     */
    public DeferredTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Every path through kind 0 ends in a return, so execution never falls through into kind 1
        // even though the switch has no break.
        switch (this.kind) {
            case 0:
                // read only so that the activity class is initialized
                int stable = CartActivity.stable;
                CartActivity cartActivity = (CartActivity) this.target;
                ga.k_2.f(cartActivity, "this$0");
                Cart.Companion cartCompanion = Cart.Companion;
                // An empty cart (count 0) shows emptyCartView with VISIBLE (0), and any other
                // count hides it with GONE (8). The total, hint, list and discount bar below are
                // updated in both branches.
                if (cartCompanion.loadSingleton().getProductsCount() == 0) {
                    CartBinding emptyBinding = cartActivity.binding;
                    // binding is re-read from the activity before each use. If it is null at any
                    // step, the run ends with the NullPointerException from throw null, and view
                    // changes already made stay in place.
                    if (emptyBinding == null) {
                        ga.k_2.m("binding");
                        throw null;
                    }
                    View view = emptyBinding.emptyCartView;
                    ga.k_2.e(view, "emptyCartView");
                    view.setVisibility(0);
                } else {
                    CartBinding emptyBinding = cartActivity.binding;
                    if (emptyBinding == null) {
                        ga.k_2.m("binding");
                        throw null;
                    }
                    View view2 = emptyBinding.emptyCartView;
                    ga.k_2.e(view2, "emptyCartView");
                    view2.setVisibility(8);
                }
                CartBinding totalBinding = cartActivity.binding;
                if (totalBinding == null) {
                    ga.k_2.m("binding");
                    throw null;
                }
                // This text and the content description below both come from Cart's getTotal, each
                // read through its own loadSingleton call.
                totalBinding.totalPriceTextView.setText(AppUtils.formatCurrency(cartCompanion.loadSingleton().getTotal()));
                CartBinding hintBinding = cartActivity.binding;
                if (hintBinding == null) {
                    ga.k_2.m("binding");
                    throw null;
                }
                View view3 = hintBinding.prescriptionRetentionHint;
                ga.k_2.e(view3, "prescriptionRetentionHint");
                // The hint is visible only when the cart reports prescription retention and is set
                // to GONE otherwise, so every completed run resets it from the current cart.
                view3.setVisibility(!cartCompanion.loadSingleton().hasPrescriptionRetention() ? 8 : 0);
                CartBinding descriptionBinding = cartActivity.binding;
                if (descriptionBinding == null) {
                    ga.k_2.m("binding");
                    throw null;
                }
                // The spoken description wraps the same formatted total in the
                // total_price_description string resource, with the total boxed as a Double before
                // formatting.
                descriptionBinding.totalPriceTextView.setContentDescription(cartActivity.getResources().getString(R.string.total_price_description, AppUtils.formatCurrency(Double.valueOf(cartCompanion.loadSingleton().getTotal()))));
                CartBinding listBinding = cartActivity.binding;
                if (listBinding == null) {
                    ga.k_2.m("binding");
                    throw null;
                }
                // With no adapter set this step is skipped. Otherwise the whole list is redrawn
                // through notifyDataSetChanged, not single rows.
                RecyclerView.Adapter adapter = listBinding.cartRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                AutomaticDiscount.Companion discountCompanion = AutomaticDiscount.Companion;
                discountCompanion.getClass();
                CouponType couponType = null;
                // With no AutomaticDiscount singleton, the discount block is skipped and the bar
                // container is hidden further down. With a singleton, every branch below returns
                // before that hide, so the container's visibility is left unchanged.
                if (AutomaticDiscount.singleton != null) {
                    AutomaticDiscount loadSingleton = discountCompanion.loadSingleton();
                    // cartTotal is read once here and used in every threshold test. The missing
                    // amounts below read the total again from the Cart singleton.
                    double cartTotal = cartCompanion.loadSingleton().getTotal();
                    if (loadSingleton != null) {
                        couponType = loadSingleton.getDiscountType();
                    }
                    // A null coupon type maps to -1. Otherwise the type's ordinal indexes the
                    // when-mapping table in CartActivity, and that table decides which of branches
                    // 1 to 4 a given type reaches.
                    int discountCase = couponType == null ? -1 : CartActivity.WhenMappings.$SwitchMap$com$caltanor$core$enums$CouponType[couponType.ordinal()];
                    // The plural prefix is the default. Each not-yet-reached branch switches to
                    // the singular "Falta " when less than 2.0 is missing.
                    String str = "Faltam ";
                    // Branch 1 announces a percent discount plus free shipping. Each of the four
                    // branches has the same two halves: below the minimum purchase value it shows
                    // partial progress and the amount still missing, and otherwise it shows full
                    // progress and a reached message.
                    if (discountCase == 1) {
                        if (cartTotal < loadSingleton.getMinPurchaseValue()) {
                            // Worked example: minimum 100.0 and total 75.0 give missingValue 25.0,
                            // scaledMissing 2500.0 and missingPercent 25.0, so the bar gets (int)
                            // 75.0 = 75. A total of 98.5 leaves 1.5 missing, gives progress (int)
                            // 98.5 = 98 by truncation, and takes the singular prefix.
                            double missingValue = loadSingleton.getMinPurchaseValue() - cartCompanion.loadSingleton().getTotal();
                            double scaledMissing = 100 * missingValue;
                            double missingPercent = scaledMissing / loadSingleton.getMinPurchaseValue();
                            CartBinding progressBinding = cartActivity.binding;
                            if (progressBinding == null) {
                                ga.k_2.m("binding");
                                throw null;
                            }
                            // Progress is the share already reached, truncated toward zero by the
                            // int cast. The reached branch sets the same bar to exactly 100.
                            progressBinding.discountProgressBar.setProgress((int) (100 - missingPercent));
                            if (missingValue < 2.0d) {
                                str = "Falta ";
                            }
                            // The discount value is cast to int before printing, so 12.5 appears
                            // as 12. The bold part of this HTML is the same text that is built
                            // below for highlighting.
                            Spanned spanned = DateUtils.fromHtml(str + AppUtils.formatCurrency(missingValue) + " para <b>desconto de " + ((int) loadSingleton.getDiscountValue()) + "% + frete grátis</b>");
                            CartBinding textBinding = cartActivity.binding;
                            if (textBinding == null) {
                                ga.k_2.m("binding");
                                throw null;
                            }
                            textBinding.discountTextView.setText(spanned);
                            CartBinding styleBinding = cartActivity.binding;
                            if (styleBinding == null) {
                                ga.k_2.m("binding");
                                throw null;
                            }
                            TextView discountTextView = styleBinding.discountTextView;
                            ga.k_2.e(discountTextView, "discountTextView");
                            // highlight repeats the bold words of the message above from the same
                            // value and wording, and is passed to colorSubstring for this
                            // TextView. Any edit to one wording has to be made to the other to
                            // keep them equal.
                            StringBuilder highlightBuilder = new StringBuilder("desconto de ");
                            highlightBuilder.append((int) loadSingleton.getDiscountValue());
                            highlightBuilder.append("% + frete grátis");
                            String highlight = highlightBuilder.toString();
                            CartBinding colorBinding = cartActivity.binding;
                            if (colorBinding == null) {
                                ga.k_2.m("binding");
                                throw null;
                            }
                            // The color comes from the text_total_price_dark resource, resolved
                            // through X0.a_2.getColor with the root view's context. The return
                            // ends the whole run here.
                            TextStyles.colorSubstring(discountTextView, highlight, X0.a_2.getColor(colorBinding.rootView.getContext(), R.color.text_total_price_dark));
                            return;
                        }
                        // Reached case, with the total at or above the minimum: the bar is filled
                        // and the message says the reward was won.
                        CartBinding progressBinding = cartActivity.binding;
                        if (progressBinding == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        progressBinding.discountProgressBar.setProgress(100);
                        // The bold part is repeated exactly in highlight below, built from the
                        // same formatCurrency result and suffix.
                        Spanned spanned = DateUtils.fromHtml("Você ganhou <b>" + AppUtils.formatCurrency(loadSingleton.getDiscountValue()) + "% de desconto + frete grátis</b>");
                        CartBinding textBinding = cartActivity.binding;
                        if (textBinding == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        textBinding.discountTextView.setText(spanned);
                        CartBinding styleBinding = cartActivity.binding;
                        if (styleBinding == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        TextView discountTextView = styleBinding.discountTextView;
                        ga.k_2.e(discountTextView, "discountTextView");
                        String highlight = AppUtils.formatCurrency(loadSingleton.getDiscountValue()) + "% de desconto + frete grátis";
                        CartBinding colorBinding = cartActivity.binding;
                        if (colorBinding == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        TextStyles.colorSubstring(discountTextView, highlight, X0.a_2.getColor(colorBinding.rootView.getContext(), R.color.text_total_price_dark));
                        return;
                    }
                    // Branch 2 is free shipping only. Its message names no discount value, so the
                    // highlighted words are fixed literals.
                    if (discountCase == 2) {
                        if (cartTotal < loadSingleton.getMinPurchaseValue()) {
                            double missingValue = loadSingleton.getMinPurchaseValue() - cartCompanion.loadSingleton().getTotal();
                            double scaledMissing = 100 * missingValue;
                            double missingPercent = scaledMissing / loadSingleton.getMinPurchaseValue();
                            CartBinding progressBinding = cartActivity.binding;
                            if (progressBinding == null) {
                                ga.k_2.m("binding");
                                throw null;
                            }
                            progressBinding.discountProgressBar.setProgress((int) (100 - missingPercent));
                            if (missingValue < 2.0d) {
                                str = "Falta ";
                            }
                            // This uses the same missing-amount, progress and prefix logic as
                            // branch 1; only the wording and the fixed highlight differ.
                            Spanned spanned = DateUtils.fromHtml(str + AppUtils.formatCurrency(missingValue) + " para <b>frete grátis</b>");
                            CartBinding textBinding = cartActivity.binding;
                            if (textBinding == null) {
                                ga.k_2.m("binding");
                                throw null;
                            }
                            textBinding.discountTextView.setText(spanned);
                            CartBinding styleBinding = cartActivity.binding;
                            if (styleBinding == null) {
                                ga.k_2.m("binding");
                                throw null;
                            }
                            TextView discountTextView = styleBinding.discountTextView;
                            ga.k_2.e(discountTextView, "discountTextView");
                            CartBinding colorBinding = cartActivity.binding;
                            if (colorBinding == null) {
                                ga.k_2.m("binding");
                                throw null;
                            }
                            // This literal equals the bold text of the message above.
                            TextStyles.colorSubstring(discountTextView, "frete grátis", X0.a_2.getColor(colorBinding.rootView.getContext(), R.color.text_total_price_dark));
                            return;
                        }
                        CartBinding progressBinding = cartActivity.binding;
                        if (progressBinding == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        progressBinding.discountProgressBar.setProgress(100);
                        // The reached message ends with "!" inside the bold tag, so the highlight
                        // passed below includes it as well.
                        Spanned spanned = DateUtils.fromHtml("Você ganhou <b>frete grátis!</b>");
                        CartBinding textBinding = cartActivity.binding;
                        if (textBinding == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        textBinding.discountTextView.setText(spanned);
                        CartBinding styleBinding = cartActivity.binding;
                        if (styleBinding == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        TextView discountTextView = styleBinding.discountTextView;
                        ga.k_2.e(discountTextView, "discountTextView");
                        CartBinding colorBinding = cartActivity.binding;
                        if (colorBinding == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        TextStyles.colorSubstring(discountTextView, "frete grátis!", X0.a_2.getColor(colorBinding.rootView.getContext(), R.color.text_total_price_dark));
                        return;
                    }
                    // Branch 3 is a percent discount without free shipping.
                    if (discountCase == 3) {
                        if (cartTotal < loadSingleton.getMinPurchaseValue()) {
                            double missingValue = loadSingleton.getMinPurchaseValue() - cartCompanion.loadSingleton().getTotal();
                            double scaledMissing = 100 * missingValue;
                            double missingPercent = scaledMissing / loadSingleton.getMinPurchaseValue();
                            CartBinding progressBinding = cartActivity.binding;
                            if (progressBinding == null) {
                                ga.k_2.m("binding");
                                throw null;
                            }
                            progressBinding.discountProgressBar.setProgress((int) (100 - missingPercent));
                            if (missingValue < 2.0d) {
                                str = "Falta ";
                            }
                            // The percent is again the int-cast discount value; for example, 10.0
                            // prints as 10%.
                            Spanned spanned = DateUtils.fromHtml(str + AppUtils.formatCurrency(missingValue) + " para <b>desconto de " + ((int) loadSingleton.getDiscountValue()) + "%</b>");
                            CartBinding textBinding = cartActivity.binding;
                            if (textBinding == null) {
                                ga.k_2.m("binding");
                                throw null;
                            }
                            textBinding.discountTextView.setText(spanned);
                            CartBinding styleBinding = cartActivity.binding;
                            if (styleBinding == null) {
                                ga.k_2.m("binding");
                                throw null;
                            }
                            TextView discountTextView = styleBinding.discountTextView;
                            ga.k_2.e(discountTextView, "discountTextView");
                            // The highlight is built from the same int cast, so it matches the
                            // bold text above for any discount value.
                            String highlight = "desconto de " + ((int) loadSingleton.getDiscountValue()) + "%";
                            CartBinding colorBinding = cartActivity.binding;
                            if (colorBinding == null) {
                                ga.k_2.m("binding");
                                throw null;
                            }
                            TextStyles.colorSubstring(discountTextView, highlight, X0.a_2.getColor(colorBinding.rootView.getContext(), R.color.text_total_price_dark));
                            return;
                        }
                        CartBinding progressBinding = cartActivity.binding;
                        if (progressBinding == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        progressBinding.discountProgressBar.setProgress(100);
                        // The reached text formats the value with formatCurrency and appends "% de
                        // desconto!", and that text is repeated verbatim as highlight below.
                        Spanned spanned = DateUtils.fromHtml("Você ganhou <b>" + AppUtils.formatCurrency(loadSingleton.getDiscountValue()) + "% de desconto!</b>");
                        CartBinding textBinding = cartActivity.binding;
                        if (textBinding == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        textBinding.discountTextView.setText(spanned);
                        CartBinding styleBinding = cartActivity.binding;
                        if (styleBinding == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        TextView discountTextView = styleBinding.discountTextView;
                        ga.k_2.e(discountTextView, "discountTextView");
                        String highlight = AppUtils.formatCurrency(loadSingleton.getDiscountValue()) + "% de desconto!";
                        CartBinding colorBinding = cartActivity.binding;
                        if (colorBinding == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        TextStyles.colorSubstring(discountTextView, highlight, X0.a_2.getColor(colorBinding.rootView.getContext(), R.color.text_total_price_dark));
                        return;
                    }
                    // Only branch 4 remains. The value -1 (no coupon type) and any other mapped
                    // value return here without touching the bar, the text or the container.
                    if (discountCase != 4) {
                        return;
                    }
                    // Branch 4 states the discount as a formatted currency amount with no % sign,
                    // both while it is still missing and once it is reached.
                    if (cartTotal < loadSingleton.getMinPurchaseValue()) {
                        // Worked example: minimum 50.0 and total 40.0 leave 10.0 missing, which is
                        // 20.0 percent, so progress is 80 and the plural prefix is kept.
                        double missingValue = loadSingleton.getMinPurchaseValue() - cartCompanion.loadSingleton().getTotal();
                        double scaledMissing = 100 * missingValue;
                        double missingPercent = scaledMissing / loadSingleton.getMinPurchaseValue();
                        CartBinding progressBinding = cartActivity.binding;
                        if (progressBinding == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        progressBinding.discountProgressBar.setProgress((int) (100 - missingPercent));
                        if (missingValue < 2.0d) {
                            str = "Falta ";
                        }
                        // Both the missing amount and the discount value go through formatCurrency
                        // here, and the bold part is rebuilt below as highlight.
                        Spanned spanned = DateUtils.fromHtml(str + AppUtils.formatCurrency(missingValue) + " para <b>desconto de " + AppUtils.formatCurrency(loadSingleton.getDiscountValue()) + "</b>");
                        CartBinding textBinding = cartActivity.binding;
                        if (textBinding == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        textBinding.discountTextView.setText(spanned);
                        CartBinding styleBinding = cartActivity.binding;
                        if (styleBinding == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        TextView discountTextView = styleBinding.discountTextView;
                        ga.k_2.e(discountTextView, "discountTextView");
                        String highlight = "desconto de " + AppUtils.formatCurrency(loadSingleton.getDiscountValue());
                        CartBinding colorBinding = cartActivity.binding;
                        if (colorBinding == null) {
                            ga.k_2.m("binding");
                            throw null;
                        }
                        TextStyles.colorSubstring(discountTextView, highlight, X0.a_2.getColor(colorBinding.rootView.getContext(), R.color.text_total_price_dark));
                        return;
                    }
                    CartBinding progressBinding = cartActivity.binding;
                    if (progressBinding == null) {
                        ga.k_2.m("binding");
                        throw null;
                    }
                    progressBinding.discountProgressBar.setProgress(100);
                    // The reached text and its highlight share the formatted value and the " de
                    // desconto!" suffix.
                    Spanned spanned = DateUtils.fromHtml("Você ganhou <b>" + AppUtils.formatCurrency(loadSingleton.getDiscountValue()) + " de desconto!</b>");
                    CartBinding textBinding = cartActivity.binding;
                    if (textBinding == null) {
                        ga.k_2.m("binding");
                        throw null;
                    }
                    textBinding.discountTextView.setText(spanned);
                    CartBinding styleBinding = cartActivity.binding;
                    if (styleBinding == null) {
                        ga.k_2.m("binding");
                        throw null;
                    }
                    TextView discountTextView = styleBinding.discountTextView;
                    ga.k_2.e(discountTextView, "discountTextView");
                    String highlight = AppUtils.formatCurrency(loadSingleton.getDiscountValue()) + " de desconto!";
                    CartBinding colorBinding = cartActivity.binding;
                    if (colorBinding == null) {
                        ga.k_2.m("binding");
                        throw null;
                    }
                    TextStyles.colorSubstring(discountTextView, highlight, X0.a_2.getColor(colorBinding.rootView.getContext(), R.color.text_total_price_dark));
                    return;
                }
                // Reached only when the AutomaticDiscount singleton was null; the whole discount
                // bar container is hidden with GONE (8).
                CartBinding barBinding = cartActivity.binding;
                if (barBinding == null) {
                    ga.k_2.m("binding");
                    throw null;
                }
                View view4 = barBinding.discountBarContainer;
                ga.k_2.e(view4, "discountBarContainer");
                view4.setVisibility(8);
                return;
            // Kind 1 does not touch the cart at all. A target that is not a FirebaseMessaging
            // fails the cast.
            case 1:
                FirebaseMessaging.i((FirebaseMessaging) this.target);
                return;
        }
    }
}
