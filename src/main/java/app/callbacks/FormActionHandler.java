/*
 * One callback class serves four asynchronous replies, each delivered as a result plus an error
 * string. The kind given at construction picks the branch and fixes what type target must have.
 * Kind 0 finishes customer registration for a CustomerFormDialog, kind 1 publishes friend-campaign
 * info on a CampaignViewModel, and kind 2 replaces an OrderCaptureViewModel's order items. Any
 * other kind loads a list into a ProductListViewModel. A kind that does not match its target fails
 * at the cast with ClassCastException.
 */
package app.callbacks;

import app.campaign.CampaignViewModel;
import app.catalog.ProductListViewModel;
import app.ui.DialogHelper;
import dialogs.DialogHolder;
import app.orders.OrderCaptureViewModel;
import reporting.CrashReporter;
import text.MessageBuilder;

import android.app.Activity;
import android.app.Dialog;

import androidx.lifecycle.u_2;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.FriendCampaignInfo;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.orders.model.OrderItem;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FormActionHandler extends Lambda implements Function2 {
    /**
     * Branch selector: 0, 1 and 2 have their own cases, and every other value falls to the
     * default.
     */
    public final int kind;
    /**
     * Receiver whose concrete type depends on kind. It is cast only inside the matching branch.
     */
    public final Object target;

    public FormActionHandler(Object target, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (this.kind) {
            case 0:
                Customer customer = (Customer) param1;
                String error = (String) param2;
                // The shared progress dialog is closed on both success and failure, before either
                // outcome is handled.
                Dialog d = DialogHolder.dialog;
                if ((d != null) && d.isShowing()) {
                    Dialog d1 = DialogHolder.dialog;
                    if (d1 != null) {
                        d1.dismiss();
                    }
                }
                CustomerFormDialog dialog = (CustomerFormDialog) target;
                Customer customer1 = customer;
                // A non-null customer means success: onSaved receives it and the form closes.
                // Otherwise the error string is appended to the fixed message.
                if (customer1 != null) {
                    dialog.onSaved.invoke(customer1);
                    dialog.dismiss();
                } else {
                    Activity activity = dialog.activity;
                    String formattedMessage = MessageBuilder.concat("Ocorreram erros ao salvar seus dados.\n\n", error);
                    if (activity != null) {
                        // A finishing activity is treated as absent, so neither the alert nor the
                        // crash report is produced.
                        if (activity.isFinishing()) activity = null;
                        if (activity != null) {
                            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(activity);
                            alertDialogBuilder.setTitle("Erro");
                            alertDialogBuilder.setMessage(formattedMessage);
                            DialogHelper.showWithPositiveButton(null, alertDialogBuilder, 2131952200);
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
                FriendCampaignInfo info = (FriendCampaignInfo) param1;
                String error2 = (String) param2;
                CampaignViewModel model = (CampaignViewModel) target;
                // Info is published only when there is no error and info is present. Any other
                // combination publishes null.
                if ((error2 == null) && (info != null)) {
                    model.getCampaignLiveData().j(info);
                } else {
                    model.getCampaignLiveData().j(null);
                }
                return Unit.INSTANCE;
            case 2:
                List items = (List) param1;
                String error3 = (String) param2;
                // Success needs both no error and a list. The item list is cleared before addAll,
                // so the order ends up holding exactly the new items instead of appending them. If
                // the order or its list is null these steps are skipped, but the live data still
                // receives the items.
                if ((error3 == null) && (items != null)) {
                    Order o = ((OrderCaptureViewModel) target).order;
                    if (o != null) {
                        List<OrderItem> ci = o.getOrderItems();
                        if (ci != null) {
                            ci.clear();
                        }
                    }
                    Order o2 = ((OrderCaptureViewModel) target).order;
                    if (o2 != null) {
                        List<OrderItem> ci = o2.getOrderItems();
                        if (ci != null) {
                            ci.addAll((Collection) items);
                        }
                    }
                    ((androidx.lifecycle.MutableLiveData) ((OrderCaptureViewModel) target).orderItemsLive.getValue()).postValue(items);
                } else {
                    // On failure the order's items are cleared and observers get an empty list, so
                    // the order and the live data stay in agreement.
                    Order o = ((OrderCaptureViewModel) target).order;
                    if (o != null) {
                        List<OrderItem> ci = o.getOrderItems();
                        if (ci != null) {
                            ci.clear();
                        }
                    }
                    ((androidx.lifecycle.MutableLiveData) ((OrderCaptureViewModel) target).orderItemsLive.getValue()).postValue(EmptyList.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                // A null list becomes EmptyList. setValue must run on the main thread, unlike the
                // postValue calls in kind 2.
                List items2 = (List) param1;
                String error4 = (String) param2;
                ((androidx.lifecycle.MutableLiveData) ((ProductListViewModel) target).customerLoad.getValue()).setValue((items2 == null) ? EmptyList.INSTANCE : items2);
                return Unit.INSTANCE;
        }
    }
}
