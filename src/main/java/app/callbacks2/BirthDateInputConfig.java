/*
 * Configures an input dialog for a birth date. Invoked with the builder as receiver, it attaches
 * BirthDateValidator together with the Portuguese error message shown when the entered text fails
 * that check.
 */
package app.callbacks2;

import inputs.InputDialogBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BirthDateInputConfig extends Lambda implements Function1 {
    /**
     * Shared stateless instance, built once with arity 1 and reused for every dialog.
     */
    public static final BirthDateInputConfig INSTANCE;

    static {
        BirthDateInputConfig config = new BirthDateInputConfig(1);
        INSTANCE = config;
    }

    public BirthDateInputConfig(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object p0) {
        InputDialogBuilder builder = (InputDialogBuilder) p0;
        Intrinsics.checkNotNullParameter(builder, "$this$input");
        builder.validate("Digite uma data válida", BirthDateValidator.INSTANCE);
        return Unit.INSTANCE;
    }
}
