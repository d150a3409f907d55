// View binding of layout activity_edit_profile (R.layout.activity_edit_profile): the views the code uses, found by id.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import androidx.appcompat.widget.Toolbar;
import android.view.ViewGroup;
import com.caltanor.core.R;

/**
 * Holds the edit profile screen's views: the personal fields, a gender spinner, a toolbar, the
 * address block and the button, under a RelativeLayout root.
 */
public final class EditProfileBinding {
    public final RelativeLayout rootView;
    public final LinearLayout addressInfoLayout;
    public final EditText birthDateEditText;
    public final EditText cityEditText;
    public final EditText complementEditText;
    public final EditText cpfEditText;
    public final EditText emailEditText;
    public final Spinner genderSpinner;
    public final Button submitButton;
    public final EditText neighborhoodEditText;
    public final EditText numberEditText;
    public final EditText phoneEditText;
    public final EditText postalCodeEditText;
    public final EditText stateEditText;
    public final EditText streetEditText;
    public final Toolbar toolbar;
    public final EditText nameEditText;
    /**
     * From zipCode on, every field is an alias that the constructor copies from another parameter:
     * zipCode is postalCodeEditText, address is streetEditText, and neighborhood, number,
     * complement, city and state repeat their EditText fields.
     */
    public final EditText zipCode;
    public final EditText address;
    public final EditText neighborhood;
    public final EditText number;
    public final EditText complement;
    public final EditText city;
    public final EditText state;
    /**
     * root is the same object as rootView.
     */
    public final RelativeLayout root;

    /**
     * Seventeen views are passed in order and stored as is. The eight alias fields are then
     * derived from them, so each view is reachable by two names.
     */
    public EditProfileBinding(RelativeLayout rootView, LinearLayout addressInfoLayout, EditText birthDateEditText, EditText cityEditText, EditText complementEditText, EditText cpfEditText, EditText emailEditText, Spinner genderSpinner, Button submitButton, EditText neighborhoodEditText, EditText numberEditText, EditText phoneEditText, EditText postalCodeEditText, EditText stateEditText, EditText streetEditText, Toolbar toolbar, EditText nameEditText) {
        this.rootView = rootView;
        this.addressInfoLayout = addressInfoLayout;
        this.birthDateEditText = birthDateEditText;
        this.cityEditText = cityEditText;
        this.complementEditText = complementEditText;
        this.cpfEditText = cpfEditText;
        this.emailEditText = emailEditText;
        this.genderSpinner = genderSpinner;
        this.submitButton = submitButton;
        this.neighborhoodEditText = neighborhoodEditText;
        this.numberEditText = numberEditText;
        this.phoneEditText = phoneEditText;
        this.postalCodeEditText = postalCodeEditText;
        this.stateEditText = stateEditText;
        this.streetEditText = streetEditText;
        this.toolbar = toolbar;
        this.nameEditText = nameEditText;
        this.zipCode = postalCodeEditText;
        this.address = streetEditText;
        this.neighborhood = neighborhoodEditText;
        this.number = numberEditText;
        this.complement = complementEditText;
        this.city = cityEditText;
        this.state = stateEditText;
        this.root = rootView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static EditProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout always inflates unattached, then adds the root only when attachToParent is true,
     * which needs a non-null parent.
     */
    public static EditProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view is required, and a missing id throws during binding through find.
     */
    public static EditProfileBinding bind(View root) {
        return new EditProfileBinding((RelativeLayout) root,
                (LinearLayout) find(root, R.id.addressInfoLayout),
                (EditText) find(root, R.id.birthDateEditText),
                (EditText) find(root, R.id.cityEditText),
                (EditText) find(root, R.id.complementEditText),
                (EditText) find(root, R.id.cpfEditText),
                (EditText) find(root, R.id.emailEditText),
                (Spinner) find(root, R.id.genderSpinner),
                (Button) find(root, R.id.logoutButton),
                (EditText) find(root, R.id.neighborhoodEditText),
                (EditText) find(root, R.id.numberEditText),
                (EditText) find(root, R.id.phoneEditText),
                (EditText) find(root, R.id.postalCodeEditText),
                (EditText) find(root, R.id.stateEditText),
                (EditText) find(root, R.id.streetEditText),
                (Toolbar) find(root, R.id.toolbar),
                (EditText) find(root, R.id.userNameEditText));
    }

    /**
     * A null lookup becomes a NullPointerException carrying the resource name of the missing id.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
