// Stand-in: obfuscated Compose Role (served value class); a = its int value.
package s0;

public final class i_2 {
    public final int a;

    public i_2(int a) { this.a = a; }
}
