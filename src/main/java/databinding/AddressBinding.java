// View binding of layout activity_address (R.layout.activity_address), and of the address form
// (R.layout.fragment_address_form, bindForm): the views the code uses, found by id.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.view.ViewGroup;
import com.caltanor.core.R;

/**
 * One binding type serves two layouts. inflate and bind fill only the address screen's CEP, tab
 * and button views. bindForm fills only the form's address fields. Every field the chosen factory
 * does not supply stays null, so callers must know which factory built the instance.
 */
public final class AddressBinding {
    public final ConstraintLayout rootView;
    public final TabLayout bottomTabMenu;
    public final TextInputLayout cepEditTextContainer;
    public final TextInputEditText cepEditText;
    public final Button findMarketsButton;
    public final Button drivethruSelect;
    public final TextInputEditText cityEditText;
    public final Button continueButton;
    public final EditText neighborhoodEditText;
    public final EditText referenceEditText;
    public final TextInputEditText stateEditText;
    public final TextInputEditText streetEditText;
    public final EditText textInput;
    /**
     * From container on, every final field is an alias that the constructor copies from another
     * parameter, not a separate view. It is null whenever its source parameter was null.
     */
    public final View container;
    public final EditText cpfEditText;
    /**
     * nameInput and primaryInput reuse the state and street fields, so after bind, where those are
     * null, they are null too.
     */
    public final TextInputEditText nameInput, primaryInput;
    public final EditText secondaryInput;
    /**
     * This is the only non-final field, set only by bindForm after construction. It stays null for
     * a binding made by bind or inflate.
     */
    public EditText numberEditText;
    public final ConstraintLayout root;

    /**
     * Parameters map one to one onto the first twelve fields. The constructor then derives the
     * aliases: cpfEditText is cepEditText, nameInput is stateEditText, primaryInput is
     * streetEditText, secondaryInput is neighborhoodEditText, and container and root are rootView.
     */
    public AddressBinding(ConstraintLayout rootView, TabLayout bottomTabMenu, TextInputLayout cepEditTextContainer, TextInputEditText cepEditText, Button findMarketsButton, Button drivethruSelect, TextInputEditText cityEditText, Button continueButton, EditText neighborhoodEditText, EditText referenceEditText, TextInputEditText stateEditText, TextInputEditText streetEditText, EditText textInput) {
        this.rootView = rootView;
        this.bottomTabMenu = bottomTabMenu;
        this.cepEditTextContainer = cepEditTextContainer;
        this.cepEditText = cepEditText;
        this.findMarketsButton = findMarketsButton;
        this.drivethruSelect = drivethruSelect;
        this.cityEditText = cityEditText;
        this.continueButton = continueButton;
        this.neighborhoodEditText = neighborhoodEditText;
        this.referenceEditText = referenceEditText;
        this.stateEditText = stateEditText;
        this.streetEditText = streetEditText;
        this.textInput = textInput;
        this.container = rootView;
        this.cpfEditText = cepEditText;
        this.nameInput = stateEditText;
        this.primaryInput = streetEditText;
        this.secondaryInput = neighborhoodEditText;
        this.root = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout always inflates unattached, and the root is added only when attachToParent is
     * true. The parent must then be non-null.
     */
    public static AddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only the five address-screen views are looked up, and each must exist or find throws. The
     * seven form fields are passed as null.
     */
    public static AddressBinding bind(View root) {
        return new AddressBinding((ConstraintLayout) root,
                (TabLayout) find(root, R.id.bottomTabMenu),
                (TextInputLayout) find(root, R.id.cepEditTextContainer),
                (TextInputEditText) find(root, R.id.cepEditText),
                (Button) find(root, R.id.findMarketsButton),
                (Button) find(root, R.id.drivethruSelect),
                null, null, null, null, null, null, null);
    }

    /** The address form: its reference field is also the form's text input (the reference check reads it). */
    public static AddressBinding bindForm(View root) {
        // The same reference view is passed twice, so referenceEditText and textInput end up as
        // one EditText.
        EditText reference = (EditText) find(root, R.id.referenceEditText);
        // The five address-screen slots are null here. The form ids carry an address prefix that
        // the field names drop.
        AddressBinding binding = new AddressBinding((ConstraintLayout) root, null, null, null, null, null,
                (TextInputEditText) find(root, R.id.addressCityEditText),
                (Button) find(root, R.id.continueButton),
                (EditText) find(root, R.id.addressNeighborhoodEditText),
                reference,
                (TextInputEditText) find(root, R.id.addressStateEditText),
                (TextInputEditText) find(root, R.id.addressStreetEditText),
                reference);
        binding.numberEditText = (EditText) find(root, R.id.addressNumberEditText);
        return binding;
    }

    /**
     * Unlike a plain findViewById, a missing id fails at once with a NullPointerException naming
     * the resource.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
