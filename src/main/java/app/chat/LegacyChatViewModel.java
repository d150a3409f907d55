package app.chat;

import Ka.t_2;
import Ka.v_2;

import R9.m_2;
import kotlin.Unit;

import androidx.lifecycle.N_2;
import androidx.lifecycle.u_2;

import app.checkout.CallbackDispatcher;
import app.network.BrandCrmStore;
import app.auth.ResultForwarder;
import app.crm2.CrmSessionState;
import app.viewmodel.ChatViewModel;

import com.caltanor.core.AppConfigProvider;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.chat.activities.ChatSendCallback;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;

import ga.k_2;

import pa.j_2;

public final class LegacyChatViewModel extends N_2 implements ChatViewModel {

    public final m_2 messages = D2.d_2.l(LegacyMessagesFactory.instance);

    public final String chatId;

    public Wa.d_2 webSocket;

    /**
     * Must be set before connect(), because the URL is built from it.
     */
    public Integer orderId;

    public LegacyChatViewModel(Integer num, String str) {

        this.chatId = str;

        BrandCrmStore companion = BrandCrmStore.INSTANCE;

        kotlin.Unit unit;

        // unit doubles as a flag: non-null means the order branch ran, so the customer request is
        // skipped.
        if (num != null) {

            companion.getApiService().createOrderChat(num, new CallbackDispatcher(this, 2));

            unit = Unit.INSTANCE;

        } else {
            unit = null;
        }

        if (unit == null) {

            Customer cliente = Customer.Companion.getCustomer();

            String name = cliente.getName();

            String customerName = name == null ? "" : name;

            Number customerIdNumber = cliente.getId();

            // Without a customer id, no request is made at all.
            if (customerIdNumber != null) {

                int customerId = customerIdNumber.intValue();
                String pushUserId = CoreApplication.getDb().getString("PUSH_USER_ID_KEY");
                Market market = CrmSessionState.getCurrentMarket();

                String market_id;
                // A missing market or market id is sent as an empty string.
                if (market == null || (market_id = market.getId()) == null) {
                    market_id = "";
                }

                companion.getApiService().createChat(customerId, customerName, pushUserId, market_id, new CallbackDispatcher(this, 2));

            }

        }

    }

    /** Conecta a um evento de WebSocket. */
    public static final void connect(LegacyChatViewModel viewModel) {

        // orderId is concatenated as it is, so a null one becomes the text "null" in the path.
        String url;

        // Captura a configuração do app com a URL do servidor.
        CaltanorCoreConfig config = AppConfigProvider.holder.getInstance().config;

        k_2.c(config);

        // Monta a URL do chat do pedido e troca o protocolo para WebSocket.
        url = j_2.s(config.getServerUrl() + "/websockets/chats/" + viewModel.orderId, "https", "wss");

        // Depois de tudo inicia a conexão com o endereço utilizando o cliente do OKhttp.

        v_2.a_2 builder = new v_2.a_2();
        builder.d(url);
        v_2 request = builder.a();

        // Armazena o WebSocket, que recebe os eventos pelo listener do chat.
        viewModel.webSocket = new t_2().a(request, new LegacyChatListener(viewModel));

    }
    /** Captura as mensagens armazenadas no chat. */
    @Override
    public final u_2 getMessages() {
        return (u_2) this.messages.getValue();
    }

    /** Envia uma mensagem para o chat. */
    @Override
    public final void sendMessage(String message, ChatSendCallback callback) {
        Integer currentOrderId = this.orderId;

        // A null orderId is sent as 0.
        BrandCrmStore.INSTANCE.getApiService().sendChatMessage(currentOrderId != null ? currentOrderId.intValue() : 0, message, new ResultForwarder(4, callback));
    }

    @Override
    public final String getOrderNumber() { return chatId; }

    /** Disconecta-se ao WebSocket. */
    @Override
    public final void disconnect() {
        Wa.d_2 socket = this.webSocket;
        String reason = "Activity Stopped";
        // 1000 is the WebSocket normal-closure code. webSocket stays null until connect() runs, so
        // there is nothing to close before then.
        if (socket != null) {
            socket.c(1000, reason);
        }
    }
}
