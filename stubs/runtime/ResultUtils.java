// Stand-in: renamed kotlin.ResultKt (served); hands on to it.
package runtime;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
