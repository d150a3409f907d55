/*
 * Single-argument Kotlin callback, chosen by variant, for form and list screens. It builds the
 * customer form, reports a failed lookup, reloads the address form, applies a chosen operating
 * time, or merges loaded flipbooks. Variant 0 wires the form to ActionCallback variant 0, which
 * submits the same CustomerFormDialog. Values 0, 2, 3 and 4 have their own cases, and any other
 * value, including 1, runs the flipbook handler. Each handler casts target to the screen it needs
 * and returns Unit.
 */
package app.callbacks;

import app.adapters.OperatingDayAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.AddressFormFragment;
import checkout.OperatingDaysFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.caltanor.core.flipbooks.activities.FlipbookVizualizationActivity;
import com.caltanor.core.flipbooks.activities.FlipbooksActivity;
import com.caltanor.core.flipbooks.models.Flipbook;
import com.caltanor.core.model.OperatingTime;

import databinding.CustomerFormBinding;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FormCallback extends Lambda implements Function1 {
    // Selects which of the merged callback bodies runs.
    public final int variant;
    public final java.lang.Object target;

    public FormCallback(java.lang.Object target, int variant) {
        super(1);
        this.variant = variant;
        this.target = target;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object p1) {
        switch (this.variant) {
            case 0:
                G2.c_2 form = (G2.c_2) p1;
                Intrinsics.checkNotNullParameter(form, "$this$form");
                // Fields are registered in this order by view id and label. Birth date is the
                // exception: it is added from the binding's edit text rather than by id.
                G2.c_2.b(form, 2131362559, "Nome completo", NameInputConfig.INSTANCE);
                G2.c_2.b(form, 2131362218, "CPF ou CNPJ", DocumentInputConfig.INSTANCE);
                CustomerFormDialog customerFormDialog = (CustomerFormDialog) this.target;
                CustomerFormBinding binding = customerFormDialog.binding;
                // The dialog's binding must be set before the form is built; otherwise this throws
                // before any later field is added.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputEditText birthDateEditText = binding.birthDateEditText;
                Intrinsics.checkNotNullExpressionValue(birthDateEditText, "birthDateEditText");
                BirthDateInputRule birthDateRule = BirthDateInputRule.INSTANCE;
                form.a(birthDateEditText, null, false, birthDateRule);
                G2.c_2.b(form, 2131362253, "Email", EmailInputConfig.INSTANCE);
                G2.c_2.b(form, 2131362707, "Telefone", PhoneInputConfig.INSTANCE);
                // Gives form.c an ActionCallback variant 0 for another view id. When that callback
                // runs, it calls CustomerFormDialog.submit on this same dialog.
                form.c(2131362092, new ActionCallback(customerFormDialog, 0));
                return Unit.INSTANCE;
            case 2:
                // The lookup's failure (a FuelError, ZoomboxChain's default kind): no person, no
                // code, no password, to the same three-argument callback its success reaches.
                Intrinsics.checkNotNullParameter((Y3.p_2) p1, "it");
                ((kotlin.jvm.functions.Function3) this.target).invoke(Boolean.FALSE, null, Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((java.lang.String) p1, "it");
                AddressFormFragment.reload((AddressFormFragment) this.target);
                return Unit.INSTANCE;
            case 4:
                OperatingTime operatingTime = (OperatingTime) p1;
                Intrinsics.checkNotNullParameter(operatingTime, "operatingTime");
                OperatingDaysFragment operatingDaysFragment = (OperatingDaysFragment) this.target;
                // The chosen time is stored on the fragment first, because the adapter loop below
                // reads it from there.
                operatingDaysFragment.operatingTime = operatingTime;
                OperatingDaysFragment.Binding operatingDaysBinding = operatingDaysFragment.binding;
                // Each binding access checks for null again and throws if the binding is unset, so
                // a fragment without a bound view fails before its button is touched.
                if (operatingDaysBinding != null) {
                    ((Button) operatingDaysBinding.confirmButton).getBackground().setTint(ContextCompat.getColor(operatingDaysFragment.context, 2131099684));
                    OperatingDaysFragment.Binding operatingDaysBinding2 = operatingDaysFragment.binding;
                    if (operatingDaysBinding2 != null) {
                        ((Button) operatingDaysBinding2.confirmButton).setEnabled(true);
                        // Every day adapter receives the same selected time, then the
                        // RecyclerView's adapter is notified so its rows redraw.
                        for (OperatingDayAdapter operatingDayAdapter : operatingDaysFragment.adapters) {
                            operatingDayAdapter.selectedTime = operatingDaysFragment.operatingTime;
                        }
                        OperatingDaysFragment.Binding operatingDaysBinding3 = operatingDaysFragment.binding;
                        if (operatingDaysBinding3 != null) {
                            RecyclerView.Adapter adapter = ((RecyclerView) operatingDaysBinding3.recyclerView).getAdapter();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return Unit.INSTANCE;
            default:
                java.util.List it = (java.util.List) p1;
                FlipbooksActivity flipbooksActivity = (FlipbooksActivity) this.target;
                // Loaded items are appended to the existing list, with null treated as empty. A
                // second delivery therefore adds to the earlier entries rather than replacing
                // them.
                flipbooksActivity.flipbooks.addAll(it != null ? (Collection) it : EmptyList.INSTANCE);
                try {
                    // Only a positive chosenFlipbookId opens a flipbook directly. With 0, the
                    // screen just refreshes its list.
                    if (flipbooksActivity.chosenFlipbookId > 0) {
                        Intent myIntent = new Intent(flipbooksActivity, FlipbookVizualizationActivity.class);
                        Bundle b = new Bundle();
                        Iterator iterator = flipbooksActivity.flipbooks.iterator();
                        java.lang.Object match;
                        // Finds the flipbook whose id was requested, or null.
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                        } while (((Flipbook) match).getId() != flipbooksActivity.chosenFlipbookId);
                        Flipbook flipbook = (Flipbook) match;
                        // If no loaded flipbook has that id, nothing is started. Otherwise the
                        // first match is passed as the serializable extra "chosen".
                        if (flipbook != null) {
                            b.putSerializable("chosen", flipbook);
                            myIntent.putExtras(b);
                            flipbooksActivity.startActivity(myIntent);
                        }
                    }
                } catch (java.lang.Exception x) {
                    // Any failure while opening is printed and swallowed, so the list refresh
                    // below still runs.
                    x.printStackTrace();
                }
                RecyclerView.Adapter adapter2 = flipbooksActivity.adapter;
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
        }
    }
}
