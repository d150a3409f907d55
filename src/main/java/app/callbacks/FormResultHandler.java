/*
 * A callback with six branches chosen by kind, each taking a result plus a second argument and
 * casting the stored target to the type its branch needs. Kind 0 repeats FormActionHandler kind
 * 0's registration-reply handling. Kind 1 shows validation output on an EditText, kind 2 fills a
 * CampaignViewModel item list, and kind 3 publishes a capture response. Kind 4 offers pickup
 * markets from an AddressActivity, and any other kind writes the drive-thru reminder into a
 * ConfirmationActivity. Every branch returns Unit.
 */
package app.callbacks;

import app.callbacks2.MarketSelectionHandler;
import app.campaign.CampaignViewModel;
import app.crm2.DialogHelper;
import app.databinding.ConfirmationBinding;
import dialogs.DialogHolder;
import app.orders.OrderCaptureViewModel;
import reporting.CrashReporter;
import text.MessageBuilder;
import toasts.ToastHolder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.EditText;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.lifecycle.u_2;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.MarketAppInfo;
import com.caltanor.core.model.SimplifiedMarket;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FormResultHandler extends Lambda<Unit> implements Function2<Object, Object, Unit> {

    /**
     * Values 0 to 4 have their own cases; all other values take the default reminder branch.
     */
    public final int kind;
    public final Object target;

    public FormResultHandler(Object target, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(Object param1, Object param2) {
        // Shared across branches. Kind 0 uses it for the alert text. Kind 1 leaves it null when
        // S9.t_2.E returns null, so setError(null) clears the field's error.
        String formattedMessage = null;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                Customer customer = (Customer) param1;
                String error = (String) param2;
                Dialog d = DialogHolder.dialog;
                if ((d != null) && d.isShowing()) {
                    Dialog d1 = DialogHolder.dialog;
                    if (d1 != null) {
                        d1.dismiss();
                    }
                }
                CustomerFormDialog dialog = (CustomerFormDialog) target;
                Customer customer1 = customer;
                if (customer1 != null) {
                    // Success path: the saved customer goes to onSaved before the form is
                    // dismissed.
                    dialog.onSaved.invoke(customer1);
                    dialog.dismiss();
                } else {
                    Activity activity = dialog.activity;
                    formattedMessage = MessageBuilder.concat("Ocorreram erros ao salvar seus dados.\n\n", error);
                    if (activity != null) {
                        // No alert and no crash report are produced for a finishing activity.
                        if (activity.isFinishing()) activity = null;
                        if (activity != null) {
                            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(activity);
                            alertDialogBuilder.setTitle("Erro");
                            alertDialogBuilder.setMessage(formattedMessage);
                            app.ui.DialogHelper.showWithPositiveButton(null, alertDialogBuilder, 2131952200);
                            try {
                                CrashReporter.report(activity, formattedMessage);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Only the second argument is read here; it is the message list passed to
                // S9.t_2.E.
                List msgs = (List) param2;

                E2.a_2 firstError = (E2.a_2) S9.t_2.E(msgs);
                if (firstError != null) {
                    // The c field of the returned entry becomes the error text.
                    formattedMessage = firstError.c;
                }
                EditText i = (EditText) target;
                i.setError(formattedMessage);
                return Unit.INSTANCE;
            case 2:
                List list = (List) param1;
                String error3 = (String) param2;
                CampaignViewModel model = (CampaignViewModel) target;
                // Both no error and a list are required; otherwise EmptyList is published, so
                // observers never receive null.
                if ((error3 == null) && (list != null)) {
                    model.getItemsLiveData().j(list);
                } else {
                    model.getItemsLiveData().j(EmptyList.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                CaptureUpResponse response = (CaptureUpResponse) param1;
                String error2 = (String) param2;

                // Only a successful response reaches captureLive through setValue. Failures are
                // only logged; if both arguments are null, the logged text is "null".
                if ((error2 == null) && (response != null)) {
                    ((androidx.lifecycle.MutableLiveData) ((OrderCaptureViewModel) target).captureLive.getValue()).setValue(response);
                } else {
                    Log.i("Erro", String.valueOf(error2));
                }
                return Unit.INSTANCE;
            case 4:
                List markets = (List) param1;
                String errorMessage = (String) param2;
                Dialog dialog3 = DialogHolder.dialog;
                if ((dialog3 != null) && dialog3.isShowing()) {
                    Dialog dialog4 = DialogHolder.dialog;
                    if (dialog4 != null) {
                        dialog4.dismiss();
                    }
                }
                // An error takes priority over any list. With no error and a null list, nothing
                // happens beyond the dialog dismissal.
                if (errorMessage != null) {
                    Context context = ((AddressActivity) target).getApplicationContext();
                    Log.d("A", "Ocorreram erros ao carregar mercados para retirada em loja.");
                    // Only one toast is kept on screen at a time
                    Toast previousToast = ToastHolder.current;
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                    // The old toast is cancelled and forgotten before the new one is made and
                    // stored, so the next error can cancel this one in turn.
                    ToastHolder.current = null;
                    Toast toast = Toast.makeText(context, "Ocorreram erros ao carregar mercados para retirada em loja.", Toast.LENGTH_LONG);
                    ToastHolder.current = toast;
                    if (toast != null) {
                        toast.show();
                    }
                } else if (markets != null) {
                    // Build SimpleAdapter data
                    List adapterData = new ArrayList(S9.o_2.u((Iterable) markets));
                    // Each market becomes a map with id, name and address keys, added in list
                    // order. With two markets, adapterData holds two maps, so adapter rows line up
                    // with the markets list handed to the dialog.
                    for (Object m : (Iterable) markets) {
                        SimplifiedMarket sm = (SimplifiedMarket) m;
                        adapterData.add(S9.C_2.q(
                                new Pair("id", sm.getId()),
                                new Pair("name", sm.getName()),
                                new Pair("address", sm.getAddress())
                        ));
                    }
                    // from and to are parallel arrays: name binds to the first view id and address
                    // to the second. The id key is carried in each map but bound to no view.
                    String[] from = {"name", "address"};
                    int[] to = {2131362994, 2131362925};
                    AddressActivity addressActivity = (AddressActivity) target;
                    SimpleAdapter adapter = new SimpleAdapter(addressActivity, (List<? extends Map<String, ?>>) adapterData, 2131558487, from, to);

                    // The dialog receives both the raw markets list and the adapter built from it,
                    // plus a MarketSelectionHandler bound to the same activity.
                    DialogHelper.showListDialog(
                            addressActivity,
                            "Selecione onde você deseja retirar o seu pedido:",
                            markets,
                            new MarketSelectionHandler(addressActivity),
                            adapter
                    );
                }
                return Unit.INSTANCE;
            default:
                List appInfos = (List) param1;
                String error5 = (String) param2;
                // Nothing changes on an error or a null list.
                if ((error5 == null) && (appInfos != null)) {
                    // First entry carrying the drive-thru reminder, if any
                    MarketAppInfo reminder = null;
                    // The search stops at the first match, so if several entries carry the
                    // reminder codename, the earliest one wins.
                    for (Object item : (Iterable) appInfos) {
                        if (Intrinsics.areEqual(((MarketAppInfo) item).getCodename(), "drive_thru_reminder")) {
                            reminder = (MarketAppInfo) item;
                            break;
                        }
                    }
                    ConfirmationActivity confirmationActivity = (ConfirmationActivity) target;
                    // With a message, the text is the message, a blank line, then the reminder
                    // text (empty if none), all passed through pa.f_2.k. For example, message
                    // "Pedido feito" with no reminder gives "Pedido feito\n\n" before that call.
                    if (confirmationActivity.hasMessage) {
                        ConfirmationBinding binding = confirmationActivity.binding;
                        String reminderText = (reminder != null) ? reminder.getText() : null;
                        if (reminderText == null) {
                            reminderText = "";
                        }
                        binding.reminderView.setText(pa.f_2.k(confirmationActivity.message + "\n\n" + reminderText));
                    } else {
                        ConfirmationBinding binding = confirmationActivity.binding;
                        // Without a message, the reminder text is set directly, or null when no
                        // entry matched.
                        binding.reminderView.setText((reminder != null) ? reminder.getText() : null);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
