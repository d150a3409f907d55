/*
 * Static wrapper that passes every argument, in the same order, straight to
 * InformationScreen.Content, including the Composer and the changed and defaults ints.
 */
package widgets;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.InformationScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionItem {
    public static void render(boolean enabled, String text, Modifier modifier, ColumnScope scope, long textSize, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        InformationScreen.Content(enabled, text, modifier, scope, textSize, onClick, composer, changed, defaults);
    }
}
