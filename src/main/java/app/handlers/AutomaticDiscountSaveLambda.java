/*
 * Picks one automatic discount coupon from a candidate list and stores it. invoke takes a coupon
 * list and a string; it only picks a coupon when the string is null and the list is non-empty. The
 * pick is then written as JSON under the "DISCOUNTS" key of CoreApplication's db, or an empty
 * string is written when the pick cannot apply to the current order. Both paths clear the
 * AutomaticDiscount singleton first. Afterwards they reload it with loadSingleton and call save on
 * it when the result is non-null.
 */
package app.handlers;

import serialization.GsonHolder;

import com.google.gson.Gson;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.enums.CouponType;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.AutomaticDiscount;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.List;

public final class AutomaticDiscountSaveLambda extends ga.l_2 implements kotlin.jvm.functions.Function2 {
    public static final AutomaticDiscountSaveLambda instance = new AutomaticDiscountSaveLambda(2);

    public AutomaticDiscountSaveLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        String str = (String) obj2;
        // A non-null string, or a null or empty list, skips selection entirely: the else branch
        // only clears the singleton and leaves the stored DISCOUNTS entry untouched.
        if (str == null && list != null && !list.isEmpty()) {
            Gson gson = GsonHolder.getGson();
            AutomaticDiscount.Companion.clearSingleton();
            Coupon coupon = null;
            if (list.size() == 1) {
                coupon = (Coupon) S9.t_2.C(list);
            } else {
                Coupon coupon2 = (Coupon) S9.t_2.C(list);
                // The loop also visits the starting pick itself, but equal gaps fail both tests
                // below, so a coupon never replaces itself.
                for (Coupon coupon3 : (List<Coupon>) list) {
                    double minPurchaseValue = coupon2.getMinPurchaseValue();
                    double currentGap = minPurchaseValue - Cart.Companion.getInstance().getSubtotal();
                    double candidateGap = coupon3.getMinPurchaseValue() - Cart.Companion.getInstance().getSubtotal();
                    // A candidate is considered when its gap to the cart subtotal is smaller
                    // (closer to reachable), or when its gap is larger but its discountValue is
                    // bigger. Example: subtotal 50 and pick minimum 80 give a gap of 30; a
                    // candidate with minimum 60 has gap 10 and is considered. A candidate with
                    // minimum 90 (gap 40) is considered only if its discountValue beats the
                    // pick's.
                    if (candidateGap < currentGap || (currentGap < candidateGap && coupon3.getDiscountValue() > coupon2.getDiscountValue())) {
                        // Only coupons that can actually be applied to the current order replace the pick
                        DeliveryMethod deliveryMethod;
                        // PERCENTAGE and ABSOLUTE always qualify; FREE_DELIVERY_PLUS_PERCENTAGE
                        // qualifies only when the current order has a delivery method that is not
                        // drive-thru.
                        boolean discountApplies = coupon3.getDiscountType() == CouponType.PERCENTAGE
                                || coupon3.getDiscountType() == CouponType.ABSOLUTE
                                || (coupon3.getDiscountType() == CouponType.FREE_DELIVERY_PLUS_PERCENTAGE
                                && (deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod()) != null
                                && !deliveryMethod.isDrivethru());
                        // Those discount types must also carry a discountValue above zero, while
                        // FREE_DELIVERY qualifies on the delivery-method test alone, whatever its
                        // value.
                        if ((discountApplies && coupon3.getDiscountValue() > 0.0d)
                                || (coupon3.getDiscountType() == CouponType.FREE_DELIVERY
                                && (deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod()) != null
                                && !deliveryMethod.isDrivethru())) {
                            coupon2 = coupon3;
                        }
                    }
                }
                coupon = coupon2;
            }
            DeliveryMethod deliveryMethod;
            // An empty string is stored when the pick is FREE_DELIVERY on a drive-thru order, or
            // when the pick is exclusive for products. Here a null delivery method lets
            // FREE_DELIVERY through, unlike the test in the loop.
            if ((coupon.getDiscountType() != CouponType.FREE_DELIVERY || (deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod()) == null || !deliveryMethod.isDrivethru()) && !coupon.isExclusiveForProducts()) {
                CoreApplication.getDb().putString("DISCOUNTS", gson.toJson(coupon));
            } else {
                CoreApplication.getDb().putString("DISCOUNTS", "");
            }
        } else {
            AutomaticDiscount.Companion.clearSingleton();
        }
        // Runs after both branches; a null result from loadSingleton skips save.
        AutomaticDiscount discount = AutomaticDiscount.Companion.loadSingleton();
        if (discount != null) {
            discount.save();
        }
        return kotlin.Unit.INSTANCE;
    }
}
