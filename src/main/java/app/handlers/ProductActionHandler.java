/*
 * Reacts to new surname text on the card details sheet: a non-empty string sets surnameReady, and
 * the sheet then rebuilds its Compose content so the flag takes effect.
 */
package app.handlers;

import app.checkout.CardDetailsSheet;

public final class ProductActionHandler extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final Object target;
    public final int kind;

    public ProductActionHandler(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        CardDetailsSheet sheet = (CardDetailsSheet) target;
        // Only the length is tested, so text of one or more spaces still counts as ready.
        sheet.surnameReady = ((String) o).length() > 0;
        sheet.setupComposeContent();
        return kotlin.Unit.INSTANCE;
    }
}
