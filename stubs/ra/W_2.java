// Stand-in: renamed kotlinx.coroutines.Dispatchers (served); `a` = Dispatchers.Default.
package ra;

public final class W_2 {
    public static final ya.c_2 a = new ya.c_2();

    private W_2() {
    }
}
