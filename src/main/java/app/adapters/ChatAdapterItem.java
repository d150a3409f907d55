/*
 * Immutable row model for ChatAdapter, holding a date string for a header, a message, or both,
 * each of which may be null. Equality and hashing cover both fields.
 */
package app.adapters;

import com.caltanor.core.chat.model.ChatMessage;

public final class ChatAdapterItem {

    public final String date;
    public final ChatMessage message;

    public ChatAdapterItem() {
        // Mask 3 sets both bits, so this builds a row with a null date and a null message.
        this(null, null, 3);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatAdapterItem)) {
            return false;
        }
        ChatAdapterItem chatAdapterItem = (ChatAdapterItem) o;
        return ga.k_2.a(date, chatAdapterItem.date) && ga.k_2.a(message, chatAdapterItem.message);
    }

    @Override
    public final int hashCode() {
        String str = date;
        // Null fields count as 0, so the hash is 31 × date hash + message hash. Two items with
        // both fields null both hash to 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        ChatMessage chatMessage = message;
        return hashCode + (chatMessage != null ? chatMessage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ChatAdapterItem(date=" + date + ", message=" + message + ")";
    }

    // Each set bit of the mask leaves the matching field null.
    public ChatAdapterItem(String str, ChatMessage chatMessage, int i) {
        str = (i & 1) != 0 ? null : str;
        // For example, mask 2 keeps the given date but drops the message, and mask 0 keeps both.
        chatMessage = (i & 2) != 0 ? null : chatMessage;
        this.date = str;
        this.message = chatMessage;
    }
}
