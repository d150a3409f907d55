package app.crm2;

/**
 * Shared callback for fire-and-forget event requests.
 */
public final class NoOpCallbackFirst extends ga.l_2 implements fa.q_2 {
    public static final NoOpCallbackFirst INSTANCE = new NoOpCallbackFirst(3);

    public NoOpCallbackFirst(int arity) {
        super(arity);
    }

    // Ignores the request, response and result of a sent event.
    @Override
    public final Object c(Object request, Object response, Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
