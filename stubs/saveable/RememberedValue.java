// Stand-in: obfuscated rememberSaveable holder (androidx.compose.runtime.saveable SaveableHolder, served library internal).
package saveable;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaverScope;

public final class RememberedValue<T> implements SaverScope, androidx.compose.runtime.RememberObserver {
    public RememberSpec spec;
    public SaveableStateRegistry registry;
    public String key;
    public T value;
    public Object[] inputs;
    private SaveableStateRegistry.Entry entry;

    public RememberedValue(RememberSpec spec, SaveableStateRegistry registry, String key, T value, Object[] inputs) {
        this.spec = spec;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    public void update(RememberSpec spec, SaveableStateRegistry registry, String key, T value, Object[] inputs) {
        boolean outdated = this.registry != registry || !this.key.equals(key);
        this.registry = registry;
        this.key = key;
        this.spec = spec;
        this.value = value;
        this.inputs = inputs;
        if (entry != null && outdated) {
            entry.unregister();
            entry = null;
            register();
        }
    }

    private void register() {
        // Registers the provider without first checking that the value can be saved, whereas the
        // library's SaveableHolder throws for a value the registry cannot save.
        if (registry != null) entry = registry.registerProvider(key, () -> spec.save(this, value));
    }

    @Override
    public boolean canBeSaved(Object v) {
        return registry == null || registry.canBeSaved(v);
    }

    @Override
    public void onRemembered() {
        register();
    }

    @Override
    public void onForgotten() {
        if (entry != null) entry.unregister();
    }

    @Override
    public void onAbandoned() {
        if (entry != null) entry.unregister();
    }
}
