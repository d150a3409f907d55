/*
 * Click handler for a saved card row's menu button. On each click it builds a popup anchored to
 * the row's menu button, adds an item and inflates a menu resource into it. Item clicks go to a
 * CardRemoveListener built from the removal callback and the card captured when the row was bound.
 */
package app.adapters;

import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupMenu;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ListItemBinding;
import kotlin.jvm.functions.Function1;

import com.caltanor.core.model.PagarMeCard;

public final class CardMenuClickListener implements View.OnClickListener {
    public final LayoutViewHolder holder;
    public final Function1 onRemove;
    public final PagarMeCard card;

    public CardMenuClickListener(LayoutViewHolder holder, Function1 onRemove, PagarMeCard card) {
        this.holder = holder;
        this.onRemove = onRemove;
        this.card = card;
    }

    @Override public void onClick(View view) {
        LayoutViewHolder holder = this.holder;
        Function1 onRemove = this.onRemove;
        PagarMeCard card = this.card;

        ListItemBinding binding = holder.binding;
        // The popup takes its context from the binding's root layout and anchors to the menu
        // button, so it opens beside the row that was tapped.
        PopupMenu menu = new PopupMenu(((ConstraintLayout) binding.root).getContext(), (ImageButton) binding.menuButton);
        menu.getMenu().add(2131362327, 2131952272, 0, 2131952272);
        MenuInflater inflater = menu.getMenuInflater();
        // A new popup and listener are made on every click, so the menu always acts on the card
        // held by this object.
        menu.setOnMenuItemClickListener((PopupMenu.OnMenuItemClickListener)(new CardRemoveListener(onRemove, card)));
        inflater.inflate(2131689475, menu.getMenu());
        menu.show();
    }
}
