// Stand-in: obfuscated traversable Modifier.Node (served): G and F = the flags the traversal visitor reads.
package i0;

public abstract class p_2 extends W.f_2.c_2 {
    public boolean G;
    public boolean F;
}
