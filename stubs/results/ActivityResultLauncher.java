// Stand-in: renamed androidx.activity.result.ActivityResultLauncher (served), as result.ResultLauncher.
package results;

public class ActivityResultLauncher<I> extends result.ResultLauncher<I> {
    public ActivityResultLauncher(androidx.activity.result.ActivityResultLauncher<I> launcher) { super(launcher); }
}
