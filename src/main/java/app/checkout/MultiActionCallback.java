/*
 * Gathers three unrelated two-argument callbacks, chosen by kind, with an untyped owner that each
 * branch casts to its own type. Kind 0 puts a validation error on the card sheet's name field.
 * Kind 1 handles the result of a list-users query in a ProductListDetailActivity, showing either
 * an error toast or a list of the users. Any other kind is used with Compose-layer objects.
 */
package app.checkout;

import android.app.Dialog;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import com.caltanor.core.R;
import com.caltanor.core.activities.ProductListDetailActivity;

import java.util.Collection;
import java.util.List;

import app.crm2.EmptyCallbackClickListener;
import app.crm2.NoOpClickListener;
import app.databinding.CartInputBinding;
import dialogs.DialogHolder;
import toasts.ToastHolder;
import app.validation.FieldError;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MultiActionCallback extends Lambda implements Function2 {
    public final int kind;
    /**
     * Its real type depends on kind: a CardDetailsSheet for 0 and a ProductListDetailActivity for
     * 1. A mismatch throws ClassCastException inside invoke.
     */
    public final Object owner;

    public MultiActionCallback(Object obj, int i) {
        super(2);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                EditText editText = (EditText) p1;
                List errors = (List) p2;
                Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(errors, "errors");
                // Only the name field receives the message, whichever field the first argument
                // refers to. An empty list leaves the field unchanged.
                if (!((Collection) errors).isEmpty()) {
                    CardDetailsSheet sheet = (CardDetailsSheet) this.owner;
                    CartInputBinding binding = sheet.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String message = ((FieldError) S9.t_2.C(errors)).message;
                    binding.nameEditText.setError(message);
                }
                return Unit.INSTANCE;
            case 1:
                List<String> users = (List) p1;
                String str = (String) p2;
                Intrinsics.checkNotNullParameter(users, "users");
                // Any shared dialog still showing is dismissed before the result is shown, whether
                // the query failed or succeeded.
                Dialog dialog = DialogHolder.dialog;
                if (dialog != null && dialog.isShowing()) {
                    Dialog dialog2 = DialogHolder.dialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                }
                ProductListDetailActivity minimal = (ProductListDetailActivity) this.owner;
                // A non-null second argument is treated as the error outcome. In that case the
                // users list is ignored and a long toast replaces any held toast.
                if (str != null) {
                    Intrinsics.checkNotNullParameter(minimal, "context");
                    String errMsg = "N\u00E3o foi poss\u00EDvel consultar os usu\u00E1rios dessa lista";
                    Log.d("A", errMsg);
                    Toast toast = ToastHolder.current;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.current = null;
                    ToastHolder.current = Toast.makeText(minimal, errMsg, 1);
                    Toast toast2 = ToastHolder.current;
                    if (toast2 != null) {
                        toast2.show();
                    }
                } else {
                    String message = minimal.getString(R.string.how_many_users_have_accessed_the_list);
                    // A finishing activity gets no dialog, so a result that arrives late is
                    // dropped silently.
                    if (!minimal.isFinishing()) {
                        s5.b_2 adbuilder = new s5.b_2(minimal);
                        adbuilder.a.d = message;
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(minimal, android.R.layout.simple_list_item_1);
                        // Users appear in list order. An empty list still opens the dialog, with
                        // no rows.
                        for (String element : users) {
                            adapter.add(element);
                        }
                        adbuilder.g(2131952200, new EmptyCallbackClickListener());
                        adbuilder.c(adapter, new NoOpClickListener());
                        adbuilder.b();
                    }
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.node.e_2 layoutNode = (androidx.compose.ui.node.e_2) p1;
                K.t_2 masterSizeMonitor = (K.t_2) p2;
                ((l0.P_2) this.owner).a().b = masterSizeMonitor;
                return Unit.INSTANCE;
        }
    }
}
