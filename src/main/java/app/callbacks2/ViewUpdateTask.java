/*
 * Runs one of two deferred UI refreshes, chosen by an integer kind, on an activity passed as an
 * untyped target. Kind 0 re-arms a BarScannerActivity: BarcodeProductHandler posts it 1.5 seconds
 * after a lookup, and it restores the scanner's result handler and shows the camera preview. Kind
 * 1 redraws a CartActivityV2 from the Cart and AutomaticDiscount singletons, covering the cart
 * views and the discount progress bar and message. The target's class must match the kind, or the
 * cast in run throws ClassCastException; any other kind does nothing.
 */
package app.callbacks2;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import camera.CameraPreview;
import databinding.ActivityCartV2Binding;
import app.ui.swipe.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import scanner.ScannerView;
import text.MessageBuilder;
import utils.DateUtils;
import app.util.TextStyles;

import com.caltanor.core.activities.BarScannerActivity;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.enums.CouponType;
import com.caltanor.core.singletons.AutomaticDiscount;
import com.caltanor.core.singletons.Cart;

public final class ViewUpdateTask implements Runnable {
    /**
     * Selects the branch in run: 0 for the scanner, 1 for the cart; other values fall through the
     * switch and do nothing.
     */
    public final int kind;
    /**
     * The activity to update; its runtime class must be BarScannerActivity for kind 0 and
     * CartActivityV2 for kind 1.
     */
    public final Object target;

