/*
 * Shows a chat thread as a list that mixes date headers, messages from the market and messages
 * from the user. getItemViewType picks a type for each ChatAdapterItem: 3 whenever the item has a
 * date, otherwise 1 when its message reports getFromMarket and 2 when it does not.
 * onCreateViewHolder maps 1 and 2 to their own message layouts and every other type to a date
 * header, and onBindViewHolder fills each holder according to its class. Both getItemViewType and
 * onBindViewHolder format the current date with DateFormatter and test it against the item's date
 * through ga.k_2.a.
 */
package app.adapters;

import bindings.UserMessageBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.chat.model.ChatMessage;

import databinding.DateHeaderBinding;
import databinding.DeliveryMethodDialogBinding;
import app.util.ViewInflater;
import util.DateFormatter;

import java.util.Date;
import java.util.List;

public final class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, held by reference. The adapter reads it on every call, so changes show only
     * after the caller notifies the adapter.
     */
    public final List<ChatAdapterItem> items;

    public ChatAdapter(List<ChatAdapterItem> chatAdapterItems) {
        items = chatAdapterItems;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        ChatAdapterItem chatAdapterItem = items.get(i);
        String formattedText = DateFormatter.format(new Date());
        String str = chatAdapterItem.date;
        // The ternary only swaps the literal "Hoje" in for a non-null date, so the test is true
        // exactly when date is non-null. A dated item becomes a header even if it also carries a
        // message.
        if (((str != null && ga.k_2.a(formattedText, str)) ? "Hoje" : str) != null) {
            return 3;
        }
        ChatMessage message = chatAdapterItem.message;
        // A null message, or one not from the market, falls to type 2, the user layout.
        return (message == null || !message.getFromMarket()) ? 2 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatAdapterItem item = items.get(position);
        if (holder instanceof MarketMessageViewHolder) {
            ChatMessage message = item.message;
            if (message != null) {
                MarketMessageViewHolder marketMessageViewHolder = (MarketMessageViewHolder) holder;
                ((TextView) marketMessageViewHolder.binding.messageTextView).setText(message.getText());

                ((TextView) marketMessageViewHolder.binding.timeTextView).setText(message.getCreatedAtTime());
                // invalidate plus requestLayout make a recycled row measure again for its new text
                // instead of keeping the size it had for its previous message.
                ConstraintLayout constraintLayout2 = (ConstraintLayout) marketMessageViewHolder.binding.rootView;
                constraintLayout2.invalidate();
                constraintLayout2.requestLayout();
            }
        } else if (holder instanceof UserMessageViewHolder) {
            UserMessageViewHolder userMessageViewHolder = (UserMessageViewHolder) holder;
            ChatMessage message = item.message;
            if (message != null) {
                UserMessageBinding binding = userMessageViewHolder.binding;
                ((TextView) binding.messageTextView).setText(message.getText());
                ((TextView) binding.timeTextView).setText(message.getCreatedAtTime());
                ConstraintLayout root = (ConstraintLayout) binding.rootView;
                root.invalidate();
                root.requestLayout();
            }
        } else if (holder instanceof DateViewHolder) {
            String formattedText = DateFormatter.format(new Date());
            String str = item.date;
            // Today's date, formatted the same way as in getItemViewType, decides whether the
            // header shows the literal "Hoje" instead of the stored date string.
            if (str != null && ga.k_2.a(formattedText, str)) {
                str = "Hoje";
            }
            // A null date leaves the previous text in place on a recycled header.
            if (str != null) {
                ((TextView) ((DateViewHolder) holder).binding.dateTextView).setText(str);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        if (i == 1) {
            View c2 = ViewInflater.inflate(parent, 2131558464, parent, false);
            // missingId follows each lookup, so the exception below names the first view the
            // inflated layout lacks.
            int missingId = 2131362517;
            TextView messageTextView = (TextView) C0.b_2.g(c2, 2131362517);
            if (messageTextView != null) {
                missingId = 2131362988;
                TextView timeTextView = (TextView) C0.b_2.g(c2, 2131362988);
                if (timeTextView != null) {
                    DeliveryMethodDialogBinding binding = new DeliveryMethodDialogBinding((ConstraintLayout) c2, messageTextView, timeTextView);
                    return new MarketMessageViewHolder(
                        binding
                    );
                }
            }
            String missingId2 = c2.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
        }
        if (i == 2) {
            View c3 = ViewInflater.inflate(parent, 2131558465, parent, false);
            TextView textView = (TextView) C0.b_2.g(c3, 2131362517);
            if (textView != null) {
                TextView textView2 = (TextView) C0.b_2.g(c3, 2131362988);
                if (textView2 != null) {
                    return new UserMessageViewHolder(new UserMessageBinding((ConstraintLayout) c3, textView, textView2));
                }
                // i is reused here to hold the ID of the missing view. For example, it becomes
                // 2131362988 when the message text view was found but the time view was not.
                i = 2131362988;
            } else {
                i = 2131362517;
            }
            String resourceName = c3.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Any type other than 1 or 2, including the 3 from getItemViewType, inflates the date
        // header.
        View view = ViewInflater.inflate(parent, 2131558463, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The header layout's root is itself the TextView, so it is passed as both the root and
        // dateTextView of the binding.
        TextView textView = (TextView) view;
        return new DateViewHolder(new DateHeaderBinding(textView, textView));
    }

}
