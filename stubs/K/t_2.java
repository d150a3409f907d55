// Stand-in: obfuscated androidx.compose.runtime.CompositionContext (served; its members are internal): the parent context of a subcomposition.
package K;

public abstract class t_2 {
}
