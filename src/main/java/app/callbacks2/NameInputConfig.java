/*
 * Configures a name input dialog: it sets the input hint and attaches TwoWordNameValidator with
 * the message shown when fewer than two words are entered.
 */
package app.callbacks2;

import inputs.InputDialogBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NameInputConfig extends Lambda implements Function1 {
    /**
     * Single stateless instance with arity 1, reused wherever the name dialog is configured.
     */
    public static final NameInputConfig INSTANCE;

    static {
        NameInputConfig config = new NameInputConfig(1);
        INSTANCE = config;
    }

    public NameInputConfig(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object p0) {
        InputDialogBuilder builder = (InputDialogBuilder) p0;
        Intrinsics.checkNotNullParameter(builder, "$this$input");
        builder.getInputLayout().hint = "Digite seu nome";
        builder.validate("É necessario nome e sobrenome", TwoWordNameValidator.INSTANCE);
        return Unit.INSTANCE;
    }
}
