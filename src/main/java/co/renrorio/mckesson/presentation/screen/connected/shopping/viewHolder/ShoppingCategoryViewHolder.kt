/*
 * Binds one shopping category row: the title shows only for a non-empty name, and a nested
 * RecyclerView lists the category's products through a new CategoryProductsAdapter built on every
 * bind. Products without an image URL are dropped before the adapter sees them. The adapter gets
 * the element's own chosen products along with the enabled flag and the event tracker. Instances
 * come from newInstance, which inflates the row layout against the parent without attaching it.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import co.renrorio.mckesson.data.model.shopping.ChosenProducts
import co.renrorio.mckesson.presentation.screen.connected.shopping.CategoryProductsAdapter
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingCategoriesAdapter.ListItem
import co.renrorio.mckesson.presentation.tracking.EventTracker
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder

import com.remedysrxstore.android.R

class ShoppingCategoryViewHolder(
  itemView: View,
  private val chosenProducts: ChosenProducts,
  private val isRequestedProductEnabled: Boolean,
  private val eventTracker: EventTracker
) : RecyclerViewHolder<ListItem>(itemView) {

  @BindView(R.id.shopping_catalog_products_recycler_view)
  lateinit var productsRecyclerView: RecyclerView
  @BindView(R.id.shopping_category_title)
  lateinit var title: TextView

  /**
   * Replaced on each bind that has a product list and not set when products is null, so reading it
   * before such a bind throws.
   */
  lateinit var productsAdapter: CategoryProductsAdapter

  init {
    ButterKnife.bind(this, itemView)
  }

  override fun bindElement(element: ListItem) {
    val shoppingCategory = element.shoppingCategory
    // Hiding the title for a null or empty name avoids a blank title gap in the row.
    if (shoppingCategory.name.isNullOrEmpty()) {
      title.visibility = View.GONE
    } else {
      title.visibility = View.VISIBLE
      title.text = shoppingCategory.name
    }
    // With no product list the adapter is cleared, so a recycled row does not keep showing another
    // category's products.
    shoppingCategory.products?.let {
      // Only products with an image are listed
      val products = it.filter { !it.imageUrl.isNullOrEmpty() }

      productsAdapter = CategoryProductsAdapter(
        products, element.chosenProducts, isRequestedProductEnabled, eventTracker
      )
      productsRecyclerView.layoutManager = LinearLayoutManager(itemView.rootView.context)
      productsRecyclerView.adapter = productsAdapter
    } ?: run { productsRecyclerView.adapter = null }
  }

  companion object {

    fun newInstance(
      parent: ViewGroup,
      chosenProducts: ChosenProducts,
      isRequestedProductEnabled: Boolean,
      eventTracker: EventTracker
    ): ShoppingCategoryViewHolder {
      val view = LayoutInflater.from(parent.context)
        .inflate(R.layout.view_shopping_catalog_list_item, parent, false)
      return ShoppingCategoryViewHolder(
        view, chosenProducts, isRequestedProductEnabled, eventTracker
      )
    }
  }
}
