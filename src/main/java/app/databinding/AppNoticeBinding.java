/*
 * Wraps the dialog_app_notice layout, looking up its description text, image, logo and confirm
 * button by id when constructed, with no null checks; several fields are second names for one
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltanor.core.R;

public final class AppNoticeBinding {
    public final View root;
    public final TextView descriptionText, description;
    public final ImageView imageView, logoImage, brandLogo;
    public final Button confirmButton, button;

    public AppNoticeBinding(View root) {
        this.root = root;
        // Chained assignment makes descriptionText and description the same TextView, as
        // logoImage/brandLogo and confirmButton/button are below, so a change made through either
        // name affects one view.
        descriptionText = description = root.findViewById(R.id.noticeDescriptionText);
        imageView = root.findViewById(R.id.noticeImageView);
        logoImage = brandLogo = root.findViewById(R.id.noticeLogoImage);
        confirmButton = button = root.findViewById(R.id.noticeConfirmButton);
    }

    public static AppNoticeBinding inflate(LayoutInflater inflater) {
        return new AppNoticeBinding(inflater.inflate(R.layout.dialog_app_notice, null, false));
    }
}
