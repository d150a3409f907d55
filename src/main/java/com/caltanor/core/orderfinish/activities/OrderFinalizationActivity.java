/*
 * Runs the last checkout screen. The customer picks a payment from server-fetched groups: card
 * payments add a saved card, its CVV and an installment, and Pix or wallet payments first gather
 * payer details into the Client. The finish button first collects any missing wallet payer field,
 * then checks the cart with the server, then places the order. A created order is saved to
 * preferences; wallet orders go through MerconnectPayHelper, and the rest go to the antifraud
 * delay. PaymentSelection holds the chosen group and type across calls, and pendingAction holds a
 * step that runCallback runs once.
 */
package com.caltanor.core.orderfinish.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.R;
import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.model.PixInfo;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.Client;
import com.caltanor.core.singletons.CurrentOrder;
import com.caltanor.core.singletons.PixWebSocket;
import com.caltanor.core.utils.helpers.MerconnectPayHelper;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.api.callbacks.CaltanorRemoteApi;
import app.auth.AntifraudDelayRunnable;
import app.auth.PaymentSequenceCallback;
import app.auth.RetryCounter;
import app.campaign.CampaignViewModel;
import app.adapters.InstallmentAdapter;
import app.adapters.PaymentCardAdapter;
import app.checkout.CardDetailsSheet;
import app.checkout.CvvDialog;
import app.checkout.DismissibleDialogFragment;
import app.checkout.NewCardFragment;
import app.checkout.PaymentOptionsSheet;
import app.checkout.callbacks.AntifraudResultCallback;
import app.checkout.callbacks.FormBuilderCallback;
import app.checkout.callbacks.StateFieldCallback;
import app.checkout.callbacks.ToastFormCallback;
import app.checkout.callbacks.ValueSupplier;
import app.crm2.CrmSessionState;
import app.market.DispatchLambda;
import app.network.ApiService;
import app.network.BrandCrmStore;
import app.ui.swipe.AppUtils;
import base.BaseActivity;
import dialogs.DialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import state.UiState;
import utils.DateUtils;

/** Order finalization: the payment choice, the price check, the order itself and its antifraud verdict, then ConfirmationActivity. */
public class OrderFinalizationActivity extends BaseActivity {
    public boolean antifraudPending;
    /**
     * Set by WalletOutcome to finish checkout; runCallback clears it before running it, so a
     * stored action runs at most once.
     */
    public Runnable pendingAction;
    public TextView totalText;
    public TextView paymentText;
    public RecyclerView cardsList;
    public RecyclerView installmentsList;

