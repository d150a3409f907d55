/*
 * Validates the checkout form of an InformationActivity when invoked as a no-argument callback,
 * then either opens order finalization or asks the user to log in. invoke runs its checks in a
 * fixed order: customer data present, reference spot unless the delivery method is drive-thru,
 * client name, CPF or CNPJ by the cart's person type, and a time or shipping choice. The first
 * check that fails shows a long toast through the shared ToastHolder slot and returns Unit. After
 * the checks pass it writes delivery times to the CurrentOrder singleton, and at the end it copies
 * the customer's phone onto the client when the client has none.
 */
package app.callbacks2;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.Client;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;
import basics.Pair;
import kotlin.Unit;
import databinding.ActivityInformationBinding;
import collections.MapFactory;
import app.util.DateFormatter;
import text.MessageBuilder;
import kotlin.jvm.functions.Function0;
import runtime.KotlinIntrinsics;
import runtime.LambdaBase;
import app.auth.CartRefresher;
import helpers.UserSession;
import text.StringUtils;
import toasts.ToastHolder;
import utils.DateUtils;
import app.validation.DocumentChecks;

import java.util.Date;

public final class CheckoutAction extends LambdaBase implements Function0 {
   /**
    * Activity whose selectedTime, binding and showLogin are read by invoke; the callback keeps
    * this reference for its whole lifetime.
    */
   public final InformationActivity activity;

