/*
 * Provides one shared instance, built with 3, whose c accepts any three arguments, reads none and
 * returns Unit.
 */
package app.api.callbacks;

public final class NoOpResultAdapter extends ga.l_2 implements fa.q_2 {
    public static final NoOpResultAdapter INSTANCE = new NoOpResultAdapter(3);

    @Override
    public final Object c(Object rawRequest, Object rawResponse, Object rawResult) {
        // No operation
        return kotlin.Unit.INSTANCE;
    }

    public NoOpResultAdapter(int arity) {
        super(arity);
    }
}
