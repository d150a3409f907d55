/*
 * Fragment for the delivery address. It nests CepCallback, a one-argument callback that holds its
 * fragment, takes a Boolean market-changed flag and completes with Unit.
 */
package app.address;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DeliveryAddressFragment extends Fragment {
    public static final class CepCallback implements Function1<Boolean, Unit> {
        public final DeliveryAddressFragment fragment;

        public CepCallback(DeliveryAddressFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public Unit invoke(Boolean marketChanged) {
            return Unit.INSTANCE;
        }
    }
}
