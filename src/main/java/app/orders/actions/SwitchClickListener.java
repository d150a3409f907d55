/*
 * Runs one of four unrelated click handlers chosen by the selector, each casting the single owner
 * object to its own type. Selector 0 copies the order code text from OrderDetailActivity's
 * binding, 1 switches a text field between masked and plain display, 2 checks and submits a
 * CustomReviewDialog's answers or warns with a toast, and any other value calls completeUpdate on
 * AddressActivity's AppUpdateManager. The constructor takes the owner first, then the selector.
 */
package app.orders.actions;

import M5.v_2;

import S9.E_2;

import X0.a_2;

import app.checkout.CustomReviewDialog;
import app.databinding.OrderDetailBinding;
import com.google.android.play.core.appupdate.AppUpdateManager;
import app.network.ApiService;
import app.network.BrandCrmStore;
import app.orders.viewmodel.ResponseCallback;
import toasts.ToastHolder;

import ga.k_2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.customreviews.CustomReview;
import com.caltanor.core.orders.activities.OrderDetailActivity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SwitchClickListener implements View.OnClickListener {
    // Chooses which of the merged click handlers runs
    public final int selector;
    /**
     * Its type depends on selector: OrderDetailActivity for 0, v_2 for 1, CustomReviewDialog for
     * 2, AddressActivity otherwise.
     */
    public final Object owner;

    public SwitchClickListener(Object owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object owner = this.owner;
        switch (selector) {
            case 0: {
                int requestCode = OrderDetailActivity.REQUEST_CODE;
                OrderDetailActivity orderDetailActivity = (OrderDetailActivity) owner;
                k_2.f(orderDetailActivity, "this$0");
                OrderDetailBinding orderDetailBinding = orderDetailActivity.binding;
                if (orderDetailBinding == null) {
                    k_2.m("binding");
                    throw null;
                }
                // The copied value is whatever codeText currently displays.
                String charSequence = orderDetailBinding.codeText.getText().toString();
                ClipboardManager clipboardManager = a_2.getSystemService(orderDetailActivity, ClipboardManager.class);
                ClipData newPlainText = ClipData.newPlainText("label", charSequence);
                // Without a ClipboardManager nothing is copied, but the toast is still shown.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                Toast.makeText(orderDetailActivity, "C\u00f3digo copiado para a \u00e1rea de transfer\u00eancia", 1).show();
                return;
            }
            case 1: {
                v_2 passwordToggle = (v_2) owner;
                TextView textView = passwordToggle.f;
                if (textView != null) {
                    // The cursor end is read before the switch and put back afterwards;
                    // getSelectionEnd returns -1 when there is none, which the check below skips.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggle.f;
                    // Masked text becomes plain by clearing the transformation; any other
                    // transformation, including none, becomes masked.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggle.f.setTransformationMethod(null);
                    } else {
                        passwordToggle.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.f.setSelection(selectionEnd);
                    }
                    passwordToggle.q();
                }
                return;
            }
            case 2: {
                CustomReviewDialog customReviewDialog = (CustomReviewDialog) owner;
                k_2.f(customReviewDialog, "this$0");
                LinkedHashMap answers = customReviewDialog.answers;
                // Submit only when every question has a non-empty answer
                boolean complete = answers.size() == customReviewDialog.questions.size();
                if (complete) {
                    Iterator iterator = answers.entrySet().iterator();
                    while (iterator.hasNext()) {
                        // The loop stops at the first empty value, since one is enough to block
                        // sending.
                        if (((CharSequence) ((Map.Entry) iterator.next()).getValue()).length() == 0) {
                            complete = false;
                            break;
                        }
                    }
                }
                if (complete) {
                    ApiService api = BrandCrmStore.INSTANCE.getApiService();
                    CustomReview customReview = customReviewDialog.customReview;
                    Integer customReviewId = customReview != null ? Integer.valueOf(customReview.getId()) : null;
                    // The answers map goes through E_2.x before sending; the review id is null
                    // when the dialog has no customReview.
                    List answerList = E_2.x(answers);
                    ResponseCallback responseCallback = new ResponseCallback(customReviewDialog, 3);
                    Integer orderId = customReviewDialog.orderId;
                    // Sending returns at once; the ResponseCallback built on the dialog receives
                    // the outcome.
                    api.sendCustomReviewAnswers(customReviewDialog.marketId, orderId, customReviewDialog.customerId, answerList, customReviewId, responseCallback);
                    return;
                }
                Context context = customReviewDialog.context;
                k_2.f(context, "context");
                // Incomplete answers are only logged and shown as a toast; nothing is sent.
                Log.d("A", "Por favor, responda a todos as perguntas antes de enviar a pesquisa.");
                // The previous ToastHolder toast is cancelled and replaced, so repeated taps keep
                // only the newest warning held.
                Toast toast = ToastHolder.current;
                if (toast != null) {
                    toast.cancel();
                }
                ToastHolder.current = null;
                ToastHolder.current = Toast.makeText(context, "Por favor, responda a todos as perguntas antes de enviar a pesquisa.", 1);
                Toast toast2 = ToastHolder.current;
                if (toast2 != null) {
                    toast2.show();
                }
                return;
            }
            default: {
                boolean wasLaunched = AddressActivity.wasLaunched;
                AddressActivity addressActivity = (AddressActivity) owner;
                k_2.f(addressActivity, "this$0");
                AppUpdateManager coreEventDispatcher = addressActivity.appUpdateManager;
                // When the activity holds no AppUpdateManager the click does nothing.
                if (coreEventDispatcher != null) {
                    coreEventDispatcher.completeUpdate();
                }
                return;
            }
        }
    }
}
