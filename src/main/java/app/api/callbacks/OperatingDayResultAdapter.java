package app.api.callbacks;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

public final class OperatingDayResultAdapter extends ga.l_2 implements fa.q_2 {
    public final fa.q_2<List<OperatingDay>, String, String, R9.r_2> callback;

    public OperatingDayResultAdapter(fa.q_2<? super List<OperatingDay>, ? super String, ? super String, R9.r_2> callback) {
        super(3);
        // Casting through raw fa.q_2 is unchecked, so the list element type is never verified.
        this.callback = (fa.q_2<List<OperatingDay>, String, String, R9.r_2>) (fa.q_2) callback;
    }

    @Override
    public final Object c(Object rawRequest, Object rawResponse, Object rawResult) {
        g4.a_2 result = (g4.a_2) rawResult;
        fa.q_2<List<OperatingDay>, String, String, R9.r_2> handler = callback;
        // Both handlers share one callback, and only the third argument is read.
        K.y0_2.D(result, new OperatingDaysSuccessHandler(handler));
        K.y0_2.k(result, new OperatingDaysFailureHandler(handler));
        return R9.r_2.a;
    }
}
