/*
 * Click listener that casts its target to a dialog fragment and dismisses it, so any other kind of
 * target fails on the first click.
 */
package app.common;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((DialogFragment) target).dismiss();
    }
}
