/*
 * Compose content for the CVV sheet: a clickable button that runs CvvSubmitAction for its dialog.
 */
package app.checkout;

import app.compose.ComposeButtons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CvvContent extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final CvvDialog dialog;

    public CvvContent(CvvDialog dialog) {
        super(2);
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // When the masked change bits equal 2 and the composer is skipping, the group is skipped
        // rather than recomposed.
        if ((((Number) o2).intValue() & 0xB) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeButtons.ClickableButton(true, null, null, androidx.compose.foundation.layout.d_2.a, 0L, new CvvSubmitAction(dialog), composer, 3078, 22);
        }
        return Unit.INSTANCE;
    }
}
