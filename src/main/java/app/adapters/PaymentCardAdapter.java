/*
 * Lists saved payment cards with one extra "add new card" row at the end. getItemCount and
 * getItemViewType make the last position the add row and all earlier positions cards;
 * onCreateViewHolder picks CardViewHolder or PagarMeCardViewHolder by that type, and
 * onBindViewHolder fills each kind. selectedCard decides which row looks checked: the card whose
 * id matches it, or the add row when it is null. Both holder kinds receive onCardClick, and each
 * bind attaches a fresh click listener built from the holder.
 */
package app.adapters;

import android.view.ViewGroup;

import app.callbacks.CallbackClickListener;
import app.product.ui.ActionClickListener2;
import app.databinding.PaymentCardBinding;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.PagarMeCard;
import kotlin.jvm.functions.Function1;
import ga.k_2;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class PaymentCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; the adapter then shows just the add row.
     */
    public final List<PagarMeCard> cards;
    /**
     * Only read during binding, so a new value shows on rows once they are bound again.
     */
    public PagarMeCard selectedCard;
    public final kotlin.jvm.functions.Function1<PagarMeCard, kotlin.Unit> onCardClick;
    /**
     * View type for saved card rows. The add row uses addCardViewType, and onCreateViewHolder
     * treats every type other than this one as the add row.
     */
    public final int cardViewType = 1;
    public final int addCardViewType = 2;

    public PaymentCardAdapter(ArrayList cards, PagarMeCard pagarMeCard, kotlin.jvm.functions.Function1<PagarMeCard, kotlin.Unit> onCardClick) {
        this.cards = cards;
        this.selectedCard = pagarMeCard;
        this.onCardClick = onCardClick;
    }

    @Override
    public final int getItemCount() {
        List<PagarMeCard> list = this.cards;
        // One row per card plus the add row. For example, three cards give 4 and a null list gives
        // 1.
        return (list != null ? list.size() : 0) + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // The last row is the "add new card" entry.
        return i + 1 == getItemCount() ? this.addCardViewType : this.cardViewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The add row binds the fixed add-new-card title, hides the description and brand image,
        // and shows the placeholder image loaded through Glide.
        if (viewHolder instanceof PagarMeCardViewHolder) {
            PagarMeCardViewHolder pagarMeCardViewHolder = (PagarMeCardViewHolder) viewHolder;
            PagarMeCard pagarMeCard = this.selectedCard;
            PaymentCardBinding binding = pagarMeCardViewHolder.binding;
            TextView descriptionTextView = binding.descriptionTextView;
            k_2.e(descriptionTextView, "descriptionTextView");
            descriptionTextView.setVisibility(8);
            binding.titleTextView.setText("Adicionar novo cartão");
            // The typeface is reset to default because this layout is shared with card rows and a
            // recycled view may carry their styling.
            binding.titleTextView.setTypeface(Typeface.DEFAULT);
            ImageView noCardImageView = binding.noCardImageView;
            k_2.e(noCardImageView, "noCardImageView");
            noCardImageView.setVisibility(0);
            ImageView paymentTypeImageView = (ImageView) binding.paymentTypeImageView;
            k_2.e(paymentTypeImageView, "paymentTypeImageView");
            paymentTypeImageView.setVisibility(8);
            CoreApplication.Companion.getClass();
            Context requireContext = CoreApplication.getContext();
            com.bumptech.glide.b_2.b(requireContext).c(requireContext).n(2131230985).x(noCardImageView);
            CallbackClickListener callbackClickListener = new CallbackClickListener(pagarMeCardViewHolder, 5);
            ConstraintLayout constraintLayout = (ConstraintLayout) binding.cardLayout;
            constraintLayout.setOnClickListener(callbackClickListener);
            CheckBox checkBox = (CheckBox) binding.checkBox;
            // The add row counts as selected when no card is selected.
            checkBox.setChecked(pagarMeCard == null);
            if (checkBox.isChecked()) {
                // Checked and unchecked rows get different background drawables.
                constraintLayout.setBackgroundResource(2131230876);
            } else {
                constraintLayout.setBackgroundResource(2131230874);
            }
        } else if (viewHolder instanceof CardViewHolder) {
            List<PagarMeCard> list = this.cards;
            // A null list or a null entry leaves the row as it was.
            if (list != null) {
                PagarMeCard card = list.get(i);
                if (card != null) {
                    CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
                    PagarMeCard pagarMeCard2 = this.selectedCard;
                    PaymentCardBinding binding2 = cardViewHolder.binding;
                    TextView textView = binding2.titleTextView;
                    CoreApplication.Companion.getClass();
                    Context requireContext2 = CoreApplication.getContext();
                    Object[] objArr = {card.getLastFourDigits()};
                    // The title is a string resource formatted with the card's last four digits.
                    String string = requireContext2.getString(2131951727, objArr);
                    textView.setText(string);
                    // Type "credit" gives the credit label; any other value gives the debit label.
                    binding2.descriptionTextView.setText(k_2.a(card.getType(), "credit") ? "Cartão de Crédito" : "Cartão de Débito");
                    String brand = card.getBrand();
                    int hashCode = brand.hashCode();
                    ImageView paymentTypeImageView2 = (ImageView) binding2.paymentTypeImageView;
                    // The brand image starts visible and the placeholder hidden; brands that do
                    // not match switch these back.
                    paymentTypeImageView2.setVisibility(0);
                    binding2.noCardImageView.setVisibility(8);
                    // A string switch: the brand's hashCode picks a case, then equals confirms the
                    // exact name, since different strings can share a hash. Matching is
                    // case-sensitive, so "visa" ends in the placeholder.
                    switch (hashCode) {
                        case -1802816241: {
                            if (brand.equals("Maestro")) {
                                Context context = CoreApplication.getContext();
                                com.bumptech.glide.b_2.b(context).c(context).n(2131230982).x(paymentTypeImageView2);
                                break;
                            }
                            // The hash matched but the name did not, so this shows the same
                            // placeholder as the default case.
                            ImageView noCardImageView2 = binding2.noCardImageView;
                            k_2.e(noCardImageView2, "noCardImageView");
                            noCardImageView2.setVisibility(0);
                            k_2.e(paymentTypeImageView2, "paymentTypeImageView");
                            paymentTypeImageView2.setVisibility(8);
                            Context context = CoreApplication.getContext();
                            com.bumptech.glide.b_2.b(context).c(context).n(2131230985).x(noCardImageView2);
                            break;
                        }
                        case -45252462: {
                            if (brand.equals("Mastercard")) {
                                Context context = CoreApplication.getContext();
                                com.bumptech.glide.b_2.b(context).c(context).n(2131230983).x(paymentTypeImageView2);
                                break;
                            }
                            ImageView noCardImageView2 = binding2.noCardImageView;
                            k_2.e(noCardImageView2, "noCardImageView");
                            noCardImageView2.setVisibility(0);
                            k_2.e(paymentTypeImageView2, "paymentTypeImageView");
                            paymentTypeImageView2.setVisibility(8);
                            Context context = CoreApplication.getContext();
                            com.bumptech.glide.b_2.b(context).c(context).n(2131230985).x(noCardImageView2);
                            break;
                        }
                        case 69768: {
                            if (brand.equals("Elo")) {
                                Context context = CoreApplication.getContext();
                                com.bumptech.glide.b_2.b(context).c(context).n(2131230981).x(paymentTypeImageView2);
                                break;
                            }
                            ImageView noCardImageView2 = binding2.noCardImageView;
                            k_2.e(noCardImageView2, "noCardImageView");
                            noCardImageView2.setVisibility(0);
                            k_2.e(paymentTypeImageView2, "paymentTypeImageView");
                            paymentTypeImageView2.setVisibility(8);
                            Context context = CoreApplication.getContext();
                            com.bumptech.glide.b_2.b(context).c(context).n(2131230985).x(noCardImageView2);
                            break;
                        }
                        case 2044415: {
                            if (brand.equals("Amex")) {
                                Context context = CoreApplication.getContext();
                                com.bumptech.glide.b_2.b(context).c(context).n(2131230980).x(paymentTypeImageView2);
                                break;
                            }
                            ImageView noCardImageView2 = binding2.noCardImageView;
                            k_2.e(noCardImageView2, "noCardImageView");
                            noCardImageView2.setVisibility(0);
                            k_2.e(paymentTypeImageView2, "paymentTypeImageView");
                            paymentTypeImageView2.setVisibility(8);
                            Context context = CoreApplication.getContext();
                            com.bumptech.glide.b_2.b(context).c(context).n(2131230985).x(noCardImageView2);
                            break;
                        }
                        case 2666593: {
                            if (brand.equals("Visa")) {
                                Context context = CoreApplication.getContext();
                                com.bumptech.glide.b_2.b(context).c(context).n(2131230984).x(paymentTypeImageView2);
                                break;
                            }
                            ImageView noCardImageView2 = binding2.noCardImageView;
                            k_2.e(noCardImageView2, "noCardImageView");
                            noCardImageView2.setVisibility(0);
                            k_2.e(paymentTypeImageView2, "paymentTypeImageView");
                            paymentTypeImageView2.setVisibility(8);
                            Context context = CoreApplication.getContext();
                            com.bumptech.glide.b_2.b(context).c(context).n(2131230985).x(noCardImageView2);
                            break;
                        }
                        default: {
                            // Any unlisted brand shows the placeholder image in place of a brand
                            // logo.
                            ImageView noCardImageView2 = binding2.noCardImageView;
                            k_2.e(noCardImageView2, "noCardImageView");
                            noCardImageView2.setVisibility(0);
                            k_2.e(paymentTypeImageView2, "paymentTypeImageView");
                            paymentTypeImageView2.setVisibility(8);
                            Context context = CoreApplication.getContext();
                            com.bumptech.glide.b_2.b(context).c(context).n(2131230985).x(noCardImageView2);
                            break;
                        }
                    }
                    // A fresh listener per bind carries this row's current card.
                    ActionClickListener2 clickListener = new ActionClickListener2(cardViewHolder, card, 2);
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) binding2.cardLayout;
                    constraintLayout2.setOnClickListener(clickListener);
                    CheckBox checkBox2 = (CheckBox) binding2.checkBox;
                    // Checked when the card's id matches the selected card's id; with no selection
                    // the id is compared against null.
                    checkBox2.setChecked(k_2.a(card.getId(), pagarMeCard2 != null ? pagarMeCard2.getId() : null));
                    if (checkBox2.isChecked()) {
                        constraintLayout2.setBackgroundResource(2131230876);
                    } else {
                        constraintLayout2.setBackgroundResource(2131230874);
                    }
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        k_2.f(parent, "parent");
        // A viewType equal to cardViewType makes a saved card holder. The only other value
        // getItemViewType returns, addCardViewType, makes a PagarMeCardViewHolder.
        int i2 = this.cardViewType;
        kotlin.jvm.functions.Function1<PagarMeCard, kotlin.Unit> function1 = this.onCardClick;
        RecyclerView.ViewHolder viewHolder;
        if (i == i2) {
            // Both kinds inflate the same PaymentCardBinding layout and share onCardClick; only
            // the bind step makes them look different.
            PaymentCardBinding binding = PaymentCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            viewHolder = new CardViewHolder(binding, function1);
        } else {
            PaymentCardBinding binding = PaymentCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            viewHolder = new PagarMeCardViewHolder(binding, function1);
        }
        return viewHolder;
    }
}
