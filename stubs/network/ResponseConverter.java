// Stand-in: renamed com.github.kittinunf.fuel.core.ResponseDeserializable (served); extends it, as Y3.B_2 does.
package network;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public interface ResponseConverter<T> extends ResponseDeserializable<T> {
    Object parse(InputStreamReader reader);

    Object parseResponse(HttpResponse response);

    void onText(String content);

    void onInputStream(InputStream inputStream);

    void onBytes(byte[] bytes);

    default T deserialize(Response response) {
        return (T) parseResponse(Y3.A_2.of(response));
    }

    default T deserialize(InputStream inputStream) {
        onInputStream(inputStream);
        return null;
    }

    /**
     * A reader that is not an InputStreamReader throws ClassCastException here, while Fuel's
     * default reader overload just returns null.
     */
    default T deserialize(Reader reader) {
        return (T) parse((InputStreamReader) reader);
    }

    default T deserialize(byte[] bytes) {
        onBytes(bytes);
        return null;
    }

    default T deserialize(String content) {
        onText(content);
        return null;
    }

    final class DefaultImpls {
        public static Object parseResponse(ResponseConverter deserializer, HttpResponse response) {
            return ResponseDeserializable.DefaultImpls.deserialize(deserializer, response.real);
        }
    }
}
