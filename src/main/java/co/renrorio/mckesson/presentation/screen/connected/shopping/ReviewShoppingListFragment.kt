/*
 * Shows the review step of a shopping list: chosen products grouped by category in one list,
 * requested products in another, and a submit action behind a confirmation dialog. The host
 * activity, cast to ShoppingView, supplies the category list and ChosenProducts in onAttach and
 * the order details in onViewCreated, which go to the presenter before setupView builds the
 * adapters. A map-change callback on ChosenProducts refilters the categories and refreshes both
 * lists, the empty-cart label and both submit controls; onDestroyView removes it. Back and submit
 * go through the presenter, which calls goBack or goSubmit here to forward them to the activity.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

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

import javax.inject.Inject

class ReviewShoppingListFragment : LoadDataBaseFragment<ConnectedComponent, ReviewShoppingListPresenter>(), ReviewShoppingListView {

    companion object {
        val TAG: String = ReviewShoppingListFragment::class.java.simpleName
    }

    @Inject
    lateinit var eventTracker: EventTracker

    @BindView(R.id.shopping_empty_cart)
    lateinit var emptyCart: TextView

    @BindView(R.id.shopping_chosen_products_recycler_view)
    lateinit var chosenProductsRecyclerView: RecyclerView

    @BindView(R.id.shopping_requested_products_recycler_view)
    lateinit var requestedProductsRecyclerView: RecyclerView

    @BindView(R.id.shopping_submit_button)
    lateinit var submitButton: Button

    lateinit var unbinder: Unbinder

    @Inject
    override lateinit var presenter: ReviewShoppingListPresenter

    lateinit var shoppingCategoriesAdapter: ShoppingCategoriesAdapter

    lateinit var requestedProductsAdapter: RequestedProductsAdapter

    /**
     * Set in onAttach only when the context is a ShoppingView; if it stays null, setupView builds
     * no adapters.
     */
    private var shoppingCategoryList: ArrayList<ShoppingCategory>? = null

    /**
     * Kept as a field so onDestroyView can remove the callback from the same map it was added to.
     */
    private var chosenProducts: ChosenProducts? = null

    // region LoadDataBaseFragment

    override fun inject(component: ConnectedComponent) {
        component.inject(this)
    }

    // endregion

    // region BaseFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_shopping_review_items, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These casts are unchecked, unlike the safe cast in onAttach, so a host that is not a
        // ShoppingView throws here, and the !! below throws if the activity returns null products.
        val pharmacyKey = (activity as ShoppingView).getPharmacyKey()
        val patientKey = (activity as ShoppingView).getPatientKey()
        val phone = (activity as ShoppingView).getPhone()
        val pickupTime = (activity as ShoppingView).getPickupTime()
        val chosenProducts = (activity as ShoppingView).getChosenProducts()
        // The presenter stores these in lateinit fields read by onClickSubmit, so this must run
        // before any submit click.
        presenter.onViewCreated(this, pharmacyKey, patientKey, phone, pickupTime, chosenProducts!!)
        setupView(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder.unbind()
        // The observer is an inner class holding this fragment, so without removal the map would
        // keep calling into it after its views are gone.
        this.chosenProducts?.removeOnMapChangedCallback(observer)
    }

    // endregion

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? ShoppingView)?.let {
            this.shoppingCategoryList = it.getShoppingCategoryList()
            this.chosenProducts = it.getChosenProducts()
        }
    }

    fun setupView(view: View) {
        header
            ?.title(getString(R.string.shopping_list_review_items_header))
            ?.leftButton(R.string.back) { presenter.onClickBack() }
            ?.rightButton(R.string.shopping_list_catalog_next) {
                confirmSubmit(view)
            }
        // Local copies allow smart casts on the mutable properties.
        val shoppingCategoryList = this.shoppingCategoryList
        val chosenProducts = this.chosenProducts
        if (shoppingCategoryList != null && chosenProducts != null) {
            // Sets the initial state that the observer later recomputes on every change: with
            // nothing chosen, the label shows and both the header button (grey) and the submit
            // button are disabled.
            if (chosenProducts.isEmpty()) {
                this.emptyCart.visibility = View.VISIBLE
                this.header?.setRightButtonEnabled(false, R.color.grey)
                this.submitButton.isEnabled = false
            } else {
                this.emptyCart.visibility = View.GONE
                this.header?.setRightButtonEnabled(true, R.color.white)
                this.submitButton.isEnabled = true
            }
            // Added on every view creation and removed in onDestroyView, so one registration is
            // live per view.
            chosenProducts.addOnMapChangedCallback(observer)
            // The adapter starts with only categories that hold a product with a positive
            // quantity, as computed by the presenter.
            this.shoppingCategoriesAdapter = ShoppingCategoriesAdapter(presenter.getFilteredShoppingCategoryList(shoppingCategoryList, chosenProducts), chosenProducts, true, eventTracker)
            this.chosenProductsRecyclerView.layoutManager = LinearLayoutManager(activity)
            this.chosenProductsRecyclerView.adapter = this.shoppingCategoriesAdapter

            this.requestedProductsAdapter = RequestedProductsAdapter(chosenProducts, eventTracker)
            this.requestedProductsRecyclerView.layoutManager = LinearLayoutManager(activity)
            this.requestedProductsRecyclerView.adapter = this.requestedProductsAdapter
        }

        // Event handlers
        this.submitButton.setOnClickListener {
            confirmSubmit(it)
        }

        // Initial state
        this.submitButton.isEnabled = !(this.chosenProducts.isNullOrEmpty())
    }

    // region ReviewShoppingListView

    override fun goBack() {
        (activity as? ShoppingView)?.goBack()
    }

    override fun goSubmit() {
        (activity as? ShoppingView)?.goSubmit()
    }

    // endregion

    // region Private methods

    private fun confirmSubmit(view: View) {
        // Tracked when the dialog opens; the dialog's buttons then track confirm or cancel
        // separately.
        eventTracker.trackEvent("sl_submit")
        val builder = AlertDialog.Builder(view.context)
        builder.setMessage(R.string.shopping_list_review_items_confirm)
        builder.setPositiveButton(R.string.ok) { _, _ ->
            eventTracker.trackEvent("sl_confirm_submit")
            // Only the positive button starts the submission.
            presenter.onClickSubmit()
        }
        builder.setNegativeButton(R.string.cancel) { _, _ ->
            eventTracker.trackEvent("sl_cancel_submit")
        }
        val dialog = builder.create()
        dialog.show()
    }

    // endregion

    // region Inner class - ChosenProductsObserver

    private val observer = ChosenProductsObserver()

    inner class ChosenProductsObserver : ObservableMap.OnMapChangedCallback<ChosenProducts, Product, ProductQuantity>() {
        override fun onMapChanged(sender: ChosenProducts?, key: Product?) {
            // Refilters on any entry change, so a product whose quantity drops to 0 leaves the
            // grouped list even though it may still be a key in the map.
            shoppingCategoryList?.let { list ->
                sender?.let {
                    shoppingCategoriesAdapter.shoppingCategoryList = presenter.getFilteredShoppingCategoryList(list, sender)
                    shoppingCategoriesAdapter.notifyDataSetChanged()
                }
            }
            // RecyclerView throws if notified during a layout pass, so in that case this refresh
            // is skipped.
            if (!requestedProductsRecyclerView.isComputingLayout) {
                requestedProductsAdapter.notifyDataSetChanged()
            }
            // Emptiness is checked on the map, not the filtered list, so an entry with quantity 0
            // still hides the label.
            sender?.let {
                if (it.isEmpty()) {
                    emptyCart.visibility = View.VISIBLE
                } else {
                    emptyCart.visibility = View.GONE
                }
            }
            sender?.let {
                val notEmpty = !it.isEmpty()
                if (notEmpty) {
                    header?.setRightButtonEnabled(true, R.color.white)
                } else {
                    header?.setRightButtonEnabled(false, R.color.grey)
                }
                submitButton.isEnabled = notEmpty
            } ?: run {
                submitButton.isEnabled = false
            }
        }
    }

    // endregion
}
