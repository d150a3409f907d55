/*
 * Lists payment installment options as selectable cards, each showing its number of parcels. When
 * an installment's minimum value is above the current order total, its row is shown locked. A
 * locked row hides the checkbox, shows a lock icon and a minimum-order message, greys the count,
 * and sends clicks to MinValueClickListener instead of the selection callback. Otherwise
 * bindUnlocked restores the checkbox and default color and wires InstallmentClickListener, which
 * calls onInstallmentSelected. A row is checked when its id matches selectedInstallment's, and the
 * card background follows that state.
 */
package app.adapters;

import android.view.ViewGroup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import checkout.MinValueClickListener;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.R;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.singletons.CurrentOrder;

import content.ContextCompat;

import databinding.InstallmentBinding;

import app.ui.swipe.AppUtils;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.viewbinding.ViewBindings;

import app.util.ViewInflater;

import java.util.List;

public final class InstallmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; getItemCount then reports 0, and binding does nothing.
     */
    public final List<PaymentType.Installment> installments;

    public final Function1<PaymentType.Installment, Unit> onInstallmentSelected;

    /**
     * Compared by id on every bind; null means no row is checked. Rows show a change to this value
     * only after they are rebound.
     */
    public PaymentType.Installment selectedInstallment = null;

    /**
     * Text colors read from a freshly inflated parcels view; each onCreateViewHolder overwrites
     * it. bindUnlocked applies it, so a row greyed while locked gets its color back when reused
     * for an unlocked installment.
     */
    private ColorStateList defaultParcelsColors;

    public InstallmentAdapter(
            List installments,
            Function1<PaymentType.Installment, Unit> onInstallmentSelected
    ) {
        this.installments = installments;
        this.onInstallmentSelected = onInstallmentSelected;
    }

    // Not meant to be used: always throws.
    public InstallmentAdapter() {
        throw null;
    }

    @Override
    public final int getItemCount() {
        List<PaymentType.Installment> list = this.installments;
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched.
        boolean z = holder instanceof InstallmentViewHolder;
        if (z) {
            List<PaymentType.Installment> list = this.installments;
            if (list != null) {
                PaymentType.Installment installment = list.get(position);

                // A null entry leaves the row's views as they were.
                if (installment != null) {
                    InstallmentViewHolder viewHolder = (InstallmentViewHolder) holder;
                    PaymentType.Installment selectedInstallment = this.selectedInstallment;
                    InstallmentBinding binding = viewHolder.binding;
                    // For example, an installment of 3 parcels shows "3x".
                    binding.parcels.setText(installment.getNumberOfParcels() + "x");
                    Double minValue = installment.getMinValue();
                    // Rows with no minimum value are bound as unlocked.
                    if (minValue != null) {

                        // The row is locked when the order total is below the minimum; for
                        // example, a total of 80.0 against a minimum of 100.0 is locked. A total
                        // equal to the minimum is unlocked.
                        if (CurrentOrder.Companion.instance().getTotalPrice() < installment.getMinValue()) {
                            CheckBox checkBox = binding.checkBox;
                            checkBox.setVisibility(View.GONE);
                            View lock = binding.lock;
                            lock.setVisibility(View.VISIBLE);
                            TextView minOrderValue = binding.minOrderValueTextView;
                            minOrderValue.setVisibility(View.VISIBLE);

                            CoreApplication.Companion.getClass();
                            // The message comes from the current activity's resources. If no
                            // activity is recorded, the text is set to null, which clears it.
                            Context context = CoreApplication.callbacks.currentActivity;
                            Resources resources = context != null ? context.getResources() : null;

                            String string = null;
                            if (resources != null) {
                                string = resources.getString(R.string.minimum_order_value, String.valueOf(AppUtils.formatCurrency(installment.getMinValue())));
                            }

                            minOrderValue.setText(string);
                            TextView installmentNumber = binding.parcels;

                            Context context2 = binding.rootView.getContext();

                            int i = R.color.gray_8C;

                            int color = ContextCompat.getColor(context2, i);

                            installmentNumber.setTextColor(color);
                            View container = binding.installmentRoot;
                            // This listener replaces the selection listener, so clicking a locked
                            // row never reaches onInstallmentSelected.
                            MinValueClickListener listener = new MinValueClickListener(installment, 3);
                            container.setOnClickListener(listener);
                        } else {
                            bindUnlocked(viewHolder, installment);
                        }
                    } else {
                        bindUnlocked(viewHolder, installment);
                    }

                    // Selection is matched by id and applied to locked rows as well, even though
                    // their checkbox is hidden.
                    boolean selected = selectedInstallment != null && installment.getId() == selectedInstallment.getId();
                    CheckBox checkBox = binding.checkBox;
                    checkBox.setChecked(selected);

                    View container2 = binding.installmentRoot;

                    // The background is read back from the checkbox just set, so a shadowed card
                    // means the row is selected.
                    boolean status = checkBox.isChecked();

                    int background = status ? R.drawable.background_card_with_shadow : R.drawable.background_card;

                    container2.setBackgroundResource(background);
                }
            }
        }
    }

    /**
     * Undoes the locked styling: visibility, text color and click listener. This is needed because
     * recycled rows can move between locked and unlocked installments.
     */
    private void bindUnlocked(InstallmentViewHolder viewHolder, PaymentType.Installment installment) {
        InstallmentBinding binding = viewHolder.binding;
        binding.checkBox.setVisibility(View.VISIBLE);
        binding.lock.setVisibility(View.GONE);
        binding.minOrderValueTextView.setVisibility(View.GONE);
        binding.parcels.setTextColor(defaultParcelsColors);
        InstallmentClickListener clickListener = new InstallmentClickListener(viewHolder, installment);
        binding.installmentRoot.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = ViewInflater.inflate(parent, "parent", R.layout.item_installment, parent, false);

        // i names the first missing view for the exception, checked in order: checkBox,
        // labelContainer, lock, minOrderValueTextView, then parcels.
        int i = R.id.checkBox;

        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.checkBox);
        if (checkBox != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            i = R.id.labelContainer;
            // labelContainer is only checked for presence; it is not kept in the binding.
            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.labelContainer)) != null) {
                i = R.id.lock;
                AppCompatImageView lock = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.lock);
                if (lock != null) {
                    i = R.id.minOrderValueTextView;
                    TextView minOrderValueText = (TextView) ViewBindings.findChildViewById(inflate, R.id.minOrderValueTextView);
                    if (minOrderValueText != null) {
                        i = R.id.parcels;
                        TextView parcelsText = (TextView) ViewBindings.findChildViewById(inflate, R.id.parcels);
                        if (parcelsText != null) {
                            // Captured before any bind changes the color, so it holds the layout's
                            // default.
                            defaultParcelsColors = parcelsText.getTextColors();
                            // The root ConstraintLayout is passed twice, as the binding root and
                            // as a second view reference.
                            return new InstallmentViewHolder(new InstallmentBinding(constraintLayout,
                                    checkBox,
                                    constraintLayout,
                                    lock,
                                    minOrderValueText,
                                    parcelsText),
                                    this.onInstallmentSelected);
                        }
                    }
                }
            }

        }

        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
