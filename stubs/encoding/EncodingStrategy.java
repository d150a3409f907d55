// Stand-in: renamed com.bumptech.glide.load.EncodeStrategy (served enum); each constant wraps the real one.
package encoding;

import com.bumptech.glide.load.EncodeStrategy;

public final class EncodingStrategy {
    public static final EncodingStrategy SOURCE = new EncodingStrategy(EncodeStrategy.SOURCE);
    public final EncodeStrategy strategy;

    private EncodingStrategy(EncodeStrategy strategy) {
        this.strategy = strategy;
    }
}
