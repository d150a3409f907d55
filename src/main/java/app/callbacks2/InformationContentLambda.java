/*
 * Draws the information screen's content for an InformationActivity when Compose calls it with a
 * Composer and an int argument. When the mask test passes and the composer is skipping, it jumps
 * to the group end. Otherwise it calls InformationScreen.Content and passes an InformationLambda
 * of kind 0, bound to the same activity, as a callback.
 */
package app.callbacks2;

import app.compose.InformationScreen;
import com.caltanor.core.activities.InformationActivity;

final public class InformationContentLambda extends ga.l_2 implements kotlin.jvm.functions.Function2 {
    public final InformationActivity activity;

    public InformationContentLambda(InformationActivity informationActivity) {
        super(2);
        this.activity = informationActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // skip recomposition when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            InformationScreen.Content(true, null, null, androidx.compose.foundation.layout.d_2.a, I0.p_2.f(16), new InformationLambda(this.activity, 0), composer, 27654, 6);
        }
        return kotlin.Unit.INSTANCE;
    }
}
