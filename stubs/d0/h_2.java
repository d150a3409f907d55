// Stand-in: obfuscated androidx.compose.ui.graphics.colorspace.DoubleFunction (served): d = invoke.
package d0;

public interface h_2 {
    double d(double x);
}
