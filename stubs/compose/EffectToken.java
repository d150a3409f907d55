// Stand-in: obfuscated Compose runtime effects marker (androidx.compose.runtime internals, served; only held in an unused local).
package compose;

public final class EffectToken {
}
