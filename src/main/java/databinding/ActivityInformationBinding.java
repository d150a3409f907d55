// View binding of layout activity_information (R.layout.activity_information): the views the code uses, found by id.
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import com.caltanor.core.R;

/**
 * Holds the checkout information screen's views: the day, time, bag, missing-item, coupon and
 * shipping lists, the observation field, the customer text and compose view, and the action
 * buttons. All are found once under a ScrollView root.
 */
public final class ActivityInformationBinding {
    public final ScrollView root;
    public final RecyclerView operatingDaysRecyclerView;
    public final RecyclerView operatingTimesRecyclerView;
    public final TextView customBagsTitle;
    public final RecyclerView customBagsRecyclerView;
    public final EditText observationEdit;
    public final Button continueButton;
    public final TextView customerText;
    public final Button editCustomerButton;
    public final Button editAddressButton;
    public final RecyclerView missingItemsRecyclerView;
    public final RecyclerView couponsRecyclerView;
    public final RecyclerView shippingMethodsRecyclerView;
    public final ComposeView customerComposeView;

    /**
     * Each field is a plain findViewById result with no check, so an id absent from
     * activity_information leaves that field null and the failure shows up later at first use.
     */
    private ActivityInformationBinding(ScrollView root) {
        this.root = root;
        this.operatingDaysRecyclerView = root.findViewById(R.id.operatingDaysRecyclerView);
        this.operatingTimesRecyclerView = root.findViewById(R.id.operatingTimesRecyclerView);
        this.customBagsTitle = root.findViewById(R.id.customBagsTitle);
        this.customBagsRecyclerView = root.findViewById(R.id.customBagsRecyclerView);
        this.observationEdit = root.findViewById(R.id.observationEdit);
        // The continue button is found by the id information_continue_button, not by a name
        // matching the field.
        this.continueButton = root.findViewById(R.id.information_continue_button);
        this.customerText = root.findViewById(R.id.customerText);
        this.editCustomerButton = root.findViewById(R.id.editCustomerButton);
        this.editAddressButton = root.findViewById(R.id.editAddressButton);
        this.missingItemsRecyclerView = root.findViewById(R.id.missingItemsRecyclerView);
        this.couponsRecyclerView = root.findViewById(R.id.couponsRecyclerView);
        this.shippingMethodsRecyclerView = root.findViewById(R.id.shippingMethodsRecyclerView);
        this.customerComposeView = root.findViewById(R.id.customerComposeView);
    }

    /**
     * Inflates with no parent and no attaching, for use as an activity content view.
     */
    public static ActivityInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached, then added by hand only when attachToParent is
        // true. A null parent with attachToParent true makes addView throw.
        ScrollView root = (ScrollView) inflater.inflate(R.layout.activity_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityInformationBinding(root);
    }
}
