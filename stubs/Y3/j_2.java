// Stand-in: obfuscated holder of Fuel's DeserializableKt.response (served): b = the ResponseDeserializable it deserializes with.
package Y3;

public final class j_2 {
    public final B_2<?> b;

    public j_2(B_2<?> b) {
        this.b = b;
    }
}
