/*
 * Shows one shopping list passed in the intent extra "list": its name in a tappable text view
 * above its items. Tapping the name opens the list menu, where inviting is handled here by a phone
 * dialog and every other item by ProductListMenuHandler. Items are fetched by loadItems on start,
 * and onInviteSent and the update callback fetch them again. Tapping an item adds its product to
 * the cart. The nested callbacks rename the list, overwrite it with the cart and send an invite,
 * each putting up the shared progress dialog first.
 */
package com.caltanor.core.activities;

import android.os.Bundle;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.R;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.model.ProductListItem;
import com.caltanor.core.singletons.Cart;

import java.util.ArrayList;
import java.util.List;

import app.adapters.ProductListItemAdapter;
import app.crm2.CrmSessionState;
import app.crm2.PhoneOrPasswordClickListener;
import app.customer.CustomerIdProvider;
import app.network.ApiService;
import app.network.NetworkUtils;

import app.callbacks2.ActionResultHandler;
import app.callbacks2.ProductListMenuHandler;
import app.checkout.callbacks.FormBuilderCallback;
import app.network.BrandCrmStore;
import base.BaseActivity;
import dialogs.DialogHolder;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** One shopping list (extra list): its name, and the menu to rename, share, update, invite or reuse it. */
public class ProductListDetailActivity extends BaseActivity {
    /**
     * Read from the intent once; loadItems and the nested callbacks call getId on it, so the
     * screen needs the extra.
     */
    public ProductList receivedList;
    public TextView nameView;
    /** The list's menu, last opened from its name. */
    public q.P_2 listMenu;
    public RecyclerView itemsView;
    /**
     * Handed to the adapter once and refilled in place, so the adapter keeps seeing this same
     * list.
     */
    public final ArrayList<ProductListItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        receivedList = (ProductList) getIntent().getSerializableExtra("list");
        nameView = new TextView(this);
        nameView.setPadding(32, 32, 32, 32);
        nameView.setOnClickListener(view -> {
            // A new menu is built on every tap and kept in listMenu, replacing the last one.
            q.P_2 menu = listMenu = new q.P_2(this, view);
            menu.inflate(R.menu.product_list_menu);
            ProductListMenuHandler handler = new ProductListMenuHandler(this);
            // The invite item opens askInvitePhone, whose true result marks the click handled; all
            // other items go to the handler.
            menu.setOnMenuItemClickListener(item -> item.getItemId() == R.id.action_invite_list ? askInvitePhone() : handler.onMenuItemClick(item));
            menu.show();
        });
        itemsView = new RecyclerView(this);
        itemsView.setLayoutManager(new LinearLayoutManager(this));
        Function1<ProductListItem, Unit> toCart = item -> {
            Cart.Companion.getInstance().addItem(item.getProduct(), this, null, null);
            return Unit.INSTANCE;
        };
        // The same toCart callback serves both adapter actions, so either one adds the item's
        // product to the cart.
        itemsView.setAdapter(new ProductListItemAdapter(items, toCart, toCart));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(nameView);
        root.addView(itemsView);
        setContentView(root);
        // The name shows at once from the received list; loadItems later adds the shared suffix.
        updateListView(this);
        loadItems();
    }

    public static void updateListView(ProductListDetailActivity activity) {
        // A null list shows an empty name.
        activity.nameView.setText(activity.receivedList != null ? activity.receivedList.getName() : "");
    }

    /** Loads the list's items (and whether it is shared) from the server. */
    public void loadItems() {
        BrandCrmStore.INSTANCE.getApiService().fetchMarketList(receivedList.getId(), (loaded, shared, updatedAt, error) -> {
            // The items are cleared before the error check, so a failed load leaves an empty list.
            items.clear();
            if (error == null) {
                items.addAll((List<ProductListItem>) loaded);
                // Example: a shared list named "Feira" reads "Feira (compartilhada)"; an unshared
                // one keeps its plain name.
                nameView.setText(receivedList.getName() + (Boolean.TRUE.equals(shared) ? " (compartilhada)" : ""));
            } else {
                Toast.makeText(this, "Ocorreram erros ao carregar sua lista (" + error + ")", Toast.LENGTH_LONG).show();
            }
            // The list is redrawn in both cases, showing either the new items or the emptied list.
            itemsView.getAdapter().notifyDataSetChanged();
            return Unit.INSTANCE;
        });
    }

    /** Asks for the area code and number of the customer to invite. */
    public boolean askInvitePhone() {
        EditText areaCode = new EditText(this);
        areaCode.setHint("DDD");
        areaCode.setInputType(InputType.TYPE_CLASS_PHONE);
        EditText number = new EditText(this);
        number.setHint("Telefone");
        number.setInputType(InputType.TYPE_CLASS_PHONE);
        LinearLayout fields = new LinearLayout(this);
        fields.addView(areaCode);
        // The number field takes weight 1 and fills the width left after the area code.
        fields.addView(number, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        // The OK listener gets both fields, the input method manager and a PhoneEnteredCallback,
        // which receives the phone to invite.
        new s5.b_2(this).setTitle("Convidar para a lista").setView(fields)
                .setPositiveButton(R.string.ok, new PhoneOrPasswordClickListener(areaCode, number, new PhoneEnteredCallback(this), (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)))
                .setNegativeButton(R.string.cancel, null).show();
        return true;
    }

    /** The invited customer now shares the list: show it again as the server has it. */
    public void onInviteSent() {
        loadItems();
    }

    public static final class RenameListCallback implements Function2<String, String, Unit> {
        public final ProductListDetailActivity activity;

        public RenameListCallback(ProductListDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public Unit invoke(String name, String cep) {
            // The progress dialog goes up before the request, and ActionResultHandler gets the new
            // name along with the activity.
            DialogHolder.show(activity);
            // The list is renamed on behalf of the signed-in customer, identified by phone number; the CEP field is not sent.
            BrandCrmStore.INSTANCE.getApiService().renameMarketList(activity.receivedList.getId(), NetworkUtils.formatPhone(Customer.current().getPhoneNumber()), name, new ActionResultHandler(activity, name, 1));
            return Unit.INSTANCE;
        }
    }

    public static final class UpdateListCallback implements Function1<Object, Unit> {
        public final ProductListDetailActivity activity;

        public UpdateListCallback(ProductListDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public Unit invoke(Object confirmed) {
            // The list's items become the cart's, as the cart's "save as a list" does for an existing list.
            Integer customerId = CustomerIdProvider.getCustomerId(Customer.Companion);
            Market market = CrmSessionState.getCurrentMarket();
            DialogHolder.show(activity);
            // A missing customer id is sent as 0 and a missing market as an empty id; the cart's
            // list items go under the list's existing id and name.
            ApiService.ApiServiceDefaults.saveMarketList$default(BrandCrmStore.INSTANCE.getApiService(), market != null ? market.getId() : "", activity.receivedList.getId(), activity.receivedList.getName(), customerId == null ? 0 : customerId, Cart.Companion.getInstance().getListItems(), true, error -> {
                // The reply dismisses the progress dialog only if it is still showing, reports the
                // outcome and reloads the items either way.
                if (DialogHolder.dialog != null && DialogHolder.dialog.isShowing()) DialogHolder.dialog.dismiss();
                Toast.makeText(activity, error == null ? "Sua lista foi atualizada com sucesso!" : "Ocorreram erros ao atualizar sua lista (" + error + ")", Toast.LENGTH_LONG).show();
                activity.loadItems();
                return Unit.INSTANCE;
            }, 32);
            return Unit.INSTANCE;
        }
    }

    public static final class PhoneEnteredCallback implements Function1<String, Unit> {
        public final ProductListDetailActivity activity;

        public PhoneEnteredCallback(ProductListDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public Unit invoke(String phone) {
            // The phone arrives from the invite dialog's OK button; the progress dialog shows
            // while FormBuilderCallback waits for the invite reply.
            DialogHolder.show(activity);
            BrandCrmStore.INSTANCE.getApiService().inviteToMarketList(activity.receivedList.getId(), phone, new FormBuilderCallback(activity, 5));
            return Unit.INSTANCE;
        }
    }
}
