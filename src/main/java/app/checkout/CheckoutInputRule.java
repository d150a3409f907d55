/*
 * Base for checkout field rules. invoke casts its argument to F2.b_2 and runs the block directly
 * when there is no condition; otherwise it passes condition and block to that argument's b method.
 * It then sets the argument's e field to errorHandler's result, which marks the field and scrolls
 * the owning dialog to it.
 */
package app.checkout;

import android.widget.EditText;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public class CheckoutInputRule extends Lambda<Unit> implements Function1<Object, Unit> {
    public final CheckoutPaymentDialog dialog;
    public final Function0<?> condition;
    public final Function1<Object, ?> block;

    public CheckoutInputRule(CheckoutPaymentDialog dialog, Function0<?> condition, Function1<Object, ?> block) {
        super(1);
        this.dialog = dialog;
        this.condition = condition;
        this.block = block;
    }

    /**
     * Builds a block that stores the given message in the b field of its argument's f() result.
     */
    public static Function1<Object, Unit> required(String message) {
        return input -> {
            ((F2.b_2) input).f().b = message;
            return Unit.INSTANCE;
        };
    }

    @Override
    public Unit invoke(Object obj) {
        F2.b_2 input = (F2.b_2) obj;
        if (condition != null) input.b(condition, block); else block.invoke(input);
        input.e = errorHandler();
        return Unit.INSTANCE;
    }

    public Function2<EditText, List<E2.a_2>, Unit> errorHandler() {
        // An empty error list changes nothing. Otherwise only the first error's text is shown, and
        // the scroll view moves to the field's top.
        return (view, errors) -> {
            if (!errors.isEmpty()) {
                view.setError(errors.get(0).c);
                dialog.getBinding().scrollView.smoothScrollTo(0, view.getTop());
            }
            return Unit.INSTANCE;
        };
    }
}
