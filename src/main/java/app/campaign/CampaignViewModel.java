/*
 * Holds two observable values for the friend campaign screen, the campaign info and a list of
 * items, and exposes them through getters for views to observe. loadCredit sends the credit
 * request for a subtotal and gives this view model to the FormActionHandler that receives the
 * answer.
 */
package app.campaign;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u_2;

import com.caltanor.core.model.FriendCampaignInfo;

import java.util.List;

import app.callbacks.FormActionHandler;
import app.network.BrandCrmStore;

public final class CampaignViewModel extends ViewModel {
    private final u_2<FriendCampaignInfo> campaignLiveData = new u_2<>();
    private final u_2<List> itemsLiveData = new u_2<>();

    public final u_2<FriendCampaignInfo> getCampaignLiveData() {
        return campaignLiveData;
    }

    public final u_2<List> getItemsLiveData() {
        return itemsLiveData;
    }

    /** The friend campaign's credit for an order of this subtotal, into campaignLiveData (FormActionHandler k1). */
    public final void loadCredit(String marketId, int customerId, double orderSubtotal) {
        // Returns at once; the answer arrives later through the handler.
        BrandCrmStore.INSTANCE.getApiService().fetchFriendCampaignCredit(marketId, customerId, orderSubtotal, new FormActionHandler(this, 1));
    }
}
