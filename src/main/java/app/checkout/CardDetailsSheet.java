/*
 * Gathers name, surname, CPF, telephone and e-mail in a bottom sheet and returns a payment choice
 * to the caller. onCreateDialog inflates the layout and builds the binding. onStart then draws the
 * button area, attaches the pattern watchers, key rules and per-field callbacks, and wires the
 * submit button. Five readiness flags drive both setupComposeContent, which picks the button
 * content, and onDismiss, which decides whether onPaymentSelected runs. Every binding read assumes
 * onCreateDialog has already run.
 */
package app.checkout;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.caltanor.core.R;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;

import app.buffer.IntArrayTable;
import app.callbacks.CartActionCallback;
import app.compose.PrimaryButtonKt;
import app.databinding.CartInputBinding;
import app.handlers.ClickHandler;
import app.handlers.ProductActionHandler;
import app.orders.actions.CancelActionHandler;
import app.orders.actions.OrderActionHandler;
import app.orders.actions.SearchActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardDetailsSheet extends BottomSheetDialogFragment {
    /**
     * Set only in onCreateDialog. Each read checks it and throws
     * UninitializedPropertyAccessException when it is still null, so nothing may touch it before
     * the dialog is created.
     */
    public CartInputBinding binding;
    /**
     * One of five readiness flags, all false by default. setupComposeContent and onDismiss each
     * need all five true; a single false flag disables both the active button and the hand-off.
     */
    public boolean cpfReady;
    public boolean emailReady;
    public boolean nameReady;
    /**
     * Gets the payment choice back once the five fields are filled and the sheet closes (onDismiss).
     */
    public Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> onPaymentSelected;
    /**
     * Passed unchanged to onPaymentSelected. Neither this field nor paymentType is null-checked
     * before that call, so the callback must accept whatever was stored here, null included.
     */
    public PaymentTypeGroup paymentTypeGroup;
    public PaymentType paymentType;
    public boolean phoneReady;
    public boolean surnameReady;

    /** The submit (ClickHandler k4) dismisses the sheet; a filled form hands the choice on. */
    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        // Example: name, surname, CPF and phone are ready but e-mail is not. The sheet still
        // closes, but the callback is skipped and the caller gets nothing.
        if (onPaymentSelected != null && nameReady && surnameReady && cpfReady && phoneReady && emailReady) onPaymentSelected.invoke(paymentTypeGroup, paymentType);
    }

    @Override
    public final int getTheme() {
        // Supplies the style resource used when the base class builds the dialog, which gives the
        // sheet its rounded corners.
        return R.style.RoundedCornersBottomSheetDialogTheme;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs first so the compose area matches the current flags before any listener exists. On
        // a first start every flag is false, so the incomplete-form content is shown.
        setupComposeContent();
        CartInputBinding cartInputBinding = this.binding;
        if (cartInputBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The submit button's listener is built from this sheet and the index 4.
        cartInputBinding.submitButton.setOnClickListener(new ClickHandler(this, 4));
        CartInputBinding cartInputBinding3 = this.binding;
        if (cartInputBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText cpf = cartInputBinding3.cpfEditText;
        Intrinsics.checkNotNullExpressionValue(cpf, "cpf");
        // The same format object and WHOLE_STRING strategy are shared by the CPF and telephone
        // watchers below.
        S9.v_2 affineFormats = S9.v_2.a;
        I9.a_2 affinityStrategy = I9.a_2.WHOLE_STRING;
        // Adds a watcher to the CPF field, built with the pattern string, the shared format and
        // strategy, and the field itself.
        cpf.addTextChangedListener(new H9.a_2("[000].[000].[000]-[00]", affineFormats, affinityStrategy, cpf));
        CartInputBinding cartInputBinding4 = this.binding;
        if (cartInputBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Limits CPF key input to digits plus the space, hyphen and dot characters, which covers
        // the separators that appear in the CPF pattern string.
        DigitsKeyListener digitsKeyListener = DigitsKeyListener.getInstance("0123456789 -.");
        cartInputBinding4.cpfEditText.setKeyListener(digitsKeyListener);
        CartInputBinding cartInputBinding5 = this.binding;
        if (cartInputBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Input type 3 is InputType.TYPE_CLASS_PHONE, so the keyboard opened for the telephone
        // field is the phone layout.
        cartInputBinding5.telephoneEditText.setInputType(3);
        CartInputBinding cartInputBinding6 = this.binding;
        if (cartInputBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText telephone = cartInputBinding6.telephoneEditText;
        Intrinsics.checkNotNullExpressionValue(telephone, "telephone");
        // The telephone field gets a watcher built the same way as the CPF one, with its own
        // pattern string.
        telephone.addTextChangedListener(new H9.a_2("([00]) [0] [0000]-[0000]", affineFormats, affinityStrategy, telephone));
        B2.e_2.i(this, new CartActionCallback(this, 2));
        CartInputBinding cartInputBinding7 = this.binding;
        if (cartInputBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText name = cartInputBinding7.nameEditText;
        Intrinsics.checkNotNullExpressionValue(name, "name");
        // Each of the five fields gets a callback through IntArrayTable.addTextWatcher, each built
        // with this sheet and a small index. The CPF and telephone fields therefore carry two
        // watchers: the pattern watcher and this callback.
        IntArrayTable.addTextWatcher(name, new ProductCartHandler(this, 2)::invoke);
        CartInputBinding cartInputBinding8 = this.binding;
        if (cartInputBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText surname = cartInputBinding8.surnameEditText;
        Intrinsics.checkNotNullExpressionValue(surname, "surname");
        IntArrayTable.addTextWatcher(surname, new ProductActionHandler(this, 1));
        CartInputBinding cartInputBinding9 = this.binding;
        if (cartInputBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText cpf2 = cartInputBinding9.cpfEditText;
        Intrinsics.checkNotNullExpressionValue(cpf2, "cpf");
        IntArrayTable.addTextWatcher(cpf2, new OrderActionHandler(this, 2));
        CartInputBinding cartInputBinding10 = this.binding;
        if (cartInputBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText telephone2 = cartInputBinding10.telephoneEditText;
        Intrinsics.checkNotNullExpressionValue(telephone2, "telephone");
        IntArrayTable.addTextWatcher(telephone2, new SearchActionHandler(this, 3));
        CartInputBinding cartInputBinding11 = this.binding;
        if (cartInputBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText email = cartInputBinding11.emailEditText;
        Intrinsics.checkNotNullExpressionValue(email, "email");
        IntArrayTable.addTextWatcher(email, new CancelActionHandler(this, 2));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Inflated without a parent, because the view becomes the dialog's content through
        // setContentView below.
        View viewInflate = getLayoutInflater().inflate(R.layout.fragment_payment_card_input, null, false);
        // i starts as the composeView id, so a missing composeView is the name reported by the
        // throw at the end.
        int i = R.id.composeView;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(viewInflate, R.id.composeView);
        if (composeView != null) {
            // Looks up the required views in a fixed order. The first one missing stores its id in
            // i and falls through to the throw. The layout and text views checked here are only
            // verified, not kept in the binding.
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(viewInflate, R.id.cpfEditText);
            if (textInputEditText != null) {
                if ((LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.cpfLayout) != null) {
                    TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(viewInflate, R.id.emailEditText);
                    if (textInputEditText2 != null) {
                        if ((LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.emailLayout) != null) {
                            TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(viewInflate, R.id.nameEditText);
                            if (textInputEditText3 != null) {
                                if ((LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.nameLayout) != null) {
                                    Button button = (Button) ViewBindings.findChildViewById(viewInflate, R.id.submitButton);
                                    if (button != null) {
                                        if ((TextView) ViewBindings.findChildViewById(viewInflate, R.id.subtitleTextView) != null) {
                                            TextInputEditText textInputEditText4 = (TextInputEditText) ViewBindings.findChildViewById(viewInflate, R.id.surnameEditText);
                                            if (textInputEditText4 != null) {
                                                TextInputEditText textInputEditText5 = (TextInputEditText) ViewBindings.findChildViewById(viewInflate, R.id.telephoneEditText);
                                                if (textInputEditText5 != null) {
                                                    if ((LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.telephoneLayout) != null) {
                                                        if ((TextView) ViewBindings.findChildViewById(viewInflate, R.id.telephoneTextView) != null) {
                                                            if ((LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.textInputsLayout) != null) {
                                                                // The inflated root must be a ConstraintLayout, or
                                                                // this cast fails with ClassCastException.
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                                                // The binding keeps the root, the compose view, the
                                                                // CPF, e-mail and name fields, the button, and the
                                                                // surname and telephone fields, in the constructor's
                                                                // argument order.
                                                                this.binding = new CartInputBinding(constraintLayout, composeView, textInputEditText, textInputEditText2, textInputEditText3, button, textInputEditText4, textInputEditText5);
                                                                // Success is the only path that returns. Every other
                                                                // path leaves binding null and reaches the throw.
                                                                bottomSheetDialog.setContentView(constraintLayout);
                                                                return bottomSheetDialog;
                                                            }
                                                            i = R.id.textInputsLayout;
                                                        } else {
                                                            i = R.id.telephoneTextView;
                                                        }
                                                    } else {
                                                        i = R.id.telephoneLayout;
                                                    }
                                                } else {
                                                    i = R.id.telephoneEditText;
                                                }
                                            } else {
                                                i = R.id.surnameEditText;
                                            }
                                        } else {
                                            i = R.id.subtitleTextView;
                                        }
                                    } else {
                                        i = R.id.submitButton;
                                    }
                                } else {
                                    i = R.id.nameLayout;
                                }
                            } else {
                                i = R.id.nameEditText;
                            }
                        } else {
                            i = R.id.emailLayout;
                        }
                    } else {
                        i = R.id.emailEditText;
                    }
                } else {
                    i = R.id.cpfLayout;
                }
            } else {
                i = R.id.cpfEditText;
            }
        }
        String strS = "Missing required view with ID: ";
        // Example: if the e-mail field's wrapper layout is absent, i holds emailLayout's id and
        // the exception message ends with that view's full resource name.
        throw new NullPointerException(strS.concat(viewInflate.getResources().getResourceName(i)));
    }

    /**
     * Replaces the compose view's content using the flags as they are now. The content is not
     * redrawn on its own, so this has to be called again after a flag changes for the button to
     * switch.
     */
    public final void setupComposeContent() {
        // The button becomes active only once every field has been filled in
        if (phoneReady && surnameReady && emailReady && nameReady && cpfReady) {
            CartInputBinding cartInputBinding = this.binding;
            if (cartInputBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Compose lambda of arity two (composer and change flags) that draws the active
            // button.
            final class ContinueButtonContent extends Lambda implements Function2 {
                public ContinueButtonContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    // Skip recomposition when the inputs did not change
                    if ((((Number) o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The button gets true as its first argument and a click lambda bound to
                        // this sheet. The other literal arguments are passed through unchanged.
                        PrimaryButtonKt.PrimaryButton(true, null, null, androidx.compose.foundation.layout.d_2.a, 0L,
                                new ButtonClickLambda(CardDetailsSheet.this), composer, 3078, 22);
                    }
                    return Unit.INSTANCE;
                }
            }
            ContinueButtonContent content = new ContinueButtonContent();
            S.a_2 composable = new S.a_2(-1682356595, true, content);
            cartInputBinding.composeView.setContent(composable);
        } else {
            CartInputBinding cartInputBinding2 = this.binding;
            if (cartInputBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Shared content from CheckoutComposables. SearchTextWatcher uses the same content for
            // its short-input state.
            Function2 incompleteFormContent = CheckoutComposables.contentLambda;
            cartInputBinding2.composeView.setContent(incompleteFormContent);
        }
    }
}
