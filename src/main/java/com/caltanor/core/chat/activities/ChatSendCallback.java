package com.caltanor.core.chat.activities;

import android.widget.Toast;

import kotlin.Unit;

/** Takes whether a message was sent: the field is cleared, or a toast says it failed. */
public final class ChatSendCallback implements kotlin.jvm.functions.Function1<Boolean, Unit> {
    public final ChatActivity activity;

    public ChatSendCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean sent) {
        if (Boolean.TRUE.equals(sent)) {
            activity.messageInput.setText("");
        } else {
            Toast.makeText(activity, "Não foi possível enviar a mensagem.", Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
