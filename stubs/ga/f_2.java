// Stand-in: renamed kotlin.jvm.internal.DefaultConstructorMarker (served, never instantiated); the same marker type.
package ga;

public final class f_2 {
    private f_2() {
    }
}
