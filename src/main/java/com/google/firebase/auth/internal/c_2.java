// Stand-in: the Firebase chat's messages listener (a ValueEventListener), which R8 moved under this Firebase name: rebuilds the chat list and marks messages read.
package com.google.firebase.auth.internal;

import androidx.lifecycle.u_2;

import app.adapters.ChatAdapterItem;
import app.chat.FirebaseChatViewModel;
import app.chat.MarkReadCoroutine;

import com.caltanor.core.chat.model.ChatMessage;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Listener tied to one FirebaseChatViewModel: on each data change it rebuilds the whole chat item
 * list from the snapshot's children, publishes it to the view model, then launches a
 * MarkReadCoroutine with the view model's current messagesRef value.
 */
public final class c_2 implements ValueEventListener {
    public final FirebaseChatViewModel viewModel;

    public c_2(FirebaseChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // The list is rebuilt from scratch on every change, so an empty snapshot publishes an
        // empty list.
        List items = new ArrayList();
        String lastDate = null;
        for (DataSnapshot child : snapshot.getChildren()) {
            // A child whose value is not a map, such as a bare string or a null value, is skipped
            // and adds no item.
            if (!(child.getValue() instanceof Map)) continue;
            Map data = (Map) child.getValue();
            Object createdAt = data.get("created_at");
            // A missing content becomes the text "null" through String.valueOf. is_from_market
            // counts only when it is exactly Boolean TRUE. A non-numeric created_at gives a null
            // date.
            ChatMessage message = new ChatMessage(String.valueOf(data.get("content")), Boolean.TRUE.equals(data.get("is_from_market")),
                    createdAt instanceof Number ? new Date(((Number) createdAt).longValue()) : null);
            // A date header (view type 2) goes before a message whenever its date string differs
            // from the previous message's. For example, dates A, A, B give header A, msg, msg,
            // header B, msg. The first message with a non-null date always gets a header, because
            // it cannot equal the initial null.
            if (!message.getCreatedAtDate().equals(lastDate)) {
                items.add(new ChatAdapterItem(message.getCreatedAtDate(), null, 2));
            }
            items.add(new ChatAdapterItem(null, message, 1));
            lastDate = message.getCreatedAtDate();
        }
        // The full list replaces the messages value in one call, so observers never see a
        // half-built list.
        viewModel.getMessages().k(items);
        // The coroutine is launched only after the list is published.
        ra.g_2.b(ra.j0_2.a, ra.W_2.a, null, new MarkReadCoroutine(viewModel.messagesRef.get(), null), 2);
    }

    /**
     * Errors are ignored, so the messages value keeps whatever it last held.
     */
    @Override
    public void onCancelled(DatabaseError error) {
    }
}
