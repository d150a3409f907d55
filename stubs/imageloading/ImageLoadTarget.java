// Stand-in: renamed com.bumptech.glide.request.target.ViewTarget (served); holds the one into() gave.
package imageloading;

import android.view.View;
import com.bumptech.glide.request.target.ViewTarget;

public final class ImageLoadTarget<V extends View, T> {
    public final ViewTarget<V, T> target;

    public ImageLoadTarget(ViewTarget<V, T> target) {
        this.target = target;
    }
}
