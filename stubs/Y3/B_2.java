// Stand-in: obfuscated name of com.github.kittinunf.fuel.core.ResponseDeserializable (served); extends it, mapping b/c/d/f/h onto deserialize.
package Y3;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public interface B_2<T> extends ResponseDeserializable<T> {
    Object b(InputStreamReader reader);

    Object c(A_2 response);

    void d(InputStream inputStream);

    void f(String content);

    void h(byte[] bytes);

    /**
     * Passes the response to c, where Fuel's default instead tries the stream, reader, bytes and
     * string overloads in turn.
     */
    default T deserialize(Response response) {
        return (T) c(A_2.of(response));
    }

    default T deserialize(InputStream inputStream) {
        d(inputStream);
        return null;
    }

    default T deserialize(Reader reader) {
        return (T) b((InputStreamReader) reader);
    }

    default T deserialize(byte[] bytes) {
        h(bytes);
        return null;
    }

    default T deserialize(String content) {
        f(content);
        return null;
    }

    /** ResponseDeserializable.DefaultImpls. */
    final class a_2 {
        public static Object a(B_2 deserializer, A_2 response) {
            return ResponseDeserializable.DefaultImpls.deserialize(deserializer, response.real);
        }
    }
}
