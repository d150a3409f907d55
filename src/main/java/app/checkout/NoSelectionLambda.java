package app.checkout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns true only when neither card nor pix is selected.
 */
public final class NoSelectionLambda extends Lambda implements Function0 {
    public final boolean cardSelected;
    public final boolean pixSelected;

    public NoSelectionLambda(final boolean cardSelected, final boolean pixSelected) {
        super(0);
        this.cardSelected = cardSelected;
        this.pixSelected = pixSelected;
    }

    @Override
    public final Object invoke() {
        return !this.cardSelected && !this.pixSelected;
    }
}
