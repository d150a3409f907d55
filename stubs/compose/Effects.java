// Stand-in: obfuscated holder of the Compose runtime effects marker (androidx.compose.runtime internals, served).
package compose;

public final class Effects {
    public static final EffectToken NONE = new EffectToken();
}
