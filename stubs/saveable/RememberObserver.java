// Stand-in: obfuscated rememberSaveable side effect that updates the SaveableHolder (androidx.compose.runtime.saveable, served).
package saveable;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RememberObserver implements Function0<Unit> {
    private final RememberedValue holder;
    private final RememberSpec spec;
    private final SaveableStateRegistry registry;
    private final String key;
    private final Object value;
    private final Object[] inputs;

    public RememberObserver(RememberedValue holder, RememberSpec spec, SaveableStateRegistry registry, String key, Object value, Object[] inputs) {
        this.holder = holder;
        this.spec = spec;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    @Override
    public Unit invoke() {
        holder.update(spec, registry, key, value, inputs);
        return Unit.INSTANCE;
    }
}
