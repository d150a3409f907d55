/*
 * When the view is created, the fields are filled from the current address, watchers are attached
 * to the four required fields, the form callback is registered, and the continue button state is
 * computed once. reload and onSubmit are static helpers that take the fragment and are called by
 * the callbacks. onSubmit overwrites every field of the address, saves it, posts an empty result
 * and removes this fragment.
 */
package app.checkout;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.caltanor.core.R;
import com.caltanor.core.singletons.ClientAddresss;

import app.callbacks.ActionCallback;
import app.callbacks.FormCallback;
import app.checkout.callbacks.FormBuilderCallback;
import app.text.TextChangeWatcher;
import databinding.AddressBinding;

/**
 * The delivery address form (street, number, neighborhood, city, state, reference spot), filled from
 * the session's address. Its form (FormBuilderCallback kind 1) checks the fields; a valid submit
 * (AddressSubmitCallback) stores the typed address in ClientAddresss, tells the host through the
 * fragment result RESULT_KEY and closes the form.
 */
public class AddressFormFragment extends Fragment {
    /**
     * The result carries an empty bundle; the address itself is only in ClientAddresss.
     */
    public static final String RESULT_KEY = "ADDRESS_FORM";
    public AddressBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = AddressBinding.bindForm(inflater.inflate(R.layout.fragment_address_form, container, false));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ClientAddresss address = ClientAddresss.current();
        binding.streetEditText.setText(address.getStreet());
        binding.numberEditText.setText(address.getNumber());
        binding.neighborhoodEditText.setText(address.getNeighborhood());
        binding.cityEditText.setText(address.getCity());
        binding.stateEditText.setText(address.getState());
        binding.referenceEditText.setText(address.getReferenceSpot());
        // Typing in a required field re-checks the continue button.
        binding.streetEditText.addTextChangedListener(new TextChangeWatcher(binding.streetEditText, 0, new ActionCallback(this, 4)));
        binding.neighborhoodEditText.addTextChangedListener(new TextChangeWatcher(binding.neighborhoodEditText, 0, new FormCallback(this, 3)));
        binding.cityEditText.addTextChangedListener(new TextChangeWatcher(binding.cityEditText, 0, new ActionCallback(this, 4)));
        binding.stateEditText.addTextChangedListener(new TextChangeWatcher(binding.stateEditText, 0, new FormCallback(this, 3)));
        B2.e_2.i(this, new FormBuilderCallback(this, 1));
        // Runs once after the fields are filled, so a prefilled address enables the button without
        // any typing.
        reload(this);
    }

    public static void reload(AddressFormFragment fragment) {
        AddressBinding b = fragment.binding;
        // Continue is enabled only when street, neighborhood, city and state all have text; number
        // and reference may be empty. A field holding only spaces counts as filled.
        b.continueButton.setEnabled(!TextUtils.isEmpty(b.streetEditText.getText()) && !TextUtils.isEmpty(b.neighborhoodEditText.getText())
                && !TextUtils.isEmpty(b.cityEditText.getText()) && !TextUtils.isEmpty(b.stateEditText.getText()));
    }

    /**
     * Every field is overwritten, so an empty number or reference clears the stored value.
     */
    public static void onSubmit(AddressFormFragment fragment) {
        AddressBinding b = fragment.binding;
        ClientAddresss address = ClientAddresss.current();
        address.setStreet(String.valueOf(b.streetEditText.getText()));
        address.setNumber(b.numberEditText.getText().toString());
        address.setNeighborhood(b.neighborhoodEditText.getText().toString());
        address.setCity(String.valueOf(b.cityEditText.getText()));
        address.setState(String.valueOf(b.stateEditText.getText()));
        address.setReferenceSpot(b.referenceEditText.getText().toString());
        // The address is saved before the result is posted, so a listener reacting to RESULT_KEY
        // finds the new address stored.
        address.save();
        fragment.getParentFragmentManager().setFragmentResult(RESULT_KEY, new Bundle());
        // commit is asynchronous, so the fragment is removed on a later pass of the main thread.
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commit();
    }
}
