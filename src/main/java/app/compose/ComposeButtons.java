/*
 * Compose entry points for a Material button hosted through AndroidView. ClickableButton supplies
 * the default label "Continuar" and delegates to show. show creates the button and, on each
 * update, applies the text, the enabled state, the optional size and the click action.
 */
package app.compose;

import android.util.TypedValue;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import com.google.android.material.button.MaterialButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeButtons {
    public static void ClickableButton(boolean enabled, String text, Modifier modifier, ColumnScope scope, long textSize, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        show(enabled, text != null ? text : "Continuar", modifier, textSize, onClick, composer);
    }

    static void show(boolean enabled, String text, Modifier modifier, long textSize, Function0<Unit> onClick, Composer composer) {
        AndroidView_androidKt.AndroidView((Function1<android.content.Context, MaterialButton>) MaterialButton::new,
                modifier != null ? modifier : Modifier.Companion, (Function1<MaterialButton, Unit>) button -> {
                    button.setText(text);
                    button.setEnabled(enabled);
                    // textSize carries float bits in its low 32 bits. Zero or NaN keeps the
                    // button's own size; otherwise the size is set in sp. For example, the bits of
                    // 16f give a 16 sp label.
                    float size = Float.intBitsToFloat((int) textSize);
                    if (textSize != 0L && !Float.isNaN(size)) button.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
                    // The listener is replaced on every update, so a click always runs the latest
                    // onClick.
                    button.setOnClickListener(v -> onClick.invoke());
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }
}
