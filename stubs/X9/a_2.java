// Stand-in: obfuscated kotlin.coroutines.intrinsics.CoroutineSingletons (served); the code only keeps the marker in an unused local.
package X9;

public enum a_2 {
    COROUTINE_SUSPENDED
}
