// View binding of layout item_privacy_menu (R.layout.item_privacy_menu): the views the code uses, found by id.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import android.view.ViewGroup;
import com.caltanor.core.R;

/**
 * A CardView-rooted menu item with an icon and a title; root and rootView are the same card.
 */
public final class PrivacyMenuItemBinding {
    public final CardView rootView;
    public final ImageView iconImageView;
    public final TextView titleTextView;
    public final CardView root;

    /**
     * Stores its arguments unchecked; root is set from rootView.
     */
    public PrivacyMenuItemBinding(CardView rootView, ImageView iconImageView, TextView titleTextView) {
        this.rootView = rootView;
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
        this.root = rootView;
    }

    public CardView getRoot() {
        return rootView;
    }

    public static PrivacyMenuItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach is false at inflate so the card itself is returned; the parent then gets it by
     * addView when asked, which needs a non-null parent.
     */
    public static PrivacyMenuItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_privacy_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids icon and title fill iconImageView and titleTextView; both are required, and the root
     * must be a CardView or the cast throws.
     */
    public static PrivacyMenuItemBinding bind(View root) {
        return new PrivacyMenuItemBinding((CardView) root,
                (ImageView) find(root, R.id.icon),
                (TextView) find(root, R.id.title));
    }

    /**
     * A missing id becomes a NullPointerException naming the resource.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
