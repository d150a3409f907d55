// Stand-in: obfuscated androidx.compose.ui.layout.LayoutCoordinates (served): J = localToRoot, t = isAttached, a = size (packed as the library packs them).
package l0;

public interface j_2 {
    long J(long relativeToLocal);

    boolean t();

    long a();
}
