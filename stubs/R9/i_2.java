// Stand-in: obfuscated kotlin.NotImplementedError (served, final); the same error.
package R9;

public class i_2 extends Error {
    public i_2() {
        super("An operation is not implemented.");
    }
}
