/*
 * City field rule whose CityInputInit block runs only under its dialog's DrivethruCheckLambda
 * condition.
 */
package app.checkout;

public final class CityInputHandler extends CheckoutInputRule {
    public CityInputHandler(CheckoutPaymentDialog dialog) {
        super(dialog, new DrivethruCheckLambda(dialog), CityInputInit.INSTANCE);
    }
}
