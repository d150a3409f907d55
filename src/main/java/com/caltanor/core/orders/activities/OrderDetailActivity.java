/*
 * Displays a single order, received as a serialized intent extra, and wires up the actions it
 * allows. onCreate stores the order in the OrderCaptureViewModel, routes item and capture results
 * to the views, attaches click handlers, and then calls show. show sets each button's visibility
 * from the order's flags, fills the Pix panel and asks the model to load again. loadOrder and
 * reloadInFront fetch the order list and pass the matching order back through show, so show can
 * run many times on the same screen. The model's order field is the state most handlers here read
 * when clicked.
 */
package com.caltanor.core.orders.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.caltanor.core.R;
import com.caltanor.core.activities.OrderEditingCheckoutActivity;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.orders.model.OrderItem;
import com.caltanor.core.singletons.Cart;

import java.util.Date;
import java.util.List;

import app.checkout.ActionDialog;
import app.databinding.OrderDetailBinding;
import app.network.BrandCrmStore;
import app.orders.OrderCaptureViewModel;
import app.orders.actions.CancelActionHandler;
import app.orders.actions.CaptureResponseClickListener;
import app.orders.actions.DecisionClickListener;
import app.orders.actions.DispatchClickListener;
import app.orders.actions.MultiActionClickListener;
import app.orders.actions.OrderActionHandler;
import app.orders.actions.OrderItemsUpdater;
import app.orders.actions.OrderMenuListener;
import app.orders.actions.PaymentStatusUpdater;
import app.orders.actions.PixBottomSheetClickListener;
import app.orders.actions.PixCopyClickListener;
import app.orders.actions.SwitchClickListener;
import app.shipping.CorreiosTracking;
import app.ui.swipe.AppUtils;
import base.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** One order (extra order_description): its items and the actions the order allows. */
public class OrderDetailActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public OrderDetailBinding binding;
    public OrderCaptureViewModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The model comes from ViewModelProvider, so it survives a configuration change, but the
        // order is still reassigned from the intent on every onCreate.
        model = new ViewModelProvider(this).get(OrderCaptureViewModel.class);
        // A missing extra gives null, which show ignores, and an extra of another type fails this
        // cast with ClassCastException.
        model.order = (Order) getIntent().getSerializableExtra("order_description");
        // Each item list is rendered by a fresh OrderItemsUpdater bound to this activity.
        model.orderItemsLive.getValue().e(this, items -> new OrderItemsUpdater(this).invoke(items));
        model.captureLive.getValue().e(this, response -> {
            // Only a status of exactly "pending" shows the capture box, and a null status hides it
            // because the equals call is made on the literal.
            boolean pending = "pending".equals(response.getStatus());
            findViewById(R.id.captureContainer).setVisibility(pending ? View.VISIBLE : View.GONE);
            ((TextView) findViewById(R.id.captureText)).setText(getString(R.string.order_value, AppUtils.formatPrice(response.getOrderValue())));
            // Accept and deny get new listeners carrying the same response, so each new response
            // replaces the previous handlers.
            findViewById(R.id.acceptCaptureButton).setOnClickListener(new DecisionClickListener(0, this, response));
            findViewById(R.id.denyCaptureButton).setOnClickListener(new CaptureResponseClickListener(0, this, response));
        });
        // The menu has a single entry, and OrderMenuListener receives its click.
        findViewById(R.id.orderOptionsButton).setOnClickListener(view -> {
            PopupMenu menu = new PopupMenu(this, view);
            menu.getMenu().add("Cancelar pedido");
            menu.setOnMenuItemClickListener(new OrderMenuListener(this));
            menu.show();
        });
        findViewById(R.id.rescheduleButton).setOnClickListener(view -> chooseNewTime());
        // The order id is read when the button is clicked, so the dialog follows whichever order
        // show stored last.
        findViewById(R.id.arrivedButton).setOnClickListener(view -> new ActionDialog(this, model.order.getId()).show());
        findViewById(R.id.trackingButton).setOnClickListener(view -> showTracking());
        findViewById(R.id.editItemsButton).setOnClickListener(view -> editItems());
        findViewById(R.id.preAuthInfoButton).setOnClickListener(new PixCopyClickListener(this, 0));
        binding.copyCodeContainer.setOnClickListener(new SwitchClickListener(this, 0));
        // show runs last, after every listener is set, because it decides which of these buttons
        // are visible.
        show(model.order);
    }

    /** Shows the order and the actions it allows, then loads its items and any extra-value request. */
    public void show(Order order) {
        // A null order leaves both the views and model.order untouched.
        if (order == null) {
            return;
        }
        // This is stored first so that handlers which read model.order at click time act on this
        // order.
        model.order = order;
        ((TextView) findViewById(R.id.orderSummaryText)).setText("Pedido Nº " + order.getNumber() + "\n" + order.getStatus().getDisplayName()
                + "\n" + order.getDeliveryDateTimeRangeString() + "\n" + AppUtils.formatCurrency(order.getTotalPrice()));
        // The cancel flag gates options, edit items, reschedule (only if not drive-thru) and
        // arrived (only if drive-thru). For example, a cancellable drive-thru order shows options,
        // edit and arrived but not reschedule.
        findViewById(R.id.orderOptionsButton).setVisibility(order.getCanCancel() ? View.VISIBLE : View.GONE);
        findViewById(R.id.rescheduleButton).setVisibility(order.getCanCancel() && !order.isDrivethru() ? View.VISIBLE : View.GONE);
        findViewById(R.id.editItemsButton).setVisibility(order.getCanCancel() ? View.VISIBLE : View.GONE);
        findViewById(R.id.arrivedButton).setVisibility(order.getCanCancel() && order.isDrivethru() ? View.VISIBLE : View.GONE);
        // Tracking depends only on a non-null code, so it can appear even when the order can't be
        // cancelled.
        findViewById(R.id.trackingButton).setVisibility(order.getTrackingCode() != null ? View.VISIBLE : View.GONE);
        // This appears only for a cancellable online payment that has no Pix info yet.
        findViewById(R.id.preAuthInfoButton).setVisibility(order.getCanCancel() && order.isOnlinePayment() && order.getPixInfo() == null ? View.VISIBLE : View.GONE);
        // This listener holds the order passed in, not model.order, and it is rebuilt on every
        // show.
        findViewById(R.id.orderInfoButton).setOnClickListener(new MultiActionClickListener(0, this, order));
        showPix(order);
        // Every reload through loadOrder reaches these calls, so items and capture data are
        // requested again each time.
        model.loadItems();
        model.loadCapture();
    }

    private void showPix(Order order) {
        // The panel needs both Pix info and the codename "waiting". Any other status hides the
        // panel and returns before the timer is touched.
        boolean waiting = order.getPixInfo() != null && "waiting".equals(order.getStatus().getCodename());
        binding.pixContainer.setVisibility(waiting ? View.VISIBLE : View.GONE);
        if (!waiting) {
            return;
        }
        String code = order.getPixInfo().getPixQrCode();
        binding.codeText.setText(code);
        findViewById(R.id.copyCodeButton).setOnClickListener(new DispatchClickListener(0, this, code));
        Date expiresAt = order.getPixInfo().getExpiresAt();
        // Whole seconds until expiry, truncated by integer division. An expiry 90500 ms ahead
        // gives 90, a past expiry gives a negative number, and a missing expiry gives 0.
        long seconds = expiresAt == null ? 0 : (expiresAt.getTime() - System.currentTimeMillis()) / 1000;
        // The bottom sheet receives the remaining seconds clamped at 0 and narrowed to int.
        binding.pixHowToPayText.setOnClickListener(new PixBottomSheetClickListener(order, (int) Math.max(seconds, 0), this));
        // This is checked on every showPix call, because loadOrder can rebuild this panel while
        // the screen stays open.
        if (binding.timer.N != null) {
            binding.timer.N.cancel();
        }
        PaymentStatusUpdater countdown = new PaymentStatusUpdater(this);
        // With no time left, the finish handler runs immediately and the timer is neither
        // configured nor started.
        if (seconds <= 0) {
            countdown.onFinish();
            return;
        }
        // The text is filled right away from seconds converted back to milliseconds, before any
        // callback arrives.
        binding.timerText.setText(countdown.formatTime(seconds * 1000));
        // the ring and the text count down from the order's own expiry
        binding.timer.setCircularTimerListener(new app.timer.CountdownCallback() {
            // Each callback writes the formatted text into timerText and also returns it.
            public String formatTime(long millis) {
                String left = countdown.formatTime(millis);
                binding.timerText.setText(left);
                return left;
            }

            public void onFinish() {
                countdown.onFinish();
            }
        }, seconds, com.uzairiqbal.circulartimerview.TimeFormatEnum.SECONDS, 1000);
        binding.timer.N.start();
    }

    @Override
    protected void onDestroy() {
        if (binding.timer.N != null) {
            binding.timer.N.cancel();
        }
        super.onDestroy();
    }

    /** Reloads the order (after a change) from the customer's orders. */
    public void loadOrder() {
        // Without a shown order there is no id to match, so nothing is fetched.
        if (model.order == null) {
            return;
        }
        // The id is captured now, so the callback matches against the order that was current when
        // the request was made.
        int id = model.order.getId();
        // The whole order history is fetched and filtered locally by id. When orders is null,
        // nothing on screen changes.
        BrandCrmStore.INSTANCE.getApiService().fetchOrderHistory((orders, error) -> {
            if (orders != null) {
                for (Order order : (List<Order>) orders) {
                    // There is no break, so every entry with this id is passed to show in list
                    // order.
                    if (order.getId() == id) show(order);
                }
            }
            // The callback is a Kotlin function type, so it must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    /** Reloads the order when this screen is in front (after an answer that changed it). */
    public static void reloadInFront() {
        // This does nothing unless the application's current activity is this screen, and the
        // instanceof check guards the cast.
        if (com.caltanor.core.CoreApplication.callbacks.currentActivity instanceof OrderDetailActivity) ((OrderDetailActivity) com.caltanor.core.CoreApplication.callbacks.currentActivity).loadOrder();
    }

    /** The market's free times for this order (OperatingDaysFragment, the order's own slot counted free); the one confirmed goes to OrderActionHandler kind 0. */
    private void chooseNewTime() {
        Order order = model.order;
        checkout.OperatingDaysFragment days = new checkout.OperatingDaysFragment();
        // The fragment gets the order's delivery method, neighborhood (possibly null), id and
        // market before it is shown.
        days.deliveryMethodId = order.getDeliveryMethodId();
        days.neighborhoodId = order.getNeighborhoodId();
        days.orderIdForReschedule = order.getId();
        // marketId is a String on the fragment, so the int id is converted here.
        days.marketId = String.valueOf(order.getMarketId());
        days.onConfirm = time -> {
            new OrderActionHandler(this, 0).invoke(time);
            return Unit.INSTANCE;
        };
        days.show(getSupportFragmentManager(), "operating days");
    }

    private void showTracking() {
        // The explicit Function2 cast fixes the lambda's parameter types to a tracking result and
        // an error string.
        BrandCrmStore.INSTANCE.getApiService().fetchCorreiosTracking(model.order.getId(), (kotlin.jvm.functions.Function2<CorreiosTracking, String, Unit>) (tracking, error) -> {
            StringBuilder text = new StringBuilder();
            if (tracking != null) {
                text.append(tracking.trackingCode);
                // Each event adds a blank line, then its date and its description, below the
                // tracking code.
                for (CorreiosTracking.Event event : tracking.events) text.append("\n\n").append(event.date).append("\n").append(event.description);
            }
            // When tracking is null, the message embeds the error string. The OK button has no
            // listener.
            new s5.b_2(this).setTitle("Rastreio").setMessage(tracking != null ? text : "Ocorreram erros ao rastrear seu pedido (" + error + ")").setPositiveButton("OK", null).show();
            return Unit.INSTANCE;
        });
    }

    /** Puts the order and its items in the cart and opens the order editing screen. */
    private void editItems() {
        // The shared cart is cleared first, so whatever it held is dropped before this order's
        // items go in.
        Cart cart = Cart.Companion.getInstance();
        cart.clear();
        Cart.editingOrder = model.order;
        for (OrderItem item : model.order.getOrderItems()) {
            // Items without a product are skipped, and the amount is cast to int before it is
            // passed to updateQuantity.
            if (item.getProduct() != null) cart.updateQuantity(item.getProduct(), (int) item.getAmount(), false, this, null, null);
        }
        startActivity(new Intent(this, OrderEditingCheckoutActivity.class));
    }

    /**
     * A Kotlin no-argument callback that opens the cancellation reason prompt for the activity it
     * was built with.
     */
    public static final class ConfirmAction implements Function0<Unit> {
        public final OrderDetailActivity activity;

        public ConfirmAction(OrderDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public Unit invoke() {
            // the typed reason, even empty, goes to CancelActionHandler k0, which asks again for an empty one
            app.crm2.DialogHelper.showInputDialog(activity, "Motivo do cancelamento", null, "Enviar", activity.getString(R.string.cancelar), new CancelActionHandler(activity, 0));
            return Unit.INSTANCE;
        }
    }

    public static final class DeclineAction implements Function0<Unit> {
        public final OrderDetailActivity activity;

        public DeclineAction(OrderDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }
}
