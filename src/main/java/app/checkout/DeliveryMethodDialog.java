/*
 * Shows a bottom sheet with confirm, cancel and close buttons. Through showDeliveryMethods it can
 * open a second sheet listing the delivery methods allowed for a person type. onCreateDialog must
 * build the binding before onStart attaches the three click listeners. showDeliveryMethods filters
 * the given list. When nothing is left it shows a warning alert and reports it; otherwise it fills
 * a DeliveryMethodSheetFragment with the list, the current market and a callback to this dialog,
 * then shows it.
 */
package app.checkout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import s5.AlertController;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.crm2.CrmSessionState;
import app.handlers.ClickHandler;
import app.views.ViewFinder;
import reporting.CrashReporter;
import app.ui.DialogHelper;
import app.databinding.DeliveryMethodDialogBinding;
import app.alertdialog.AlertDialogBuilder;
import app.runtime.KotlinIntrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltanor.core.model.DeliveryMethod;

import java.util.ArrayList;
import java.util.List;

public final class DeliveryMethodDialog extends BottomSheetDialogFragment {
    public DeliveryMethodDialogBinding binding;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        View viewInflate = getLayoutInflater().inflate(2131558693, (ViewGroup) null, false);
        // i holds the ID being looked up, so the exception below names the first missing view; the
        // two TextViews are only required to exist, not kept in the binding.
        int i = 2131362029;
        Button button = (Button) ViewFinder.findRequiredView(viewInflate, 2131362029);
        if (button != null) {
            i = 2131362069;
            Button button2 = (Button) ViewFinder.findRequiredView(viewInflate, 2131362069);
            if (button2 != null) {
                i = 2131362350;
                if (((TextView) ViewFinder.findRequiredView(viewInflate, 2131362350)) != null) {
                    // The root is cast once the first three lookups pass; it serves both as the
                    // binding root and as the content view.
                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                    i = 2131362801;
                    Button button3 = (Button) ViewFinder.findRequiredView(viewInflate, 2131362801);
                    if (button3 != null) {
                        i = 2131363003;
                        if (((TextView) ViewFinder.findRequiredView(viewInflate, 2131363003)) != null) {
                            // onStart() reads binding, so it must be assigned before that method runs.
                            this.binding = new DeliveryMethodDialogBinding(constraintLayout, button, button2, button3);
                            bottomSheetDialog.setContentView(constraintLayout);
                            return bottomSheetDialog;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each of the three reads repeats the null check on binding. throw null ends the method
        // even if the helper were to return.
        DeliveryMethodDialogBinding deliveryMethodDialogBinding = this.binding;
        if (deliveryMethodDialogBinding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) deliveryMethodDialogBinding.confirmButton).setOnClickListener(new ClickHandler(this, 5));
        DeliveryMethodDialogBinding deliveryMethodDialogBinding2 = this.binding;
        if (deliveryMethodDialogBinding2 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) deliveryMethodDialogBinding2.cancelButton).setOnClickListener(new ClickActionListener2(this, 3));
        DeliveryMethodDialogBinding deliveryMethodDialogBinding3 = this.binding;
        if (deliveryMethodDialogBinding3 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) deliveryMethodDialogBinding3.closeButton).setOnClickListener(new MultiActionClickListener(this, 2));
    }

    /**
     * Every list item is cast to DeliveryMethod, so the list must hold only that type. A null
     * deliveryType2 passes the filter, keeping only ALL_TYPES methods, but throws below if nothing
     * is kept.
     */
    public final void showDeliveryMethods(List<DeliveryMethod> list, DeliveryMethod.PersonType deliveryType2) {
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList();
        // Keep only the methods allowed for this person type or for all types
        for (Object obj : iterable) {
            DeliveryMethod deliveryMethod = (DeliveryMethod) obj;
            // Example: for PHYSICAL, a method allowed for PHYSICAL or ALL_TYPES stays, and one
            // allowed only for JURIDICAL is dropped.
            if (deliveryMethod.getAllowedPersonType() == deliveryType2 || deliveryMethod.getAllowedPersonType() == DeliveryMethod.PersonType.ALL_TYPES) {
                arrayList.add(obj);
            }
        }
        if (arrayList.isEmpty()) {
            Context contextRequireContext = requireContext();
            // getClass() here only forces a NullPointerException for a null person type before the
            // label is chosen.
            deliveryType2.getClass();
            // PHYSICAL gives "Física" and JURIDICAL gives "Jurídica". Any other type, such as
            // ALL_TYPES, gives "Física/Jurídica", which is inserted into the message string
            // resource.
            String string = getString(2131952178, deliveryType2 == DeliveryMethod.PersonType.PHYSICAL ? "Física" : deliveryType2 == DeliveryMethod.PersonType.JURIDICAL ? "Jurídica" : "Física/Jurídica");
            // The context must be an Activity or the cast throws. When the activity is finishing,
            // the alert and the report are skipped, and the method still returns without opening
            // the sheet.
            if (!((Activity) contextRequireContext).isFinishing()) {
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(contextRequireContext);
                AlertController.AlertParams alertParams = alertDialogBuilder.params;
                alertParams.mTitle = "Atenção";
                alertParams.mMessage = string;
                DialogHelper.showWithPositiveButton(null, alertDialogBuilder, 2131952200);
                // A failure while reporting is printed and swallowed, so the alert stays up and
                // the method returns normally.
                try {
                    CrashReporter.report(contextRequireContext, string);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        DeliveryMethodSheetFragment deliveryMethodSheetFragment = new DeliveryMethodSheetFragment();
        // The fragment's fields are set directly before it is shown, so its list, market and
        // selection callback are in place when it starts.
        deliveryMethodSheetFragment.deliveryMethods = arrayList;
        deliveryMethodSheetFragment.market = CrmSessionState.getCurrentMarket();
        deliveryMethodSheetFragment.onMethodSelected = new DeliveryMethodCallback(this);
        FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
        KotlinIntrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // Read from a fragment that has not been added yet, so the tag is null and the sheet is
        // shown without one.
        String str = deliveryMethodSheetFragment.getTag();
        // show commits a fragment transaction, which throws once the activity's state is saved; in
        // that case the sheet is silently not shown.
        if (supportFragmentManager.isStateSaved()) {
            return;
        }
        deliveryMethodSheetFragment.show(supportFragmentManager, str);
    }
}
