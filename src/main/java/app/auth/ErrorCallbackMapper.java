/*
 * Adapts a one-argument callback to several kinds of input chosen by variant. Variants 0 and 3
 * check their argument but pass null. Variants 1, 2 and 4 pass the localized message of the
 * received throwable, which may itself be null. Any other variant passes the argument as a long.
 */
package app.auth;

public final class ErrorCallbackMapper extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 $callback;

    public ErrorCallbackMapper(int i, kotlin.jvm.functions.Function1 callback) {
        super(1);
        this.variant = i;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // The argument's content is dropped here; the callback only learns that this branch
            // ran.
            case 0:
                ga.k_2.f((Y3.p_2) obj, "it");
                this.$callback.invoke(null);
                return kotlin.Unit.INSTANCE;
            case 1:
                Throwable it = (Y3.p_2) obj;
                ga.k_2.f(it, "it");
                this.$callback.invoke(it.getLocalizedMessage());
                return kotlin.Unit.INSTANCE;
            case 2:
                Throwable it2 = (Y3.p_2) obj;
                ga.k_2.f(it2, "it");
                this.$callback.invoke(it2.getLocalizedMessage());
                return kotlin.Unit.INSTANCE;
            case 3:
                ga.k_2.f((c4.a_2) obj, "it");
                this.$callback.invoke(null);
                return kotlin.Unit.INSTANCE;
            case 4:
                Throwable it4 = (Y3.p_2) obj;
                ga.k_2.f(it4, "it");
                this.$callback.invoke(it4.getLocalizedMessage());
                return kotlin.Unit.INSTANCE;
            // Any Number is widened to a Long, so an Integer 5 arrives as 5L; a non-Number throws
            // ClassCastException. Unlike the other branches, this one returns whatever the
            // callback returns.
            default:
                return this.$callback.invoke(Long.valueOf(((Number) obj).longValue()));
        }
    }
}
