package app.callbacks2;

/**
 * Adapter for several callback interfaces. Each method casts target to the type it needs, so
 * calling a method whose interface does not match the wrapped object throws ClassCastException.
 */
public final class MultiFunctionAdapter implements d0.h_2 {
    public final Object target;

    public MultiFunctionAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public double d(double value) {
        d0.o_2 function = (d0.o_2) this.target;
        // Clamp the input to the allowed range before applying the function
        return function.m.d(ma.l_2.m(value, function.e, function.f));
    }
}
