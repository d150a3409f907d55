package app.callbacks2

import com.caltanor.core.activities.AddressActivity
import com.caltanor.core.model.Neighborhood
import com.caltanor.core.singletons.ClientAddresss
import kotlin.jvm.internal.Lambda

class NeighborhoodSelectionHandler(private val context: AddressActivity) : Lambda<Any>(2),
    (Any?, Any?) -> Any {
    override fun invoke(p0: Any?, p1: Any?): Any {
        // Only the second argument is used, and it must be a Neighborhood.
        val neighborhood = p1 as Neighborhood

        val singleAddressInstance = ClientAddresss.Companion.loadSingleton()
        singleAddressInstance.neighborhood = neighborhood.nome
        singleAddressInstance.neighborhoodId = neighborhood.id
        // Saved before fetchMarkets runs, so the singleton already holds the new name and id; cep
        // is read back from it.
        singleAddressInstance.save()

        val neighborhoodId: Int? = neighborhood.id

        val cep: String? = ClientAddresss.Companion.loadSingleton().cep

        context.fetchMarkets(neighborhoodId, cep)
        return Unit
    }
}
