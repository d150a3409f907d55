// Stand-in: renamed kotlin.Unit (served); hands on its single value.
package R9;

public final class r_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private r_2() {
    }
}
