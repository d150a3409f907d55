/*
 * Handles a market picked on the CEP form: it clears the saved neighborhood id, records whether
 * the market differs from the current one, then shows the loading dialog and fetches the market
 * with MarketLoadedCallback bound to the form.
 */
package app.checkout

import app.network.BrandCrmStore
import app.crm2.CrmSessionState
import dialogs.DialogHolder
import com.caltanor.core.model.SimplifiedMarket
import com.caltanor.core.singletons.ClientAddresss

class MarketSelectionHandler(val owner: CepFormFragment) : (Int, Any?) -> Unit {
    override fun invoke(position: Int, item: Any?) {
        val market = item as SimplifiedMarket
        ClientAddresss.current().neighborhoodId = null
        CrmSessionState.getCurrentMarket()?.let { currentMarket ->
            owner.marketChanged = currentMarket.id != market.id.toString()
        }
        val marketId = market.id
        DialogHolder.show(owner.activityContext)
        BrandCrmStore.INSTANCE.apiService.fetchMarket(marketId, MarketLoadedCallback(owner))
    }
}
