package app.viewmodel;

import androidx.lifecycle.u_2;

import com.caltanor.core.chat.activities.ChatSendCallback;

/** What the chat screen needs of a chat, served by the websocket or the realtime-database view model. */
public interface ChatViewModel {
    u_2 getMessages();

    void sendMessage(String message, ChatSendCallback callback);

    String getOrderNumber();

    void disconnect();
}
