// Stand-in: renamed kotlin.jvm.internal.Intrinsics (served); the members of runtime.KotlinIntrinsics serve it.
package app.runtime;

public final class KotlinIntrinsics extends runtime.KotlinIntrinsics {
}
