// Stand-in: renamed androidx.activity.result.ActivityResultLauncher (served); delegates to it.
package result;

import androidx.activity.result.ActivityResultLauncher;

public class ResultLauncher<I> {
    public final ActivityResultLauncher<I> launcher;

    public ResultLauncher(ActivityResultLauncher<I> launcher) { this.launcher = launcher; }
    public void a(I input) { launcher.launch(input); }
    public void launch(I input) { launcher.launch(input); }
}
