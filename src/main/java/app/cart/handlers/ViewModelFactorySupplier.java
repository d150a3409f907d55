/*
 * Supplies the default ViewModel provider factory of the object returned by the fragment's V();
 * BaseFragment passes it in when building viewModel.
 */
package app.cart.handlers;

public final class ViewModelFactorySupplier extends ga.l_2 implements kotlin.jvm.functions.Function0 {
    public final androidx.fragment.app.k_2 fragment;

    public ViewModelFactorySupplier(androidx.fragment.app.k_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.V().getDefaultViewModelProviderFactory();
    }
}
