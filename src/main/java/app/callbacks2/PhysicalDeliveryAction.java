/*
 * Marks the cart as not juridical, then opens the activity's delivery-method picker for the
 * PHYSICAL person type with the list given at construction. The cart flag it clears makes
 * CheckoutAction require a CPF instead of a CNPJ.
 */
package app.callbacks2;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.Cart;
import kotlin.Unit;
import com.caltanor.core.model.DeliveryMethod.PersonType;
import kotlin.jvm.functions.Function0;
import runtime.LambdaBase;

import java.util.List;

public final class PhysicalDeliveryAction extends LambdaBase implements Function0 {
   public final AddressActivity activity;
   public final List<DeliveryMethod> deliveryMethods;

   public PhysicalDeliveryAction(AddressActivity activity, List<DeliveryMethod> deliveryMethods) {
      super(0);
      this.activity = activity;
      this.deliveryMethods = deliveryMethods;
   }

   @Override
   public final Object invoke() {
      Cart cart = Cart.Companion.getInstance();
      // The flag is written to the shared Cart singleton, so it stays in effect after the picker
      // closes, until another action changes it.
      cart.setJuridical(false);
      PersonType type = PersonType.PHYSICAL;
      boolean launched = AddressActivity.wasLaunched;
      this.activity.showDeliveryMethodPicker(this.deliveryMethods, type);
      return Unit.INSTANCE;
   }
}
