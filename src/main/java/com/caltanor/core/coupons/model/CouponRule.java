/*
 * Turns a coupon into one restriction message, or null when none applies.
 */
package com.caltanor.core.coupons.model;

public interface CouponRule {
    String apply(Coupon coupon);
}
