/*
 * Composable body for CheckoutComposables.contentLambda: it calls Scaffold.show with fixed
 * arguments, NoOpAction among them, unless composition can be skipped.
 */
package app.checkout;

import androidx.compose.runtime.Composer;

import app.compose.Scaffold;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScaffoldContent extends Lambda implements Function2 {
    public static final ScaffoldContent INSTANCE = new ScaffoldContent(2);

    public ScaffoldContent(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skip when the composer reports nothing changed.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            Scaffold.show(false, null, null, androidx.compose.foundation.layout.d_2.a, 0L, NoOpAction.INSTANCE, composer, 199680, 23);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
