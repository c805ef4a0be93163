/*
 * Observable map from product to chosen quantity that also tracks a separate list of requested
 * products. Map edits notify callbacks through the base class, while list edits notify the same
 * callbacks through a mirrored list kept here.
 */
package co.renrorio.mckesson.data.model.shopping

import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableMap

class ChosenProducts : ObservableArrayMap<Product, ProductQuantity>() {

    var requestedProducts = arrayListOf<RequestedProduct>()
        private set

    /**
     * Mirrors the callbacks registered on the base map, whose own registry is private to it, so
     * requested-product changes can reach them too.
     */
    private val listeners = arrayListOf<ObservableMap.OnMapChangedCallback<ObservableMap<Product, ProductQuantity>, Product, ProductQuantity>>()

    override fun addOnMapChangedCallback(listener: ObservableMap.OnMapChangedCallback<out ObservableMap<Product, ProductQuantity>, Product, ProductQuantity>) {
        super.addOnMapChangedCallback(listener)
        @Suppress("UNCHECKED_CAST")
        listeners.add(listener as ObservableMap.OnMapChangedCallback<ObservableMap<Product, ProductQuantity>, Product, ProductQuantity>)
    }

    override fun removeOnMapChangedCallback(listener: ObservableMap.OnMapChangedCallback<out ObservableMap<Product, ProductQuantity>, Product, ProductQuantity>) {
        super.removeOnMapChangedCallback(listener)
        listeners.remove(listener)
    }

    override fun isEmpty(): Boolean {
        // Counts as empty only when both the map and the requested list have no entries.
        return super.isEmpty() && requestedProducts.isEmpty()
    }

    fun addRequestedProduct(product: RequestedProduct) {
        requestedProducts.add(product)
        listeners.forEach { it.onMapChanged(this, Product()) }
    }

    fun removeRequestedProduct(product: RequestedProduct) {
        requestedProducts.remove(product)
        listeners.forEach { it.onMapChanged(this, Product()) }
    }

    fun updateRequestedProduct(oldProduct: RequestedProduct, newProduct: RequestedProduct) {
        val productIndex = requestedProducts.indexOf(oldProduct)

        // An unknown oldProduct leaves the list unchanged; matching takes the first element equal
        // to oldProduct.
        if (productIndex == -1) {
            return
        }

        requestedProducts[productIndex] = newProduct
    }

}
