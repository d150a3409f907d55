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
import app.chat.LegacyChatViewModel;
import base.BaseActivity;

/** The order (or customer) chat: messages from the chat view model in a list, and a field to send one. */
public class ChatActivity extends BaseActivity {
    public LegacyChatViewModel viewModel;
    public EditText messageInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int orderId = getIntent().getIntExtra("order_id", 0);
        String orderNumber = getIntent().getStringExtra("order_number");
        setTitle(orderNumber != null ? "Pedido " + orderNumber : "Chat");
        viewModel = new LegacyChatViewModel(orderId != 0 ? orderId : null, getIntent().getStringExtra("market_id"));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        List<ChatAdapterItem> items = new ArrayList<>();
        ChatAdapter adapter = new ChatAdapter(items);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        messageInput = new EditText(this);
        root.addView(messageInput);
        Button send = new Button(this);
        send.setText("Enviar");
        send.setOnClickListener(view -> viewModel.sendMessage(messageInput.getText().toString(), new ChatSendCallback(this)));
        root.addView(send);
        setContentView(root);

        viewModel.getMessages().observe(this, messages -> {
            items.clear();
            items.addAll((List<ChatAdapterItem>) messages);
            adapter.notifyDataSetChanged();
            list.scrollToPosition(items.size() - 1);
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (viewModel.webSocket != null) {
            viewModel.disconnect();
        }
    }
}
