package co.renrorio.mckesson.presentation.screen.connected.shopping

import co.renrorio.mckesson.data.model.shopping.ChosenProducts
import co.renrorio.mckesson.data.model.shopping.ShoppingCategory
import co.renrorio.mckesson.presentation.view.LoadDataView
import org.threeten.bp.LocalDateTime

/**
 * The shopping list host: it shows the catalog and the review, and holds what both need (the
 * order's pharmacy, patient, phone and pickup time, and the selections made in the catalog).
 */
interface ShoppingView : LoadDataView {

    fun setupView()

    fun showReviewItems(shoppingCategoryList: ArrayList<ShoppingCategory>, chosenProducts: ChosenProducts)

    fun goBack()

    fun goSubmit()

    fun getPharmacyKey(): String

    fun getPatientKey(): String

    fun getPhone(): String

    fun getPickupTime(): LocalDateTime

    fun getShoppingCategoryList(): ArrayList<ShoppingCategory>?

    fun getChosenProducts(): ChosenProducts?
}
