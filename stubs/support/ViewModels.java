// Stand-in: readable name of androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy (fragment-ktx); builds the served-library lazy view model.
package support;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.P_2;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ViewModels {
    public static P_2 lazyViewModel(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        return new P_2(viewModelClass, storeProducer, factoryProducer);
    }
}
