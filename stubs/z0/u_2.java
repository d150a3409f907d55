// Stand-in: obfuscated androidx.compose.ui.text.font.FontVariation.Setting (served): c = axisName, b = value.
package z0;

public interface u_2 {
    String c();

    Object b();
}
