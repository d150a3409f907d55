// Stand-in: renamed com.bumptech.glide.load.resource.gif.GifDrawable (served); its state.frameLoader.source.buffer() is GifDrawable.getBuffer().
package gif;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import java.nio.ByteBuffer;

/**
 * Unlike Glide's GifDrawable, this is not a Drawable: it wraps one, and Source.buffer() returns
 * its getBuffer().
 */
public final class GifImage {
    public final State state;

    public GifImage(GifDrawable drawable) {
        state = new State(drawable);
    }

    public static final class State {
        public final FrameLoader frameLoader;

        State(GifDrawable drawable) {
            frameLoader = new FrameLoader(drawable);
        }
    }

    public static final class FrameLoader {
        public final Source source;

        FrameLoader(GifDrawable drawable) {
            source = new Source(drawable);
        }
    }

    public static final class Source {
        private final GifDrawable drawable;

        Source(GifDrawable drawable) {
            this.drawable = drawable;
        }

        public ByteBuffer buffer() {
            return drawable.getBuffer();
        }
    }
}
