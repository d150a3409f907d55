/*
 * Stores the picked neighborhood's name and id on the current client address and saves it, then
 * asks the CEP form to search markets for that neighborhood and the address's CEP.
 */
package app.checkout

import com.caltanor.core.model.Neighborhood
import com.caltanor.core.singletons.ClientAddresss

class NeighborhoodSelectedHandler(val owner: CepFormFragment) : (Int, Any?) -> Unit {
    override fun invoke(position: Int, item: Any?) {
        val neighborhood = item as Neighborhood
        ClientAddresss.current().neighborhood = neighborhood.nome
        ClientAddresss.current().neighborhoodId = neighborhood.id
        ClientAddresss.current().save()
        val id = neighborhood.id
        owner.searchMarkets(id, ClientAddresss.current().cep)
    }
}