    /**
     * Kept as a ViewModel so it survives the activity's recreation; group and type are written
     * only by selectPaymentType and read back when a card's CVV dialog opens.
     */
    public static final class PaymentSelection extends ViewModel {
        public PaymentTypeGroup group;
        public PaymentType type;
        /** The wallet order's status check (DispatchLambda k0): UiState(3, false) while it is not done. */
        public final MutableLiveData<UiState> state = new MutableLiveData<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_finalization);
        totalText = findViewById(R.id.finalizationTotalText);
        paymentText = findViewById(R.id.finalizationPaymentText);
        cardsList = findViewById(R.id.finalizationCardsRecyclerView);
        cardsList.setLayoutManager(new LinearLayoutManager(this));
        installmentsList = findViewById(R.id.finalizationInstallmentsRecyclerView);
        installmentsList.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.choosePaymentButton).setOnClickListener(v -> choosePayment());
        findViewById(R.id.finishOrderButton).setOnClickListener(v -> checkOrder());
        // Draws the cart's total at once, before the discount request answers.
        onDiscountChanged();
        // Any state posted by the wallet status check closes the loading dialog; only state 3 adds
        // the toast.
        getViewModel().state.observe(this, state -> {
            DialogHolder.dismiss();
            if (state.state == 3) new ToastFormCallback(this, 0).invoke("Pagamento ainda não confirmado");
        });
        // The order's coupon code goes with the discount request, and StateFieldCallback receives
        // the answer.
        InformationActivity.requestDiscounts(this, CurrentOrder.Companion.getInstance().getCouponCode(), new StateFieldCallback(this, 0));
        loadFriendCredit();
    }

    /** The friend campaign's credit for the cart's subtotal (CampaignViewModel, FormActionHandler k1), shown under the total while there is one. */
    void loadFriendCredit() {
        TextView creditText = findViewById(R.id.finalizationCreditText);
        CampaignViewModel campaign = new ViewModelProvider(this).get(CampaignViewModel.class);
        campaign.getCampaignLiveData().e(this, info -> {
            Double credit = info == null ? null : info.getCredit();
            // Only a positive credit shows the line; null or 0.0 sets it to GONE.
            boolean hasCredit = credit != null && credit > 0;
            creditText.setVisibility(hasCredit ? View.VISIBLE : View.GONE);
            if (hasCredit) creditText.setText(getString(R.string.credito_indique_amigo, AppUtils.formatPrice(credit)));
        });
        Integer customerId = Customer.current().getId();
        // Without a customer id no credit is requested, so the line keeps the visibility the
        // layout gives it.
        if (customerId != null) campaign.loadCredit(marketId(), customerId, Cart.Companion.getInstance().getSubtotal());
    }

    public PaymentSelection getViewModel() {
        // ViewModelProvider returns the same PaymentSelection for this activity on each call, so a
        // choice stored through one call is read through the next.
        return new ViewModelProvider(this).get(PaymentSelection.class);
    }

    static ApiService api() {
        return BrandCrmStore.INSTANCE.getApiService();
    }

    static String marketId() {
        // With no current market the id sent is "0"; e.g. market 15 gives "15".
        return String.valueOf(CrmSessionState.getCurrentMarket() != null ? CrmSessionState.getCurrentMarket().getId() : 0);
    }

    static Integer deliveryMethodId() {
        DeliveryMethod method = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        // Null when the order has no delivery method yet; callers pass it on as it is.
        return method != null ? method.getId() : null;
    }

    /** The market's payment groups for the delivery method go to the payment sheets; the choice comes back through FormBuilderCallback k0. */
    public void choosePayment() {
        // The callback closes the loader on both success and failure.
        DialogHolder.show(this);
        api().fetchPaymentTypeGroups(deliveryMethodId(), marketId(), (Function2<List<PaymentTypeGroup>, String, Unit>) (groups, error) -> {
            DialogHolder.dismiss();
            // A null list means failure: the error text is toasted and no sheet opens.
            if (groups == null) {
                new ToastFormCallback(this, 0).invoke(error);
                return Unit.INSTANCE;
            }
            PaymentOptionsSheet sheet = new PaymentOptionsSheet();
            sheet.paymentGroups = groups;
            sheet.onPaymentSelected = this::onPaymentSelected;
            sheet.show(getSupportFragmentManager(), "Payment Options Bottom Sheet");
            return Unit.INSTANCE;
        });
    }

    /**
     * Hands the pair (type, group) to FormBuilderCallback; the payment sheet, the payer form and
     * the CVV dialog all complete a choice through here.
     */
    Unit onPaymentSelected(PaymentTypeGroup group, PaymentType type) {
        new FormBuilderCallback(this, 0).invoke(new kotlin.Pair<>(type, group));
        return null;
    }

    public static void selectPaymentType(OrderFinalizationActivity activity, PaymentTypeGroup group, PaymentType type) {
        // Stores the choice in both the view model and CurrentOrder, then fits the screen to it.
        PaymentSelection selection = activity.getViewModel();
        selection.group = group;
        selection.type = type;
        CurrentOrder.Companion.getInstance().setPaymentType(type);
        activity.paymentText.setText(group.getDisplayName() + ": " + type.getDisplayName());
        // Card means online and neither Pix nor wallet; e.g. an online Pix type gives false, so
        // both lists hide.
        boolean card = type.isOnlinePayment() && !type.isPix() && !type.isWallet();
        // Moving off card payment clears the card kept on the order.
        if (!card) CurrentOrder.Companion.getInstance().setPagarMeCard(null);
        activity.cardsList.setVisibility(card ? View.VISIBLE : View.GONE);
        activity.installmentsList.setVisibility(card ? View.VISIBLE : View.GONE);
        if (card) activity.loadCards(type);
        // Pix with an incomplete payer opens the payer form, whose submit completes the choice
        // again through onPaymentSelected.
        if (type.isPix() && !activity.payerComplete()) activity.askPayerDetails(group, type);
    }

    boolean payerComplete() {
        Client client = Client.Companion.loadCurrent();
        // True only when name, e-mail, document and phone are all non-empty; TextUtils.isEmpty
        // treats null the same as empty.
        return !TextUtils.isEmpty(client.getName()) && !TextUtils.isEmpty(client.getEmail()) && !TextUtils.isEmpty(client.getDocument()) && !TextUtils.isEmpty(client.getPhoneNumber());
    }

    /** The Pix payer's name, CPF, phone and e-mail (CardDetailsSheet) go to the client the order carries; then the choice is made again. */
    void askPayerDetails(PaymentTypeGroup group, PaymentType type) {
        CardDetailsSheet sheet = new CardDetailsSheet();
        sheet.paymentTypeGroup = group;
        sheet.paymentType = type;
        sheet.onPaymentSelected = (g, t) -> {
            Client client = Client.Companion.loadCurrent();
            // The full name joins the first name and the surname with one space.
            client.setName(sheet.binding.nameEditText.getText() + " " + sheet.binding.surnameEditText.getText());
            client.setEmail(String.valueOf(sheet.binding.emailEditText.getText()));
            // CPF and phone are stored as digits only, through DateUtils.digitsOnly.
            client.setDocument(DateUtils.digitsOnly(String.valueOf(sheet.binding.cpfEditText.getText())));
            client.setPhoneNumber(DateUtils.digitsOnly(String.valueOf(sheet.binding.telephoneEditText.getText())));
            // Saved before the choice is completed again, so the next payerComplete check sees the
            // new fields.
            Client.saveSingleton();
            onPaymentSelected(g, t);
            return Unit.INSTANCE;
        };
        sheet.show(getSupportFragmentManager(), "Card Details Sheet");
    }

    /**
     * The wallet charges the payer the order carries (its customer: name, e-mail, CPF and phone from the Client), and no form of
     * its own asks them: each one missing is asked with its prompt (DismissibleDialogFragment), stored in the Client, and the
     * order goes on. A refused CPF or phone is asked again with its error.
     */
    boolean askWalletPayer(String error) {
        PaymentType type = CurrentOrder.Companion.getInstance().getPaymentType();
        Client client = Client.Companion.loadCurrent();
        DismissibleDialogFragment prompt;
        // Returns false at once for a missing or non-wallet type, so checkOrder goes straight on.
        if (type == null || !type.isWallet()) return false;
        else if (TextUtils.isEmpty(client.getName())) {
            prompt = new DismissibleDialogFragment(this, "Informe seu nome completo", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
            // Each submit stores its field and reruns checkOrder, which calls this method again
            // for the next missing field.
            prompt.onNameSubmitted = name -> onPayerField(() -> client.setName(name));
        } else if (TextUtils.isEmpty(client.getEmail())) {
            prompt = new DismissibleDialogFragment(this, "Informe seu e-mail", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            prompt.onEmailSubmitted = email -> onPayerField(() -> client.setEmail(email));
        } else if (TextUtils.isEmpty(client.getDocument())) {
            prompt = new DismissibleDialogFragment(this, "Informe seu CPF", InputType.TYPE_CLASS_NUMBER);
            prompt.onCpfConfirmed = cpf -> onPayerField(() -> client.setDocument(DateUtils.digitsOnly(cpf)));
            // A refused CPF reopens the prompt through askWalletPayerAgain with the error text.
            prompt.onError = this::askWalletPayerAgain;
        } else if (TextUtils.isEmpty(client.getPhoneNumber())) {
            prompt = new DismissibleDialogFragment(this, "Informe seu telefone", InputType.TYPE_CLASS_PHONE);
            prompt.onPhoneEntered = phone -> onPayerField(() -> client.setPhoneNumber(DateUtils.digitsOnly(phone)));
            prompt.onInvalidPhone = this::askWalletPayerAgain;
        } else return false;
        // The error is null on the first ask from checkOrder, and the refusal text on a re-ask.
        prompt.binding.input.setError(error);
        prompt.show();
        return true;
    }

    /**
     * Asks again from the top of the field order, so the refused field, still empty, is the one
     * prompted.
     */
    Unit askWalletPayerAgain(String error) {
        askWalletPayer(error);
        return null;
    }

    Unit onPayerField(Runnable store) {
        // The value is stored and saved before checkOrder reruns; otherwise askWalletPayer would
        // find the same field empty and ask for it again.
        store.run();
        Client.saveSingleton();
        checkOrder();
        return null;
    }

    /** The customer's saved cards (and the add-card row) with the type's installments. */
    void loadCards(PaymentType type) {
        // Cards are fetched for the current customer and market; on failure the error is toasted
        // and the list keeps its old adapter.
        api().fetchCards(Customer.Companion.getCurrent().getId(), (Function2<List<PagarMeCard>, String, Unit>) (cards, error) -> {
            if (cards == null) new ToastFormCallback(this, 0).invoke(error);
            else cardsList.setAdapter(new PaymentCardAdapter(new ArrayList<>(cards), CurrentOrder.Companion.getInstance().getPagarMeCard(), this::onCardSelected));
            return Unit.INSTANCE;
        }, marketId());
        // Installments come from the type itself, not from the server; picking one stores it on
        // the order and redraws the list with it as selectedInstallment.
        installmentsList.setAdapter(new InstallmentAdapter(type.getInstallments(), installment -> {
            CurrentOrder.Companion.getInstance().setInstallment(installment);
            ((InstallmentAdapter) installmentsList.getAdapter()).selectedInstallment = installment;
            installmentsList.getAdapter().notifyDataSetChanged();
            return Unit.INSTANCE;
        }));
    }

    /** A saved card asks for its CVV (which completes the payment choice again); the add row opens the new-card form. */
    Unit onCardSelected(PagarMeCard card) {
        // A null card stands for the add-card row.
        if (card == null) {
            addNewCard();
            return Unit.INSTANCE;
        }
        // The card is kept on the order before its CVV is asked.
        CurrentOrder.Companion.getInstance().setPagarMeCard(card);
        CvvDialog dialog = new CvvDialog();
        // The dialog gets the stored group and type, so confirming it repeats the same choice.
        dialog.selectedGroup = getViewModel().group;
        dialog.selectedType = getViewModel().type;
        dialog.onPaymentSelected = (group, type) -> {
            onPaymentSelected(group, type);
            return Unit.INSTANCE;
        };
        dialog.show(getSupportFragmentManager(), "Cvv Dialog");
        return Unit.INSTANCE;
    }

    void addNewCard() {
        // Added on the back stack, so Back closes the form and returns to this screen.
        getSupportFragmentManager().beginTransaction().add(new NewCardFragment(), "New Card").addToBackStack(null).commit();
    }

    public void onCardSaved() {
        // Refetches the card list for the chosen type in the view model.
        loadCards(getViewModel().type);
    }

    /** The price check runs first; its problems stop the order. */
    public void checkOrder() {
        // A wallet payment with a missing payer field stops here; the prompt reruns this method
        // once the field is stored.
        if (askWalletPayer(null)) return;
        // This loader closes here on an error or problems, but stays open through placeOrder until
        // later steps close it.
        DialogHolder.show(this);
        api().checkOrder(marketId(), deliveryMethodId(), (Function2<List<CartCheckingProblem>, String, Unit>) (problems, error) -> {
            // An error wins even if problems came with it.
            if (error != null) {
                DialogHolder.dismiss();
                new ToastFormCallback(this, 0).invoke(error);
            } else if (problems != null && !problems.isEmpty()) {
                DialogHolder.dismiss();
                showProblems(problems);
            } else {
                api().placeOrder(marketId(), (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) this::onOrderCreated);
            }
            return Unit.INSTANCE;
        });
    }

    void showProblems(List<CartCheckingProblem> problems) {
        StringBuilder text = new StringBuilder();
        // Joins the messages one per line with no leading newline; e.g. [A, B] gives A, a newline,
        // then B.
        for (CartCheckingProblem problem : problems) text.append(text.length() == 0 ? "" : "\n").append(problem.getMessage());
        new MaterialAlertDialogBuilder(this).setTitle("Atenção").setMessage(text).setPositiveButton(R.string.ok, null).show();
    }

    public Unit onOrderCreated(Integer status, String number, Integer id, List<CartCheckingProblem> problems, String message) {
        // A null id means no order was made: the problems are listed if any, otherwise the message
        // is toasted.
        if (id == null) {
            DialogHolder.dismiss();
            if (problems != null && !problems.isEmpty()) showProblems(problems);
            else new ToastFormCallback(this, 0).invoke(message);
            return Unit.INSTANCE;
        }
        app.crm2.PreferencesStore db = CoreApplication.getDb();
        // The id, number and market of the last order go to preferences under fixed keys, and the
        // rating modal is flagged to show.
        db.putInt(id, "LAST_ORDER_ID_V20");
        // Integer.valueOf needs number to be a decimal integer string; e.g. "1042" stores 1042.
        db.putInt(Integer.valueOf(number), "LAST_ORDER_NUMBER_V20");
        db.putString("LAST_ORDER_MARKET_ID_V20", marketId());
        db.putBoolean("SHOW_RATING_MODAL", true);
        PaymentType type = CurrentOrder.Companion.getInstance().getPaymentType();
        PixInfo pixInfo = CurrentOrder.Companion.getInstance().getPixInfo();
        // A Pix order with Pix data also stores its id and the Pix expiry, then connects the Pix
        // socket.
        if (type != null && type.isPix() && pixInfo != null) {
            db.putInt(id, "LAST_PIX_ORDER_ID");
            // This key receives the expiry time, formatted as yyyy-MM-dd'T'HH:mm:ss followed by a
            // numeric zone offset from the Z pattern.
            db.putString("PIX_CREATED_AT", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", new Locale("pt", "BR")).format(pixInfo.getExpiresAt()));
            PixWebSocket.Shared.connect();
        }
        // Wallet orders end here: MerconnectPayHelper runs the payment and WalletOutcome takes its
        // answer, so the antifraud step below is skipped.
        if (type != null && type.isWallet()) {
            MerconnectPayHelper.Shared.payWithMerconnectPay(id, new PaymentSequenceCallback(new WalletOutcome(id), 0));
            return Unit.INSTANCE;
        }
        // Every non-wallet order, Pix included, resets the shared retry count to 1 and runs the
        // antifraud delay with the status that came back on creation.
        RetryCounter.count = 1;
        new AntifraudDelayRunnable(id, new AntifraudResultCallback(this, status)).run();
        return Unit.INSTANCE;
    }

    /** The wallet's answer (PaymentSequenceCallback k0): paid, the order's status decides (done: the market reloads, then the confirmation); refused, its message. */
    final class WalletOutcome extends ga.l_2<Unit> implements Function2<Boolean, String, Unit> {
        final int orderId;

        WalletOutcome(int orderId) {
            super(2);
            this.orderId = orderId;
        }

        @Override
        public Unit invoke(Boolean paid, String error) {
            // Refused: the loader closes, the error is toasted and no status is fetched.
            if (!paid) {
                DialogHolder.dismiss();
                new ToastFormCallback(OrderFinalizationActivity.this, 0).invoke(error);
                return Unit.INSTANCE;
            }
            // The finish step is stored in pendingAction before the status request, so it is
            // already set when runCallback runs after the answer.
            pendingAction = () -> {
                DialogHolder.dismiss();
                continueCheckout(OrderFinalizationActivity.this);
            };
            // The status answer goes through DispatchLambda into the view model's state, which
            // onCreate's observer shows.
            api().fetchAntifraudStatus(orderId, new DispatchLambda(0, new ValueSupplier(OrderFinalizationActivity.this, 0), getViewModel().state));
            return Unit.INSTANCE;
        }
    }

    public static void onAntifraudResponse(OrderFinalizationActivity activity) {
        // Only closes the loading dialog.
        DialogHolder.dismiss();
    }

    public static void continueCheckout(OrderFinalizationActivity activity) {
        // Empties the cart, opens ConfirmationActivity with a message holding the order number,
        // and finishes this screen so Back does not return to it.
        Cart.Companion.getInstance().clear();
        Intent intent = new Intent(activity, ConfirmationActivity.class);
        intent.putExtra("message", "Pedido Nº " + CurrentOrder.Companion.getInstance().getOrderNumber() + " realizado com sucesso!");
        activity.startActivity(intent);
        activity.finish();
    }

    /** The total: the server's for the cart with the order's coupon and discounts once it answers (StateFieldCallback k0), the cart's before. */
    public void onDiscountChanged() {
        CurrentOrder order = CurrentOrder.Companion.getInstance();
        // Null discounts mean no server answer yet, so the cart's own total shows; with discounts
        // of 5.0 the order total is followed by the formatted 5.0 and "de desconto", and with 0.0
        // the total shows alone.
        Double discounts = order.getTotalDiscounts();
        totalText.setText(discounts == null ? AppUtils.formatPrice(Cart.Companion.getInstance().getTotal())
                : AppUtils.formatPrice(order.getTotalPrice()) + (discounts > 0 ? " (" + AppUtils.formatPrice(discounts) + " de desconto)" : ""));
    }

    public void runDeferredAction() {
        // Same as runCallback, under another name.
        runCallback();
    }

    public void runCallback() {
        Runnable action = pendingAction;
        // The field is cleared before the action runs, so an action that stores a new one keeps
        // it, and a second call without a new action does nothing.
        pendingAction = null;
        if (action != null) {
            action.run();
        }
    }
}
