/*
 * Pairs a Coupon with a mutable expanded flag for CouponAdapter. Equality and hash depend on both
 * fields, so the same coupon expanded and collapsed compare unequal.
 */
package app.adapters;

import com.caltanor.core.coupons.model.Coupon;

import java.util.Objects;

public final class CouponAdapterItem {
    public final Coupon coupon;
    /**
     * Starts false, and CouponAdapter reads it on each bind to show or hide the rule details.
     */
    public boolean isExpanded;

    public CouponAdapterItem(Coupon coupon) {
        this.coupon = coupon;
        this.isExpanded = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CouponAdapterItem)) {
            return false;
        }
        CouponAdapterItem couponAdapterItem = (CouponAdapterItem) obj;
        return Objects.equals(this.coupon, couponAdapterItem.coupon) && this.isExpanded == couponAdapterItem.isExpanded;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null coupon, although equals accepts null through Objects.equals. The
        // 1231 and 1237 constants match Boolean.hashCode for true and false.
        return (this.coupon.hashCode() * 31) + (this.isExpanded ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "CouponAdapterItem(coupon=" + this.coupon + ", isExpanded=" + this.isExpanded + ")";
    }
}
