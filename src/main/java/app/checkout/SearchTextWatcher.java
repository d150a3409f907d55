/*
 * Watches the CVV field and swaps the dialog's compose area on each edit. Three or more characters
 * show the CVV content. Anything shorter shows the shared incomplete-form content. Only
 * afterTextChanged does work; the other two methods are empty because TextWatcher requires them.
 */
package app.checkout;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.compose.ui.platform.ComposeView;

import app.databinding.CvvBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {
    public final CvvDialog owner;

    public SearchTextWatcher(CvvDialog cvvDialog) {
        this.owner = cvvDialog;
    }

    @Override
    public final void afterTextChanged(Editable p0) {
        CvvDialog cvvDialog = this.owner;
        // Reads the field's text from the binding rather than from the Editable passed in, so the
        // two must refer to the same text.
        CvvBinding binding = cvvDialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A CVV has at least three digits
        if (((EditText) binding.cvvEditText).getText().length() >= 3) {
            CvvBinding binding2 = cvvDialog.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A fresh CvvContent tied to the dialog is created and set on every qualifying edit.
            CvvContent content = new CvvContent(cvvDialog);
            S.a_2 composable = new S.a_2(-2013357359, true, content);
            ((ComposeView) binding2.composeView).setContent(composable);
        } else {
            CvvBinding binding3 = cvvDialog.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            kotlin.jvm.functions.Function2 incompleteFormContent = CheckoutComposables.contentLambda;
            ((ComposeView) binding3.composeView).setContent(incompleteFormContent);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
    }

    @Override
    public final void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
    }
}
