/*
 * Fuel response deserializer that maps text through Gson to a fixed Type. The Response overload
 * defers to Fuel's default implementation for the interface. The Reader and String overloads
 * parse, and the InputStream and byte-array overloads return null.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.google.gson.Gson;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Type;

public final class GsonParser implements ResponseDeserializable<Object> {
    private final Gson gson;
    private final Type type;

    public GsonParser(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public Object deserialize(Response response) {
        return ResponseDeserializable.DefaultImpls.deserialize(this, response);
    }

    @Override
    public Object deserialize(InputStream inputStream) {
        return null;
    }

    @Override
    public Object deserialize(Reader reader) {
        // Gson.fromJson returns null for empty input and throws JsonSyntaxException for malformed
        // JSON.
        return gson.fromJson(reader, type);
    }

    @Override
    public Object deserialize(byte[] bytes) {
        return null;
    }

    @Override
    public Object deserialize(String content) {
        return gson.fromJson(content, type);
    }
}
