/*
 * valid checks the shape (exact length, digits only, not one repeated digit) and then both
 * trailing check digits by modulus 11; the public methods only choose length and weights.
 */
package app.validation;

/** Check digits of Brazilian documents: CPF (11 digits) and CNPJ (14 digits). */
public final class DocumentChecks {
    private static boolean valid(String digits, int length, int[] weights) {
        if (digits == null || digits.length() != length || !digits.matches("[0-9]+")
                || digits.chars().distinct().count() == 1) {
            return false;
        }
        for (int check = length - 2; check < length; check++) {
            int sum = 0;
            for (int i = 0; i < check; i++) {
                // Weights are taken from the table's end: for CPF, the first check uses 10 down to
                // 2 and the second uses 11 down to 2.
                sum += (digits.charAt(i) - '0') * weights[weights.length - check + i];
            }
            // A remainder under 2 gives 0, otherwise 11 minus the remainder: a sum of 295 leaves
            // 9, so the digit must be 2.
            int digit = sum % 11 < 2 ? 0 : 11 - sum % 11;
            if (digit != digits.charAt(check) - '0') {
                return false;
            }
        }
        return true;
    }

    public static boolean isValidCpf(String digits) {
        return valid(digits, 11, new int[]{11, 10, 9, 8, 7, 6, 5, 4, 3, 2});
    }

    public static boolean isValidCnpj(String digits) {
        return valid(digits, 14, new int[]{6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2});
    }
}
