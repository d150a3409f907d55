// Stand-in: renamed com.google.zxing.pdf417.decoder.ec.ModulusPoly (zxing, package-private there): a polynomial over the field, leading zero coefficients dropped.
package polynomials;

import java.util.Arrays;

public final class ModulusPolynomial {
    public final Object field;
    public final int[] coefficients;

    public ModulusPolynomial(Object field, int[] coefficients) {
        if (coefficients.length == 0) throw new IllegalArgumentException();
        this.field = field;
        int first = 0;
        while (first < coefficients.length - 1 && coefficients[first] == 0) first++;
        this.coefficients = first == 0 ? coefficients : Arrays.copyOfRange(coefficients, first, coefficients.length);
    }
}
