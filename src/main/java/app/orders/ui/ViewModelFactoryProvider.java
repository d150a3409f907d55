/*
 * Gives the lazy view model delegate the host activity's default factory. It runs when the view
 * model is first needed, and requireActivity throws if the fragment is detached then.
 */
package app.orders.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import runtime.LambdaBase;

public final class ViewModelFactoryProvider
        extends LambdaBase implements Function0 {

    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity()
                .getDefaultViewModelProviderFactory();
    }
}
