/*
 * Keeps the order details for the review screen and submits them. onViewCreated must run first: it
 * fills the lateinit pharmacy key, patient key, phone, pickup time and ChosenProducts fields that
 * onClickSubmit reads, and submitting earlier throws UninitializedPropertyAccessException.
 * onClickSubmit prepares the use case with those values and executes it with a subscriber whose
 * onNext asks the view to move on via goSubmit. getFilteredShoppingCategoryList reads no presenter
 * state; the fragment calls it to build the grouped display list.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping

import co.renrorio.mckesson.data.interactor.shopping.SubmitShoppingListUseCase
import co.renrorio.mckesson.data.model.shopping.ChosenProducts
import co.renrorio.mckesson.data.model.shopping.Product
import co.renrorio.mckesson.data.model.shopping.ShoppingCategory
import co.renrorio.mckesson.presentation.presenter.BasePresenter
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber

import org.threeten.bp.LocalDateTime

class ReviewShoppingListPresenter(private val submitShoppingListUseCase: SubmitShoppingListUseCase) : LoadDataBasePresenter<ReviewShoppingListView>() {

    private lateinit var pharmacyKey: String
    private lateinit var patientKey: String
    private lateinit var phone: String
    private lateinit var pickupTime: LocalDateTime
    private lateinit var chosenProducts: ChosenProducts

    /**
     * Method to be called once the view is ready.
     */
    fun onViewCreated(view: ReviewShoppingListView, pharmacyKey: String, patientKey: String,
                      phone: String, pickupTime: LocalDateTime, chosenProducts: ChosenProducts) {
        super.onViewCreated(view)
        this.pharmacyKey = pharmacyKey
        this.patientKey = patientKey
        this.phone = phone
        this.pickupTime = pickupTime
        this.chosenProducts = chosenProducts
    }

    /**
     * Method to be called once the Submit button is clicked.
     */
    fun onClickSubmit() {
        // Values are read at click time, so quantities changed after onViewCreated are included if
        // this is the same ChosenProducts instance.
        this.submitShoppingListUseCase.prepare(this.pharmacyKey, this.patientKey, this.phone, this.pickupTime, this.chosenProducts)
        this.submitShoppingListUseCase.execute(GetSubmitShoppingListSubscriber())
    }

    /**
     * Method to be called when the user clicks on the back button.
     */
    fun onClickBack() {
        withView { it.goBack() }
    }

    /**
     * Method to get the filtered shopping category information.
     */
    fun getFilteredShoppingCategoryList(shoppingCategoryList: ArrayList<ShoppingCategory>, chosenProducts: ChosenProducts): ArrayList<ShoppingCategory> {
        // Builds new categories with only products whose quantity is positive, dropping categories
        // left empty. Example: a category with A→2, B→0 and C absent from the map becomes one
        // category holding [A]; a category with only B→0 is dropped. The first constructor
        // argument is an empty string, not the source category's value.
        val filteredCategoryList = ArrayList<ShoppingCategory>()
        for (category in shoppingCategoryList) {
            val filteredProductList = ArrayList<Product>()
            // A null product list counts as no products, so that category is dropped.
            if (category.products != null) {
                for (product in category.products!!) {
                    if (chosenProducts.containsKey(product)) {
                        val productQuantity = chosenProducts[product]
                        // A key mapped to null or a non-positive quantity is excluded.
                        if (productQuantity != null && productQuantity.intValue() > 0) {
                            filteredProductList.add(product)
                        }
                    }
                }
            }
            if (filteredProductList.size > 0) {
                filteredCategoryList.add(ShoppingCategory("", filteredProductList))
            }
        }
        return filteredCategoryList
    }

    // region Private subscriber - getSubmitShoppingList

    private inner class GetSubmitShoppingListSubscriber : BaseSubscriber<Void>() {

        /**
         * Asks for the loading indicator while the submission runs.
         */
        override fun shouldShowLoading(): Boolean = true

        override fun getPresenter(): BasePresenter<*> = this@ReviewShoppingListPresenter

        /**
         * Navigation happens only when the use case emits; this class adds no handling for errors.
         */
        override fun onNext(element: Void?) {
            super.onNext(element)
            withView { it.goSubmit() }
        }
    }

    // endregion
}
