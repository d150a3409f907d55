// Stand-in: renamed com.bumptech.glide.util.ByteBufferUtil (served): writeTo = toFile.
package bytes;

import com.bumptech.glide.util.ByteBufferUtil;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class GifFileWriter {
    public static void writeTo(ByteBuffer buffer, File file) throws IOException {
        ByteBufferUtil.toFile(buffer, file);
    }
}
