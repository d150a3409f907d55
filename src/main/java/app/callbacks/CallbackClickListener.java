/*
 * Click listener that casts its owner to PagarMeCardViewHolder and invokes that holder's
 * onItemClick with null. An owner of any other type fails with ClassCastException.
 */
package app.callbacks;

import android.view.View;

import app.adapters.PagarMeCardViewHolder;

public final class CallbackClickListener implements View.OnClickListener {

    public final Object owner;
    public final int kind;

    public CallbackClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((PagarMeCardViewHolder) owner).onItemClick.invoke(null);
    }
}
