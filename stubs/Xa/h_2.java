// Stand-in: obfuscated name of okio.ByteString (served); extends it, c = its bytes, a_2.b = encodeUtf8.
package Xa;

import java.nio.charset.StandardCharsets;
import okio.ByteString;

public class h_2 extends ByteString {
    public final byte[] c;

    public h_2(byte[] data) {
        super(data);
        c = data;
    }

    public static final class a_2 {
        public static h_2 b(String text) { return new h_2(text.getBytes(StandardCharsets.UTF_8)); }
    }
}
