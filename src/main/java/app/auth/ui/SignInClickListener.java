/*
 * Starts the sign-in flow for one configured provider from the method picker, using the provider
 * id stored in the config. It does this only when the device reports an active network that is
 * connected or connecting. Otherwise it shows a short snackbar on the activity's content view.
 */
package app.auth.ui;

import authconfig.AuthSettings;

import signin.ProviderSignInHandler;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity;
import com.google.android.material.snackbar.Snackbar;

public final class SignInClickListener implements View.OnClickListener {

    public final AuthMethodPickerActivity activity;
    public final ProviderSignInHandler presenter;
    public final AuthSettings.ProviderConfig callback;

    public SignInClickListener(
            AuthMethodPickerActivity activity, ProviderSignInHandler presenter, AuthSettings.ProviderConfig callback) {
        this.activity = activity;
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int i = AuthMethodPickerActivity.x;

        ConnectivityManager connectivityManager = (ConnectivityManager)
                activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager or null active network info counts as offline, so the snackbar also
        // appears when connectivity cannot be read.
        if (connectivityManager != null
                && connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting()) {
            presenter.startSignIn(
                    activity.B().auth,
                    activity,
                    callback.providerId);
        } else {

            Snackbar.make(
                    activity.findViewById(android.R.id.content),
                    activity.getString(2131951940),
                    Snackbar.LENGTH_SHORT)
                    .show();
        }
    }
}
