/*
 * Handles the reply to ProductsActivity.loadDiscounts as a (coupon list, error text) pair. With no
 * error and a non-empty list it clears the automatic discount, picks one coupon and stores its
 * JSON under DISCOUNTS, or an empty string when the pick does not apply; otherwise it only clears.
 * Both paths then reload the AutomaticDiscount singleton and save it when one is present.
 */
package com.caltanor.core.products.activities;

import kotlin.Unit;

import collections.CollectionUtils;

import com.google.gson.Gson;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.enums.CouponType;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.AutomaticDiscount;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

import serialization.GsonHolder;

import kotlin.jvm.functions.Function2;

import internals.LambdaBase;

import java.util.List;

public final class SaveDiscounts extends LambdaBase implements Function2 {
    /**
     * One shared instance with arity 2 for the (list, error) pair.
     */
    public static final SaveDiscounts INSTANCE = new SaveDiscounts(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        // A non-null error, a null list or an empty list all take the clearing branch at the end.
        if ((String) obj2 == null && list != null && !list.isEmpty()) {
            Gson gson = GsonHolder.getGson();
            AutomaticDiscount.Companion.clearSingleton();
            Object coupon;
            if (list.size() == 1) {
                coupon = CollectionUtils.first(list);
            } else {
                // The loop starts from the first coupon and also visits it; compared with itself
                // it is neither less nor greater, so it never replaces itself.
                coupon = CollectionUtils.first(list);
                for (Coupon next : (List<Coupon>) list) {
                    Coupon best = (Coupon) coupon;
                    Cart.Companion companion = Cart.Companion;
                    // bestMissing is what the cart still lacks for the current pick; the cart
                    // total is read again for each comparison.
                    double bestMissing = best.getMinPurchaseValue() - companion.getInstance().getTotal();
                    // Prefer a coupon needing less to reach, or a farther one with a bigger discount
                    if (!(next.getMinPurchaseValue() - companion.getInstance().getTotal() < bestMissing)
                            && (!(bestMissing < next.getMinPurchaseValue() - companion.getInstance().getTotal())
                            || !(next.getDiscountValue() > best.getDiscountValue()))) {
                        // Example with a cart total of 50: a pick with minimum 60 lacks 10; a
                        // coupon with minimum 55 lacks 5 and passes; one with minimum 80 passes
                        // only if its discount beats the pick's. An equal shortfall never passes.
                        continue;
                    }
                    boolean hasDiscount;
                    // A passing coupon still needs a usable discount: percentage or absolute with
                    // a positive value, free delivery plus percentage with a positive value and a
                    // non-drive-thru delivery method, or plain free delivery with a non-drive-thru
                    // delivery method.
                    if (next.getDiscountType() == CouponType.PERCENTAGE || next.getDiscountType() == CouponType.ABSOLUTE) {
                        hasDiscount = next.getDiscountValue() > 0.0d;
                    } else if (next.getDiscountType() == CouponType.FREE_DELIVERY_PLUS_PERCENTAGE) {
                        DeliveryMethod deliveryMethod = CurrentOrder.Companion_2.getInstance().getDeliveryMethod();
                        hasDiscount = deliveryMethod != null && !deliveryMethod.isDrivethru() && next.getDiscountValue() > 0.0d;
                    } else {
                        hasDiscount = false;
                    }
                    if (!hasDiscount) {
                        if (next.getDiscountType() != CouponType.FREE_DELIVERY) {
                            continue;
                        }
                        DeliveryMethod deliveryMethod = CurrentOrder.Companion_2.getInstance().getDeliveryMethod();
                        if (deliveryMethod == null || deliveryMethod.isDrivethru()) {
                            continue;
                        }
                    }
                    coupon = next;
                }
            }

            Coupon coupon2 = (Coupon) coupon;
            DeliveryMethod deliveryMethod;
            // Stored unless the pick is free delivery while the delivery method is drive-thru, or
            // it is exclusive for products; a free-delivery pick with no delivery method is
            // stored.
            if ((coupon2.getDiscountType() != CouponType.FREE_DELIVERY
                    || (deliveryMethod = CurrentOrder.Companion_2.getInstance().getDeliveryMethod()) == null
                    || !deliveryMethod.isDrivethru()) && !coupon2.isExclusiveForProducts()) {
                CoreApplication.getDb().putString("DISCOUNTS", gson.toJson(coupon));
            } else {
                CoreApplication.getDb().putString("DISCOUNTS", "");
            }

        } else {
            AutomaticDiscount.Companion.clearSingleton();
        }

        // Runs on both paths, after the clear done above.
        AutomaticDiscount discount = AutomaticDiscount.Companion.loadSingleton();
        if (discount != null) {
            discount.save();
        }

        return Unit.INSTANCE;
    }

    public SaveDiscounts(int arity) {
        super(arity);
    }
}
