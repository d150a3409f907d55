package app.checkout;

import androidx.fragment.app.Fragment;

public class NewCardFragment extends Fragment {
    public void onCardSaved() {
        getParentFragmentManager().popBackStack();
    }
}
