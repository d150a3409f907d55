/*
 * Reacts when a market is chosen. It stores the market's name, clears the neighborhood id on the
 * address singleton, shows the loading dialog and asks the API for the full market, and
 * MarketLoadCallback handles the reply.
 */
package app.callbacks2

import app.network.BrandCrmStore
import app.services.ValueStore
import dialogs.DialogHolder
import com.caltanor.core.activities.AddressActivity
import com.caltanor.core.model.Market
import com.caltanor.core.model.SimplifiedMarket
import com.caltanor.core.singletons.ClientAddresss
import kotlin.jvm.internal.Lambda

class MarketSelectionHandler(private val context: AddressActivity) : Lambda<Any>(2),
    (Any?, Any?) -> Any {
    override fun invoke(p0: Any?, p1: Any?): Any {
        // Only the second argument is used, and it must be a SimplifiedMarket.
        val selectedMarket = p1 as SimplifiedMarket

        ValueStore.put(selectedMarket.name, "market")

        val singleAddressInstance: ClientAddresss = ClientAddresss.Companion.loadSingleton()
        singleAddressInstance.neighborhoodId = null

        val marketID = selectedMarket.id

        // Show the loading dialog and load the selected market.
        DialogHolder.show(context)
        BrandCrmStore.INSTANCE.apiService.fetchMarket(marketID, MarketLoadCallback(false, context) as Function2<Market?, String?, Unit>)

        return Unit
    }
}
