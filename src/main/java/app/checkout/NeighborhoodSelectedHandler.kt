package app.checkout

import com.caltanor.core.model.Neighborhood
import com.caltanor.core.singletons.ClientAddresss

class NeighborhoodSelectedHandler(val owner: CepFormFragment) : (Int, Any?) -> Unit {
    override fun invoke(position: Int, item: Any?) {
        val neighborhood = item as Neighborhood
        ClientAddresss.getInstance().neighborhood = neighborhood.nome
        ClientAddresss.getInstance().neighborhoodId = neighborhood.id
        // Name and id are saved before the market search, which reads the stored cep.
        ClientAddresss.getInstance().save()
        val id = neighborhood.id
        owner.searchMarkets(id, ClientAddresss.getInstance().cep)
    }
}
