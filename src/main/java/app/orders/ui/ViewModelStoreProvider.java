/*
 * Gives the lazy view model delegate the host activity's ViewModelStore. The view model then lives
 * in the activity's scope, not the fragment's, and outlives this fragment being recreated.
 */
package app.orders.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import runtime.KotlinIntrinsics;
import runtime.LambdaBase;

public final class ViewModelStoreProvider
        extends LambdaBase implements Function0 {

    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore invoke = this.fragment.requireActivity()
                .getViewModelStore();
        KotlinIntrinsics.checkExpression(invoke, "requireActivity().viewModelStore");
        return invoke;
    }
}
