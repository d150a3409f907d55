// Stand-in: renamed com.bumptech.glide.load.ResourceEncoder (served); extends it, handing Glide's calls on with the renamed types.
package encoding;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import engine.ResourceHolder;
import java.io.File;

public interface FileEncoder extends ResourceEncoder<Object> {
    EncodingStrategy getEncodeStrategy(EncodingOptions options);

    boolean encode(Object data, File file, EncodingOptions options);

    @Override
    default EncodeStrategy getEncodeStrategy(Options options) {
        return getEncodeStrategy(new EncodingOptions(options)).strategy;
    }

    @Override
    default boolean encode(Resource<Object> data, File file, Options options) {
        // Glide passes a Resource; here it arrives wrapped, get() giving GifImage for GifDrawable.
        return encode(new ResourceHolder(data), file, new EncodingOptions(options));
    }
}
