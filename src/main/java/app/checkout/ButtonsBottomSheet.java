/*
 * Builds a bottom-sheet dialog from an inflated layout, checks that three child views exist, keeps
 * two buttons in a ButtonsSheetBinding and gives each a click listener that receives this
 * fragment. When any required view is missing, creation fails with a NullPointerException naming
 * that view's resource.
 */
package app.checkout;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonsBottomSheet extends BottomSheetDialogFragment {
    public Function0<Unit> onConfirm;
    public app.databinding.ButtonsSheetBinding binding;

    @Override
    public final int getTheme() {
        // DialogFragment.onCreateDialog builds its dialog with getTheme(), so this style resource
        // themes the sheet created by the super call below.
        return 2132017164;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        View inflate = getLayoutInflater().inflate(2131558567, null, false);
        // i is updated before each lookup so that, when a lookup returns null, the exception at
        // the end reports the identifier of the view that was missing.
        int i = 2131362221;
        Button button = (Button) ViewBindings.findChildViewById(inflate, 2131362221);
        if (button != null) {
            i = 2131362271;
            Button button2 = (Button) ViewBindings.findChildViewById(inflate, 2131362271);
            if (button2 != null) {
                i = 2131362351;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362351);
                // The text view only has to exist; it is not stored in the binding.
                if (textView != null) {
                    ConstraintLayout layout = (ConstraintLayout) inflate;
                    this.binding = new app.databinding.ButtonsSheetBinding(layout, button, button2);
                    bottomSheetDialog.setContentView(layout);
                    // Listeners are attached only after the binding is set and the content view
                    // installed, so both buttons belong to the layout the dialog shows.
                    app.databinding.ButtonsSheetBinding binding1 = this.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) binding1.a).setOnClickListener(new DialogClickListener(this, 1));
                    app.databinding.ButtonsSheetBinding binding2 = this.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) binding2.b).setOnClickListener(new CheckoutClickListener(this, 2));
                    return bottomSheetDialog;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
