/*
 * Configures the card payment checkout form for the selected payment type. setupFormValidation
 * hands a form initializer to B2.e_2.i. Its invoke registers each of the thirteen text fields with
 * the form builder, each paired with its own configuration object, and wires the compose view's
 * click to that builder. setupInputMasks attaches a format pattern and a restricted key listener
 * to the card number, expiry, CPF, birth date and CEP fields. It also prefills CPF and birth date
 * from the current client and customer, and starts an address lookup when the CEP field loses
 * focus. Both methods read selectedPaymentType, so it must be set before either runs.
 */
package app.checkout;

import android.text.method.DigitsKeyListener;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.caltanor.core.AppConfigProvider;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.singletons.Client;

import java.util.List;

import app.databinding.CheckoutBinding;

public final class CardPaymentFragment extends CheckoutPaymentDialog {
    public List<PaymentType.Installment> installments = S9.v_2.a;
    public kotlin.jvm.functions.Function2<? super PaymentTypeGroup, ? super PaymentType, kotlin.Unit> onPaymentSelected;
    public PaymentTypeGroup selectedGroup;
    /**
     * Its company string decides the rede_uze branch in both setup methods. A null type or null
     * company counts as the empty string.
     */
    public PaymentType selectedPaymentType;

    @Override
    public final void setupFormValidation() {
        // Test mode comes from the global core config and is passed, with the rede_uze flag, into
        // the card number, expiry and CVV configurations.
        CaltanorCoreConfig config = AppConfigProvider.Companion.getInstance().config;
        ga.k_2.c(config);
        boolean testMode = config.getTestMode();
        PaymentType paymentType = this.selectedPaymentType;
        String str = "";
        if (paymentType != null) {
            String company = paymentType.getCompany();
            if (company != null) {
                str = company;
            }
        }
        boolean isRedeUze = ga.k_2.a(str, "rede_uze");
        // The class is local so that invoke can capture testMode and isRedeUze, which is why both
        // stay effectively final.
        final class FormInitializer extends ga.l_2 implements kotlin.jvm.functions.Function1 {
            FormInitializer() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                // Every field below goes through the same builder call with null and false. Only
                // the configuration object differs: it receives this fragment and, for the three
                // card fields, also the test mode and rede_uze flags.
                G2.c_2 formBuilder = (G2.c_2) o;
                ga.k_2.f(formBuilder, "$this$form");
                final CardPaymentFragment cardPaymentFragment = CardPaymentFragment.this;
                TextInputEditText editText = cardPaymentFragment.getBinding().nameEditText;
                ga.k_2.e(editText, "nameEditText");
                formBuilder.a(editText, null, false, new NameInputLambda(cardPaymentFragment));
                TextInputEditText editText2 = cardPaymentFragment.getBinding().cardNumberEditText;
                ga.k_2.e(editText2, "cardNumberEditText");
                formBuilder.a(editText2, null, false, new CardNumberInputLambda(cardPaymentFragment, testMode, isRedeUze));
                TextInputEditText editText3 = cardPaymentFragment.getBinding().expirationDateEditText;
                ga.k_2.e(editText3, "expirationDateEditText");
                formBuilder.a(editText3, null, false, new ExpiryInputLambda(cardPaymentFragment, testMode, isRedeUze));
                TextInputEditText editText4 = cardPaymentFragment.getBinding().cvvEditText;
                ga.k_2.e(editText4, "cvvEditText");
                formBuilder.a(editText4, null, false, new CvvInputLambda(cardPaymentFragment, testMode, isRedeUze));
                TextInputEditText editText5 = cardPaymentFragment.getBinding().cpfEditText;
                ga.k_2.e(editText5, "cpfEditText");
                formBuilder.a(editText5, null, false, new CpfInputInit(cardPaymentFragment));
                TextInputEditText editText6 = cardPaymentFragment.getBinding().birthDateEditText;
                ga.k_2.e(editText6, "birthDateEditText");
                formBuilder.a(editText6, null, false, new FormInputLambda(cardPaymentFragment));
                TextInputEditText editText7 = cardPaymentFragment.getBinding().cepEditText;
                ga.k_2.e(editText7, "cepEditText");
                formBuilder.a(editText7, null, false, new ZipCodeInputBuilder(cardPaymentFragment));
                TextInputEditText editText8 = cardPaymentFragment.getBinding().streetEditText;
                ga.k_2.e(editText8, "streetEditText");
                formBuilder.a(editText8, null, false, new StreetFieldSetup(cardPaymentFragment));
                TextInputEditText editText9 = cardPaymentFragment.getBinding().numberEditText;
                ga.k_2.e(editText9, "numberEditText");
                formBuilder.a(editText9, null, false, new InputConfigurator(cardPaymentFragment));
                TextInputEditText editText10 = cardPaymentFragment.getBinding().referenceEditText;
                ga.k_2.e(editText10, "referenceEditText");
                formBuilder.a(editText10, null, false, new ReferenceInputLambda(cardPaymentFragment));
                TextInputEditText editText11 = cardPaymentFragment.getBinding().neighborhoodEditText;
                ga.k_2.e(editText11, "neighborhoodEditText");
                formBuilder.a(editText11, null, false, new NeighborhoodInputLambda(cardPaymentFragment));
                TextInputEditText editText12 = cardPaymentFragment.getBinding().cityEditText;
                ga.k_2.e(editText12, "cityEditText");
                formBuilder.a(editText12, null, false, new FieldInputLambda(cardPaymentFragment));
                TextInputEditText editText13 = cardPaymentFragment.getBinding().stateEditText;
                ga.k_2.e(editText13, "stateEditText");
                formBuilder.a(editText13, null, false, new StateInputBuilder(cardPaymentFragment));
                View view = cardPaymentFragment.getBinding().composeView;
                ga.k_2.e(view, "composeView");
                // The compose view's click listener wraps this same builder together with
                // ComposeClickLambda, which also gets the rede_uze flag.
                view.setOnClickListener(new G2.b_2(formBuilder, new ComposeClickLambda(cardPaymentFragment, isRedeUze)));
                return kotlin.Unit.INSTANCE;
            }
        }
        // No field is registered by this method itself; registration happens only when the
        // initializer's invoke is called with a builder.
        B2.e_2.i(this, new FormInitializer());
    }

    @Override
    public final void setupInputMasks() {
        String str;
        PaymentType paymentType = this.selectedPaymentType;
        if (paymentType == null || (str = paymentType.getCompany()) == null) {
            str = "";
        }
        boolean isRedeUze = ga.k_2.a(str, "rede_uze");
        CheckoutBinding binding = getBinding();
        TextInputEditText editText = getBinding().cardNumberEditText;
        ga.k_2.e(editText, "cardNumberEditText");
        // The card number pattern is four groups of four digits. The key listener below accepts
        // digits plus the space the pattern uses.
        binding.cardNumberEditText.addTextChangedListener(new H9.a_2("[0000] [0000] [0000] [0000]", S9.v_2.a, I9.a_2.WHOLE_STRING, editText));
        DigitsKeyListener digitsKeyListener = DigitsKeyListener.getInstance("0123456789 ");
        getBinding().cardNumberEditText.setKeyListener(digitsKeyListener);
        CheckoutBinding binding2 = getBinding();
        TextInputEditText editText2 = getBinding().expirationDateEditText;
        ga.k_2.e(editText2, "expirationDateEditText");
        // Two digits, a slash and two digits, the MM/YY shape that CardExpiryValidator reads.
        binding2.expirationDateEditText.addTextChangedListener(new H9.a_2("[00]/[00]", S9.v_2.a, I9.a_2.WHOLE_STRING, editText2));
        DigitsKeyListener digitsKeyListener2 = DigitsKeyListener.getInstance("0123456789 /");
        getBinding().expirationDateEditText.setKeyListener(digitsKeyListener2);
        CheckoutBinding binding3 = getBinding();
        TextInputEditText editText3 = getBinding().cpfEditText;
        ga.k_2.e(editText3, "cpfEditText");
        // The CPF pattern holds eleven digits with dots and a dash. The stored document is set
        // after the watcher is added, so the watcher is notified of the prefilled value.
        binding3.cpfEditText.addTextChangedListener(new H9.a_2("[000].[000].[000]-[00]", S9.v_2.a, I9.a_2.WHOLE_STRING, editText3));
        DigitsKeyListener digitsKeyListener3 = DigitsKeyListener.getInstance("0123456789 -.");
        getBinding().cpfEditText.setKeyListener(digitsKeyListener3);
        getBinding().cpfEditText.setText(Client.Companion.loadCurrent().getDocument());
        CheckoutBinding binding4 = getBinding();
        TextInputEditText editText4 = getBinding().birthDateEditText;
        ga.k_2.e(editText4, "birthDateEditText");
        // Birth date is two, two and four digits separated by slashes, prefilled from the current
        // customer after its watcher is attached.
        binding4.birthDateEditText.addTextChangedListener(new H9.a_2("[00]/[00]/[0000]", S9.v_2.a, I9.a_2.WHOLE_STRING, editText4));
        getBinding().birthDateEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 /"));
        CheckoutBinding binding5 = getBinding();
        Customer.Companion.getClass();
        binding5.birthDateEditText.setText(Customer.Companion.getCurrent().getBirthDate());
        CheckoutBinding binding6 = getBinding();
        TextInputEditText editText5 = getBinding().cepEditText;
        ga.k_2.e(editText5, "cepEditText");
        // A CEP is five digits, a dash and three digits, nine characters in all, which is the
        // length ZipCodeFocusListener waits for before it looks up the address.
        binding6.cepEditText.addTextChangedListener(new H9.a_2("[00000]-[000]", S9.v_2.a, I9.a_2.WHOLE_STRING, editText5));
        DigitsKeyListener digitsKeyListener4 = DigitsKeyListener.getInstance("0123456789 -");
        getBinding().cepEditText.setKeyListener(digitsKeyListener4);
        getBinding().cepEditText.setOnFocusChangeListener(new ZipCodeFocusListener(this));
        View view = getBinding().expirationDateCvvContainer;
        ga.k_2.e(view, "expirationDateCvvContainer");
        // isRedeUze ^ true is its negation: the expiry and CVV row is VISIBLE (0) for other
        // companies and GONE (8) for rede_uze.
        view.setVisibility(isRedeUze ^ true ? 0 : 8);
    }
}
