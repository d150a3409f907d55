/*
 * Collects card, CPF, birth date and delivery address input for checkout in a bottom sheet and
 * registers the fields with a form builder. onCreateDialog fails fast when any required view is
 * absent, and every later step reaches the views through getBinding, so nothing may run before it.
 * onStart picks the address handling from the current order's delivery method: a drive-thru hides
 * the switch and shows an emptied address block, while another method keeps the switch and
 * prefills the saved address. The once-per-binding work runs in a fixed order: masks, then
 * validation, then the session prefill. State shared across calls is the binding, the formSetUpFor
 * marker and the CurrentOrder, Client, Customer and ClientAddresss singletons.
 */
package app.checkout;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltanor.core.AppConfigProvider;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.model.Customer;
import com.caltanor.core.singletons.Client;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;
import com.caltanor.core.model.DeliveryMethod;

import app.views.ViewFinder;
import app.form.FormBuilder;
import app.form.FormClickListener;
import app.inputmask.MaskTextWatcher;
import app.maskmode.MaskMode;
import app.listeners.ClickListener;
import app.compose.ComposableLambda;
import app.collections.NoneStatus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.runtime.KotlinIntrinsics;
import app.runtime.LambdaBase;
import app.databinding.CheckoutBinding;
import kotlin.Unit;

/**
 * Bottom sheet for card, document and address entry. onCreateDialog builds the binding; onStart() then
 * wires the listeners, input masks and form validation on top of it.
 */
public class CheckoutPaymentDialog extends BottomSheetDialogFragment {
    /**
     * Assigned only in onCreateDialog. Every other member, including CepLookupCallback, reads it
     * through getBinding, which throws while it is still null.
     */
    public CheckoutBinding binding;
    public Function2<? super String, ? super androidx.fragment.app.FragmentManager, Unit> onResultListener;
    /**
     * Holds the binding that the masks, validation and address prefill or clear last ran for.
     * onStart compares it by reference, so a dialog rebuilt with a new binding is set up again.
     * Repeat starts on the same binding skip that work, so the fields get no second set of text
     * watchers, which addTextChangedListener would otherwise stack.
     */
    private CheckoutBinding formSetUpFor;

