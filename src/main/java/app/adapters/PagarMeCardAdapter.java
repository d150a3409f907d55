/*
 * Lists saved payment cards, showing the last four digits through a formatted string resource, a
 * credit or debit label and a brand icon, with a menu button on each row. Each bind installs a
 * CardMenuClickListener holding the row's holder, the removal callback and the card, so removal
 * runs from the menu button through the popup to onRemove. onCreateViewHolder looks up the four
 * required children one after another and stops at the first one that is missing.
 */
package app.adapters;

import android.view.ViewGroup;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemBinding;
import kotlin.jvm.functions.Function1;
import app.util.ViewInflater;
import app.intrinsics.Intrinsics;
import kotlin.Unit;
import app.viewbinding.ViewFinder;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.PagarMeCard;

import java.util.ArrayList;
import java.util.List;

public final class PagarMeCardAdapter extends RecyclerView.Adapter {

    public final List<PagarMeCard> cards;
    public final Function1<String, Unit> onRemove;

    /**
     * The list is stored as given, so the caller's later changes appear once the adapter is
     * notified.
     */
    public PagarMeCardAdapter(ArrayList cards, Function1<String, Unit> onRemove) {
        this.cards = (List)cards;
        this.onRemove = onRemove;
    }

    @Override public int getItemCount() {
        // A null list gives zero rows.
        return this.cards != null ? this.cards.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (this.cards != null) {
            PagarMeCard card = this.cards.get(position);
            if (card != null) {
                LayoutViewHolder viewHolder = (LayoutViewHolder)holder;
                Function1<String, Unit> onRemove = this.onRemove;

                ListItemBinding binding = viewHolder.binding;
                // The last four digits are passed as a format argument to a string resource, so
                // the text around them comes from resources.
                binding.lastDigitsText.setText((CharSequence)CoreApplication.getContext().getString(2131951727 ,
                        card.getLastFourDigits()));

                // Any type other than exactly "credit", including null, is labelled as a debit
                // card.
                String typeLabel = ( Intrinsics.areEqual(card.getType(), "credit") ) ?
                        "Cartão de Crédito"
                        : "Cartão de Débito";
                binding.typeText.setText(typeLabel);

                ImageView brandIconImageView = (ImageView) binding.brandImage;
                String brand = card.getBrand();
                Context ctx;

                // Brand matching is exact and case-sensitive, so "VISA" or an unlisted brand gets
                // the default icon. Each case differs only in the drawable id passed, with the
                // brand image view, to the same call chain.
                switch (brand) {
                    case "Elo":
                        ctx = CoreApplication.getContext();
                        com.bumptech.glide.b_2.b(ctx).c(ctx)
                                .n(2131230981).x(brandIconImageView);
                        break;
                    case "Visa":
                        ctx = CoreApplication.getContext();
                        com.bumptech.glide.b_2.b(ctx).c(ctx)
                                .n(2131230984).x(brandIconImageView);
                        break;
                    case "Amex":
                        ctx = CoreApplication.getContext();
                        com.bumptech.glide.b_2.b(ctx).c(ctx)
                                .n(2131230980).x(brandIconImageView);
                        break;
                    case "Mastercard":
                        ctx = CoreApplication.getContext();
                        com.bumptech.glide.b_2.b(ctx).c(ctx)
                                .n(2131230983).x(brandIconImageView);
                        break;
                    case "Maestro":
                        ctx = CoreApplication.getContext();
                        com.bumptech.glide.b_2.b(ctx).c(ctx)
                                .n(2131230982).x(brandIconImageView);
                        break;
                    default:
                        ctx = CoreApplication.getContext();
                        com.bumptech.glide.b_2.b(ctx).c(ctx)
                                .n(2131230985).x(brandIconImageView);
                        break;
                }

                // The listener captures this holder and card, so the menu acts on the card bound
                // at this time.
                View.OnClickListener clickListener =
                        new CardMenuClickListener((LayoutViewHolder)holder, onRemove, card);
                ImageButton menuImageButton = (ImageButton) binding.menuButton;
                menuImageButton.setOnClickListener(clickListener);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView$Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int id;
        View view =  ViewInflater.inflate
                (parent,  "parent",  (id = 2131558451), parent, false);
        id = 2131362001;

        ConstraintLayout constraintLayout = (ConstraintLayout)view;
        TextView lastDigitsTextView = (TextView) ViewFinder.find(view, 2131362001);
        if (lastDigitsTextView != null)  {
            id = 2131362194;  TextView typeTextView = (TextView) ViewFinder.find(view, 2131362194);
            if (typeTextView != null) {
                id = 2131362512; ImageButton menuImageButton = (ImageButton) ViewFinder.find(view, 2131362512);
                if (menuImageButton != null) {
                    id = 2131362693; ImageView brandIconImageView = (ImageView) ViewFinder.find(view, 2131362693);
                    if (brandIconImageView != null) {
                        ListItemBinding binding =
                                new ListItemBinding(constraintLayout,
                                        lastDigitsTextView, typeTextView, menuImageButton, brandIconImageView);
                        return (RecyclerView.ViewHolder)(new LayoutViewHolder(binding));
                    }
                }
            }
            // Reached when the type text, menu button or brand image is missing; for example, a
            // missing menu button leaves id at the menu button's id, which is set just before that
            // lookup.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Reached when the last-digits text is missing, with id still holding the last-digits id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
