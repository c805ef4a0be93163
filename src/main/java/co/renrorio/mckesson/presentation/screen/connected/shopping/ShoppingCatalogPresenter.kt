/*
 * Loads the shopping categories for one pharmacy key and shows only those that have at least one
 * product image, or skips the screen when none do. onViewCreated prepares the use case with the
 * key and then runs it with a GetShoppingCategoriesSubscriber. That subscriber's onNext stores the
 * list on the presenter and hands control to setupView through withView. The skip and next clicks
 * just forward to the view.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping

import co.renrorio.mckesson.data.interactor.shopping.GetShoppingCategoriesUseCase
import co.renrorio.mckesson.data.model.shopping.ShoppingCategory
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber

class ShoppingCatalogPresenter(
    private val getShoppingCategoriesUseCase: GetShoppingCategoriesUseCase
) :
    LoadDataBasePresenter<ShoppingCatalogView>() {

    private var getShoppingCategoriesSubscriber: GetShoppingCategoriesSubscriber? = null
    /**
     * Lateinit and assigned only in the subscriber's onNext, so it must not be read before the
     * first result arrives.
     */
    private lateinit var shoppingCategoryList: ArrayList<ShoppingCategory>

    fun onViewCreated(view: ShoppingCatalogView, pharmacyKey: String) {
        super.onViewCreated(view)
        getShoppingCategoriesSubscriber = GetShoppingCategoriesSubscriber().also {
            // Prepare runs before execute so that the request carries the pharmacy key.
            getShoppingCategoriesUseCase.prepare(pharmacyKey)
            execute(getShoppingCategoriesUseCase, it)
        }
    }

    fun onClickSkip() {
        withView {
            it.goSkip()
        }
    }

    fun onClickNext() {
        withView {
            it.showReviewItems()
        }
    }

    // Only categories with at least one product image are shown; skip the screen when none remain.
    private fun setupView(view: ShoppingCatalogView) {
        // filterTo builds a new list, so the stored list stays whole. For example, category A with
        // one product that has an image URL and category B with null products give only [A].
        shoppingCategoryList.filterTo(ArrayList()) { category ->
            category.products?.any { product -> !product.imageUrl.isNullOrEmpty() } == true
        }.also {
            if (it.isEmpty()) {
                // When the filtered list is empty, the screen goes to goSkip and setupView is
                // never called on the view.
                onClickSkip()
            } else {
                view.setupView(it)
            }
        }
    }

    private inner class GetShoppingCategoriesSubscriber :
        BaseSubscriber<ArrayList<ShoppingCategory>>(this@ShoppingCatalogPresenter) {
        override fun onNext(shoppingCategoryList: ArrayList<ShoppingCategory>) {
            super.onNext(shoppingCategoryList)

            // The outer field is assigned before setupView runs, because setupView reads it.
            this@ShoppingCatalogPresenter.shoppingCategoryList = shoppingCategoryList

            // setupView is passed as a reference, so withView supplies the view argument.
            withView(::setupView)
        }

        override fun shouldShowLoading(): Boolean {
            return true
        }
    }
}
