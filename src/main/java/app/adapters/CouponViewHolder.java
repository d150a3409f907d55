/*
 * Caches the views of one coupon card from its binding so that CouponAdapter can fill them on each
 * bind without looking them up again.
 */
package app.adapters;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CouponItemBinding;

/**
 * Each field is assigned once in the constructor from the binding and never reassigned. Some field
 * names differ from the binding names they come from, so check the constructor when looking for a
 * view.
 */
public final class CouponViewHolder extends RecyclerView.ViewHolder {
    public final Button detailButton;
    public final TextView titleCoupon;
    public final TextView titleCodeCoupon;
    public final TextView descriptionCoupon;
    public final TextView titleCopyCodeButton;
    public final TextView validatedDate;
    public final TextView promotionDetail;
    public final CheckBox checkBox;
    public final CardView cardView;
    public final LinearLayout layoutButton;
    public final TextView rulesTitle;
    public final TextView titleTopCoupon;

    public CouponViewHolder(CouponItemBinding couponItemBinding) {
        super(couponItemBinding.root);
        this.titleTopCoupon = couponItemBinding.titleTopCoupon;
        this.titleCoupon = couponItemBinding.titleCouponTextView;
        this.titleCodeCoupon = couponItemBinding.titleCodeCouponTextView;
        this.descriptionCoupon = couponItemBinding.descriptionCouponTextView;
        this.titleCopyCodeButton = couponItemBinding.titleCopyCodeButton;
        this.validatedDate = couponItemBinding.validatedDate;
        this.promotionDetail = couponItemBinding.promotionDetailTextView;
        // The binding's titleDetail view is the button that toggles expansion, and
        // ActionClickListener kind 0 is attached to it.
        this.detailButton = couponItemBinding.titleDetail;
        this.layoutButton = couponItemBinding.layoutButton;
        this.checkBox = couponItemBinding.checkBox;
        this.cardView = couponItemBinding.cardView;
        this.rulesTitle = couponItemBinding.rulesTitleTextView;
    }
}
