// Stand-in: renamed com.github.kittinunf.fuel.core.ResponseDeserializable (served); extends it, as Y3.B_2 does.
package app.net;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public interface ResponseDeserializer<T> extends ResponseDeserializable<T> {
    Object parse(InputStreamReader reader);

    Object convertResponse(HttpResponse response);

    void onString(String content);

    void onStream(InputStream inputStream);

    void onBytes(byte[] bytes);

    default T deserialize(Response response) {
        return (T) convertResponse(Y3.A_2.of(response));
    }

    default T deserialize(InputStream inputStream) {
        onStream(inputStream);
        return null;
    }

    /**
     * Any Reader other than an InputStreamReader raises ClassCastException here, while the
     * library's default returns null for every reader.
     */
    default T deserialize(Reader reader) {
        return (T) parse((InputStreamReader) reader);
    }

    default T deserialize(byte[] bytes) {
        onBytes(bytes);
        return null;
    }

    default T deserialize(String content) {
        onString(content);
        return null;
    }

    final class DefaultImpls {
        public static Object convertResponse(ResponseDeserializer deserializer, HttpResponse response) {
            return ResponseDeserializable.DefaultImpls.deserialize(deserializer, response.real);
        }
    }
}
