package app.callbacks2;

import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;
import utils.DateUtils;
import app.validation.DocumentChecks;

/**
 * Validates the document typed into an EditText.
 */
public final class DocumentTextMapper extends LambdaBase implements Function1 {
    /**
     * Holds no state, so one shared instance serves every validation.
     */
    public static final DocumentTextMapper instance = new DocumentTextMapper(1);

    public DocumentTextMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object it) {
        EditText editText = (EditText) it;
        KotlinIntrinsics.checkParameterIsNotNull(editText, "it");
        // The validator sees the text after DateUtils.digitsOnly, not the raw input.
        return DocumentChecks.isValidCpf(DateUtils.digitsOnly(editText.getText().toString()));
    }
}
