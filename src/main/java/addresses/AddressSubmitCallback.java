package addresses;

import app.checkout.AddressFormFragment;

/** The address form's submit: a valid form stores the typed address (AddressFormFragment.onSubmit); an invalid one leaves it for the shown errors. */
public final class AddressSubmitCallback extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final AddressFormFragment fragment;
    public final int kind;

    public AddressSubmitCallback(AddressFormFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        if (((G2.d_2) o).success) {
            AddressFormFragment.onSubmit(fragment);
        }
        return kotlin.Unit.INSTANCE;
    }
}
