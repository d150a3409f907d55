/*
 * Carries the outcome of background work onto the UI thread, where run picks a branch by type. The
 * three constructors fill the same target, error and payload fields with different kinds of
 * values, so each branch casts them back to what its constructor stored. Branch 0, posted by
 * ProfileSaveCallback, either signs in again when the CRM module uses a password or closes the
 * shared dialog and finishes the save, and shows a toast on error. Branch 1 turns a loaded product
 * list into single-product Mix entries for the related products grid.
 */
package app.callbacks2;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.List;

import channels.EventChannel;
import collections.CollectionUtils;
import app.auth.CrmRepository;
import databinding.ProductDetailBinding2;
import dialogs.DialogHolder;
import lists.ListFactory;
import runtime.KotlinIntrinsics;
import app.crm2.CrmSessionState;
import text.MessageBuilder;
import toasts.ToastHolder;
import utils.DateUtils;

/**
 * Runnable whose work depends on {@code type}: 0 finishes a profile save,
 * 1 shows loaded related products, 2 forwards a Firebase child event.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Set by the constructor that was used: 0 for the profile save, 1 for the product list, 2 for
     * the child event; run branches on it.
     */
    public final int type;
    public final Object target;
    /**
     * A null value means success in both run branches; the event constructor stores the previous
     * child name here instead.
     */
    public final String error;
    public final Object payload;

    public ActionRunnable(String error, EditProfileActivity activity, String password) {
        this.type = 0;
        this.error = error;
        this.target = activity;
        this.payload = password;
    }

    public ActionRunnable(String error, List products, ProductDetailActivity activity) {
        this.type = 1;
        this.error = error;
        this.payload = products;
        this.target = activity;
    }

    public ActionRunnable(EventChannel channel, DataSnapshot snapshot, String previousChildName) {
        this.type = 2;
        this.payload = channel;
        this.target = snapshot;
        this.error = previousChildName;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                EditProfileActivity activity = (EditProfileActivity) this.target;
                KotlinIntrinsics.checkParameterIsNotNull(activity, "this$0");
                String error = this.error;
                if (error == null) {
                    CRMModule crmModule = CrmSessionState.getCrmModule();
                    if (crmModule != null && crmModule.getUsesPassword()) {
                        String cpfText = DateUtils.digitsOnly(activity.customer.getDocument());
                        String password = (String) this.payload;
                        // The CPF is passed as digits only, and a null password becomes an empty
                        // string; PasswordCheckCallback receives the same digits.
                        CrmRepository.autoLogin(cpfText, password == null ? "" : password, new PasswordCheckCallback(activity, cpfText));
                    } else {
                        // Without a password step the save ends here: the shared dialog is closed
                        // if showing, then the activity is told the profile was saved.
                        Dialog dialog = DialogHolder.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            Dialog dialog2 = DialogHolder.dialog;
                            if (dialog2 != null) {
                                dialog2.dismiss();
                            }
                        }
                        EditProfileActivity.onProfileSaved(activity);
                    }
                } else {
                    String message = MessageBuilder.concat("Ocorreram erros ao salvar seus dados! (", error, ")");
                    Log.d("A", String.valueOf(message));
                    // Cancels and replaces the toast kept in ToastHolder so repeated errors show
                    // only the newest message.
                    Toast toast = ToastHolder.current;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.current = null;
                    Toast newToast = Toast.makeText(activity, message, 1);
                    ToastHolder.current = newToast;
                    if (newToast != null) {
                        newToast.show();
                    }
                }
                return;
            }
            case 1: {
                ProductDetailActivity activity = (ProductDetailActivity) this.target;
                KotlinIntrinsics.checkParameterIsNotNull(activity, "this$0");
                if (this.error == null) {
                    List<Product> list = (List) this.payload;
                    if (list != null) {
                        // One Mix per product, keyed by the product id and holding a one-element
                        // list; three products give three grid entries.
                        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list));
                        for (Product product : list) {
                            arrayList.add(new Mix(product.getId(), ListFactory.listOf(product)));
                        }
                        // The grid list is cleared and refilled in place, so anything holding
                        // activity.gridProducts sees the new entries; a null list leaves the old
                        // grid untouched.
                        ArrayList gridProducts = activity.gridProducts;
                        gridProducts.clear();
                        gridProducts.addAll(arrayList);
                        ProductDetailBinding2 productDetailBinding = activity.binding;
                        // binding must be set before this runs, otherwise throwUninitialized
                        // raises an error.
                        if (productDetailBinding == null) {
                            KotlinIntrinsics.throwUninitialized("binding");
                            throw null;
                        }
                        RecyclerView.Adapter adapter = ((RecyclerView) productDetailBinding.relatedProductsRecyclerView).getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                return;
            }
        }
    }
}
