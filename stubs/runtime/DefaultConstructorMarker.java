// Stand-in: renamed kotlin.jvm.internal.DefaultConstructorMarker (served, never instantiated); the same marker type.
package runtime;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
