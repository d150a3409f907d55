/*
 * Bottom sheet that shows a pending payment with a countdown. i0 inflates the layout, checks that
 * each required child view exists and builds the binding. H, F and A all dereference that binding,
 * so i0 must run first. H fills in the description, the minutes label and the payment code,
 * attaches click listeners and starts the timer view's CountDownTimer. F recomputes the elapsed
 * share from paymentDate, or switches to the not-concluded view once the deadline has passed, and
 * A cancels the countdown.
 */
package app.checkout;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.common.ClickHandler;
import app.databinding.PaymentTimerSheetBinding;
import app.timer.PaymentTimerListener;
import app.ui.swipe.AppUtils;
import utils.DateUtils;

import com.uzairiqbal.circulartimerview.CircularTimerView;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class PaymentTimerSheet extends com.google.android.material.bottomsheet.c_2 {
    /**
     * Assigned only in i0 and null until then.
     */
    public PaymentTimerSheetBinding binding;
    /**
     * Payment value, formatted with AppUtils.formatCurrency and shown in bold in the description.
     */
    public double amount;
    /**
     * Shown in bold as "Nº <number>" in the description.
     */
    public String orderNumber;
    /**
     * Length of the payment window in seconds. H divides it by 60 for the label and the timer, and
     * F uses it as the denominator of the elapsed ratio.
     */
    public double timeoutSeconds;
    /**
     * Text shown on the code button.
     */
    public String paymentCode;
    /**
     * Payment deadline. F measures the remaining time against it, and a null value counts as
     * already expired.
     */
    public Date paymentDate;

    @Override
    public final int h0() {
        return 2132017164;
    }

    @Override
    public final void F() {
        this.T = true;
        Date date2 = new Date();
        Date date3 = this.paymentDate;
        // Remaining milliseconds until the deadline. With no paymentDate it is 0, which takes the
        // expired branch below.
        long time = date3 != null ? date3.getTime() - date2.getTime() : 0L;
        // TimeUnit conversion truncates, so 1,999 ms count as 1 second.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(time);
        // At or past the deadline the not-concluded container is shown (0 is View.VISIBLE) and
        // both timer views are removed from layout (8 is View.GONE). The method returns before
        // touching progress.
        if (time <= 0) {
            View view = this.binding.paymentNotConcludedContainer;
            view.setVisibility(0);
            View view2 = this.binding.timer;
            view2.setVisibility(8);
            View view3 = this.binding.timerText;
            view3.setVisibility(8);
            return;
        }
        // Share of the payment window that has already elapsed
        double d = this.timeoutSeconds;
        // Example: timeoutSeconds 600 with 150 seconds left gives 450 elapsed, a ratio of 0.75 and
        // progress 75. If more time remains than timeoutSeconds, the ratio goes negative.
        double d2 = d - seconds;
        double d3 = d2 / d;
        // The timer takes progress on a 0 to 100 scale, so the ratio is multiplied by 100.
        this.binding.timer.setProgress((float) (d3 * 100.0d));
    }

    @Override
    public final void H() {
        // The superclass step runs before any of this sheet's views are filled in.
        super.H();
        // The amount and the order number are wrapped in <b> tags before being passed to r. The
        // result therefore goes through DateUtils.fromHtml so the bold renders instead of showing
        // the tags.
        String string = r(2131952238, "<b>" + AppUtils.formatCurrency(this.amount) + "</b>", "<b>Nº " + this.orderNumber + "</b>");
        Spanned spanned = DateUtils.fromHtml(string);
        this.binding.descriptionText.setText(spanned);
        double d = this.timeoutSeconds;
        double d2 = 60;
        // Whole minutes by truncation: 900 seconds give 15, and 890 give 14.
        int i2 = (int)(d / d2);
        String string2 = r(2131952224, "<b>Tempo para o pagamento:</b><br/>", "<b>" + i2 + " minutos</b>");
        this.binding.timerText.setText(DateUtils.fromHtml(string2));
        this.binding.codeButton.setText(this.paymentCode);
        // Each control gets its own listener class, built with this sheet and a distinct kind
        // number.
        this.binding.actionButton.setOnClickListener(new ClickHandler(this, 4));
        this.binding.copyCodeButton.setOnClickListener(new ClickActionListener(this, 1));
        this.binding.closeImageButton.setOnClickListener(new ViewClickHandler(this, 2));
        this.binding.timer.setStrokeWidthDimension(5.0f);
        // The timer view receives the same truncated minute count as the label, as a long,
        // together with a PaymentTimerListener bound to this sheet.
        this.binding.timer.b(new PaymentTimerListener(this), (long)(this.timeoutSeconds / d2));
        CountDownTimer countDownTimer = this.binding.timer.N;
        // The countdown starts only if the timer view has created its CountDownTimer. When N is
        // null the view stays idle.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    public final void A() {
        this.T = true;
        // If the CountDownTimer or the binding is missing, the call throws. The exception is
        // printed and swallowed, so the method still returns normally.
        try {
            this.binding.timer.N.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final Dialog i0(Bundle bundle) {
        com.google.android.material.bottomsheet.b_2 dialog = (com.google.android.material.bottomsheet.b_2) super.i0(bundle);
        // Inflated with no parent, so the tree is attached only when setContentView runs below.
        View inflate = l().inflate(2131558675, null, false);
        // i always holds the ID being checked. When a lookup returns null, the code falls out of
        // the nesting and the exception names that view.
        int i = 2131361821;
        // Every listed ID must resolve. Views that are only checked for presence are not kept; the
        // binding stores the root and the eight views used later.
        if (ViewBindings.findChildViewById(inflate, 2131361821) != null) {
            i = 2131361939;
            if (ViewBindings.findChildViewById(inflate, 2131361939) != null) {
                i = 2131362072;
                if (((TextView) ViewBindings.findChildViewById(inflate, 2131362072)) != null) {
                    i = 2131362121;
                    Button button = (Button) ViewBindings.findChildViewById(inflate, 2131362121);
                    if (button != null) {
                        i = 2131362122;
                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362122)) != null) {
                            i = 2131362123;
                            Button button2 = (Button) ViewBindings.findChildViewById(inflate, 2131362123);
                            if (button2 != null) {
                                i = 2131362124;
                                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, 2131362124);
                                if (imageButton != null) {
                                    i = 2131362444;
                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362444)) != null) {
                                        i = 2131362445;
                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362445)) != null) {
                                            i = 2131362446;
                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362446)) != null) {
                                                i = 2131362447;
                                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362447)) != null) {
                                                    i = 2131362691;
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362691);
                                                    if (constraintLayout != null) {
                                                        i = 2131362692;
                                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131362692)) != null) {
                                                            i = 2131362721;
                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362721)) != null) {
                                                                i = 2131362723;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131362723)) != null) {
                                                                    i = 2131362789;
                                                                    Button button3 = (Button) ViewBindings.findChildViewById(inflate, 2131362789);
                                                                    if (button3 != null) {
                                                                        i = 2131362913;
                                                                        if (((CardView) ViewBindings.findChildViewById(inflate, 2131362913)) != null) {
                                                                            i = 2131362926;
                                                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362926);
                                                                            if (textView != null) {
                                                                                i = 2131362971;
                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131362971)) != null) {
                                                                                    i = 2131362991;
                                                                                    CircularTimerView circularTimerView = (CircularTimerView) ViewBindings.findChildViewById(inflate, 2131362991);
                                                                                    if (circularTimerView != null) {
                                                                                        i = 2131362992;
                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362992)) != null) {
                                                                                            i = 2131362993;
                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362993);
                                                                                            if (textView2 != null) {
                                                                                                i = 2131363002;
                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131363002)) != null) {
                                                                                                    // The inflated root is cast to ScrollView, so the
                                                                                                    // layout's root element must be a ScrollView or the
                                                                                                    // cast throws.
                                                                                                    this.binding = new PaymentTimerSheetBinding((ScrollView) inflate, button, button2, imageButton, constraintLayout, button3, textView, circularTimerView, textView2);
                                                                                                    // Dragging is turned off, so the sheet cannot be
                                                                                                    // swiped closed through its behavior.
                                                                                                    dialog.getBehavior().setDraggable(false);
                                                                                                    dialog.setContentView(this.binding.root);
                                                                                                    // SheetShowListener receives this sheet and is
                                                                                                    // called when the dialog is shown.
                                                                                                    dialog.setOnShowListener(new SheetShowListener(this));
                                                                                                    return dialog;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns i into the entry name used in
        // the exception message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
