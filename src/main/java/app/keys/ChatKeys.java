package app.keys;

/** Chat room keys: the prefix followed by the id. */
public final class ChatKeys {
    public static String prefixed(int id, String prefix) {
        return prefix + id;
    }
}
