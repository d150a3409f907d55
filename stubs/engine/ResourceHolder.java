// Stand-in: renamed com.bumptech.glide.load.engine.Resource (served); wraps one, a GIF drawable coming back as GifImage.
package engine;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import gif.GifImage;

public final class ResourceHolder {
    public final Resource<?> resource;

    public ResourceHolder(Resource<?> resource) {
        this.resource = resource;
    }

    public Object get() {
        Object value = resource.get();
        return value instanceof GifDrawable ? new GifImage((GifDrawable) value) : value;
    }
}
