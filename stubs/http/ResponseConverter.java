// Stand-in: renamed com.github.kittinunf.fuel.core.ResponseDeserializable (served); extends it, as Y3.B_2 does.
package http;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public interface ResponseConverter<T> extends ResponseDeserializable<T> {
    Object parse(InputStreamReader reader);

    Object convert(HttpResponse response);

    void onError(String content);

    void readStream(InputStream inputStream);

    void readBytes(byte[] bytes);

    default T deserialize(Response response) {
        return (T) convert(Y3.A_2.of(response));
    }

    default T deserialize(InputStream inputStream) {
        readStream(inputStream);
        return null;
    }

    default T deserialize(Reader reader) {
        // Fuel takes any Reader here; one that is not an InputStreamReader fails this cast.
        return (T) parse((InputStreamReader) reader);
    }

    default T deserialize(byte[] bytes) {
        readBytes(bytes);
        return null;
    }

    default T deserialize(String content) {
        onError(content);
        return null;
    }

    final class DefaultImpls {
        public static Object convert(ResponseConverter deserializer, HttpResponse response) {
            return ResponseDeserializable.DefaultImpls.deserialize(deserializer, response.real);
        }
    }
}
