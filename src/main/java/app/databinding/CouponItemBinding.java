// View binding of layout (built by its adapter): the views the code uses.
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * Holds the views of one coupon card, all supplied by the caller; nothing here inflates them or
 * checks any argument for null.
 */
public final class CouponItemBinding {
    public final CardView root;
    /**
     * cardView is a separate parameter from root; whether the caller passes the same CardView or a
     * nested one is not checked here.
     */
    public final CardView cardView;
    public final CheckBox checkBox;
    public final TextView descriptionCouponTextView;
    public final LinearLayout layoutButton;
    public final TextView promotionDetailTextView;
    public final TextView rulesTitleTextView;
    public final TextView titleCodeCouponTextView;
    /**
     * Despite its name, titleCopyCodeButton is a TextView, and titleDetail is the only Button; the
     * declared type decides which methods callers reach without a cast.
     */
    public final TextView titleCopyCodeButton;
    public final TextView titleCouponTextView;
    public final Button titleDetail;
    public final TextView titleTopCoupon;
    public final TextView validatedDate;
    public final CardView rootView;

    /**
     * The thirteen parameters follow alphabetical order after root, and most are TextViews, so
     * swapping two of them compiles yet binds texts to the wrong views.
     */
    public CouponItemBinding(CardView root, CardView cardView, CheckBox checkBox, TextView descriptionCouponTextView, LinearLayout layoutButton, TextView promotionDetailTextView, TextView rulesTitleTextView, TextView titleCodeCouponTextView, TextView titleCopyCodeButton, TextView titleCouponTextView, Button titleDetail, TextView titleTopCoupon, TextView validatedDate) {
        this.root = root;
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.descriptionCouponTextView = descriptionCouponTextView;
        this.layoutButton = layoutButton;
        this.promotionDetailTextView = promotionDetailTextView;
        this.rulesTitleTextView = rulesTitleTextView;
        this.titleCodeCouponTextView = titleCodeCouponTextView;
        this.titleCopyCodeButton = titleCopyCodeButton;
        this.titleCouponTextView = titleCouponTextView;
        this.titleDetail = titleDetail;
        this.titleTopCoupon = titleTopCoupon;
        this.validatedDate = validatedDate;
        // rootView is the same CardView as root, so both names and getRoot give one object.
        this.rootView = root;
    }

    public CardView getRoot() {
        return root;
    }
}
