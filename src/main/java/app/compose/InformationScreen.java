package app.compose;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InformationScreen {
    public static void Content(boolean enabled, String text, Modifier modifier, ColumnScope scope, long textSize, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        // a disabled button is dimmed but still takes the tap: its action says why it is disabled
        Modifier look = modifier != null ? modifier : Modifier.Companion;
        ComposeButtons.show(true, text != null ? text : "Tentar novamente", enabled ? look : AlphaKt.alpha(look, 0.38f), textSize, onClick, composer);
    }
}
