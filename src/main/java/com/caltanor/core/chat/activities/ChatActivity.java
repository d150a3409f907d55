/*
 * Builds the chat screen in code: a vertical layout where the message list takes the leftover
 * height, above an input field and a send button. The view model is chosen once, in onCreate. Each
 * change to its messages replaces the adapter's items and scrolls to the newest message. onStop
 * disconnects and sets stopped; onStart reconnects only when stopped is set, by connect for the
 * websocket model or by re-adding the messages listener for the other.
 */
package com.caltanor.core.chat.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.adapters.ChatAdapter;
import app.adapters.ChatAdapterItem;
import app.chat.FirebaseChatViewModel;
import app.customer.CustomerIdProvider;
import com.caltanor.core.model.Customer;
import app.chat.LegacyChatViewModel;
import app.network.BrandCrmStore;
import app.viewmodel.ChatViewModel;
import base.BaseActivity;

/**
 * The chat: an order's or the signed-in customer's chat over the websocket (LegacyChatViewModel,
 * which needs a customer for the general chat), else the realtime-database room, which takes
 * customer 0 (FirebaseChatViewModel); messages in a list, and a field to send one.
 */
public class ChatActivity extends BaseActivity {
    public ChatViewModel viewModel;
    public EditText messageInput;
    private boolean stopped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 means the chat isn't about an order.
        int orderId = getIntent().getIntExtra("order_id", 0);
        String orderNumber = getIntent().getStringExtra("order_number");
        setTitle(orderNumber != null ? "Pedido " + orderNumber : "Chat");
        String marketId = getIntent().getStringExtra("market_id");
        // The websocket model is used when there is an order or a signed-in customer; for the
        // general chat it gets null instead of an order id.
        viewModel = orderId != 0 || CustomerIdProvider.getCustomerId(Customer.Companion) != null ? new LegacyChatViewModel(orderId != 0 ? orderId : null, marketId) : new FirebaseChatViewModel(marketId, orderNumber, null);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        List<ChatAdapterItem> items = new ArrayList<>();
        ChatAdapter adapter = new ChatAdapter(items);
        list.setAdapter(adapter);
        // Height 0 with weight 1 gives the list all the space the input and the button leave.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        messageInput = new EditText(this);
        root.addView(messageInput);
        Button send = new Button(this);
        send.setText("Enviar");
        send.setOnClickListener(view -> {
            String text = messageInput.getText().toString();
            // ChatSendCallback clears the field only after a successful send; the log call below
            // runs whatever the send result.
            viewModel.sendMessage(text, new ChatSendCallback(this));
            // A message in an order's chat is also kept in the order's log.
            if (orderId != 0) BrandCrmStore.INSTANCE.getApiService().sendOrderLog(orderId, text);
        });
        root.addView(send);
        setContentView(root);

        viewModel.getMessages().observe(this, messages -> {
            items.clear();
            items.addAll((List<ChatAdapterItem>) messages);
            adapter.notifyDataSetChanged();
            // Jumps to the newest message after every update.
            list.scrollToPosition(items.size() - 1);
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Back after onStop: the chat listens again.
        if (stopped && viewModel instanceof LegacyChatViewModel) {
            LegacyChatViewModel.connect((LegacyChatViewModel) viewModel);
        } else if (stopped) {
            ((FirebaseChatViewModel) viewModel).messagesRef.addValueEventListener(((FirebaseChatViewModel) viewModel).messagesListener);
        }
        // Reset so that a second onStart without an onStop in between doesn't reconnect or add the
        // listener twice.
        stopped = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A websocket model without a socket is not disconnected and stopped stays false, so
        // onStart won't reconnect it. The other model is always disconnected.
        if (!(viewModel instanceof LegacyChatViewModel) || ((LegacyChatViewModel) viewModel).webSocket != null) {
            viewModel.disconnect();
            stopped = true;
        }
    }
}
