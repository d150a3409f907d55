/*
 * Primary button composable that draws the shared Material button through ComposeButtons.show,
 * labelled "Continuar" when no text is given; the scope, changed and defaults arguments go unused.
 */
package app.compose;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrimaryButtonKt {
    public static void PrimaryButton(boolean enabled, String text, Modifier modifier, ColumnScope scope, long textSize, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        ComposeButtons.show(enabled, text != null ? text : "Continuar", modifier, textSize, onClick, composer);
    }
}
