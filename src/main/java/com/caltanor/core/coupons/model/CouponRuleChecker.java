/*
 * Supplies a fixed list of coupon rules; each yields a Portuguese restriction text or null.
 */
package com.caltanor.core.coupons.model;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class CouponRuleChecker {
    /**
     * The minimum rule comes first; under the pt-BR locale a minimum of 12.5 prints as 12,50.
     */
    private static final List<CouponRule> RULES = Arrays.asList(
            coupon -> coupon.getMinPurchaseValue() == null || coupon.getMinPurchaseValue() <= 0 ? null
                    : String.format(new Locale("pt", "BR"), "Compra mínima de R$ %.2f", coupon.getMinPurchaseValue()),
            coupon -> coupon.isExclusiveForProducts() ? "Válido apenas para produtos selecionados" : null);

    public static List<CouponRule> getRules() { return RULES; }
}
