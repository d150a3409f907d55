/*
 * Holds the views of a checkout form, all passed through one constructor: address, personal and
 * card inputs, their TextInputLayouts, a scroll view, a ComposeView, a confirm button and a
 * switch. The other nineteen fields are aliases that the constructor points at views already
 * passed in, so several names, some of different declared types, share one object. Nothing is
 * inflated or looked up here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CheckoutBinding {
    public final ConstraintLayout root;
    public final LinearLayout addressInfoLayout, expirationDateCvvContainer;
    public final TextInputEditText birthDateEditText, cardNumberEditText, cepEditText, cityEditText, complementEditText, cpfEditText, cvvEditText,
            expirationDateEditText, nameEditText, neighborhoodEditText, numberEditText, referenceEditText, stateEditText, streetEditText;
    public final TextInputLayout birthDateInputLayout, cardNumberInputLayout, cepInputLayout, cityInputLayout, cpfInputLayout, cvvInputLayout,
            expirationDateInputLayout, nameInputLayout, neighborhoodInputLayout, stateInputLayout, streetInputLayout;
    public final ScrollView scrollView;
    public final ComposeView composeView;
    public final Button confirmButton;
    public final Switch switchButton, drivethruSwitch, deliverySwitch, drivethruCheck;
    public final View submitButton, fieldView, stateView, inputContainer, formContainer, firstInputSection, anchorView;
    public final TextInputLayout fieldLayout, stateLayout, inputLayout, input, firstInput;
    public final TextInputEditText secondInput, errorField, cpfInput, editText;

    /**
     * The parameter order differs from the field order, with scrollView after birthDateInputLayout
     * and confirmButton after referenceEditText. With thirty-two arguments of a few repeated
     * types, swapping two TextInputEditText arguments still compiles and binds the wrong view.
     */
    public CheckoutBinding(ConstraintLayout root, LinearLayout addressInfoLayout, TextInputEditText birthDateEditText, TextInputLayout birthDateInputLayout,
            ScrollView scrollView, TextInputEditText cardNumberEditText, TextInputLayout cardNumberInputLayout, TextInputEditText cepEditText,
            TextInputLayout cepInputLayout, TextInputEditText cityEditText, TextInputLayout cityInputLayout, TextInputEditText complementEditText,
            ComposeView composeView, TextInputEditText cpfEditText, TextInputLayout cpfInputLayout, TextInputEditText cvvEditText,
            TextInputLayout cvvInputLayout, LinearLayout expirationDateCvvContainer, TextInputEditText expirationDateEditText,
            TextInputLayout expirationDateInputLayout, TextInputEditText nameEditText, TextInputLayout nameInputLayout,
            TextInputEditText neighborhoodEditText, TextInputLayout neighborhoodInputLayout, TextInputEditText numberEditText,
            TextInputEditText referenceEditText, Button confirmButton, TextInputEditText stateEditText, TextInputLayout stateInputLayout,
            TextInputEditText streetEditText, TextInputLayout streetInputLayout, Switch switchButton) {
        this.root = root;
        this.addressInfoLayout = addressInfoLayout;
        this.birthDateEditText = birthDateEditText;
        this.birthDateInputLayout = birthDateInputLayout;
        this.scrollView = scrollView;
        this.cardNumberEditText = cardNumberEditText;
        this.cardNumberInputLayout = cardNumberInputLayout;
        this.cepEditText = cepEditText;
        this.cepInputLayout = cepInputLayout;
        this.cityEditText = cityEditText;
        this.cityInputLayout = cityInputLayout;
        this.complementEditText = complementEditText;
        this.composeView = composeView;
        this.cpfEditText = cpfEditText;
        this.cpfInputLayout = cpfInputLayout;
        this.cvvEditText = cvvEditText;
        this.cvvInputLayout = cvvInputLayout;
        this.expirationDateCvvContainer = expirationDateCvvContainer;
        this.expirationDateEditText = expirationDateEditText;
        this.expirationDateInputLayout = expirationDateInputLayout;
        this.nameEditText = nameEditText;
        this.nameInputLayout = nameInputLayout;
        this.neighborhoodEditText = neighborhoodEditText;
        this.neighborhoodInputLayout = neighborhoodInputLayout;
        this.numberEditText = numberEditText;
        this.referenceEditText = referenceEditText;
        this.confirmButton = confirmButton;
        this.stateEditText = stateEditText;
        this.stateInputLayout = stateInputLayout;
        this.streetEditText = streetEditText;
        this.streetInputLayout = streetInputLayout;
        // switchButton, drivethruSwitch, deliverySwitch and drivethruCheck all hold the single
        // Switch passed in, so these four names can never be in different states.
        this.switchButton = drivethruSwitch = deliverySwitch = drivethruCheck = switchButton;
        // submitButton is typed as View and set to the ComposeView, not confirmButton, so a
        // listener set on submitButton lands on the ComposeView.
        submitButton = composeView;
        // fieldLayout and fieldView both point to the CEP layout, stateLayout and stateView to the
        // state layout, and inputLayout, inputContainer and formContainer to the city layout; the
        // View-typed names expose no TextInputLayout methods.
        fieldLayout = cepInputLayout;
        fieldView = cepInputLayout;
        stateLayout = stateInputLayout;
        stateView = stateInputLayout;
        inputLayout = cityInputLayout;
        inputContainer = formContainer = cityInputLayout;
        // input is the CVV layout, and firstInput and firstInputSection are the card-number
        // layout, so an error set through input appears under the CVV field.
        input = cvvInputLayout;
        firstInput = cardNumberInputLayout;
        firstInputSection = cardNumberInputLayout;
        // secondInput, errorField and anchorView all refer to numberEditText; cpfInput repeats
        // cpfEditText and editText repeats birthDateEditText.
        secondInput = numberEditText;
        errorField = numberEditText;
        anchorView = numberEditText;
        cpfInput = cpfEditText;
        editText = birthDateEditText;
    }
}
