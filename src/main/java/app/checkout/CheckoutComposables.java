/*
 * Holds one composable lambda, created at class load, whose body is ScaffoldContent.
 */
package app.checkout;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class CheckoutComposables {
    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(-1850436290, false, ScaffoldContent.INSTANCE);
}
