package app.chat;

import R9.l_2;
import kotlin.Unit;

import Y9.i_2;

import androidx.lifecycle.u_2;

import app.adapters.ChatAdapterItem;

import com.caltanor.core.chat.model.ChatMessage;

import kotlin.jvm.functions.Function2;

import ga.k_2;

import java.util.ArrayList;
import java.util.List;

/** Descodifica a mensagem recebida do websocket. */
@Y9.e_2(c = "com.caltanor.core.chat.viewmodel.LegacyChatViewModel$startListeningToWebSocket$1$onMessage$1", f = "LegacyChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class LegacyMessageCoroutine extends i_2 implements Function2 {
    public final LegacyChatViewModel viewModel;
    public final String text;

    public LegacyMessageCoroutine(LegacyChatViewModel viewModel, String text, W9.d_2<? super LegacyMessageCoroutine> completion) {
        super(2, (W9.d_2) completion);
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public final W9.d_2 create(Object value, W9.d_2 completion) {
        return new LegacyMessageCoroutine(this.viewModel, this.text, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LegacyMessageCoroutine) this.create(value, (W9.d_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object results) {
        l_2.b(results);
        u_2 liveMessages = (u_2) this.viewModel.messages.getValue();
        List currentList = (List) ((androidx.lifecycle.MutableLiveData) this.viewModel.messages.getValue()).getValue();
        // If there is no list yet, null is posted and nothing is parsed, but the read receipt
        // below is still sent.
        if (currentList != null) {

            // Pega a lista de mensagens atuais do componente ViewModel.
            // Primeiro removemos toda a lista de itens.
            currentList.clear();

            // Pegar a respota que esta em formato string e transformar na lista de mensagens.
            Object parsed = new com.google.gson.d_2().a().e(this.text, new com.google.gson.reflect.TypeToken<List<ChatMessage>>() {}.getType());

            // Each frame holds the full message list, not a single message, which is why the list
            // is cleared before adding.
            List mensagens = (List) parsed;

            ArrayList items = new ArrayList();
            String lastDate = "";
            int index = 0;

            for (Object item : mensagens) {

                ChatMessage chatMessage = (ChatMessage) item;
                // A header (type 2) goes before the first message and before every message whose
                // date differs from the previous one. For example, dates A, A, B give: header A,
                // msg, msg, header B, msg. index == 0 forces the first header even if the first
                // date equals the initial empty string.
                if (!k_2.a(chatMessage.getCreatedAtDate(), lastDate) || index == 0) {
                    items.add(new ChatAdapterItem(chatMessage.getCreatedAtDate(), (ChatMessage) null, 2));
                }

                items.add(new ChatAdapterItem((String) null, chatMessage, 1));

                // Guarda a data para só repetir o cabeçalho quando a data mudar.

                lastDate = chatMessage.getCreatedAtDate();
                index++;

            }

            // The same list instance is refilled, so anyone holding it sees the new contents.
            currentList.addAll(items);

        } else {
            currentList = null;
        }

        liveMessages.k(currentList);
        // The read receipt goes out after every frame, whether or not a list was rebuilt.
        Wa.d_2 socket = this.viewModel.webSocket;

        // Envia a mensagem para atualizar as mensagens como lidas.
        Xa.h_2 readMessage = Xa.h_2.a_2.b("market_messages_readed");

        // Enfileira o envio; se a fila passar do limite, fecha o WebSocket.
        synchronized (socket) {
            if (!socket.o && !socket.l) {
                long queueSize = socket.k;
                byte[] bytes = readMessage.c;
                // 16777216 is 16 × 1024 × 1024 bytes. A message that would push the queued total
                // past it closes the socket with 1001 instead of sending.
                if (bytes.length + queueSize > 16777216L) {
                    socket.c(1001, null);
                } else {
                    socket.k = queueSize + bytes.length;
                    socket.j.add(new Wa.d_2.b_2(readMessage));
                    socket.k();
                }
            }
        }
        return Unit.INSTANCE;

    }

}
