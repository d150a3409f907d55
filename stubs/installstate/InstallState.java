// Stand-in: renamed com.google.android.play.core.install.InstallState (served); wraps one.
package installstate;

public class InstallState {
    public final com.google.android.play.core.install.InstallState real;

    public InstallState(com.google.android.play.core.install.InstallState state) { real = state; }

    public int installStatus() { return real.installStatus(); }
}
