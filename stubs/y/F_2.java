// Stand-in: obfuscated androidx.compose.animation.core.FiniteAnimationSpec (served).
package y;

public interface F_2<T> extends g_2<T>, androidx.compose.animation.core.FiniteAnimationSpec<T> {
}
