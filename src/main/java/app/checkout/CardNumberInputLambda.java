/*
 * Fills in the builder passed as its single argument for card-number input and returns Unit. It
 * stores a fixed Portuguese card-number message, pairs a NoSelectionLambda with
 * CardNumberConditionBlock.INSTANCE, and sets a FieldErrorScrollHandler bound to the owning
 * fragment.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CardNumberInputLambda extends Lambda implements Function1 {
    public final boolean hasCvv;
    public final boolean hasExpiry;
    public final CardPaymentFragment owner;

    public CardNumberInputLambda(final CardPaymentFragment owner, final boolean hasCvv, final boolean hasExpiry) {
        super(1);
        this.hasCvv = hasCvv;
        this.hasExpiry = hasExpiry;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        F2.b_2 builder = (F2.b_2)input;
        builder.f().b = "Digite o número do cartão";
        // hasCvv and hasExpiry go into NoSelectionLambda, which yields true only when both are
        // false.
        builder.b(new NoSelectionLambda(this.hasCvv, this.hasExpiry), CardNumberConditionBlock.INSTANCE);
        builder.e = new FieldErrorScrollHandler(this.owner);
        return Unit.INSTANCE;
    }
}
