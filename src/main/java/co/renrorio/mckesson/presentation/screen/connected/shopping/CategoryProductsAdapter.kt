/*
 * Shows a category's products a few at a time in a RecyclerView. The list grows in steps of up to
 * three when the user taps a load-more row, and the visible count is kept in the mutable limit
 * field. Optionally a final request-product card follows the products. onBindViewHolder and
 * getItemCount both read limit, so they must agree on which position holds the extra row.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.renrorio.mckesson.data.model.shopping.ChosenProducts
import co.renrorio.mckesson.data.model.shopping.Product
import co.renrorio.mckesson.presentation.screen.connected.shopping.viewHolder.ProductViewHolder
import co.renrorio.mckesson.presentation.tracking.EventTracker
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder

class CategoryProductsAdapter(
    private val productList: List<Product>,
    private val chosenProducts: ChosenProducts,
    private val isRequestedProductEnabled: Boolean,
    private val eventTracker: EventTracker
) : RecyclerView.Adapter<RecyclerViewHolder<in Any?>>() {

    /**
     * Represents the limit of items number to display.
     */
    private var limit = if (productList.size < 3) productList.size else 3

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerViewHolder<in Any?> {
        // getItemViewType is not overridden, so every row type is created by this same factory and
        // told apart only by the ListItem it is bound to.
        return ProductViewHolder.newInstance(parent, chosenProducts, eventTracker) as RecyclerViewHolder<in Any?>
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder<in Any?>, position: Int) {
        // The position just past the shown products becomes the load-more row, but only while
        // products remain hidden.
        if (position == limit && limit < productList.size) {
            holder.bindElement(
                ListItem.newInstance(View.OnClickListener {
                    // load more when load more is displayed
                    limit += if ((productList.size - limit) < 3) {
                        (productList.size - limit) % 3
                    } else {
                        3
                    }
                    // Count and row contents both change with limit, so every row is rebound.
                    notifyDataSetChanged()
                })
            )
        } else if (isRequestedProductEnabled && position == productList.size) {
            holder.bindElement(
                ListItem.newInstance()
            )
        } else {
            // Product rows are built with a quantity of 0.
            holder.bindElement(ListItem.newInstance(productList[position], 0))
        }
    }

    /**
     * Request mode always adds one row: load-more while products are hidden, then the request
     * card; otherwise the extra row appears only while products remain hidden.
     */
    override fun getItemCount(): Int {
        // one more item if we need more
        return if (isRequestedProductEnabled) {
            limit + 1
        } else {
            if (limit < productList.size) limit + 1 else limit
        }
    }

    /**
     * Only one payload group is filled, matching type; the private constructor leaves the three
     * factories as the only way to build one.
     */
    class ListItem private constructor(
        val type: ListItemType,
        val product: Product? = null,
        val quantity: Int? = null,
        val onLoadMore: View.OnClickListener? = null
    ) {
        companion object {
            /**
             * Creates a new list item to display a product.
             */
            fun newInstance(product: Product, quantity: Int): ListItem {
                return ListItem(ListItemType.PRODUCT, product = product, quantity = quantity)
            }

            /**
             * Creates a new list item to display a load more trigger.
             */
            fun newInstance(onLoadMore: View.OnClickListener): ListItem {
                return ListItem(ListItemType.LOAD_MORE, onLoadMore = onLoadMore)
            }

            /**
             * Creates a new list item to display the requested product card.
             */
            fun newInstance() = ListItem(ListItemType.REQUEST_PRODUCT)
        }
    }

    enum class ListItemType {
        PRODUCT, LOAD_MORE, REQUEST_PRODUCT
    }

}
