package com.caltanor.core.coupons.model;

public class CouponRuleChecker {
}