   public CheckoutAction(InformationActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      InformationActivity activity = this.activity;
      // An empty current customer skips every other check and goes straight to the fill-in prompt
      // in the else branch.
      if (!Customer.Companion.getCurrent().isEmpty()) {
         String referenceSpot = ClientAddresss.Companion.loadSingleton().getReferenceSpot();
         DeliveryMethod deliveryMethod;
         // A reference spot is required only when it is null or empty and a delivery method exists
         // that is not drive-thru; with no delivery method this check passes and the later checks
         // decide.
         if ((referenceSpot == null || referenceSpot.length() == 0)
               && (deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod()) != null
               && !deliveryMethod.isDrivethru()) {
            KotlinIntrinsics.checkNotNullParameter(activity, "context");
            String message = "Por favor, preencha as informações.";
            Log.d("A", message);
            // Cancels whatever toast the shared ToastHolder slot holds, whether from this action
            // or another, so only the newest message stays on screen; the same pattern repeats
            // before each early return.
            Toast toast = ToastHolder.current;
            if (toast != null) {
               toast.cancel();
            }

            ToastHolder.current = null;
            // Duration 1 is Toast.LENGTH_LONG.
            ToastHolder.current = Toast.makeText(activity, message, 1);
            toast = ToastHolder.current;
            if (toast != null) {
               toast.show();
            }

            return Unit.INSTANCE;
         }

         Client.Companion clientCompanion = Client.Companion;
         String name = clientCompanion.loadCurrent().getName();
         // A null or blank client name stops checkout before any document is validated.
         if (name == null || StringUtils.isBlank(name)) {
            KotlinIntrinsics.checkNotNullParameter(activity, "context");
            String message = "Por favor, confirme suas informações antes de continuar";
            Log.d("A", message);
            Toast toast = ToastHolder.current;
            if (toast != null) {
               toast.cancel();
            }

            ToastHolder.current = null;
            ToastHolder.current = Toast.makeText(activity, message, 1);
            toast = ToastHolder.current;
            if (toast != null) {
               toast.show();
            }

            return Unit.INSTANCE;
         }

         int requestCode = InformationActivity.REQUEST_CODE;
         // The document is read from Customer, not Client, and passed through digitsOnly before
         // validation.
         String document = DateUtils.digitsOnly(Customer.Companion.getCurrent().getDocument());
         CurrentOrder.Companion orderCompanion = CurrentOrder.Companion;
         boolean invalidDocument;
         // When permitAnyPersonType is set, either a valid CNPJ or a valid CPF passes; otherwise
         // the cart's juridical flag, set by JuridicalDeliveryAction or PhysicalDeliveryAction,
         // allows CNPJ only or CPF only. Example: permitAnyPersonType false and isJuridical true
         // means only isValidCnpj decides, and a failure shows "CNPJ Inválido".
         if (orderCompanion.getInstance().getPermitAnyPersonType()) {
            invalidDocument = !DocumentChecks.isValidCnpj(document) && !DocumentChecks.isValidCpf(document);
         } else if (Cart.Companion.getInstance().isJuridical()) {
            invalidDocument = !DocumentChecks.isValidCnpj(document);
         } else {
            invalidDocument = !DocumentChecks.isValidCpf(document);
         }

         if (invalidDocument) {
            // The message is chosen by the same three-way test, so it names the rule that was
            // applied.
            String message;
            if (orderCompanion.getInstance().getPermitAnyPersonType()) {
               message = "CPF/CNPJ Inválido";
            } else if (Cart.Companion.getInstance().isJuridical()) {
               message = "CNPJ Inválido";
            } else {
               message = "CPF Inválido";
            }

            Log.d("A", message);
            Toast toast = ToastHolder.current;
            if (toast != null) {
               toast.cancel();
            }

            ToastHolder.current = null;
            ToastHolder.current = Toast.makeText(activity, message, 1);
            toast = ToastHolder.current;
            if (toast != null) {
               toast.show();
            }

            return Unit.INSTANCE;
         }

         // A missing time slot is accepted only when the delivery method has a preparation time or
         // a shipping method is selected.
         if (activity.selectedTime == null) {
            DeliveryMethod method = orderCompanion.getInstance().getDeliveryMethod();
            if ((method != null ? method.getPreparationTime() : null) == null
                  && orderCompanion.getInstance().getSelectedShippingMethod() == null) {
               String message = "Por favor, selecione um horário ou uma forma de entrega.";
               Log.d("A", message);
               Toast toast = ToastHolder.current;
               if (toast != null) {
                  toast.cancel();
               }

               ToastHolder.current = null;
               ToastHolder.current = Toast.makeText(activity, message, 1);
               toast = ToastHolder.current;
               if (toast != null) {
                  toast.show();
               }

               return Unit.INSTANCE;
            }
         }

         // With no preparation time, the delivery start and end come from the selected slot, each
         // formatted, or "" when absent. Example: selectedTime null with a shipping method
         // selected passes the check above and stores ("", "").
         DeliveryMethod firstMethod = orderCompanion.getInstance().getDeliveryMethod();
         if ((firstMethod != null ? firstMethod.getPreparationTime() : null) == null) {
            OperatingTime selectedTime = activity.selectedTime;
            Date startTime;
            String start;
            if (selectedTime != null && (startTime = selectedTime.getStartTime()) != null) {
               start = DateFormatter.formatDeliveryTime(startTime);
            } else {
               start = "";
            }

            OperatingTime selectedEnd = activity.selectedTime;
            Date endTime;
            String end;
            if (selectedEnd != null && (endTime = selectedEnd.getEndTime()) != null) {
               end = DateFormatter.formatDeliveryTime(endTime);
            } else {
               end = "";
            }

            orderCompanion.getInstance().setDeliveryTimes(start, end);
         }

         // Repeats the same computation against a fresh read of the delivery method and writes the
         // same values again.
         DeliveryMethod secondMethod = orderCompanion.getInstance().getDeliveryMethod();
         if ((secondMethod != null ? secondMethod.getPreparationTime() : null) == null) {
            OperatingTime selectedTime = activity.selectedTime;
            Date startTime;
            String start;
            if (selectedTime != null && (startTime = selectedTime.getStartTime()) != null) {
               start = DateFormatter.formatDeliveryTime(startTime);
            } else {
               start = "";
            }

            OperatingTime selectedEnd = activity.selectedTime;
            Date endTime;
            String end;
            if (selectedEnd != null && (endTime = selectedEnd.getEndTime()) != null) {
               end = DateFormatter.formatDeliveryTime(endTime);
            } else {
               end = "";
            }

            orderCompanion.getInstance().setDeliveryTimes(start, end);
         }

         // For a logged-in user, the observation text from the binding is saved on the client,
         // then OrderFinalizationActivity starts and a select_content event is logged.
         if (UserSession.isLoggedIn()) {
            Client client = clientCompanion.loadCurrent();
            ActivityInformationBinding binding = activity.binding;
            // binding is a late-initialized field; reaching this point before it is set fails
            // instead of saving an empty observation.
            if (binding == null) {
               KotlinIntrinsics.throwUninitializedProperty("binding");
               throw null;
            }

            client.setObservation(binding.observationEdit.getText().toString());
            activity.startActivity(new Intent(activity, OrderFinalizationActivity.class));
            String source = CartRefresher.TAG;
            OperatingTime selectedTime = activity.selectedTime;
            Date startTime;
            if (selectedTime != null) {
               startTime = selectedTime.getStartTime();
            } else {
               startTime = null;
            }

            OperatingTime selectedEnd = activity.selectedTime;
            Date endTime = null;
            if (selectedEnd != null) {
               endTime = selectedEnd.getEndTime();
            }

            // The content string joins the formatted start and end with ":"; a missing side
            // becomes "", so a slot with only an end yields ":end".
            String content = MessageBuilder.concat(startTime != null ? DateFormatter.format(startTime) : "", ":",
                  endTime != null ? DateFormatter.format(endTime) : "");
            CartRefresher.logEvent("select_content",
                  MapFactory.toMutableMap(MapFactory.mapOf(new Pair<>("Plataforma", "android"),
                  new Pair<>("content", content), new Pair<>("content_type", "delivery_time"))));
         } else {
            // When the user is not logged in, showLogin is called and the phone fill below still
            // runs.
            activity.showLogin();
         }

         String phoneNumber = clientCompanion.loadCurrent().getPhoneNumber();
         // This runs after either branch and writes only when the client phone is null or empty,
         // so an existing phone is never overwritten.
         if (phoneNumber == null || phoneNumber.length() == 0) {
            // Fill the client's phone from the customer data without the country code
            String customerPhone = Customer.Companion.getCurrent().getPhoneNumber();
            clientCompanion.loadCurrent().setPhoneNumber(DateUtils.digitsOnly(customerPhone == null
                  ? null : StringUtils.replace(customerPhone, "+55", "")));
         }

         return Unit.INSTANCE;
      } else {
         KotlinIntrinsics.checkNotNullParameter(activity, "context");
         String message = "Por favor, preencha as informações.";
         Log.d("A", message);
         Toast toast = ToastHolder.current;
         if (toast != null) {
            toast.cancel();
         }

         ToastHolder.current = null;
         ToastHolder.current = Toast.makeText(activity, message, 1);
         toast = ToastHolder.current;
         if (toast != null) {
            toast.show();
         }

         return Unit.INSTANCE;
      }
   }
}
