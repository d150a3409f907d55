/*
 * Supplies a shared three-argument callback whose c ignores all of its arguments and returns Unit.
 */
package app.api.callbacks;

public final class NoOpCallbackAdapter extends ga.l_2 implements fa.q_2 {
    public static final NoOpCallbackAdapter INSTANCE = new NoOpCallbackAdapter(3);

    @Override
    public final Object c(Object rawRequest, Object rawResponse, Object rawResult) {
        // No operation
        return kotlin.Unit.INSTANCE;
    }

    public NoOpCallbackAdapter(int arity) {
        super(arity);
    }
}
