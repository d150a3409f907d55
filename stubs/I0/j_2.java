// Stand-in: obfuscated name of androidx.fragment.app.FragmentViewModelLazyKt (fragment-ktx); builds the served-library lazy view model.
package I0;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.P_2;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class j_2 {
    public static P_2 k(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        return new P_2(viewModelClass, storeProducer, factoryProducer);
    }
}
