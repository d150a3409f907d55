/*
 * Sets the hint "Digite um ponto de referência" on field b of the object that f() returns for the
 * given field. One shared INSTANCE with arity 1 serves every caller.
 */
package app.checkout;

public final class ReferenceHintLambda extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public static final ReferenceHintLambda INSTANCE = new ReferenceHintLambda(1);
    public ReferenceHintLambda(int arity) {
        super(arity);
    }
    @Override
    public final Object invoke(Object obj) {
        F2.b_2 field = (F2.b_2) obj;
        ga.k_2.f(field, "$this$conditional");
        field.f().b = "Digite um ponto de referência";
        return kotlin.Unit.INSTANCE;
    }
}