    @Override
    public final int getTheme() {
        // DialogFragment uses the style resource returned here when it builds the dialog; the ID
        // is fixed and not read from any setting.
        return 2132017164;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Set on every start; setOnClickListener keeps only the latest listener, so repeating this
        // does not stack confirm handlers.
        getBinding().confirmButton.setOnClickListener(new ClickListener(this, 1));
        // The field set-up, prefills and clears are done once per binding, not on every start.
        boolean firstStart = this.formSetUpFor != getBinding();
        // Recorded before any set-up step runs, so the marker already points at this binding even
        // if a later step throws.
        this.formSetUpFor = getBinding();

        CurrentOrder.Companion companion = CurrentOrder.Companion;
        DeliveryMethod deliveryMethod = companion.getSingleton().getDeliveryMethod();
        // A missing delivery method counts as not drive-thru here, so the null case takes the else
        // branch and wires the switch.
        boolean isDrivethru = deliveryMethod != null ? deliveryMethod.isDrivethru() : false;
        if (isDrivethru) {
            View switchButton = getBinding().switchButton;
            KotlinIntrinsics.checkNotNullExpressionValue(switchButton, "switchButton");
            // 8 is View.GONE and the 0 below is View.VISIBLE. On the drive-thru path the switch
            // leaves the layout and the address block is always shown, whatever the switch held
            // before.
            switchButton.setVisibility(8);
            if (firstStart) {
                // Runs only on a binding's first start and before setupInputMasks attaches the CEP
                // watcher, so emptying the CEP field passes through no mask. On later starts the
                // fields keep whatever the user typed.
                clearAddressFields();
            }
            View addressInfoLayout = getBinding().addressInfoLayout;
            KotlinIntrinsics.checkNotNullExpressionValue(addressInfoLayout, "addressInfoLayout");
            addressInfoLayout.setVisibility(0);
        } else {
            // On this path the switch keeps its visibility, and its checked-change listener is set
            // again on each start. Its effect lives in CouponListTypeToken, bound to this dialog.
            getBinding().switchButton.setOnCheckedChangeListener(new CouponListTypeToken(this));
        }
        // Unlike the once-per-binding steps, the compose content is set on every start.
        // FormConfigurator separately gives the same composeView its click listener.
        getBinding().composeView.setContent(new ComposableLambda(-1073904884, true, new ComposeContentLambda(this)));
        if (firstStart) {
            // The masks must come before setupFormValidation and before fillAddressFromSession.
            // setupInputMasks also prefills the CPF and birth date, so those fields are filled on
            // the first start for every delivery method.
            setupInputMasks();
            setupFormValidation();
        }

        // The delivery method is read again instead of reusing the first read. Cases: a drive-thru
        // gets no fill, since its fields were cleared above, and a non-drive-thru method gets the
        // session address. A null method gets neither a clear nor a fill, although the switch
        // listener was still wired above.
        DeliveryMethod deliveryMethod2 = companion.getSingleton().getDeliveryMethod();
        if (firstStart && deliveryMethod2 != null && !deliveryMethod2.isDrivethru()) {
            fillAddressFromSession();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // BottomSheetDialogFragment builds a BottomSheetDialog, which is why the cast holds; the
        // show listener receives this fragment and runs when the sheet is shown.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        bottomSheetDialog.setOnShowListener(new DialogNinetyPercentSheetListener(this));
        // Inflated without a parent and without attaching; setContentView attaches the root only
        // after every required child has been found.
        View viewInflate = getLayoutInflater().inflate(2131558661, (ViewGroup) null, false);
        // i always holds the ID of the lookup in progress, so when a lookup returns null the
        // exception at the end names that view. Example: if the fifth lookup, the ScrollView,
        // comes back null, i was just set to its ID and the message carries that resource's name.
        int i = 2131361890;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findRequiredView(viewInflate, 2131361890);
        if (linearLayout != null) {
            i = 2131361942;
            // Several lookups, like this TextView and the later LinearLayouts and some
            // TextInputLayouts, are only null-checked. The layout must contain them, but they are
            // not passed to CheckoutBinding.
            if (((TextView) ViewFinder.findRequiredView(viewInflate, 2131361942)) != null) {
                i = 2131361943;
                TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.findRequiredView(viewInflate, 2131361943);
                if (textInputEditText != null) {
                    i = 2131361944;
                    TextInputLayout textInputLayout = (TextInputLayout) ViewFinder.findRequiredView(viewInflate, 2131361944);
                    if (textInputLayout != null) {
                        i = 2131361996;
                        ScrollView scrollView = (ScrollView) ViewFinder.findRequiredView(viewInflate, 2131361996);
                        if (scrollView != null) {
                            i = 2131361998;
                            if (((LinearLayout) ViewFinder.findRequiredView(viewInflate, 2131361998)) != null) {
                                i = 2131361999;
                                TextInputEditText textInputEditText2 = (TextInputEditText) ViewFinder.findRequiredView(viewInflate, 2131361999);
                                if (textInputEditText2 != null) {
                                    i = 2131362000;
                                    TextInputLayout textInputLayout2 = (TextInputLayout) ViewFinder.findRequiredView(viewInflate, 2131362000);
                                    if (textInputLayout2 != null) {
                                        i = 2131362021;
                                        TextInputEditText textInputEditText3 = (TextInputEditText) ViewFinder.findRequiredView(viewInflate, 2131362021);
                                        if (textInputEditText3 != null) {
                                            i = 2131362023;
                                            TextInputLayout textInputLayout3 = (TextInputLayout) ViewFinder.findRequiredView(viewInflate, 2131362023);
                                            if (textInputLayout3 != null) {
                                                i = 2131362048;
                                                TextInputEditText textInputEditText4 = (TextInputEditText) ViewFinder.findRequiredView(viewInflate, 2131362048);
                                                if (textInputEditText4 != null) {
                                                    i = 2131362049;
                                                    if (((LinearLayout) ViewFinder.findRequiredView(viewInflate, 2131362049)) != null) {
                                                        i = 2131362050;
                                                        TextInputLayout textInputLayout4 = (TextInputLayout) ViewFinder.findRequiredView(viewInflate, 2131362050);
                                                        if (textInputLayout4 != null) {
                                                            i = 2131362085;
                                                            TextInputEditText textInputEditText5 = (TextInputEditText) ViewFinder.findRequiredView(viewInflate, 2131362085);
                                                            if (textInputEditText5 != null) {
                                                                i = 2131362086;
                                                                if (((TextInputLayout) ViewFinder.findRequiredView(viewInflate, 2131362086)) != null) {
                                                                    i = 2131362088;
                                                                    ComposeView composeView = (ComposeView) ViewFinder.findRequiredView(viewInflate, 2131362088);
                                                                    if (composeView != null) {
                                                                        i = 2131362139;
                                                                        TextInputEditText textInputEditText6 = (TextInputEditText) ViewFinder.findRequiredView(viewInflate, 2131362139);
                                                                        if (textInputEditText6 != null) {
                                                                            i = 2131362140;
                                                                            TextInputLayout textInputLayout5 = (TextInputLayout) ViewFinder.findRequiredView(viewInflate, 2131362140);
                                                                            if (textInputLayout5 != null) {
                                                                                i = 2131362154;
                                                                                TextInputEditText textInputEditText7 = (TextInputEditText) ViewFinder.findRequiredView(viewInflate, 2131362154);
                                                                                if (textInputEditText7 != null) {
                                                                                    i = 2131362155;
                                                                                    TextInputLayout textInputLayout6 = (TextInputLayout) ViewFinder.findRequiredView(viewInflate, 2131362155);
                                                                                    if (textInputLayout6 != null) {
                                                                                        i = 2131362276;
                                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findRequiredView(viewInflate, 2131362276);
                                                                                        if (linearLayout2 != null) {
                                                                                            i = 2131362277;
                                                                                            TextInputEditText textInputEditText8 = (TextInputEditText) ViewFinder.findRequiredView(viewInflate, 2131362277);
                                                                                            if (textInputEditText8 != null) {
                                                                                                i = 2131362278;
                                                                                                TextInputLayout textInputLayout7 = (TextInputLayout) ViewFinder.findRequiredView(viewInflate, 2131362278);
                                                                                                if (textInputLayout7 != null) {
                                                                                                    i = 2131362558;
                                                                                                    if (((LinearLayout) ViewFinder.findRequiredView(viewInflate, 2131362558)) != null) {
                                                                                                        i = 2131362559;
                                                                                                        TextInputEditText textInputEditText9 = (TextInputEditText) ViewFinder.findRequiredView(viewInflate, 2131362559);
                                                                                                        if (textInputEditText9 != null) {
                                                                                                            i = 2131362561;
                                                                                                            TextInputLayout textInputLayout8 = (TextInputLayout) ViewFinder.findRequiredView(viewInflate, 2131362561);
                                                                                                            if (textInputLayout8 != null) {
                                                                                                                i = 2131362572;
                                                                                                                TextInputEditText textInputEditText10 = (TextInputEditText) ViewFinder.findRequiredView(viewInflate, 2131362572);
                                                                                                                if (textInputEditText10 != null) {
                                                                                                                    i = 2131362573;
                                                                                                                    TextInputLayout textInputLayout9 = (TextInputLayout) ViewFinder.findRequiredView(viewInflate, 2131362573);
                                                                                                                    if (textInputLayout9 != null) {
                                                                                                                        i = 2131362598;
                                                                                                                        if (((LinearLayout) ViewFinder.findRequiredView(viewInflate, 2131362598)) != null) {
                                                                                                                            i = 2131362599;
                                                                                                                            TextInputEditText textInputEditText11 = (TextInputEditText) ViewFinder.findRequiredView(viewInflate, 2131362599);
                                                                                                                            if (textInputEditText11 != null) {
                                                                                                                                i = 2131362601;
                                                                                                                                if (((TextInputLayout) ViewFinder.findRequiredView(viewInflate, 2131362601)) != null) {
                                                                                                                                    i = 2131362787;
                                                                                                                                    TextInputEditText textInputEditText12 = (TextInputEditText) ViewFinder.findRequiredView(viewInflate, 2131362787);
                                                                                                                                    if (textInputEditText12 != null) {
                                                                                                                                        i = 2131362788;
                                                                                                                                        if (((TextInputLayout) ViewFinder.findRequiredView(viewInflate, 2131362788)) != null) {
                                                                                                                                            i = 2131362789;
                                                                                                                                            Button button = (Button) ViewFinder.findRequiredView(viewInflate, 2131362789);
                                                                                                                                            if (button != null) {
                                                                                                                                                i = 2131362906;
                                                                                                                                                TextInputEditText textInputEditText13 = (TextInputEditText) ViewFinder.findRequiredView(viewInflate, 2131362906);
                                                                                                                                                if (textInputEditText13 != null) {
                                                                                                                                                    i = 2131362907;
                                                                                                                                                    TextInputLayout textInputLayout10 = (TextInputLayout) ViewFinder.findRequiredView(viewInflate, 2131362907);
                                                                                                                                                    if (textInputLayout10 != null) {
                                                                                                                                                        i = 2131362918;
                                                                                                                                                        TextInputEditText textInputEditText14 = (TextInputEditText) ViewFinder.findRequiredView(viewInflate, 2131362918);
                                                                                                                                                        if (textInputEditText14 != null) {
                                                                                                                                                            i = 2131362919;
                                                                                                                                                            TextInputLayout textInputLayout11 = (TextInputLayout) ViewFinder.findRequiredView(viewInflate, 2131362919);
                                                                                                                                                            if (textInputLayout11 != null) {
                                                                                                                                                                i = 2131362925;
                                                                                                                                                                if (((TextView) ViewFinder.findRequiredView(viewInflate, 2131362925)) != null) {
                                                                                                                                                                    i = 2131362935;
                                                                                                                                                                    Switch switchView = (Switch) ViewFinder.findRequiredView(viewInflate, 2131362935);
                                                                                                                                                                    if (switchView != null) {
                                                                                                                                                                        i = 2131362994;
                                                                                                                                                                        if (((TextView) ViewFinder.findRequiredView(viewInflate, 2131362994)) != null) {
                                                                                                                                                                            i = 2131363021;
                                                                                                                                                                            if (((LinearLayout) ViewFinder.findRequiredView(viewInflate, 2131363021)) != null) {
                                                                                                                                                                                // Reached only when every lookup succeeded. The root
                                                                                                                                                                                // is cast to ConstraintLayout and the thirty-one
                                                                                                                                                                                // found views follow in the order the
                                                                                                                                                                                // CheckoutBinding constructor expects. Many
                                                                                                                                                                                // neighbours share a type, so a wrong order would
                                                                                                                                                                                // still compile and would wire the wrong fields.
                                                                                                                                                                                this.binding = new CheckoutBinding((ConstraintLayout) viewInflate, linearLayout, textInputEditText, textInputLayout, scrollView, textInputEditText2, textInputLayout2, textInputEditText3, textInputLayout3, textInputEditText4, textInputLayout4, textInputEditText5, composeView, textInputEditText6, textInputLayout5, textInputEditText7, textInputLayout6, linearLayout2, textInputEditText8, textInputLayout7, textInputEditText9, textInputLayout8, textInputEditText10, textInputLayout9, textInputEditText11, textInputEditText12, button, textInputEditText13, textInputLayout10, textInputEditText14, textInputLayout11, switchView);
                                                                                                                                                                                // The binding root is viewInflate itself, so the
                                                                                                                                                                                // sheet shows the layout inflated above.
                                                                                                                                                                                bottomSheetDialog.setContentView(getBinding().root);
                                                                                                                                                                                return bottomSheetDialog;
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null; getResourceName turns the ID left in i into
        // a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    /**
     * Empties the same eight address fields that fillAddressFromSession fills. On the drive-thru
     * path onStart() calls this before the masks are attached.
     */
    public final void clearAddressFields() {
        // Of these eight fields only the CEP field ever gets a mask watcher from setupInputMasks;
        // the other seven are plain text fields.
        getBinding().cepEditText.setText("");
        getBinding().streetEditText.setText("");
        getBinding().numberEditText.setText("");
        getBinding().complementEditText.setText("");
        getBinding().referenceEditText.setText("");
        getBinding().neighborhoodEditText.setText("");
        getBinding().cityEditText.setText("");
        getBinding().stateEditText.setText("");
    }

    public final CheckoutBinding getBinding() {
        CheckoutBinding checkoutBinding = this.binding;
        if (checkoutBinding != null) {
            return checkoutBinding;
        }
        // Reached while binding is still null, that is, before onCreateDialog has run. If the
        // helper ever returned, throw null would still raise a NullPointerException, so this
        // method never hands a null binding to a caller.
        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Copies the session address into the eight address fields. The singleton is read again for
     * each field, and onStart() calls this only after the CEP mask is attached, so the stored CEP is
     * formatted.
     */
    public final void fillAddressFromSession() {
        // Called from onStart only on a binding's first start, so later starts never overwrite
        // what the user has typed into the address fields.
        getBinding().cepEditText.setText(ClientAddresss.Companion.getSingleton().getCep());
        getBinding().streetEditText.setText(ClientAddresss.Companion.getSingleton().getStreet());
        getBinding().numberEditText.setText(ClientAddresss.Companion.getSingleton().getNumber());
        getBinding().complementEditText.setText(ClientAddresss.Companion.getSingleton().getComplement());
        getBinding().referenceEditText.setText(ClientAddresss.Companion.getSingleton().getReferenceSpot());
        getBinding().neighborhoodEditText.setText(ClientAddresss.Companion.getSingleton().getNeighborhood());
        getBinding().cityEditText.setText(ClientAddresss.Companion.getSingleton().getCity());
        getBinding().stateEditText.setText(ClientAddresss.Companion.getSingleton().getState());
    }

    /**
     * Handles five fields the same way. A MaskTextWatcher, built from the field's pattern and the
     * field itself, is added as a text listener. The key listener is then narrowed to digits plus
     * the separators in that pattern. Example: the expiry pattern "[00]/[00]" contains a slash, so
     * it accepts "0123456789 /", and the CPF pattern has dots and a hyphen, so it accepts
     * "0123456789 -.". Every field also accepts a space, though only the card pattern contains
     * one.
     */
    public void setupInputMasks() {
        CheckoutBinding binding = getBinding();
        TextInputEditText cardNumberEditText = getBinding().cardNumberEditText;
        KotlinIntrinsics.checkNotNullExpressionValue(cardNumberEditText, "cardNumberEditText");
        // addTextChangedListener adds rather than replaces, which is why onStart runs this method
        // only once per binding.
        MaskTextWatcher maskTextWatcher = new MaskTextWatcher("[0000] [0000] [0000] [0000]", NoneStatus.INSTANCE, MaskMode.WHOLE_STRING, cardNumberEditText);
        TextInputEditText textInputEditText = binding.cardNumberEditText;
        textInputEditText.addTextChangedListener(maskTextWatcher);
        // Replaces the field's key listener, so key input is limited to the listed characters from
        // here on.
        getBinding().cardNumberEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 "));
        CheckoutBinding binding2 = getBinding();
        TextInputEditText expirationDateEditText = getBinding().expirationDateEditText;
        KotlinIntrinsics.checkNotNullExpressionValue(expirationDateEditText, "expirationDateEditText");
        MaskTextWatcher maskTextWatcher2 = new MaskTextWatcher("[00]/[00]", NoneStatus.INSTANCE, MaskMode.WHOLE_STRING, expirationDateEditText);
        TextInputEditText textInputEditText2 = binding2.expirationDateEditText;
        textInputEditText2.addTextChangedListener(maskTextWatcher2);
        getBinding().expirationDateEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 /"));
        CheckoutBinding binding3 = getBinding();
        TextInputEditText cpfEditText = getBinding().cpfEditText;
        KotlinIntrinsics.checkNotNullExpressionValue(cpfEditText, "cpfEditText");
        MaskTextWatcher maskTextWatcher3 = new MaskTextWatcher("[000].[000].[000]-[00]", NoneStatus.INSTANCE, MaskMode.WHOLE_STRING, cpfEditText);
        TextInputEditText textInputEditText3 = binding3.cpfEditText;
        textInputEditText3.addTextChangedListener(maskTextWatcher3);
        getBinding().cpfEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 -."));
        // The saved document is written after the watcher is attached, so the watcher receives the
        // prefilled text just as it receives typed text.
        getBinding().cpfEditText.setText(Client.Companion.getSingleton().getDocument());
        CheckoutBinding binding4 = getBinding();
        TextInputEditText birthDateEditText = getBinding().birthDateEditText;
        KotlinIntrinsics.checkNotNullExpressionValue(birthDateEditText, "birthDateEditText");
        MaskTextWatcher maskTextWatcher4 = new MaskTextWatcher("[00]/[00]/[0000]", NoneStatus.INSTANCE, MaskMode.WHOLE_STRING, birthDateEditText);
        TextInputEditText textInputEditText4 = binding4.birthDateEditText;
        textInputEditText4.addTextChangedListener(maskTextWatcher4);
        getBinding().birthDateEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 /"));
        // Same order for the birth date: watcher and key listener first, then the prefill, taken
        // from the Customer singleton rather than Client.
        getBinding().birthDateEditText.setText(Customer.Companion.getCustomer().getBirthDate());
        CheckoutBinding binding5 = getBinding();
        TextInputEditText cepEditText = getBinding().cepEditText;
        KotlinIntrinsics.checkNotNullExpressionValue(cepEditText, "cepEditText");
        MaskTextWatcher maskTextWatcher5 = new MaskTextWatcher("[00000]-[000]", NoneStatus.INSTANCE, MaskMode.WHOLE_STRING, cepEditText);
        TextInputEditText textInputEditText5 = binding5.cepEditText;
        textInputEditText5.addTextChangedListener(maskTextWatcher5);
        getBinding().cepEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 -"));
        // Set last, after the CEP watcher and key listener exist. The CEP field is the only one
        // here that also gets a focus-change listener, bound to this dialog.
        getBinding().cepEditText.setOnFocusChangeListener(new BrandSuccessHandler(this, 0));
    }

    public void setupFormValidation() {
        // checkNotNull fails when the provider holds no config, so this must run only after the
        // app config has been loaded.
        CaltanorCoreConfig config = AppConfigProvider.Companion.getInstance().config;
        KotlinIntrinsics.checkNotNull(config);
        // Read once here and fixed inside FormConfigurator; a later change to the config does not
        // reach an already-registered form.
        boolean testMode = config.getTestMode();
        // The configurator, carrying testMode, is passed with this dialog to B2.e_2.i.
        B2.e_2.i(this, new FormConfigurator(testMode));
    }

    /**
     * A Function1 whose single argument is the FormBuilder. It registers thirteen of the dialog's
     * fields with addField, each with null, false and a handler bound to the outer dialog. It then
     * gives the compose view a click listener built around the same builder.
     */
    final class FormConfigurator extends LambdaBase implements Function1 {
        private final boolean testMode;

        public FormConfigurator(boolean testMode) {
            super(1);
            this.testMode = testMode;
        }

        @Override
        public final Object invoke(Object obj) {
            FormBuilder formBuilder = (FormBuilder) obj;
            // A null builder fails this check before any field is registered.
            KotlinIntrinsics.checkNotNullParameter(formBuilder, "$this$form");
            // Fields are read from the outer dialog's binding when invoke runs, so the
            // configurator must not be invoked before onCreateDialog has assigned it.
            final CheckoutPaymentDialog checkoutPaymentDialog = CheckoutPaymentDialog.this;
            TextInputEditText nameEditText = checkoutPaymentDialog.getBinding().nameEditText;
            KotlinIntrinsics.checkNotNullExpressionValue(nameEditText, "nameEditText");
            formBuilder.addField(nameEditText, null, false, new SimplifiedMarketsFailureHandler(checkoutPaymentDialog));
            TextInputEditText cardNumberEditText = checkoutPaymentDialog.getBinding().cardNumberEditText;
            KotlinIntrinsics.checkNotNullExpressionValue(cardNumberEditText, "cardNumberEditText");
            formBuilder.addField(cardNumberEditText, null, false, new CardNumberHandler(checkoutPaymentDialog));
            TextInputEditText expirationDateEditText = checkoutPaymentDialog.getBinding().expirationDateEditText;
            KotlinIntrinsics.checkNotNullExpressionValue(expirationDateEditText, "expirationDateEditText");
            formBuilder.addField(expirationDateEditText, null, false, new ExpiryDateFieldSetup(checkoutPaymentDialog));
            TextInputEditText cvvEditText = checkoutPaymentDialog.getBinding().cvvEditText;
            KotlinIntrinsics.checkNotNullExpressionValue(cvvEditText, "cvvEditText");
            // CVV is the only field whose handler also receives testMode; no other registration
            // here depends on it.
            formBuilder.addField(cvvEditText, null, false, new InputErrorsConfigurator(checkoutPaymentDialog, testMode));
            TextInputEditText cpfEditText = checkoutPaymentDialog.getBinding().cpfEditText;
            KotlinIntrinsics.checkNotNullExpressionValue(cpfEditText, "cpfEditText");
            formBuilder.addField(cpfEditText, null, false, new MarketFailureHandler(checkoutPaymentDialog));
            TextInputEditText birthDateEditText = checkoutPaymentDialog.getBinding().birthDateEditText;
            KotlinIntrinsics.checkNotNullExpressionValue(birthDateEditText, "birthDateEditText");
            formBuilder.addField(birthDateEditText, null, false, new FormInputLambda(checkoutPaymentDialog));
            TextInputEditText cepEditText = checkoutPaymentDialog.getBinding().cepEditText;
            KotlinIntrinsics.checkNotNullExpressionValue(cepEditText, "cepEditText");
            formBuilder.addField(cepEditText, null, false, new ZipCodeInputBuilder(checkoutPaymentDialog));
            TextInputEditText streetEditText = checkoutPaymentDialog.getBinding().streetEditText;
            KotlinIntrinsics.checkNotNullExpressionValue(streetEditText, "streetEditText");
            formBuilder.addField(streetEditText, null, false, new StreetInputHandler(checkoutPaymentDialog));
            TextInputEditText numberEditText = checkoutPaymentDialog.getBinding().numberEditText;
            KotlinIntrinsics.checkNotNullExpressionValue(numberEditText, "numberEditText");
            // numberEditText is followed directly by referenceEditText. complementEditText, which
            // this class fills and clears along with the other address fields, is not registered.
            formBuilder.addField(numberEditText, null, false, new InputSetupLambda(checkoutPaymentDialog));
            TextInputEditText referenceEditText = checkoutPaymentDialog.getBinding().referenceEditText;
            KotlinIntrinsics.checkNotNullExpressionValue(referenceEditText, "referenceEditText");
            formBuilder.addField(referenceEditText, null, false, new ReferenceInputHandler(checkoutPaymentDialog));
            TextInputEditText neighborhoodEditText = checkoutPaymentDialog.getBinding().neighborhoodEditText;
            KotlinIntrinsics.checkNotNullExpressionValue(neighborhoodEditText, "neighborhoodEditText");
            formBuilder.addField(neighborhoodEditText, null, false, new NeighborhoodInputHandler(checkoutPaymentDialog));
            TextInputEditText cityEditText = checkoutPaymentDialog.getBinding().cityEditText;
            KotlinIntrinsics.checkNotNullExpressionValue(cityEditText, "cityEditText");
            formBuilder.addField(cityEditText, null, false, new CityInputHandler(checkoutPaymentDialog));
            TextInputEditText stateEditText = checkoutPaymentDialog.getBinding().stateEditText;
            KotlinIntrinsics.checkNotNullExpressionValue(stateEditText, "stateEditText");
            formBuilder.addField(stateEditText, null, false, new StateInputHandler(checkoutPaymentDialog));
            View composeView = checkoutPaymentDialog.getBinding().composeView;
            KotlinIntrinsics.checkNotNullExpressionValue(composeView, "composeView");
            // The compose view's click is routed through the form builder
            SimplifiedMarketsSuccessHandler composeClickHandler = new SimplifiedMarketsSuccessHandler(checkoutPaymentDialog);
            // setOnClickListener replaces any earlier listener on composeView, so invoking this
            // configurator again would not stack click handlers.
            composeView.setOnClickListener(new FormClickListener(formBuilder, composeClickHandler));
            // Returns Unit because the builder callback is a Kotlin Function1.
            return Unit.INSTANCE;
        }
    }
}
