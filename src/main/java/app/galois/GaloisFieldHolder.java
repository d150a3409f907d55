/*
 * Exposes the shared GaloisField, so every holder reuses one set of tables.
 */
package app.galois;

public final class GaloisFieldHolder {
    public final GaloisField galoisField = GaloisField.instance;
}
