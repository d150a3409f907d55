/*
 * Displays an AppNotice as a dialog over the CRM login activity. onCreate inflates the notice
 * layout, fills in the description, and loads the notice image or hides its view. It then loads
 * the current brand's logo and attaches ClickHandler kind 1 to the button. show afterwards makes
 * the window background transparent. When the notice's shouldCloseApp flag is set, the dialog is
 * not cancelable, so the back key and outside taps do not dismiss it.
 */
package app.checkout;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.model.AppNotice;
import com.caltanor.core.model.brand.Brand;

import app.crm2.CrmSessionState;
import app.databinding.AppNoticeBinding;
import app.handlers.ClickHandler;

public final class LoginNoticeDialog extends Dialog {
    public final AppNotice appNotice;
    /**
     * The binding stays null until onCreate inflates it; every access checks it and throws if it
     * is still unset.
     */
    public AppNoticeBinding binding;
    public final Context context;

    public LoginNoticeDialog(LoginCRMActivity loginCRMActivity, AppNotice appNotice) {
        super(loginCRMActivity, 2132017456);
        ga.k_2.f(loginCRMActivity, "activityContext");
        ga.k_2.f(appNotice, "appNotice");
        this.context = loginCRMActivity;
        this.appNotice = appNotice;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = AppNoticeBinding.inflate(getLayoutInflater());
        // Feature 1 is FEATURE_NO_TITLE. It is requested before setContentView below, because
        // Android requires window features to be requested before content is set.
        requestWindowFeature(1);
        AppNoticeBinding appNoticeBinding = this.binding;
        if (appNoticeBinding == null) {
            ga.k_2.m("binding");
            throw null;
        }
        setContentView(appNoticeBinding.root);
        AppNoticeBinding appNoticeBinding2 = this.binding;
        if (appNoticeBinding2 == null) {
            ga.k_2.m("binding");
            throw null;
        }
        AppNotice notice = this.appNotice;
        appNoticeBinding2.description.setText(notice.getDescription());
        // Without an image, the view is removed from the layout (GONE, 8) rather than left empty.
        if (notice.getImage() != null) {
            CoreApplication.Companion.getClass();
            Context requireContext = CoreApplication.getContext();
            // The image request is built from the application context taken from CoreApplication,
            // not from this dialog's context.
            com.bumptech.glide.l_2<Drawable> imageRequest = com.bumptech.glide.b_2.b(requireContext).c(requireContext).o(notice.getImage());
            AppNoticeBinding appNoticeBinding3 = this.binding;
            if (appNoticeBinding3 == null) {
                ga.k_2.m("binding");
                throw null;
            }
            imageRequest.x((ImageView) appNoticeBinding3.imageView);
        } else {
            AppNoticeBinding appNoticeBinding4 = this.binding;
            if (appNoticeBinding4 == null) {
                ga.k_2.m("binding");
                throw null;
            }
            View imageView = (ImageView) appNoticeBinding4.imageView;
            ga.k_2.e(imageView, "imageView");
            imageView.setVisibility(8);
        }
        setCancelable(!notice.getShouldCloseApp());
        AppNoticeBinding appNoticeBinding5 = this.binding;
        if (appNoticeBinding5 == null) {
            ga.k_2.m("binding");
            throw null;
        }
        ((Button) appNoticeBinding5.button).setOnClickListener(new ClickHandler(this, 1));
        CoreApplication.Companion.getClass();
        Context requireContext2 = CoreApplication.getContext();
        com.bumptech.glide.m_2 requestManager = com.bumptech.glide.b_2.b(requireContext2).c(requireContext2);
        Brand currentBrand = CrmSessionState.getCurrentBrand();
        // When CrmSessionState has no current brand, null is passed as the logo source instead of
        // failing here.
        com.bumptech.glide.l_2<Drawable> logoRequest = requestManager.o(currentBrand != null ? currentBrand.getLogoUrl() : null);
        AppNoticeBinding appNoticeBinding6 = this.binding;
        if (appNoticeBinding6 == null) {
            ga.k_2.m("binding");
            throw null;
        }
        logoRequest.x((ImageView) appNoticeBinding6.brandLogo);
    }

    @Override
    public final void show() {
        // A transparent color (0) replaces the theme's window background after super.show, so only
        // the layout's own shape is visible.
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}
