/*
 * Lists the requested products held in the shared ChosenProducts object, one row per entry, each
 * bound through a RequestedProductViewHolder that also gets the tracker. The adapter keeps no
 * copy, so its count and rows follow whatever that list holds when RecyclerView asks.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.renrorio.mckesson.data.model.shopping.ChosenProducts
import co.renrorio.mckesson.data.model.shopping.RequestedProduct
import co.renrorio.mckesson.presentation.screen.connected.shopping.viewHolder.RequestedProductViewHolder
import co.renrorio.mckesson.presentation.tracking.EventTracker
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder

class RequestedProductsAdapter(
    private val chosenProducts: ChosenProducts,
    private val eventTracker: EventTracker
) : RecyclerView.Adapter<RecyclerViewHolder<in Any?>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerViewHolder<in Any?> {
        return RequestedProductViewHolder.newInstance(parent, chosenProducts, eventTracker) as RecyclerViewHolder<in Any?>
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder<in Any?>, position: Int) {
        // Reads the shared list at bind time, so it has to match the count last reported.
        holder.bindElement(
            ListItem.newInstance(
                chosenProducts.requestedProducts[position]
            )
        )
    }

    /**
     * Changes to the shared list show only after the adapter is notified.
     */
    override fun getItemCount() = chosenProducts.requestedProducts.size

    /**
     * Wraps a single requested product so the generic holder can bind it.
     */
    class ListItem private constructor(var requestedProduct: RequestedProduct) {
        companion object {
            fun newInstance(requestedProduct: RequestedProduct) = ListItem(requestedProduct)
        }
    }

}
