// Stand-in: renamed com.google.android.play.core.install.InstallStateUpdatedListener (served); extends it, handing each state on wrapped.
package appupdate;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import installstate.InstallState;

public interface InstallStateListener extends InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);

    default void onStateUpdate(com.google.android.play.core.install.InstallState state) { onStateUpdate(new InstallState(state)); }
}
