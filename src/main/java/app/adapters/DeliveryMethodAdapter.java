/*
 * Builds the rows of a delivery method picker, one card per method. onCreateViewHolder inflates
 * the card and checks that each required view is present, then wraps the views in a
 * DeliveryMethodViewHolder together with this adapter's dialog, selection callback and market.
 * onBindViewHolder fills the card from the method at that position, using the market, dialog and
 * callback held by the holder. Because cards are reused, bind sets visibility explicitly on
 * several views so a reused card does not keep an earlier method's state.
 */
package app.adapters;

import app.checkout.DeliveryMethodSheetFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.R;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;

import java.util.List;

import databinding.DeliveryMethodBinding;
import app.ui.swipe.AppUtils;
import app.crm2.CrmSessionState;
import app.util.TextStyles;

public final class DeliveryMethodAdapter
        extends RecyclerView.Adapter {

    /**
     * Indexed by position for the count and for binding; the list reference is kept as given.
     */
    public final List<DeliveryMethod> deliveryMethods;

    public final DeliveryMethodSheetFragment dialog;

    public final kotlin.jvm.functions.Function2<DeliveryMethod, DeliveryMethodSheetFragment, kotlin.Unit> onMethodSelected;

    /**
     * Handed to each holder; its id goes to the next-hours sheet and its service tax feeds the fee
     * line.
     */
    public final Market market;

    public DeliveryMethodAdapter(List<DeliveryMethod> deliveryMethods,
                                 DeliveryMethodSheetFragment dialog,
                                 kotlin.jvm.functions.Function2<? super DeliveryMethod, ? super DeliveryMethodSheetFragment, kotlin.Unit> onMethodSelected,
                                 Market market) {
        super();

        this.deliveryMethods = deliveryMethods;
        this.dialog = dialog;
        // The cast narrows the wildcard callback type to the field's exact type.
        this.onMethodSelected = (kotlin.jvm.functions.Function2<DeliveryMethod, DeliveryMethodSheetFragment, kotlin.Unit>) onMethodSelected;
        this.market = market;
    }

    @Override
    public final int getItemCount() {
        return deliveryMethods.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on every holder coming from onCreateViewHolder below, which only returns
        // DeliveryMethodViewHolder.
        DeliveryMethodViewHolder holder = (DeliveryMethodViewHolder) viewHolder;
        DeliveryMethod deliveryMethod = deliveryMethods.get(position);
        // The service tax amount comes from the holder's market, while whether it is summed into
        // the fee is decided below by the session's current market.
        double serviceTax = holder.market.getServiceTax();
        Double tax = deliveryMethod.getTax();
        Double minOrderPrice = deliveryMethod.getMinOrderPrice();
        Integer maxItemsAmount = deliveryMethod.getMaxItemsAmount();
        // A missing item limit counts as 0, which the limit text further down treats as no limit.
        int maxItems = maxItemsAmount != null ? maxItemsAmount : 0;
        Integer maxDistinctItemsAmount = deliveryMethod.getMaxDistinctItemsAmount();
        int maxDistinctItems = maxDistinctItemsAmount != null ? maxDistinctItemsAmount : 0;
        // Drive-thru methods label the fee as a pickup fee and all others as a delivery fee; the
        // same label is emphasized on both fee branches.
        String taxLabel = deliveryMethod.isDrivethru() ? "Taxa de Retirada" : "Taxa de entrega";

        DeliveryMethodBinding binding = holder.binding;
        // The card's content description marks methods that have a preparation time as express and
        // the rest as scheduled.
        binding.root.setContentDescription(
                deliveryMethod.getPreparationTime() != null ? "Entrega express" : "Entrega agendada");
        binding.name.setText(deliveryMethod.getDisplayName());

        TextView fee = binding.fee;
        // With no tax the fee reads as still to be calculated, and the service tax view is not
        // touched.
        if (tax == null) {
            fee.setText(taxLabel.concat(": \u00e0 calcular"));
            TextStyles.emphasize(fee, taxLabel.concat(":"));
        } else {
            Market currentMarket = CrmSessionState.getCurrentMarket();
            TextView serviceTaxTextView = binding.serviceTaxTextView;
            String formattedTax;
            // For example, a tax of 5.00 with a service tax of 2.00 shows a fee of 7.00 when
            // summing is on; otherwise the fee shows 5.00 and the service tax line shows 2.00 on
            // its own.
            if (currentMarket != null && currentMarket.getShouldSumServiceWithDeliveryTax()) {
                // The service tax is shown summed into the delivery fee
                serviceTaxTextView.setVisibility(View.GONE);
                formattedTax = AppUtils.formatCurrency(tax + serviceTax);
            } else {
                serviceTaxTextView.setText("Taxa de servi\u00e7o: " + AppUtils.formatCurrency(serviceTax));
                TextStyles.emphasize(serviceTaxTextView, "Taxa de servi\u00e7o:");
                formattedTax = AppUtils.formatCurrency(tax);
            }
            fee.setText(taxLabel + ": " + formattedTax);
            TextStyles.emphasize(fee, taxLabel.concat(":"));
        }

        // Limit text by case, with nulls already turned into 0: both 0 gives no limit; distinct
        // items 3 alone gives up to 3 distinct items; units 5 with distinct 2 gives up to 5 units
        // of 2 distinct items; units 5 alone gives up to 5 items.
        binding.maxItems.setText(maxItems == 0 && maxDistinctItems == 0 ? "Compre quantos itens quiser"
                : maxDistinctItems > 0 && maxItems == 0 ? "Compre at\u00e9 " + maxDistinctItems + " itens distintos"
                : maxDistinctItems > 0 && maxItems > 0
                ? "Compre at\u00e9 " + maxItems + " unidades de " + maxDistinctItems + " itens distintos"
                : "Compre at\u00e9 " + maxItems + " itens");

        TextView minPrice = binding.minPrice;
        // A null minimum order price means orders of any value are accepted; otherwise the minimum
        // is shown with its label emphasized.
        if (minOrderPrice == null) {
            minPrice.setText("Pedidos de qualquer valor");
        } else {
            minPrice.setText("Pedido m\u00ednimo: " + AppUtils.formatCurrency(minOrderPrice));
            TextStyles.emphasize(minPrice, "Pedido m\u00ednimo:");
        }

        Integer preparationTime = deliveryMethod.getPreparationTime();
        View nextHoursButton = binding.nextHoursButton;
        // Visibility is set to visible first because a reused card may have hidden the button;
        // only express methods, those with a preparation time, hide it again.
        nextHoursButton.setVisibility(View.VISIBLE);
        String timeDescription;
        // Express methods show the pickup or home delivery prefix followed by the preparation time
        // text; scheduled ones say pickup or delivery is by appointment, split by the drive-thru
        // type.
        if (preparationTime != null) {
            nextHoursButton.setVisibility(View.GONE);
            String prefix = deliveryMethod.getType() == DeliveryType.DRIVETHRU
                    ? "Retire na loja em " : "Receba em casa em ";
            timeDescription = prefix + deliveryMethod.getPreparationTimeDescription();
        } else if (deliveryMethod.getType() == DeliveryType.DRIVETHRU) {
            timeDescription = "Retire na loja mediante agendamento";
        } else {
            timeDescription = "Receba em casa mediante agendamento";
        }
        // Shared methods get a fixed prefix before the time text, and the call below passes that
        // same prefix to TextStyles.colorSubstring along with a color resolved from the card's
        // context.
        String shownTime = deliveryMethod.isShared()
                ? "Entrega compartilhada | " + timeDescription : timeDescription;
        TextView time = binding.time;
        time.setText(shownTime);
        View root = binding.root;
        app.util.TextStyles.colorSubstring(time, "Entrega compartilhada | ", X0.a_2.getColor(root.getContext(), 2131099804));

        String note = deliveryMethod.getNote();
        TextView noteTextView = binding.noteTextView;
        int noteVisibility;
        // The note view is shown only for a non-null, non-empty note, and is hidden otherwise so a
        // reused card does not keep an old note.
        if (note != null && deliveryMethod.getNote().length() > 0) {
            noteTextView.setText(deliveryMethod.getNote());
            noteVisibility = View.VISIBLE;
        } else {
            noteVisibility = View.GONE;
        }
        noteTextView.setVisibility(noteVisibility);

        // The card passes the method and dialog to the callback; the next-hours button shows the
        // method's next available times.
        root.setOnClickListener(v -> holder.onDeliveryMethodClick.invoke(deliveryMethod, holder.dialog));
        // The sheet is given the method id, the neighborhood id of the current client address and
        // the market id.
        nextHoursButton.setOnClickListener(v -> new sheets.CheckoutSheet(v.getContext(), deliveryMethod.getId(),
                com.caltanor.core.singletons.ClientAddresss.current().getNeighborhoodId(), holder.market.getId()).show());

        // An empty hours description hides the hours view; a non-empty one is shown with its label
        // emphasized.
        int length = deliveryMethod.getAvailableHoursDescription().length();
        TextView hoursTextView = binding.hoursTextView;
        if (length > 0) {
            hoursTextView.setVisibility(View.VISIBLE);
            hoursTextView.setText(deliveryMethod.getAvailableHoursDescription());
            TextStyles.emphasize(hoursTextView, "Hor\u00e1rios:");
        } else {
            hoursTextView.setVisibility(View.GONE);
        }

        // Restrictions are hidden only when the flag is explicitly false. A true flag shows the
        // view; a null flag leaves the view as it was.
        if (deliveryMethod.getHasRestrictions() != null && !deliveryMethod.getHasRestrictions()) {
            binding.restrictionTextView.setVisibility(View.GONE);
        } else if (Boolean.TRUE.equals(deliveryMethod.getHasRestrictions())) {
            binding.restrictionTextView.setVisibility(View.VISIBLE);
        }

        // Only an explicit false counts as unavailable, so a null availability hides the notice.
        // An unavailable method with no next express hour also hides the notice.
        boolean unavailable = Boolean.FALSE.equals(deliveryMethod.getAvailable());
        TextView avaiabiltyTextView = binding.avaiabiltyTextView;
        if (!unavailable || deliveryMethod.getNextAvailableExpressHour() == null) {
            avaiabiltyTextView.setVisibility(View.GONE);
        } else {
            avaiabiltyTextView.setVisibility(View.VISIBLE);
            avaiabiltyTextView.setText("* Dispon\u00edvel a partir de " + deliveryMethod.getNextHourDescription());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_delivery_method, parent, false);
        // Each required view is looked up and null-checked in a fixed order, and id is set before
        // each lookup so that, if a view is missing, the exception at the end names it; for
        // example, a layout without the fee view fails naming the fee resource.
        int id = R.id.avaiabilty_text_view;
        TextView avaiabiltyTextView = (TextView) C0.b_2.g(view, R.id.avaiabilty_text_view);

        if (avaiabiltyTextView != null) {
            id = R.id.disclaimerTextView;

            // The disclaimer and the text layout must be present but are not kept in the binding.
            if ((TextView) C0.b_2.g(view, R.id.disclaimerTextView) != null) {
                id = R.id.fee;
                TextView fee = (TextView) C0.b_2.g(view, R.id.fee);

                if (fee != null) {
                    id = R.id.name;
                    TextView name = (TextView) C0.b_2.g(view, R.id.name);

                    if (name != null) {
                        id = R.id.hoursTextView;
                        TextView hoursTextView = (TextView) C0.b_2.g(view, R.id.hoursTextView);

                        if (hoursTextView != null) {
                            id = R.id.maxItems;
                            TextView maxItems = (TextView) C0.b_2.g(view, R.id.maxItems);

                            if (maxItems != null) {
                                id = R.id.minPrice;
                                TextView minPrice = (TextView) C0.b_2.g(view, R.id.minPrice);

                                if (minPrice != null) {
                                    id = R.id.next_hours_button;
                                    Button nextHoursButton = (Button) C0.b_2.g(view,
                                            R.id.next_hours_button);

                                    if (nextHoursButton != null) {
                                        id = R.id.noteTextView;
                                        TextView noteTextView = (TextView) C0.b_2.g(view, R.id.noteTextView);

                                        if (noteTextView != null) {
                                            id = R.id.time;
                                            TextView time = (TextView) C0.b_2.g(view, R.id.time);

                                            if (time != null) {
                                                id = R.id.restriction_text_view;
                                                TextView restrictionTextView = (TextView) C0.b_2.g(view, R.id.restriction_text_view);

                                                if (restrictionTextView != null) {
                                                    id = R.id.serviceTaxTextView;
                                                    TextView serviceTaxTextView = (TextView) C0.b_2.g(view, R.id.serviceTaxTextView);

                                                    if (serviceTaxTextView != null) {
                                                        id = R.id.text_layout;

                                                        if ((LinearLayout) C0.b_2.g(view, R.id.text_layout) != null) {
                                                            DeliveryMethodBinding viewBinding = new DeliveryMethodBinding(
                                                                    (CardView) view,
                                                                    avaiabiltyTextView,
                                                                    fee,
                                                                    name,
                                                                    hoursTextView,
                                                                    maxItems,
                                                                    minPrice,
                                                                    nextHoursButton,
                                                                    noteTextView,
                                                                    time,
                                                                    restrictionTextView,
                                                                    serviceTaxTextView
                                                            );

                                                            // The holder receives this adapter's dialog,
                                                            // callback and market, and bind uses the holder's
                                                            // own copies of these rather than the adapter's
                                                            // fields.
                                                            return new DeliveryMethodViewHolder(viewBinding,
                                                                    this.dialog,
                                                                    this.onMethodSelected,
                                                                    this.market);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only if a check above failed; creation then throws instead of returning a partly
        // built holder.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }


}
