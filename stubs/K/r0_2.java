// Stand-in: obfuscated androidx.compose.runtime.PersistentCompositionLocalMap (served, internal): the locals a movable content was moved with.
package K;

public interface r0_2 {
}
