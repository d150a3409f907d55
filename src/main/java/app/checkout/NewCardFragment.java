/*
 * When hosted by OrderFinalizationActivity, copies that screen's chosen payment group and type
 * into the card form and reports saved cards back to it.
 */
package app.checkout;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

/** A new card: shows the card form, whose result MultiCallbackLambda k0 saves; once saved the host lists the cards again. */
public class NewCardFragment extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation, so a recreated fragment does not show a second form over
        // the one the fragment manager restores.
        if (savedInstanceState == null) {
            CardPaymentFragment form = new CardPaymentFragment();
            if (getActivity() instanceof OrderFinalizationActivity) {
                form.selectedGroup = ((OrderFinalizationActivity) getActivity()).getViewModel().group;
                form.selectedPaymentType = ((OrderFinalizationActivity) getActivity()).getViewModel().type;
            }
            MultiCallbackLambda save = new MultiCallbackLambda(this, 0);
            // Adapts the saving callback to the form's two-argument listener, which returns null.
            form.onResultListener = (card, fragmentManager) -> {
                save.invoke(card, fragmentManager);
                return null;
            };
            form.show(getParentFragmentManager(), "New Card Form");
        }
    }

    public void onCardSaved() {
        // This fragment leaves the back stack before the activity hears of the saved card.
        getParentFragmentManager().popBackStack();
        if (getActivity() instanceof OrderFinalizationActivity) {
            ((OrderFinalizationActivity) getActivity()).onCardSaved();
        }
    }
}
