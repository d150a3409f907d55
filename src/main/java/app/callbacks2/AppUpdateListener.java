/*
 * Reacts to install state changes for the address screen: when the status code is 11 it shows a
 * snackbar on the screen's container whose action button leads to ActivityClickListener with code
 * 1.
 */
package app.callbacks2;

import app.checkout.ActivityClickListener;

import android.text.TextUtils;
import android.widget.Button;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.caltanor.core.activities.AddressActivity;

import appupdate.InstallStateListener;
import databinding.AddressBinding;
import installstate.InstallState;
import runtime.KotlinIntrinsics;
import snackbaractions.SnackbarActionListener;

/**
 * Offers to install the update once it has been downloaded.
 */
public final class AppUpdateListener implements InstallStateListener {
    public final AddressActivity activity;

    public AppUpdateListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        AddressActivity addressActivity = this.activity;
        KotlinIntrinsics.checkParameterIsNotNull(addressActivity, "this$0");
        // Any other status is ignored and produces no UI.
        if (state.installStatus() == 11) {
            AddressBinding binding = addressActivity.binding;
            // binding must be initialized before a matching status arrives, or throwUninitialized
            // raises an error.
            if (binding == null) {
                KotlinIntrinsics.throwUninitialized("binding");
                throw null;
            }
            Snackbar snackbar = Snackbar.make(binding.container, "Atualização acabou de ser baixada", -2);
            ActivityClickListener installListener = new ActivityClickListener(addressActivity, 1);
            // The action button is reached through the snackbar's view: its first child is cast to
            // SnackbarContentLayout, so a different snackbar layout would fail with a
            // ClassCastException here.
            Button button = ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getActionView();
            if (!TextUtils.isEmpty("Instalar a atualização")) {
                button.setVisibility(0);
                button.setText("Instalar a atualização");
                // SnackbarActionListener wraps the install listener together with the snackbar
                // itself.
                button.setOnClickListener(new SnackbarActionListener(0, snackbar, installListener));
            } else {
                button.setVisibility(8);
                button.setOnClickListener(null);
            }
            snackbar.show();
        }
    }
}
