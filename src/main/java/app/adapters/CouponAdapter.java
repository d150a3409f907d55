/*
 * Shows the selectable coupons as cards, with one extra footer row at the end for choosing no
 * coupon. Each coupon row takes its title, code, validity and rule texts from its Coupon. Its
 * checkbox is ticked when the coupon's code matches the code in the CurrentOrder singleton, and
 * the footer is ticked when that code is null. Expanding and collapsing rows uses the mutable
 * isExpanded flag on each CouponAdapterItem, which this adapter only reads. The click listeners
 * only report back through onCouponSelected and onExpandCallback, so the owner must update the
 * order or the flag and then refresh the list.
 */
package app.adapters;

import android.view.ViewGroup;

import app.cart.handlers.ViewClickHandler;
import app.checkout.ButtonClickListener;
import app.databinding.CouponItemBinding;
import container.ContainerBinding;
import app.ui.swipe.AppUtils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.coupons.model.CouponRule;
import com.caltanor.core.coupons.model.CouponRuleChecker;
import com.caltanor.core.enums.CouponType;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the rows in display order, and index i here is adapter position i. The footer has no
     * entry, so it always sits at position size().
     */
    public final List<CouponAdapterItem> coupons;
    public final Function1<Coupon, Unit> onCouponSelected;
    /**
     * Receives the adapter position of a coupon whose detail button was pressed.
     */
    public final Function1<Integer, Unit> onExpandCallback;
    /**
     * These are fixed in the constructor. onCreateViewHolder compares against viewTypeCoupon only,
     * so any other type gets the footer layout.
     */
    public final int viewTypeCoupon;
    public final int viewTypeFooter;

    public CouponAdapter(ArrayList coupons, Function1 onCouponSelected, Function1 onExpandCallback) {
        this.coupons = coupons;
        this.onCouponSelected = onCouponSelected;
        this.onExpandCallback = onExpandCallback;
        this.viewTypeCoupon = 1;
        this.viewTypeFooter = 2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // one extra row for the "no coupon" footer
        return this.coupons.size() + 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // Only the last position is the footer. With 3 coupons, getItemCount is 4, so position 3
        // gives viewTypeFooter and positions 0 to 2 give viewTypeCoupon. With an empty list,
        // position 0 is the footer.
        return i + 1 == getItemCount() ? this.viewTypeFooter : this.viewTypeCoupon;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        int i2 = 2131362036;
        // Builds a coupon card binding by finding each required child view in turn.
        if (i == this.viewTypeCoupon) {
            View view = LayoutInflater.from(recyclerView.getContext()).inflate(2131558480, recyclerView, false);
            CardView cardView = (CardView) view;
            // Tracks the id of the child being looked up, so that the exception below names the
            // first view the layout lacks.
            int i3 = 2131362036;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, 2131362036);
            if (checkBox != null) {
                i3 = 2131362195;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362195);
                if (textView != null) {
                    i3 = 2131362370;
                    if (((ImageView) ViewBindings.findChildViewById(view, 2131362370)) != null) {
                        i3 = 2131362423;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362423);
                        if (linearLayout != null) {
                            i3 = 2131362759;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362759);
                            if (textView2 != null) {
                                i3 = 2131362814;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362814);
                                if (textView3 != null) {
                                    i3 = 2131363004;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131363004);
                                    if (textView4 != null) {
                                        i3 = 2131363005;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131363005);
                                        if (textView5 != null) {
                                            i3 = 2131363006;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131363006);
                                            if (textView6 != null) {
                                                i3 = 2131363007;
                                                Button button = (Button) ViewBindings.findChildViewById(view, 2131363007);
                                                if (button != null) {
                                                    i3 = 2131363010;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131363010);
                                                    if (textView7 != null) {
                                                        i3 = 2131363074;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131363074);
                                                        if (textView8 != null) {
                                                            // The card view is passed twice, as the binding root
                                                            // and as its cardView field.
                                                            CouponItemBinding couponItemBinding = new CouponItemBinding(cardView, cardView, checkBox, textView, linearLayout, textView2, textView3, textView4, textView5, textView6, button, textView7, textView8);
                                                            return new CouponViewHolder(couponItemBinding);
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
            // This is reached only when some child lookup returned null, and it reports that
            // child's resource name.
            i2 = i3;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        }
        // Every type other than viewTypeCoupon builds the footer row from a separate layout with a
        // text view and a checkbox.
        View view2 = LayoutInflater.from(recyclerView.getContext()).inflate(2131558739, recyclerView, false);
        if (((TextView) ViewBindings.findChildViewById(view2, 2131362001)) != null) {
            CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(view2, 2131362036);
            if (checkBox2 != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view2;
                ContainerBinding containerBinding = new ContainerBinding(constraintLayout, checkBox2, constraintLayout);
                return new ContainerViewHolder(containerBinding);
            }
            // The text view was found but the checkbox was not, so the error names the checkbox
            // id.
            i2 = 2131362036;
        } else {
            i2 = 2131362001;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i2)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String couponTitle;
        int formatColor;
        // Footer checkbox state. It starts true and is cleared below if the order already has a
        // coupon code.
        boolean z = true;
        if (viewHolder instanceof CouponViewHolder) {
            CouponViewHolder couponViewHolder = (CouponViewHolder) viewHolder;
            CouponAdapterItem couponAdapterItem = this.coupons.get(i);
            Function1<Coupon, Unit> onSelectedCouponCallback = this.onCouponSelected;
            Function1<Integer, Unit> expandCallback = this.onExpandCallback;
            // A fresh listener is set on every bind, so a recycled holder never keeps the previous
            // row's callback.
            couponViewHolder.detailButton.setOnClickListener(new ActionClickListener(0, expandCallback, couponViewHolder));
            Coupon coupon = couponAdapterItem.coupon;
            CouponType discountType = coupon.getDiscountType();
            double discountValue = coupon.getDiscountValue();
            // Builds the headline from the discount type. Every enum value has a branch, and the
            // default covers constants added later. For example, PERCENTAGE with 12.5 shows "12%
            // de desconto" because the int cast truncates.
            switch (discountType) {
                case ABSOLUTE:
                    StringBuilder sb = new StringBuilder();
                    sb.append(AppUtils.formatCurrency(discountValue));
                    sb.append(" de desconto");
                    couponTitle = sb.toString();
                    break;
                case PERCENTAGE:
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append((int) discountValue);
                    sb2.append("% de desconto");
                    couponTitle = sb2.toString();
                    break;
                case FREE_DELIVERY:
                    couponTitle = "Frete grátis";
                    break;
                case FREE_DELIVERY_PLUS_PERCENTAGE:
                    couponTitle = "Frete grátis + " + ((int) discountValue) + "% de desconto";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            couponViewHolder.titleTopCoupon.setText(couponTitle);
            couponViewHolder.titleCoupon.setText(coupon.getTitle());
            couponViewHolder.descriptionCoupon.setText(coupon.getText());
            couponViewHolder.titleCodeCoupon.setText(coupon.getCode());
            // The validity line is shown only for a non-empty formatted end date, and it is hidden
            // otherwise so a recycled card does not keep an old date.
            if (coupon.getFormattedEndDate().length() > 0) {
                couponViewHolder.validatedDate.setText(couponViewHolder.itemView.getContext().getString(2131952356, coupon.getFormattedEndDate()));
                couponViewHolder.validatedDate.setVisibility(0);
            } else {
                couponViewHolder.validatedDate.setVisibility(8);
            }
            // Objects.equals handles null on either side: with no coupon in the order, the box is
            // unticked for any coupon whose code is not null.
            couponViewHolder.checkBox.setChecked(Objects.equals(coupon.getCode(), CurrentOrder.Companion.getInstance().getCouponCode()));
            // A selected coupon gets a different button background and code colour. Both branches
            // hide the copy-code button.
            if (couponViewHolder.checkBox.isChecked()) {
                couponViewHolder.layoutButton.setBackgroundResource(2131230924);
                formatColor = ContextCompat.getColor(CoreApplication.getContext(), 2131099684);
                couponViewHolder.titleCopyCodeButton.setVisibility(8);
            } else {
                couponViewHolder.layoutButton.setBackgroundResource(2131230923);
                formatColor = ContextCompat.getColor(CoreApplication.getContext(), 2131100528);
                couponViewHolder.titleCopyCodeButton.setVisibility(8);
            }
            couponViewHolder.titleCodeCoupon.setTextColor(formatColor);
            // A tap anywhere on the card goes to a handler built with this coupon and the
            // selection callback.
            couponViewHolder.cardView.setOnClickListener(new ViewClickHandler(1, coupon, onSelectedCouponCallback));
            // Collects one line per rule that returns text for this coupon. Rules that return null
            // are skipped, so an empty result leaves the detail text blank.
            Object rules = CouponRuleChecker.getRules();
            ArrayList ruleTexts = new ArrayList();
            for (Object obj : (Iterable) rules) {
                String ruleText = ((CouponRule) obj).apply(coupon);
                if (ruleText != null) {
                    ruleTexts.add(ruleText);
                }
            }
            couponViewHolder.promotionDetail.setText(TextUtils.join("\n", ruleTexts));
            // Expanded rows show the rule list and its title with one icon and label. Collapsed
            // rows hide them and use the other icon. Both states are set on every bind because
            // holders are reused.
            if (couponAdapterItem.isExpanded) {
                Drawable drawable = ContextCompat.getDrawable(couponViewHolder.itemView.getContext(), 2131231010);
                // If the drawable cannot be loaded, the button keeps whatever icon it had and only
                // the text changes.
                if (drawable != null) {
                    DrawableCompat.setTint(drawable, ContextCompat.getColor(couponViewHolder.itemView.getContext(), 2131099684));
                    couponViewHolder.detailButton.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
                }
                couponViewHolder.detailButton.setText(couponViewHolder.itemView.getContext().getString(2131952197));
                couponViewHolder.promotionDetail.setVisibility(0);
                couponViewHolder.rulesTitle.setVisibility(0);
                return;
            }
            Drawable drawable2 = ContextCompat.getDrawable(couponViewHolder.itemView.getContext(), 2131230970);
            if (drawable2 != null) {
                DrawableCompat.setTint(drawable2, ContextCompat.getColor(couponViewHolder.itemView.getContext(), 2131099684));
                couponViewHolder.detailButton.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable2, (Drawable) null);
            }
            couponViewHolder.detailButton.setText(couponViewHolder.itemView.getContext().getString(2131952293));
            couponViewHolder.promotionDetail.setVisibility(8);
            couponViewHolder.rulesTitle.setVisibility(8);
        } else if (viewHolder instanceof ContainerViewHolder) {
            ContainerViewHolder containerViewHolder = (ContainerViewHolder) viewHolder;
            Function1<Coupon, Unit> onSelectedCouponCallback = this.onCouponSelected;
            ContainerBinding containerBinding = containerViewHolder.binding;
            ((ConstraintLayout) containerBinding.root).setOnClickListener(new ButtonClickListener(onSelectedCouponCallback, 4));
            CheckBox checkBox = (CheckBox) containerBinding.cbAdd;
            // The footer counts as selected only when the current order has no coupon code.
            if (CurrentOrder.Companion.getInstance().getCouponCode() != null) {
                z = false;
            }
            checkBox.setChecked(z);
            ((ConstraintLayout) containerBinding.root).setBackgroundResource(checkBox.isChecked() ? 2131230876 : 2131230874);
        }
    }
}
