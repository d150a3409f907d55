// Stand-in: renamed com.bumptech.glide.load.Options (served, final); wraps one.
package encoding;

import com.bumptech.glide.load.Options;

public final class EncodingOptions {
    public final Options options;

    public EncodingOptions(Options options) {
        this.options = options;
    }
}
