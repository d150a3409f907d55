// Stand-in: androidx.lifecycle.ViewModelLazy of lifecycle-viewmodel-ktx 2.5 (not in the served 2.3.1 set); builds the model through the served ViewModelProvider, the creation extras unused there.
package androidx.lifecycle;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public class ViewModelLazy<VM extends ViewModel> extends P_2<VM> {
    public ViewModelLazy(KClass<VM> viewModelClass, Function0<? extends ViewModelStore> storeProducer, Function0<? extends ViewModelProvider.Factory> factoryProducer, Function0<?> extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer);
    }
}
