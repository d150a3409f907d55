/*
 * Popup menu listener that hands the id of the card it was built for to the onRemove callback
 * whenever a menu item is clicked, without checking which item it was.
 */
package app.adapters;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.caltanor.core.model.PagarMeCard;
import kotlin.jvm.functions.Function1;
import ga.k_2;

public final class CardRemoveListener implements PopupMenu.OnMenuItemClickListener {
    public final kotlin.jvm.functions.Function1 onRemove;
    public final PagarMeCard card;

    public CardRemoveListener(kotlin.jvm.functions.Function1 onRemove, PagarMeCard pagarMeCard) {
        this.onRemove = onRemove;
        this.card = pagarMeCard;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem item) {
        kotlin.jvm.functions.Function1 function1 = this.onRemove;
        k_2.f(function1, "$onRemove");
        PagarMeCard pagarMeCard = this.card;
        k_2.f(pagarMeCard, "$card");

        function1.invoke(pagarMeCard.getId());
        // Returning true marks the click as handled by this listener.
        return true;
    }
}
