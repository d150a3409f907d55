/*
 * Configures an InputDialogBuilder for an e-mail field through the shared instance: sets the hint
 * and adds an EmailRule whose description is the error text, with no length limits set.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function1;
import inputdialog.InputDialogBuilder;
import inputrules.EmailRule;
import kotlin.Unit;
import app.matcher.ViewMatcher;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;

/**
 * Sets up the e-mail input: hint and e-mail validation.
 */
public final class EmailInputConfigurator extends LambdaBase implements Function1 {
    public static final EmailInputConfigurator instance = new EmailInputConfigurator(1);

    public EmailInputConfigurator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object it) {
        InputDialogBuilder builder = (InputDialogBuilder) it;
        KotlinIntrinsics.checkParameterIsNotNull(builder, "$this$input");
        builder.hint().text = "Digite seu email";
        ViewMatcher viewMatcher = new EmailRule();
        builder.addRule(viewMatcher);
        // The description is assigned after addRule, on the same rule object that was added.
        viewMatcher.description = "O email não é válido";
        return Unit.INSTANCE;
    }
}
