/*
 * Runs the CEP lookup for a CepFormFragment. When the form's container is visible, it clears the
 * stored neighborhood and rejects CEP text shorter than nine characters with a short toast;
 * otherwise it saves the text to the ClientAddresss singleton. On each accepted path the saved CEP
 * is read back, passed through DateUtils.digitsOnly and handed to the fragment's applyCep. When
 * the container is hidden, the CEP already held by the singleton is used without reading the
 * field.
 */
package app.checkout;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.caltanor.core.singletons.ClientAddresss;
import app.databinding.CepFormBinding;
import toasts.ToastHolder;
import utils.DateUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CepLookupAction extends Lambda implements Function0 {
    public final CepFormFragment fragment;

    public CepLookupAction(CepFormFragment cepFormFragment) {
        super(0);
        this.fragment = cepFormFragment;
    }

    @Override
    public final Object invoke() {
        CepFormFragment cepFormFragment = this.fragment;
        CepFormBinding formBinding = cepFormFragment.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View container = formBinding.container;
        String cep;
        // Visibility 0 is View.VISIBLE; INVISIBLE and GONE both take the else branch.
        if (container.getVisibility() == 0) {
            ClientAddresss.Companion companion = ClientAddresss.Companion;
            // The neighborhood (name and id) is cleared before the length check, so even a rejected
            // CEP discards the previous neighborhood.
            companion.loadSingleton().setNeighborhood("");
            companion.loadSingleton().setNeighborhoodId(null);
            CepFormBinding formBinding2 = cepFormFragment.binding;
            if (formBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String text = formBinding2.cepEditText.getText().toString();
            // The check counts raw characters: "12345-678" has nine and proceeds, while "12345678"
            // has eight and is rejected.
            if (text.length() < 9) {
                Context context = cepFormFragment.context;
                Log.d("A", "CEP Inválido");
                // Cancelling the toast held in ToastHolder.current and storing the new one
                // replaces any toast still shown through that holder; duration 0 is
                // Toast.LENGTH_SHORT.
                Toast previous = ToastHolder.current;
                if (previous != null) {
                    previous.cancel();
                }
                ToastHolder.current = null;
                Toast toast = Toast.makeText(context, "CEP Inválido", 0);
                ToastHolder.current = toast;
                if (toast != null) {
                    toast.show();
                }
            } else {
                companion.loadSingleton().setCep(text);
                cep = ClientAddresss.Companion.loadSingleton().getCep();
                cepFormFragment.applyCep(null, cep != null ? DateUtils.digitsOnly(cep) : null);
            }
        } else {
            cep = ClientAddresss.Companion.loadSingleton().getCep();
            cepFormFragment.applyCep(null, cep != null ? DateUtils.digitsOnly(cep) : null);
        }
        return Unit.INSTANCE;
    }
}
