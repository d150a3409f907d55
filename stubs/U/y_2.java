// Stand-in: obfuscated Compose SnapshotStateObserver drain lambda (served; private there): takes the pending changes.
package U;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class y_2 implements Function0<Unit> {
    public final w_2 observer;

    public y_2(w_2 observer) {
        this.observer = observer;
    }

    @Override
    public Unit invoke() {
        observer.b.set(null);
        return Unit.INSTANCE;
    }
}
