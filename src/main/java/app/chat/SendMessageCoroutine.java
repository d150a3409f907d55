package app.chat;

import kotlin.Unit;

import Y9.i_2;

import app.network.BrandCrmStore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.DataSnapshot;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Map;

import ra.g_2;
import ra.j0_2;

/** Repassa ao servidor a mensagem enviada no chat. */
@Y9.e_2(c = "com.caltanor.core.chat.viewmodel.FirebaseChatViewModel$sendMessage$1$1", f = "FirebaseChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class SendMessageCoroutine extends i_2 implements Function2 {
    public final Function1 sentCallback;
    public final String message;
    public final Task<DataSnapshot> task;
    public final FirebaseChatViewModel viewModel;

    public SendMessageCoroutine(Task<DataSnapshot> task, FirebaseChatViewModel viewModel, String message, Function1 sentCallback, W9.d_2<? super SendMessageCoroutine> completion) {
        super(2, (W9.d_2) completion);
        this.task = task;
        this.viewModel = viewModel;
        this.message = message;
        this.sentCallback = sentCallback;
    }

    @Override
    public final W9.d_2 create(Object value, W9.d_2 completion) {
        return new SendMessageCoroutine(this.task, this.viewModel, this.message, this.sentCallback, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SendMessageCoroutine) this.create(value, (W9.d_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object results) {
        try {
            R9.l_2.b(results);
            // If the room read failed, this throws, and the success callback below is never
            // reached.
            Tasks.await(this.task);
            DataSnapshot snapshot = this.task.getResult();
            Object data;

            if (snapshot != null) {
                data = snapshot.getValue();
            } else {
                data = null;
            }

            // Transforma o valor num map dinamico para acessar seus dados.
            Map objectAsMap = null;

            // A missing room or any non-map value falls through to an empty market_player_id.
            if (data instanceof Map) {
                objectAsMap = (Map) data;
            }

            // Aqui tentamos capturar o atributo ID do map pego do firebase.
            Object rawMarketPlayerId;

            if (objectAsMap != null) {
                rawMarketPlayerId = objectAsMap.get("market_player_id");
            } else {
                rawMarketPlayerId = null;
            }

            String marketPlayerId = null;

            // A market_player_id stored as a number is not a String, so it is also sent as empty.
            if (rawMarketPlayerId instanceof String) {
                marketPlayerId = (String) rawMarketPlayerId;
            }

            String marketPlayerIdValue;

            // Fallback para garantir que um valor válido será recuperado.

            if (marketPlayerId == null) {

                marketPlayerIdValue = "";

            } else {

                marketPlayerIdValue = marketPlayerId;

            }

            // chatKey and the message go to the server together with the ids. Whatever
            // sendFeedback returns is ignored, and true is posted through SendResultCoroutine as
            // soon as the call returns without throwing. A null chatId is sent as an empty string.
            FirebaseChatViewModel self = this.viewModel;

            String chatId = self.chatId;
            String chatIdValue = chatId != null ? chatId : "";

            // Manda a mensagem para o servidor.

            BrandCrmStore.INSTANCE.getApiService().sendChatPushNotification(self.chatKey, this.message, chatIdValue, marketPlayerIdValue);

            // Retorna o sucesso do envio para o chat de forma assincrona.

            g_2.b(j0_2.a, wa.r_2.a, null, new SendResultCoroutine(this.sentCallback, null), 2);

            return Unit.INSTANCE;
        } catch (Exception thrown) {
            // The message is already stored in the room; only the room read or the push failed.
            g_2.b(j0_2.a, wa.r_2.a, null, new SendResultCoroutine(this.sentCallback, null), 2);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    // Relança a exceção sem declará-la, já que Tasks.await lança exceções verificadas.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
