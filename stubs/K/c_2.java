// Stand-in: obfuscated androidx.compose.runtime.Anchor (served, internal there): a = location in the slot table.
package K;

public final class c_2 {
    public int a;

    public c_2(int location) {
        this.a = location;
    }
}
