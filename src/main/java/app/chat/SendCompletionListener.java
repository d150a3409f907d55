package app.chat;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.caltanor.core.chat.activities.ChatSendCallback;

import kotlin.jvm.functions.Function1;

import ra.W_2;
import ra.g_2;
import ra.j0_2;

/**
 * Callback acionado quando o sistema do Firebase tenta enviar uma mensagem.
 */
public final class SendCompletionListener implements DatabaseReference.CompletionListener {

    public final Function1 sentCallback;

    public final FirebaseChatViewModel viewModel;

    public final String message;

    public SendCompletionListener(ChatSendCallback chatSendCallback, FirebaseChatViewModel viewModel, String message) {

        this.sentCallback = chatSendCallback;
        this.viewModel = viewModel;
        this.message = message;

    }

    /**
     * Quando a mensagem for gravada, lê os dados da sala no Firebase e repassa a mensagem ao servidor.
     */

    @Override
    public void onComplete(DatabaseError error, DatabaseReference databaseReference) {

        // A failed write reports false immediately; the room is not read and the server is not
        // called.
        if (error != null) {

            this.sentCallback.invoke(false);

        } else {

            Query chatRef = this.viewModel.chatRef;

            // This runs only after the message was stored. The room node is read so that its
            // market_player_id can be sent with the message, and the success callback is fired
            // later from SendMessageCoroutine.
            Task<DataSnapshot> task = chatRef.get();
            g_2.b(j0_2.a, W_2.a, null, new SendMessageCoroutine(task, this.viewModel, this.message, sentCallback, null), 2);

        }

    }

}
