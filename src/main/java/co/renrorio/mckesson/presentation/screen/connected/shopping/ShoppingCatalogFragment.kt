/*
 * Shows a product catalog as a vertical list of categories, with a horizontal menu of category
 * names above it; tapping a name scrolls to that category. Selections go into a ChosenProducts map
 * that is shared with the categories adapter. An observer, registered in onViewCreated and removed
 * in onDestroyView, enables the header's next button only while that map is not empty. The
 * pharmacy key comes from the host in onAttach and goes to the presenter, which calls back
 * setupView with the categories. Next passes categories and selections to the host for review,
 * while skip goes straight to submit.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import co.renrorio.mckesson.data.model.shopping.ChosenProducts
import co.renrorio.mckesson.data.model.shopping.Product
import co.renrorio.mckesson.data.model.shopping.ProductQuantity
import co.renrorio.mckesson.data.model.shopping.ShoppingCategory
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.tracking.EventTracker
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment

import com.remedysrxstore.android.R

import java.util.ArrayList

import javax.inject.Inject

class ShoppingCatalogFragment : LoadDataBaseFragment<ConnectedComponent, ShoppingCatalogPresenter>(), ShoppingCatalogView, ShoppingCatalogView.OnMenuItemClickListener {

    companion object {
        val TAG: String = ShoppingCatalogFragment::class.java.simpleName
    }

    @Inject override lateinit var presenter: ShoppingCatalogPresenter
    @Inject lateinit var eventTracker: EventTracker

    private var shoppingCategoryList: ArrayList<ShoppingCategory> = arrayListOf()
    /**
     * This map belongs to the fragment instance, not the view, so selections outlive a view
     * rebuild and are reused by the new adapter.
     */
    private val chosenProducts = ChosenProducts()
    private val observer = ChosenProductsObserver()

    /**
     * The host must implement ShoppingView: onViewCreated reads this field, and reading a lateinit
     * before it is assigned throws.
     */
    private lateinit var pharmacyKey: String


    override fun inject(component: ConnectedComponent) {
        component.inject(this)
    }

    @BindView(R.id.shopping_categories_recycler_view) lateinit var shoppingCategoriesRecyclerView: RecyclerView

    @BindView(R.id.shopping_menu_recycler_view) lateinit var shoppingMenuRecyclerView: RecyclerView

    lateinit var unbinder: Unbinder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_shopping_catalog, container, false)
        // Kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view)

        return view
    }

    lateinit var shoppingMenuItemAdapter: ShoppingMenuItemAdapter
    lateinit var shoppingCategoriesAdapter: ShoppingCategoriesAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onAttach runs before onViewCreated, so pharmacyKey is already set here.
        presenter.onViewCreated(this, pharmacyKey)
        // Registered only while a view exists, matching the removal in onDestroyView.
        chosenProducts.addOnMapChangedCallback(observer)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        chosenProducts.removeOnMapChangedCallback(observer)
        unbinder.unbind()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (context as? ShoppingView)?.getPharmacyKey()?.let {
            pharmacyKey = it
        }
    }

    override fun setupView(shoppingCategoryList: ArrayList<ShoppingCategory>) {
        // Besides being greyed out, the next button ignores taps while nothing is chosen.
        header?.title(getString(R.string.shopping_list_catalog_header))
                ?.leftButton(R.string.shopping_list_catalog_skip) { presenter.onClickSkip() }
                ?.rightButton(R.string.shopping_list_catalog_next) { if (!chosenProducts.isEmpty()) presenter.onClickNext() }
        // The initial state is set here because the observer fires only on later changes. For
        // example, after a view rebuild with two products kept, the button starts enabled in
        // white.
        if (chosenProducts.isEmpty()) {
            header?.setRightButtonEnabled(false, R.color.grey)
        } else {
            header?.setRightButtonEnabled(true, R.color.white)
        }

        this.shoppingCategoryList = shoppingCategoryList

        shoppingCategoriesAdapter = ShoppingCategoriesAdapter(shoppingCategoryList, chosenProducts, false, eventTracker)
        shoppingCategoriesRecyclerView.layoutManager = LinearLayoutManager(activity)
        shoppingCategoriesRecyclerView.adapter = shoppingCategoriesAdapter

        shoppingMenuItemAdapter = ShoppingMenuItemAdapter(shoppingCategoryList, this)
        // Horizontal layout, so category names scroll sideways.
        shoppingMenuRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        shoppingMenuRecyclerView.adapter = shoppingMenuItemAdapter
    }

    override fun showReviewItems() {
        (activity as? ShoppingView)?.showReviewItems(shoppingCategoryList, chosenProducts)
    }

    override fun goSkip() {
        // Skipping records the "sl_skip" event and submits with no review step.
        eventTracker.trackEvent("sl_skip")
        (activity as? ShoppingView)?.goSubmit()
    }

    // Scrolls the category list to the category whose name matches the tapped menu item
    override fun onMenuItemClick(title: String) {
        shoppingCategoriesRecyclerView.layoutManager?.let {
            // A category with a null name compares as "". For example, tapping the third
            // category's name scrolls to position 2.
            it.smoothScrollToPosition(shoppingCategoriesRecyclerView, RecyclerView.State(), shoppingCategoryList.indexOfFirst { it.name ?: "" == title })
        }
    }

    // Enables the "next" button only while at least one product is chosen
    inner class ChosenProductsObserver : ObservableMap.OnMapChangedCallback<ChosenProducts, Product, ProductQuantity>() {
        override fun onMapChanged(sender: ChosenProducts, key: Product) {
            // Rechecks the whole map on every change and ignores the key: adding the first product
            // turns the button white and enabled, and removing the last one turns it grey and
            // disabled.
            header?.setRightButtonEnabled(!chosenProducts.isEmpty(), if (chosenProducts.isEmpty()) R.color.grey else R.color.white)
        }
    }
}
