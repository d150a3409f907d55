package app.chat;

import R9.j_2;
import R9.m_2;

import S9.C_2;

import androidx.lifecycle.N_2;
import androidx.lifecycle.u_2;

import app.customer.CustomerIdProvider;
import app.keys.ChatKeys;
import app.viewmodel.ChatViewModel;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ktx.DatabaseKt;
import com.google.firebase.ktx.Firebase;
import com.caltanor.core.chat.activities.ChatSendCallback;
import com.caltanor.core.model.Customer;

import java.util.Date;
import java.util.Map;

/** Responsável pela interação no chat. */
public final class FirebaseChatViewModel extends N_2 implements ChatViewModel {

    // Lista de todas as mensagens da sala no qual o cliente esta encaminhado.
    public final m_2 messages = D2.d_2.l(FirebaseMessagesFactory.instance);

    // Listener das mensagens da sala de chat.
    public final com.google.firebase.auth.internal.c_2 messagesListener;

    // Raiz da sala de chat no Firebase.
    public final String chatId;

    // Numero do pedido, gravado na sala de chat.
    public final String orderNumber;

    // Esta é a referencia para a caixa de chat do cliente em questão que esta utilizando o aplicativo.
    public DatabaseReference chatRef;

    // Esta é a referencia para a caixa de mensagens do cliente em questão que esta utilizando o aplicativo.
    public final DatabaseReference messagesRef;

    // Chave da sala: customer_ + id do cliente ou order_ + id do pedido.
    public String chatKey = "";

    /** A ChatId pode ser nula ou vazia em alguns cenários. */
    public FirebaseChatViewModel(String chatId, String orderNumber, Integer orderId) {

        this.chatId = chatId;
        this.orderNumber = orderNumber;

        // Pega o código do cliente ativo.
        Integer customerId = CustomerIdProvider.getCustomerId(Customer.Companion);

        // Define o ID como 0 no caso de não haver cliente.
        int clienteNumber = 0;

        // Se tiver um ID então o define com a variavel.
        if (customerId != null) {
            // With no active customer the id stays 0, and a customer key is still built from it.
            clienteNumber = customerId;
        }

        // Pega a referência raiz do banco e desce para a ChatId.
        DatabaseReference customerReference;
        
        customerReference = DatabaseKt.getDatabase(Firebase.INSTANCE).getReference();
        // chatId may be null, and it is replaced by an empty path segment before child().
        customerReference = customerReference.child(chatId == null ? "" : chatId);

        // chatRef holds the chatId node only briefly. It is reassigned to the room node below
        // before the constructor ends.
        this.chatRef = (DatabaseReference) customerReference;

        // Define a string de reverencia do chat a ser utilizada no servidor.
        String customerKey;

        // Sem pedido usa a sala do cliente; com pedido, a sala do pedido.
        if (orderId == null) {

            // Any non-null orderId, even 0, selects the order room and ignores the customer id.
            customerKey = ChatKeys.prefixed(clienteNumber, "customer_");

        } else {

            customerKey = "order_" + orderId;

        }

        // The same key is sent to the server by SendMessageCoroutine, so it must match the room
        // path used below.
        this.chatKey = customerKey;

        DatabaseReference rawCustomerChatReference = this.chatRef;

        // Desce para a sala de chat dentro da referência.
        customerReference = rawCustomerChatReference.child(customerKey);

        // Esta é a referencia para a caixa de chat do cliente em questão atualizada.
        this.chatRef = customerReference;

        // Aqui ele captura a referencia da caixa de mensagens do cliente.
        Query messagesRefInstance = customerReference.child("messages").orderByChild("created_at");

        // getRef() devolve a referência da caixa de mensagens, sem a ordenação da consulta.
        DatabaseReference databaseReferenceAsQuery = messagesRefInstance.getRef();

        // Salve a referencia para ser reutilizada.
        this.messagesRef = databaseReferenceAsQuery;

        // Registra o listener das mensagens.

        com.google.firebase.auth.internal.c_2 chatListener = new com.google.firebase.auth.internal.c_2(this);

        // Kept in a field so that disconnect() removes the same instance.
        this.messagesListener = chatListener;

        // The listener is attached to the plain reference from getRef(), so the created_at
        // ordering above does not apply to its events. It stays registered until disconnect().
        this.messagesRef.addValueEventListener(chatListener);

    }

    /** Captura as mensagens armazenadas no chat. */
    @Override
    public final u_2 getMessages() {
        return (u_2) this.messages.getValue();
    }

    /** Envia uma mensagem para o chat, com um callback para controlar a UI do chat. */
    @Override
    public final void sendMessage(String message, ChatSendCallback chatSendCallback) {

        // Obtém o nome do cliente em questão.
        String name = Customer.Companion.getCustomer().getName();

        // Se o nome estiver vazio então usa uma string vazia.
        if (name == null) {
            // Firebase deletes keys written as null, so an empty name keeps the room's name key
            // instead of removing it.
            name = "";
        }

        // One timestamp serves as both the room's updated_at and the message's created_at, so the
        // two always match.
        long time = (new Date()).getTime();

        // Pega a caixa de chat do cliente ativo para atualizar os valores.
        DatabaseReference databaseReferenceAsQuery;
        // The room metadata update is neither awaited nor observed, and only the message write
        // below drives the callback. A null orderNumber removes order_number from the room.
        databaseReferenceAsQuery = this.chatRef;

        // Define os atributos da caixa de mensagens do cliente em questão.
        Map attributes = C_2.q(

                new j_2<>("name", name),
                new j_2<>("updated_at", time),
                new j_2<>("no_customer_message", false),
                new j_2<>("no_market_message", true),
                new j_2<>("order_number", this.orderNumber)

        );

        // Atualiza ele remotamente.
        databaseReferenceAsQuery.updateChildren(attributes);

        // push() adds a child with a unique, time-ordered key. read_at set to null is not stored,
        // which MarkReadCoroutine treats as unread.
        DatabaseReference newMessageRef = this.messagesRef;

        // Cria uma nova entrada na caixa de mensagens.
        newMessageRef = newMessageRef.push();

        // Aqui usamos o setValue para ter um callback para UI.
        newMessageRef.setValue(
                C_2.q(
                        new j_2<>("content", message),
                        new j_2<>("created_at", time),
                        new j_2<>("is_from_market", false),
                        new j_2<>("read_at", (Object) null)
                ),
                (DatabaseReference.CompletionListener) (new SendCompletionListener(chatSendCallback, this, message))
        );

    }

    @Override
    public final String getOrderNumber() { return orderNumber; }

    @Override
    public final void disconnect() {

        Query messagesQuery = this.messagesRef;

        com.google.firebase.auth.internal.c_2 listener = this.messagesListener;

        // Stops the message events registered in the constructor.
        messagesQuery.removeEventListener(listener);

    }

}
