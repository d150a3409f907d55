/*
 * A no-argument function that dispatches on kind and always returns Unit. Kind 0 shows a dialog
 * for an InformationActivity, takes the stored Customer singleton, and asks BrandCrmStore's API
 * service for the current customer with an InformationRequestCallback. Kind 1 calls b on a target
 * cast to androidx.activity.q_2, and other kinds do nothing.
 */
package app.callbacks2;

import dialogs.DialogHolder;
import app.network.BrandCrmStore;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.Customer;

final public class InformationLambda extends ga.l_2 implements kotlin.jvm.functions.Function0 {
    /**
     * 0 needs an InformationActivity target and 1 needs an androidx.activity.q_2 target; a wrong
     * pairing fails the cast.
     */
    public final int kind;
    public final Object target;

    public InformationLambda(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // read only so that the activity class is initialized
                int stable = InformationActivity.stable;
                // The customer stored before the request is handed to InformationRequestCallback
                // together with the activity and a reload action. DialogHolder.show runs before
                // the request is sent.
                InformationActivity informationActivity = (InformationActivity) obj;
                InformationReloadLambda reloadLambda = new InformationReloadLambda(informationActivity);
                Customer.Companion.getClass();
                Customer customer = Customer.Companion.loadSingleton();
                DialogHolder.show(informationActivity);
                BrandCrmStore.INSTANCE.getApiService().fetchCurrentCustomer(new InformationRequestCallback(informationActivity, customer, reloadLambda));
                return kotlin.Unit.INSTANCE;
            case 1:
                ((androidx.activity.q_2) obj).b();
                return kotlin.Unit.INSTANCE;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }

}
