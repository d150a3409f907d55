// Stand-in: renamed kotlin.coroutines.intrinsics.CoroutineSingletons (served); the code only keeps the marker in an unused local.
package suspension;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