    /**
     * Arguments come target first and kind second, the reverse of the field order, as in new
     * ViewUpdateTask(activity, 0).
     */
    public ViewUpdateTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 runs on the main looper once BarcodeProductHandler's 1.5-second delay
            // expires, whether the lookup succeeded or failed.
            case 0:
                BarScannerActivity scannerActivity = (BarScannerActivity) this.target;
                Intrinsics.checkNotNullParameter(scannerActivity, "this$0");
                ScannerView scannerView = scannerActivity.mScannerView;
                if (scannerView != null) {
                    // Making the activity the result handler again lets the scanner deliver the
                    // next scan to it; an unset mScannerView throws
                    // UninitializedPropertyAccessException rather than being skipped.
                    scannerView.resultHandler = scannerActivity;
                    CameraPreview preview = scannerView.preview;
                    // A null preview leaves the result handler restored but shows no camera.
                    if (preview != null) {
                        preview.show();
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mScannerView");
                throw null;
            case 1: {
                // Kind 1 reads the Cart singleton at run time, so the views reflect the cart when
                // the task runs, not when it was created.
                CartActivityV2 cartActivity = (CartActivityV2) this.target;
                Intrinsics.checkNotNullParameter(cartActivity, "this$0");
                // Visibility 0 is VISIBLE and 8 is GONE, so the empty-cart placeholder appears
                // only when the cart holds zero items.
                if (Cart.Companion.getInstance().getItemCount() == 0) {
                    ActivityCartV2Binding binding = cartActivity.binding;
                    if (binding != null) {
                        View view = binding.emptyCartView;
                        Intrinsics.checkNotNullExpressionValue(view, "emptyCartView");
                        view.setVisibility(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivityCartV2Binding binding = cartActivity.binding;
                    if (binding != null) {
                        View view2 = binding.emptyCartView;
                        Intrinsics.checkNotNullExpressionValue(view2, "emptyCartView");
                        view2.setVisibility(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Each step rereads cartActivity.binding and throws if it is unset, so this task
                // must not run before the activity assigns its binding.
                ActivityCartV2Binding totalBinding = cartActivity.binding;
                if (totalBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The cart total is formatted by AppUtils.formatCurrency and inserted into a
                // string resource for the visible total text.
                String string = cartActivity.getString(2131951731, AppUtils.formatCurrency(Double.valueOf(Cart.Companion.getInstance().getTotal())));
                totalBinding.totalTextView.setText(string);
                ActivityCartV2Binding hintBinding = cartActivity.binding;
                if (hintBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view3 = hintBinding.prescriptionRetentionHint;
                Intrinsics.checkNotNullExpressionValue(view3, "prescriptionRetentionHint");
                // The prescription hint is GONE unless the cart reports prescription retention.
                view3.setVisibility(!Cart.Companion.getInstance().hasPrescriptionRetention() ? 8 : 0);
                ActivityCartV2Binding descriptionBinding = cartActivity.binding;
                if (descriptionBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The content description uses its own string resource but the same formatted
                // total, so accessibility services read the amount that is shown.
                String string2 = cartActivity.getResources().getString(2131951651, AppUtils.formatCurrency(Double.valueOf(Cart.Companion.getInstance().getTotal())));
                descriptionBinding.totalTextView.setContentDescription(string2);
                ActivityCartV2Binding listBinding = cartActivity.binding;
                if (listBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The cart list is redrawn in full; when no adapter is attached yet, the refresh
                // is skipped.
                RecyclerView.Adapter<?> adapter = listBinding.cartRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                AutomaticDiscount.Companion companion = AutomaticDiscount.Companion;
                // The discount section depends on AutomaticDiscount.singleton being set; when it
                // is not, the else branch at the end hides the whole discount bar container.
                if (AutomaticDiscount.singleton != null) {
                    AutomaticDiscount discount = companion.getInstance();
                    double total = Cart.Companion.getInstance().getTotal();
                    CouponType discountType = discount != null ? discount.getDiscountType() : null;
                    // A null discount type gives -1, which lands in the default branch. Otherwise
                    // the enum ordinal goes through the activity's switch table, and the cases
                    // below match the results 1 to 4.
                    int mapping = discountType == null ? -1 : CartActivityV2.WhenMappings.$SwitchMap$com$caltanor$core$enums$CouponType[discountType.ordinal()];
                    // Every case that breaks out of the switch sets both of these; the default
                    // branch returns before they are read.
                    TextView discountTextView;
                    String highlighted;
                    // 1: percentage + free shipping, 2: free shipping, 3: percentage, 4: fixed value
                    switch (mapping) {
                        case 1: {
                            // Below the minimum purchase, the bar shows progress toward the
                            // threshold. Example: a minimum of 200.00 and a total of 150.00 give
                            // missing 50.00, missingPercent 25.0 and progress (int)(100 - 25) =
                            // 75.
                            if (total < discount.getMinPurchaseValue()) {
                                double missing = discount.getMinPurchaseValue() - Cart.Companion.getInstance().getTotal();
                                // missingPercent is the share of the minimum still to spend: it is
                                // above 0 here, and reaches 100 at a zero total, which gives an
                                // empty bar.
                                double missingPercent = 100.0d * missing / discount.getMinPurchaseValue();
                                ActivityCartV2Binding progressBinding = cartActivity.binding;
                                if (progressBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The cast truncates toward zero, so a computed 74.6 sets progress
                                // to 74.
                                progressBinding.discountProgressBar.setProgress((int) (100.0d - missingPercent));
                                // The singular "Falta " is used when less than 2.00 is missing, as
                                // with 1.50; from 2.00 up, the plural "Faltam " is used.
                                String prefix = missing < 2.0d ? "Falta " : "Faltam ";
                                // The text is parsed as HTML so the reward phrase is bold; the
                                // percent is cast to int, so a value of 10.5 appears as 10.
                                Spanned spanned = DateUtils.fromHtml(prefix + AppUtils.formatCurrency(Double.valueOf(missing)) + " para <b>desconto de " + ((int) discount.getDiscountValue()) + "% + frete grátis</b>");
                                ActivityCartV2Binding textBinding = cartActivity.binding;
                                if (textBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                textBinding.discountTextView.setText(spanned);
                                ActivityCartV2Binding viewBinding = cartActivity.binding;
                                if (viewBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                discountTextView = viewBinding.discountTextView;
                                Intrinsics.checkNotNullExpressionValue(discountTextView, "discountTextView");
                                // highlighted is the substring that colorSubstring paints after
                                // the switch; it is built from the same int percent and phrase
                                // pieces as the bold part of the message.
                                highlighted = MessageBuilder.wrap((int) discount.getDiscountValue(), "desconto de ", "% + frete grátis");
                            } else {
                                ActivityCartV2Binding progressBinding = cartActivity.binding;
                                if (progressBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Once the total reaches or passes the minimum, the bar is filled
                                // to 100 and the reward-earned message replaces the
                                // remaining-amount one.
                                progressBinding.discountProgressBar.setProgress(100);
                                Spanned spanned = DateUtils.fromHtml("Você ganhou <b>" + AppUtils.formatCurrency(Double.valueOf(discount.getDiscountValue())) + "% de desconto + frete grátis</b>");
                                ActivityCartV2Binding textBinding = cartActivity.binding;
                                if (textBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                textBinding.discountTextView.setText(spanned);
                                ActivityCartV2Binding viewBinding = cartActivity.binding;
                                if (viewBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                discountTextView = viewBinding.discountTextView;
                                Intrinsics.checkNotNullExpressionValue(discountTextView, "discountTextView");
                                // Built from the same formatted value and suffix as the bold part
                                // above, so the coloring can find it in the message.
                                highlighted = MessageBuilder.concat(AppUtils.formatCurrency(Double.valueOf(discount.getDiscountValue())), "% de desconto + frete grátis");
                            }
                            break;
                        }
                        case 2: {
                            // Free shipping carries no value to show, so only the remaining amount
                            // varies and the highlighted text is a fixed phrase.
                            if (total < discount.getMinPurchaseValue()) {
                                double missing = discount.getMinPurchaseValue() - Cart.Companion.getInstance().getTotal();
                                double missingPercent = 100.0d * missing / discount.getMinPurchaseValue();
                                ActivityCartV2Binding progressBinding = cartActivity.binding;
                                if (progressBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                progressBinding.discountProgressBar.setProgress((int) (100.0d - missingPercent));
                                String prefix = missing < 2.0d ? "Falta " : "Faltam ";
                                // Example: a minimum of 100.00 and a total of 98.50 leave 1.50
                                // missing. The prefix is "Falta ", the bar shows (int)(100 - 1.5)
                                // = 98, and the text ends with the bold shipping phrase.
                                Spanned spanned = DateUtils.fromHtml(prefix + AppUtils.formatCurrency(Double.valueOf(missing)) + " para <b>frete grátis</b>");
                                ActivityCartV2Binding textBinding = cartActivity.binding;
                                if (textBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                textBinding.discountTextView.setText(spanned);
                                ActivityCartV2Binding viewBinding = cartActivity.binding;
                                if (viewBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                discountTextView = viewBinding.discountTextView;
                                Intrinsics.checkNotNullExpressionValue(discountTextView, "discountTextView");
                                // This phrase is exactly the bold text of the message above, so
                                // colorSubstring can locate it.
                                highlighted = "frete grátis";
                            } else {
                                ActivityCartV2Binding progressBinding = cartActivity.binding;
                                if (progressBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                progressBinding.discountProgressBar.setProgress(100);
                                // The earned message contains no amount, so only the full bar and
                                // the fixed text change.
                                Spanned spanned = DateUtils.fromHtml("Você ganhou <b>frete grátis!</b>");
                                ActivityCartV2Binding textBinding = cartActivity.binding;
                                if (textBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                textBinding.discountTextView.setText(spanned);
                                ActivityCartV2Binding viewBinding = cartActivity.binding;
                                if (viewBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                discountTextView = viewBinding.discountTextView;
                                Intrinsics.checkNotNullExpressionValue(discountTextView, "discountTextView");
                                // The exclamation mark is included so the phrase matches the
                                // earned message's bold text exactly.
                                highlighted = "frete grátis!";
                            }
                            break;
                        }
                        case 3: {
                            // Same threshold rule as the other types; the pending message names
                            // the int-truncated percent without shipping, so 15.0 appears as 15.
                            if (total < discount.getMinPurchaseValue()) {
                                double missing = discount.getMinPurchaseValue() - Cart.Companion.getInstance().getTotal();
                                double missingPercent = 100.0d * missing / discount.getMinPurchaseValue();
                                ActivityCartV2Binding progressBinding = cartActivity.binding;
                                if (progressBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                progressBinding.discountProgressBar.setProgress((int) (100.0d - missingPercent));
                                String prefix = missing < 2.0d ? "Falta " : "Faltam ";
                                Spanned spanned = DateUtils.fromHtml(prefix + AppUtils.formatCurrency(Double.valueOf(missing)) + " para <b>desconto de " + ((int) discount.getDiscountValue()) + "%</b>");
                                ActivityCartV2Binding textBinding = cartActivity.binding;
                                if (textBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                textBinding.discountTextView.setText(spanned);
                                ActivityCartV2Binding viewBinding = cartActivity.binding;
                                if (viewBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                discountTextView = viewBinding.discountTextView;
                                Intrinsics.checkNotNullExpressionValue(discountTextView, "discountTextView");
                                // Built from the same int percent and phrase pieces as the bold
                                // part above, so the coloring lines up with it.
                                highlighted = MessageBuilder.wrap((int) discount.getDiscountValue(), "desconto de ", "%");
                            } else {
                                ActivityCartV2Binding progressBinding = cartActivity.binding;
                                if (progressBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                progressBinding.discountProgressBar.setProgress(100);
                                Spanned spanned = DateUtils.fromHtml("Você ganhou <b>" + AppUtils.formatCurrency(Double.valueOf(discount.getDiscountValue())) + "% de desconto!</b>");
                                ActivityCartV2Binding textBinding = cartActivity.binding;
                                if (textBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                textBinding.discountTextView.setText(spanned);
                                ActivityCartV2Binding viewBinding = cartActivity.binding;
                                if (viewBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                discountTextView = viewBinding.discountTextView;
                                Intrinsics.checkNotNullExpressionValue(discountTextView, "discountTextView");
                                highlighted = MessageBuilder.concat(AppUtils.formatCurrency(Double.valueOf(discount.getDiscountValue())), "% de desconto!");
                            }
                            break;
                        }
                        case 4: {
                            // Example: a minimum of 80.00, a total of 60.00 and a 10.00 reward
                            // give missing 20.00, missingPercent 25.0, progress 75, and "Faltam "
                            // because 20.00 is at least 2.00.
                            if (total < discount.getMinPurchaseValue()) {
                                double missing = discount.getMinPurchaseValue() - Cart.Companion.getInstance().getTotal();
                                double missingPercent = 100.0d * missing / discount.getMinPurchaseValue();
                                ActivityCartV2Binding progressBinding = cartActivity.binding;
                                if (progressBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                progressBinding.discountProgressBar.setProgress((int) (100.0d - missingPercent));
                                String prefix = missing < 2.0d ? "Falta " : "Faltam ";
                                // The missing amount and the fixed discount both go through
                                // formatCurrency, since this reward is an amount rather than a
                                // percent.
                                Spanned spanned = DateUtils.fromHtml(prefix + AppUtils.formatCurrency(Double.valueOf(missing)) + " para <b>desconto de " + AppUtils.formatCurrency(Double.valueOf(discount.getDiscountValue())) + "</b>");
                                ActivityCartV2Binding textBinding = cartActivity.binding;
                                if (textBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                textBinding.discountTextView.setText(spanned);
                                ActivityCartV2Binding viewBinding = cartActivity.binding;
                                if (viewBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                discountTextView = viewBinding.discountTextView;
                                Intrinsics.checkNotNullExpressionValue(discountTextView, "discountTextView");
                                highlighted = MessageBuilder.concat("desconto de ", AppUtils.formatCurrency(Double.valueOf(discount.getDiscountValue())));
                            } else {
                                ActivityCartV2Binding progressBinding = cartActivity.binding;
                                if (progressBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                progressBinding.discountProgressBar.setProgress(100);
                                // The earned message names the fixed amount won, again through
                                // formatCurrency.
                                Spanned spanned = DateUtils.fromHtml("Você ganhou <b>" + AppUtils.formatCurrency(Double.valueOf(discount.getDiscountValue())) + " de desconto!</b>");
                                ActivityCartV2Binding textBinding = cartActivity.binding;
                                if (textBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                textBinding.discountTextView.setText(spanned);
                                ActivityCartV2Binding viewBinding = cartActivity.binding;
                                if (viewBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                discountTextView = viewBinding.discountTextView;
                                Intrinsics.checkNotNullExpressionValue(discountTextView, "discountTextView");
                                // Built from the same formatted amount and suffix as the bold
                                // part, including the exclamation mark, so colorSubstring finds
                                // it.
                                highlighted = MessageBuilder.concat(AppUtils.formatCurrency(Double.valueOf(discount.getDiscountValue())), " de desconto!");
                            }
                            break;
                        }
                        // Any other mapping, including -1 for a null type, returns at once without
                        // coloring and leaves the discount views as they were.
                        default:
                            return;
                    }
                    ActivityCartV2Binding colorBinding = cartActivity.binding;
                    if (colorBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Colors the highlighted substring of the discount message with a color
                    // resource resolved from the binding root's context; it runs only after one of
                    // the four cases has set both inputs.
                    TextStyles.colorSubstring(discountTextView, highlighted, ContextCompat.getColor(colorBinding.rootView.getContext(), 2131099684));
                } else {
                    // With no automatic discount, the whole discount bar container is GONE, which
                    // hides both the bar and its message.
                    ActivityCartV2Binding containerBinding = cartActivity.binding;
                    if (containerBinding != null) {
                        View view4 = containerBinding.discountBarContainer;
                        Intrinsics.checkNotNullExpressionValue(view4, "discountBarContainer");
                        view4.setVisibility(8);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
        }
    }
}
