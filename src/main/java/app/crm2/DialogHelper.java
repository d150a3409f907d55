/*
 * Shows three kinds of dialogs built the same way: a text-input dialog for a BaseActivity, a
 * text-input dialog for a generic Context, and a list dialog whose row clicks go through
 * ClickDispatcher code 0. Both input dialogs return early when the activity is finishing, register
 * a show listener for the buttons, and report the positive message to CrashReporter after showing,
 * printing any exception instead of throwing. showNamesDialog builds the list rows from item
 * names.
 */
package app.crm2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.SimpleAdapter;

import s5.AlertController;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import base.BaseActivity;
import reporting.CrashReporter;

public final class DialogHelper {
    public static void showTextInputDialog(
            final BaseActivity activity,
            final String message,
            final String positiveButtonMessage,
            final String defaultText,
            final kotlin.jvm.functions.Function1 dialogCallback
    ) {
        // Showing a dialog for a finishing activity can fail, so nothing is built in that case.
        if (activity.isFinishing()) {
            return;
        }

        s5.b_2 builder = new s5.b_2((Context) activity);
        LayoutInflater inflater = LayoutInflater.from((Context) activity);

        View view = inflater.inflate(2131558485, null);

        AlertController.AlertParams params = builder.a;
        params.s = view;

        final EditText edtTxtInput = (EditText) view.findViewById(2131362241);

        // Null or empty default text leaves the field as the layout provides it.
        if (defaultText != null) {
            if (defaultText.length() > 0) {
                edtTxtInput.setText(defaultText);
            }
        }

        params.d = message;
        params.f = positiveButtonMessage;

        // The positive button listener gets the input field, the callback and the activity; the
        // negative button gets no listener.
        DialogInterface.OnClickListener positiveListener = new InputValidatingClickListener(
                edtTxtInput,
                dialogCallback,
                activity
        );

        int positiveStringId = 2131951806;
        builder.h(positiveStringId, positiveListener);

        int negativeStringId = 2131951719;
        builder.e(negativeStringId, null);

        AlertDialog dialog = builder.a();
        DialogInterface.OnShowListener onShowListener = new DialogButtonColorListener(activity, dialog);
        dialog.setOnShowListener(onShowListener);

        dialog.show();
        // Reporting happens after show and its exceptions are only printed, so a reporting failure
        // does not stop the dialog from appearing.
        try {
            CrashReporter.report(activity, positiveButtonMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void showInputDialog(Context context, String message, String positiveButtonMessage, String positiveButtonText, String negativeButtonMessage, kotlin.jvm.functions.Function1 dialogCallback) {
        // A context that is not an Activity makes this cast throw ClassCastException; a null
        // context makes the method do nothing.
        Activity activity = (Activity) context;
        boolean shouldReturn = activity != null && activity.isFinishing();
        if (shouldReturn) {
            return;
        }

        if (activity != null) {
            s5.b_2 builder = new s5.b_2(context);
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(2131558486, null);
            AlertController.AlertParams params = builder.a;
            params.s = view;
            EditText edtTxtInput = (EditText) view.findViewById(2131362241);
            params.d = message;
            params.f = positiveButtonMessage;
            // Here the caller supplies the button texts as strings, unlike the fixed resource ids
            // of showTextInputDialog.
            builder.i(positiveButtonText, (DialogInterface.OnClickListener) new InputCallbackClickListener(edtTxtInput, dialogCallback));
            builder.f(negativeButtonMessage, null);
            AlertDialog dialog = builder.a();
            DialogInterface.OnShowListener onShowListener = new ButtonColorListener(context, dialog);
            dialog.setOnShowListener(onShowListener);
            dialog.show();
            try {
                CrashReporter.report(context, positiveButtonMessage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showListDialog(Context context, String message, List list, kotlin.jvm.functions.Function2 listener, SimpleAdapter adapter) {
        Activity activity = (Activity) context;
        boolean shouldReturn = activity != null && activity.isFinishing();
        if (shouldReturn) {
            return;
        }
        if (activity != null) {
            s5.b_2 builder = new s5.b_2(context);
            AlertController.AlertParams params = builder.a;
            params.d = message;

            // Code 0 makes the dispatcher call listener with the clicked index and
            // list.get(index), so the adapter rows must line up with list.
            DialogInterface.OnClickListener onClickListener = new ClickDispatcher(0, listener, list);
            builder.c(adapter, onClickListener);
            params.m = true;
            builder.b();
        }

    }

    /** A list dialog of the items' names, one row each: `layout` with its text view `textId`. */
    public static <T> void showNamesDialog(Context context, String message, List<T> items, kotlin.jvm.functions.Function1<T, String> name, int layout, int textId, kotlin.jvm.functions.Function2 listener) {
        // Rows are built in the order of items, keeping each row index equal to its item's index
        // in the list given to showListDialog.
        List<Map<String, Object>> rows = new ArrayList<>();
        for (T item : items) {
            Map<String, Object> row = new HashMap<>();
            row.put("name", name.invoke(item));
            rows.add(row);
        }
        showListDialog(context, message, items, listener, new SimpleAdapter(context, rows, layout, new String[]{"name"}, new int[]{textId}));
    }
}
