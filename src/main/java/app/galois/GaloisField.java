/*
 * Arithmetic in the prime field of 929 elements, using exponent and logarithm tables that the
 * constructor builds, plus zero and one polynomials over this field.
 */
package app.galois;

import polynomials.ModulusPolynomial;

public final class GaloisField {
    public static final GaloisField instance = new GaloisField();
    public final int[] expTable = new int[929];
    public final int[] logTable = new int[929];
    public final ModulusPolynomial onePoly;
    public final ModulusPolynomial zeroPoly;

    public final int add(int i, int i2) {
        return (i + i2) % 929;
    }

    /**
     * Relies on 3^928 = 1: for i = 3 the log is 1 and expTable[927] is returned, whose product
     * with 3 is 1.
     */
    public final int inverse(int i) {
        if (i == 0) {
            throw new ArithmeticException();
        }
        return this.expTable[928 - this.logTable[i]];
    }

    /**
     * Zero is handled first because logTable[0] is never filled; for example, 3 times 9 gives
     * expTable[1 + 2] = 27.
     */
    public final int multiply(int i, int i2) {
        if (i == 0 || i2 == 0) {
            return 0;
        }
        int[] iArr = this.logTable;
        return this.expTable[(iArr[i] + iArr[i2]) % 928];
    }

    public GaloisField() {
        // exponent and logarithm tables modulo 929 with generator 3
        int i = 1;
        for (int i2 = 0; i2 < 929; i2++) {
            this.expTable[i2] = i;
            i = (i * 3) % 929;
        }
        for (int i3 = 0; i3 < 928; i3++) {
            this.logTable[this.expTable[i3]] = i3;
        }
        this.zeroPoly = new ModulusPolynomial(this, new int[]{0});
        this.onePoly = new ModulusPolynomial(this, new int[]{1});
    }
}
