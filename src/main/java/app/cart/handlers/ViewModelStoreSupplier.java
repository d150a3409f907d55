/*
 * Supplies the ViewModelStore of the object returned by the fragment's V(), passing it through
 * ga.k_2.e first; BaseFragment uses it when building viewModel.
 */
package app.cart.handlers;

public final class ViewModelStoreSupplier extends ga.l_2 implements kotlin.jvm.functions.Function0 {
    public final androidx.fragment.app.k_2 fragment;

    public ViewModelStoreSupplier(androidx.fragment.app.k_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.ViewModelStore viewModelStore = this.fragment.V().getViewModelStore();
        ga.k_2.e(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
