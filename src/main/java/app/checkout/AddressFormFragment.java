package app.checkout;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.checkout.callbacks.FormBuilderCallback;
import databinding.AddressBinding;

public class AddressFormFragment extends Fragment {
    public AddressBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = AddressBinding.inflate(inflater, container, false);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        B2.e_2.i(this, new FormBuilderCallback(this, 1));
        reload(this);
    }

    public static void reload(AddressFormFragment fragment) {
        AddressBinding b = fragment.binding;
        b.continueButton.setEnabled(!TextUtils.isEmpty(b.streetEditText.getText()) && !TextUtils.isEmpty(b.neighborhoodEditText.getText())
                && !TextUtils.isEmpty(b.cityEditText.getText()) && !TextUtils.isEmpty(b.stateEditText.getText()));
    }

    public static void onSubmit(AddressFormFragment fragment) {
        reload(fragment);
    }
}
