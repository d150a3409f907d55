// Stand-in: obfuscated Compose runtime error helper (served, internal there): c = throw an IllegalStateException.
package K;

public final class r_2 {
    public static void g(boolean value) {
        if (!value) {
            throw new IllegalStateException("Check failed");
        }
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
