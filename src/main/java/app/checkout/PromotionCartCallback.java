/*
 * Kotlin no-argument callback that, when invoked, asks the fragment's host activity to rebuild its
 * options menu, skips this when the fragment is detached, and returns Unit.
 */
package app.checkout;

public final class PromotionCartCallback extends ga.l_2 implements kotlin.jvm.functions.Function0 {
    public final PromotionFragment fragment;
    public final int kind;

    public PromotionCartCallback(PromotionFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (fragment.getActivity() != null) {
            fragment.getActivity().invalidateOptionsMenu();
        }
        return kotlin.Unit.INSTANCE;
    }
}
