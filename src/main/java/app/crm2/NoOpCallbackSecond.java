package app.crm2;

/**
 * Shared callback for fire-and-forget event requests.
 */
public final class NoOpCallbackSecond extends ga.l_2 implements fa.q_2 {
    public static final NoOpCallbackSecond INSTANCE = new NoOpCallbackSecond(3);

    // Ignores the request, response and result of a sent event.
    @Override
    public final Object c(Object request, Object response, Object result) {
        return kotlin.Unit.INSTANCE;
    }

    public NoOpCallbackSecond(int arity) {
        super(arity);
    }
}
