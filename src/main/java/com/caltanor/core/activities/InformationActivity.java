/*
 * Gathers the delivery choices for the current order before checkout. onCreate wires the buttons
 * and starts requests for the current market: operating days, custom bags and missing-item
 * options. When no operating day comes back, it asks for Correios shipping estimates instead. The
 * missing-item and shipping choices are written straight onto the CurrentOrder singleton, and
 * their lists redraw so the mark follows. Coupon totals come from the static requestDiscounts,
 * which takes any Activity and keeps the order's coupon, discounts and total in step with the
 * server's answer.
 */
package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltanor.core.mercacrm.activities.MercaCRMForYouLoginActivity;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.MissingItemOption;
import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.OperatingTime;

import java.util.ArrayList;
import java.util.List;

import android.widget.Toast;

import app.adapters.CouponAdapter;
import app.adapters.CouponAdapterItem;
import app.adapters.MissingItemOptionAdapter;
import app.adapters.ShippingMethodAdapter;
import com.caltanor.core.model.ShippingMethod;
import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.model.DiscountManager;
import com.caltanor.core.singletons.Cart;
import app.adapters.OperatingDayAdapter2;
import app.adapters.OperatingTimeAdapter;
import app.callbacks2.CheckoutAction;
import app.callbacks2.CustomBagsListHandler;
import app.callbacks2.InformationContent;
import app.callbacks2.InformationContentLambda;
import app.callbacks2.InformationLambda;
import app.callbacks2.OperatingDayLambda;
import app.callbacks2.OperatingTimeLambda;
import app.checkout.AddressFormFragment;
import app.checkout.InfoFormLambda;
import app.checkout.RegistrationScreen;
import app.crm2.CrmSessionState;
import app.network.ApiService;
import app.network.BrandCrmStore;
import com.caltanor.core.singletons.Client;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;
import base.BaseActivity;
import databinding.ActivityInformationBinding;

