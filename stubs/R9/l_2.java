// Stand-in: renamed kotlin.ResultKt (served); hands on to it.
package R9;

public final class l_2 {
    private l_2() {
    }

    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
