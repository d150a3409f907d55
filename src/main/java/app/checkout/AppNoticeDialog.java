/*
 * Presents an AppNotices entry in a dialog built from AppNoticeBinding: the notice description,
 * its image when one is given, the current brand's logo and a confirm button. The constructor only
 * stores the context and notice, and all views are filled in onCreate. Any binding access before
 * onCreate fails, because the binding field stays null until then. The notice's shouldCloseApp
 * flag decides whether the dialog can be dismissed without the button, and show() clears the
 * window background after display.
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

import app.crm2.CrmSessionState;
import app.databinding.AppNoticeBinding;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.AppNotices;
import com.caltanor.core.model.brand.Brand;
import runtime.KotlinIntrinsics;

public final class AppNoticeDialog extends Dialog {
    /**
     * Assigned in onCreate. Every read goes through a null check that throws an
     * uninitialized-property error, so touching views before onCreate fails loudly.
     */
    public AppNoticeBinding binding;
    public final Context activityContext;
    public final AppNotices appNotice;

    public AppNoticeDialog(Context context, AppNotices appNotices) {
        // The second argument is the theme resource id handed to Dialog.
        super(context, 2132017456);
        KotlinIntrinsics.checkNotNullParameter(context, "activityContext");
        KotlinIntrinsics.checkNotNullParameter(appNotices, "appNotice");
        this.activityContext = context;
        this.appNotice = appNotices;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        this.binding = AppNoticeBinding.inflate(getLayoutInflater());
        // Asks for a window without a title bar. Window features must be requested before
        // setContentView, which is why this comes before the layout is set.
        requestWindowFeature(1);
        AppNoticeBinding appNoticeBinding = this.binding;
        if (appNoticeBinding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccess("binding");
            throw null;
        }
        setContentView(appNoticeBinding.root);

        AppNoticeBinding appNoticeBinding2 = this.binding;
        if (appNoticeBinding2 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccess("binding");
            throw null;
        }

        AppNotices appNotices = this.appNotice;
        String description = appNotices.getDescription();
        appNoticeBinding2.descriptionText.setText(description);

        // With no image the view is set to GONE (8), so it takes no space instead of leaving an
        // empty frame.
        if (appNotices.getImage() != null) {
            CoreApplication.Companion.getClass();
            Context context = CoreApplication.getContext();
            RequestBuilder<Drawable> imageRequest = com.bumptech.glide.Glide.with(context).load(appNotices.getImage());
            AppNoticeBinding appNoticeBinding4 = this.binding;
            if (appNoticeBinding4 == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccess("binding");
                throw null;
            }
            imageRequest.into((ImageView) appNoticeBinding4.imageView);
        } else {
            AppNoticeBinding appNoticeBinding4 = this.binding;
            if (appNoticeBinding4 == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccess("binding");
                throw null;
            }
            View imageView = (ImageView) appNoticeBinding4.imageView;
            KotlinIntrinsics.checkNotNullExpressionValue(imageView, "imageView");
            imageView.setVisibility(8);
        }

        // Example: shouldCloseApp true gives setCancelable(false), so back presses and outside
        // taps do nothing and only the confirm button can close the dialog. False allows normal
        // dismissal.
        setCancelable(!appNotices.getShouldCloseApp());

        AppNoticeBinding appNoticeBinding3 = this.binding;
        if (appNoticeBinding3 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccess("binding");
            throw null;
        }
        ClickActionListener2 clickActionListener2 = new ClickActionListener2(this, 0);
        ((Button) appNoticeBinding3.confirmButton).setOnClickListener(clickActionListener2);

        CoreApplication.Companion.getClass();
        Context context2 = CoreApplication.getContext();
        RequestManager requestManager = com.bumptech.glide.Glide.with(context2);

        Brand currentBrand = CrmSessionState.getCurrentBrand();
        // With no current brand, the model passed to Glide is null.
        RequestBuilder<Drawable> logoRequest = requestManager.load((String) (currentBrand != null ? currentBrand.getLogoUrl() : null));
        AppNoticeBinding appNoticeBinding5 = this.binding;
        if (appNoticeBinding5 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccess("binding");
            throw null;
        }
        logoRequest.into((ImageView) appNoticeBinding5.logoImage);
    }

    @Override
    public final void show() {
        // Any exception while showing is printed and swallowed, so callers never see a failure,
        // and the background is then left unchanged.
        try {
            super.show();
            Window window = getWindow();
            if (window != null) {
                // Color 0 is fully transparent, so the default dialog frame does not show behind
                // the inflated layout. This is applied after super.show() inside the same try.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
