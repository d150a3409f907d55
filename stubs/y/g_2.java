// Stand-in: obfuscated androidx.compose.animation.core.AnimationSpec (served).
package y;

public interface g_2<T> extends androidx.compose.animation.core.AnimationSpec<T> {
}
