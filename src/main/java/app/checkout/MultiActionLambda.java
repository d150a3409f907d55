package app.checkout;

import com.caltanor.core.activities.ProductDetailActivityV2;

import java.io.File;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One zero-argument function whose action depends on kind. The target must match: 0 is a
 * CheckoutPaymentDialog, 1 a ProductDetailActivityV2, 2 a b4.f_2, and any other value a u1.p_2.
 */
public final class MultiActionLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public MultiActionLambda(final Object target, final int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return invoke$lambda$0((CheckoutPaymentDialog)this.target);
            }
            case 1: {
                return invoke$lambda$1((ProductDetailActivityV2)this.target);
            }
            case 2: {
                return invoke$lambda$2((b4.f_2)this.target);
            }
            default: {
                return invoke$lambda$3((u1.p_2)this.target);
            }
        }
    }

    private static final Unit invoke$lambda$0(final CheckoutPaymentDialog checkoutPaymentDialog) {
        // Runs the submit button's click handler in code, the same as a user tap.
        checkoutPaymentDialog.getBinding().submitButton.callOnClick();
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1(final ProductDetailActivityV2 productDetailActivityV2) {
        productDetailActivityV2.finish();
        return Unit.INSTANCE;
    }

    private static final String invoke$lambda$2(final b4.f_2 task) {
        return "[RequestTaskCallbacks] start request task\n\r\t" + task.a;
    }

    // Registers the DataStore file, refusing a second active DataStore on the same path
    private static final File invoke$lambda$3(final u1.p_2 dataStore) {
        final File file = (File)dataStore.a.invoke();
        final String absolutePath = file.getAbsolutePath();
        Object object = u1.p_2.l;
        // The contains check and the add run under one lock, so two concurrent registrations of
        // the same path cannot both pass.
        synchronized (object) {
            object = u1.p_2.k;
            // Paths are compared as absolute path strings.
            if (!((Set)object).contains(absolutePath)) {
                ((Set)object).add(absolutePath);
            }
            else {
                object = new StringBuilder();
                ((StringBuilder)object).append("There are multiple DataStores active for the same file: ");
                ((StringBuilder)object).append(file);
                ((StringBuilder)object).append(". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).");
                throw new IllegalStateException(((StringBuilder)object).toString().toString());
            }
        }
        return file;
    }
}
