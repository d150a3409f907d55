// View binding of layout item_main_menu (R.layout.item_main_menu): the views the code uses, found by id.
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import android.view.ViewGroup;
import com.caltanor.core.R;

/**
 * Binds one item_main_menu card; root and rootView are the same CardView.
 */
public final class MainMenuItemBinding {
    public final CardView root;
    public final ImageView image;
    public final TextView description;
    public final TextView title;
    public final CardView rootView;

    public MainMenuItemBinding(CardView root, ImageView image, TextView description, TextView title) {
        this.root = root;
        this.image = image;
        this.description = description;
        this.title = title;
        this.rootView = root;
    }

    public CardView getRoot() {
        return root;
    }

    public static MainMenuItemBinding inflate(LayoutInflater inflater) {
        // With a null parent, the card root's layout params from the XML are not applied; the
        // three-argument form with a parent keeps them.
        return inflate(inflater, null, false);
    }

    public static MainMenuItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the card itself, not parent, which bind
        // then casts to CardView.
        View root = inflater.inflate(R.layout.item_main_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Field names differ from ids: image comes from R.id.icon and description from R.id.subtitle,
     * and only title matches. Each lookup goes through find, so a missing id throws at once.
     */
    public static MainMenuItemBinding bind(View root) {
        return new MainMenuItemBinding((CardView) root,
                (ImageView) find(root, R.id.icon),
                (TextView) find(root, R.id.subtitle),
                (TextView) find(root, R.id.title));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName gives the id's full package:type/entry name, so the error shows
            // which of the three child views is absent.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
