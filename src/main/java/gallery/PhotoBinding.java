// View binding of layout (built by its adapter): the views the code uses.
package gallery;

import android.view.View;
import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoBinding {
    public final PhotoView rootView;
    public final PhotoView photoView;
    public final PhotoView root;

    public PhotoBinding(PhotoView rootView, PhotoView photoView) {
        this.rootView = rootView;
        this.photoView = photoView;
        this.root = rootView;
    }

    public PhotoView getRoot() {
        return rootView;
    }
}
