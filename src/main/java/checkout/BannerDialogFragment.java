/*
 * Dialog fragment that shows a banner's image in an alert with only an OK button; k0 just calls
 * show. banner is a plain field, so it must be set before the dialog is created, or the dialog
 * shows an empty image view.
 */
package checkout;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.caltanor.core.orders.model.Banner;

public final class BannerDialogFragment extends DialogFragment {
    public Banner banner;
    public String N = "BannerDialogFragment";

    public void k0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ImageView image = new ImageView(requireContext());
        // Bounds follow the loaded image, so its aspect ratio is kept inside the dialog.
        image.setAdjustViewBounds(true);
        if (banner != null) {
            // Glide.with(this) ties the load to this fragment's lifecycle.
            Glide.with(this).load(banner.getImage()).into(image);
        }
        // The OK button has no listener; AlertDialog buttons dismiss the dialog on their own.
        return new AlertDialog.Builder(requireContext()).setView(image).setPositiveButton(android.R.string.ok, null).create();
    }
}