/** Delivery information before checkout: store data, delivery day and time, custom bags; continue runs CheckoutAction. */
public class InformationActivity extends BaseActivity {
    /**
     * Request code for the login screen; showLogin passes the same value, 0, as a literal.
     */
    public static final int REQUEST_CODE = 0;
    public static int stable;
    public ActivityInformationBinding binding;
    public List<OperatingDay> operatingDays = new ArrayList<>();
    /**
     * The picked day and time are handed to the adapters when those are built.
     */
    public OperatingDay selectedDay;
    public OperatingTime selectedTime;
    public boolean confirmed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInformationBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.continueButton.setOnClickListener(view -> new InfoFormLambda(this, 1).invoke());
        binding.editCustomerButton.setOnClickListener(view -> {
            RegistrationScreen registration = new RegistrationScreen();
            // Closing and dismissing the registration sheet both rerun showCustomer, so the
            // customer text reflects any edit whichever way the sheet goes away.
            registration.onClose = () -> {
                showCustomer();
                return kotlin.Unit.INSTANCE;
            };
            registration.onDismiss = registration.onClose;
            registration.show(getSupportFragmentManager(), "registration");
        });
        // The address form replaces whatever sits in addressFormContainer, and the transaction is
        // not added to the back stack.
        binding.editAddressButton.setOnClickListener(view -> getSupportFragmentManager().beginTransaction()
                .replace(com.caltanor.core.R.id.addressFormContainer, new AddressFormFragment()).commit());
        new InformationLambda((Object) this, 0).invoke();
        // Without a current market the requests below go out with an empty market id.
        Market market = CrmSessionState.getCurrentMarket();
        String marketId = market == null ? "" : market.getId();
        DeliveryMethod method = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        ApiService api = BrandCrmStore.INSTANCE.getApiService();
        // Operating days depend on the delivery method, the neighborhood of the stored client
        // address and the market; a missing delivery method sends a null id.
        ApiService.ApiServiceDefaults.fetchOperatingDays$default(api, method == null ? null : method.getId(), ClientAddresss.Companion.loadSingleton().getNeighborhoodId(), marketId,
                (kotlin.jvm.functions.Function3<List<OperatingDay>, String, String, kotlin.Unit>) (days, message, error) -> {
                    // A null list counts as empty, so the day adapter always gets a list and the
                    // Correios fallback below can run.
                    operatingDays = days == null ? new ArrayList<>() : days;
                    binding.operatingDaysRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    // The day adapter gets a copy, so later changes to operatingDays do not reach
                    // it; the time list starts empty here.
                    binding.operatingDaysRecyclerView.setAdapter(new OperatingDayAdapter2(new ArrayList<>(operatingDays), selectedDay, new OperatingDayLambda(this)));
                    binding.operatingTimesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                    binding.operatingTimesRecyclerView.setAdapter(new OperatingTimeAdapter(new ArrayList<>(), selectedTime, new OperatingTimeLambda(this)));
                    // No delivery day at all means shipping by mail, so the Correios options are
                    // loaded instead.
                    if (operatingDays.isEmpty()) loadShippingMethods(api, marketId);
                    // the server names cart items it has no stock for
                    if (message != null || error != null) Toast.makeText(this, error != null ? error : message, Toast.LENGTH_LONG).show();
                    return kotlin.Unit.INSTANCE;
                }, 4);
        api.fetchCustomBags(marketId, new CustomBagsListHandler(this));
        // Options are shown only when the reply has a list; an error alone leaves the list empty
        // and is not displayed.
        api.fetchMissingItemsOptions(marketId, (kotlin.jvm.functions.Function2<List<MissingItemOption>, String, kotlin.Unit>) (options, error) -> {
            if (options != null) {
                binding.missingItemsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                binding.missingItemsRecyclerView.setAdapter(new MissingItemOptionAdapter(options, option -> {
                    // The picked option's id goes on the order, and the whole list is drawn again
                    // with the new choice.
                    CurrentOrder.Companion.getInstance().setMissingItemsOptionId(option.getId());
                    binding.missingItemsRecyclerView.getAdapter().notifyDataSetChanged();
                    return kotlin.Unit.INSTANCE;
                }));
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Without delivery days the order goes by mail: the Correios options for the address's CEP, one of them picked. */
    public void loadShippingMethods(ApiService api, String marketId) {
        // The CEP of the stored client address decides the estimates; a null reply shows nothing
        // and its error is not displayed.
        api.estimateCorreiosShipping(marketId, ClientAddresss.Companion.loadSingleton().getCep(), (kotlin.jvm.functions.Function2<ShippingMethod[], String, kotlin.Unit>) (methods, error) -> {
            if (methods != null) {
                binding.shippingMethodsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                // Arrays.asList wraps the array without copying; the tapped method becomes the
                // order's selected shipping method and all rows redraw.
                binding.shippingMethodsRecyclerView.setAdapter(new ShippingMethodAdapter(java.util.Arrays.asList(methods), method -> {
                    CurrentOrder.Companion.getInstance().setSelectedShippingMethod(method);
                    binding.shippingMethodsRecyclerView.getAdapter().notifyDataSetChanged();
                    return kotlin.Unit.INSTANCE;
                }));
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The customer's coupons; a picked one is checked against the cart by the server, which refuses it with its message. */
    public void loadCoupons(ApiService api, String marketId) {
        // Without a signed-in customer no request is made and the coupon list stays as it was.
        Customer customer = Customer.Companion.getCurrent();
        if (customer.isEmpty()) return;
        // Coupons are looked up by customer id, market and the customer's document.
        api.fetchDiscountCoupons(customer.getId(), marketId, customer.getDocument(), (kotlin.jvm.functions.Function2<List<Coupon>, String, kotlin.Unit>) (coupons, error) -> {
            if (coupons != null) {
                ArrayList<CouponAdapterItem> items = new ArrayList<>();
                // Each coupon is wrapped in an item carrying its own expanded flag, held by this
                // items list.
                for (Coupon coupon : coupons) items.add(new CouponAdapterItem(coupon));
                binding.couponsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                binding.couponsRecyclerView.setAdapter(new CouponAdapter(items, (kotlin.jvm.functions.Function1<Coupon, kotlin.Unit>) coupon -> {
                    // A null coupon sends a null code, which requestDiscounts stores on the order
                    // before asking for totals.
                    selectCoupon(coupon == null ? null : coupon.getCode());
                    return kotlin.Unit.INSTANCE;
                }, (kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) position -> {
                    // Tapping a coupon's details flips only that item's flag and redraws just its
                    // row.
                    items.get(position).isExpanded = !items.get(position).isExpanded;
                    binding.couponsRecyclerView.getAdapter().notifyItemChanged(position);
                    return kotlin.Unit.INSTANCE;
                }));
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    public void selectCoupon(String code) {
        // The list is redrawn right away, and again when the reply arrives, by which time a
        // refused code has already been removed from the order.
        requestDiscounts(this, code, discounts -> {
            binding.couponsRecyclerView.getAdapter().notifyDataSetChanged();
            return kotlin.Unit.INSTANCE;
        });
        binding.couponsRecyclerView.getAdapter().notifyDataSetChanged();
    }

    /** The server's totals for the cart with the coupon: the order keeps them, or drops a refused coupon and shows the server's message; then onResult. */
    public static void requestDiscounts(android.app.Activity activity, String code, kotlin.jvm.functions.Function1<DiscountManager, ?> onResult) {
        CurrentOrder order = CurrentOrder.Companion.getInstance();
        // The code is stored first, so the order carries it while the request is pending; a
        // refusal below sets it back to null.
        order.setCouponCode(code);
        Market market = CrmSessionState.getCurrentMarket();
        DeliveryMethod method = order.getDeliveryMethod();
        // The server gets the market id (empty without a market), the code, the neighborhood, the
        // cart subtotal, the delivery tax (0 without a method or tax) and the method id.
        BrandCrmStore.INSTANCE.getApiService().fetchDiscounts(market == null ? "" : market.getId(), code, ClientAddresss.Companion.loadSingleton().getNeighborhoodId(), Cart.Companion.getInstance().getSubtotal(),
                method == null || method.getTax() == null ? 0 : method.getTax(), method == null ? null : method.getId(),
                (kotlin.jvm.functions.Function2<DiscountManager, String, kotlin.Unit>) (discounts, error) -> {
                    // A transport error wins over an error message inside the reply; with both
                    // absent, message stays null.
                    String message = error != null ? error : discounts == null ? null : discounts.getErrorMessage();
                    if (message != null) {
                        order.setCouponCode(null);
                        order.setTotalDiscounts(null);
                        // Example: a refused coupon whose reply still has a total of 95 sets the
                        // order total to 95; with no reply total the cart's own total is used, and
                        // discounts are cleared either way.
                        order.setTotalPrice(discounts != null && discounts.getTotalPrice() != null ? discounts.getTotalPrice() : Cart.Companion.getInstance().getTotal());
                        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                    } else if (discounts != null) {
                        order.setTotalDiscounts(discounts.getTotalDiscounts());
                        order.setTotalPrice(discounts.getTotalPrice());
                    }
                    // onResult gets the discounts only on acceptance; a refusal, or a null reply,
                    // passes null.
                    onResult.invoke(message == null ? discounts : null);
                    return kotlin.Unit.INSTANCE;
                });
    }

    /** The customer the screen goes on with: name and document, then the reference spot of the address. */
    public void showCustomer() {
        // The Client record's name is preferred; a null or empty one falls back to the customer's
        // name, and the document follows on a second line.
        Customer customer = Customer.Companion.getCurrent();
        String name = Client.Companion.loadCurrent().getName();
        binding.customerText.setText((name == null || name.isEmpty() ? customer.getName() : name) + "\n" + customer.getDocument());
    }

    /** The compose button under the customer after a failed load: enabled, it loads the customer again; with a reason (the server refused the session) it is disabled and its tap says why. */
    public void showReloadButton(boolean show, int messageRes) {
        // GONE removes the view from the layout; content is set only when shown, so a hidden view
        // keeps its last content.
        binding.customerComposeView.setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
        // A messageRes of 0 picks the enabled reload content; any other value goes to
        // InformationContent along with this activity.
        if (show) binding.customerComposeView.setContent(new S.a_2(-1415871218, true,
                messageRes == 0 ? new InformationContentLambda(this) : new InformationContent(this, messageRes)));
    }

    public void proceed() {
        new CheckoutAction(this).invoke();
    }

    public void showLogin() {
        // The request code 0 equals REQUEST_CODE.
        startActivityForResult(new Intent(this, MercaCRMForYouLoginActivity.class), 0);
    }

    public static void updateSelectedDayViews(InformationActivity activity) {
        // The adapters exist only once the operating days reply has arrived, so an earlier call
        // finds them null and skips the redraw.
        if (activity.binding.operatingDaysRecyclerView.getAdapter() != null) {
            activity.binding.operatingDaysRecyclerView.getAdapter().notifyDataSetChanged();
        }
        if (activity.binding.operatingTimesRecyclerView.getAdapter() != null) {
            activity.binding.operatingTimesRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
