// Stand-in: obfuscated androidx.compose.runtime.internal.ComposableLambdaImpl (served, final): a composable lambda handing on to one.
package S;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class a_2 implements Function2<Composer, Integer, Unit> {
    public final ComposableLambdaImpl impl;

    public a_2(int key, boolean tracked, Object block) {
        impl = new ComposableLambdaImpl(key, tracked, block);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The block's own result is dropped and Unit is returned, unlike ComposableLambdaImpl,
        // which gives back what its block returns.
        impl.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
