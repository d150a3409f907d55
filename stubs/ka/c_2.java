// Stand-in: obfuscated kotlin.random.Random.Default (served); hands it on.
package ka;

import kotlin.random.Random;

public final class c_2 {
    public static final Random a = Random.Default;

    private c_2() {
    }
}
