/*
 * Hosts the shopping flow. It reads patient, pharmacy, phone, pickup time and the next-screen
 * choice from intent extras, shows the catalog fragment, then a review fragment, and on submit
 * opens one of two confirmation screens. Fragments reach it through the ShoppingView interface.
 * Through it they read the keys, the phone and the pickup time, plus the category list and chosen
 * products that showReviewItems stores. The presenter is told about the view only on a fresh
 * start, not when the activity is recreated from saved state.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.Nullable

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.model.shopping.ChosenProducts
import co.renrorio.mckesson.data.model.shopping.ShoppingCategory
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.navigation.Henson
import co.renrorio.mckesson.presentation.view.activity.BaseActivity
import co.renrorio.mckesson.presentation.view.delegate.LoadingViewDelegate
import co.renrorio.mckesson.presentation.view.delegate.ViewDelegate

import com.f2prateek.dart.InjectExtra
import com.remedysrxstore.android.R

import java.util.ArrayList

import javax.inject.Inject

import org.threeten.bp.LocalDateTime

class ShoppingActivity : BaseActivity<ConnectedComponent>(), ShoppingView {

    /**
     * The caller chooses this value through the intent builder, and goSubmit branches on it to
     * pick which confirmation activity opens next.
     */
    enum class PostShoppingScreen { FILL_CONFIRMATION, REFILL_CONFIRMATION }

    @Inject lateinit var presenter: ShoppingPresenter

    @InjectExtra lateinit var pharmacy: Pharmacy
    @InjectExtra lateinit var patient: Patient
    /**
     * These extra names must match the keys the intent builder writes: "phone" and "pickupTime".
     */
    @InjectExtra("phone") lateinit var mPhone: String
    @InjectExtra("pickupTime") lateinit var mPickupTime: LocalDateTime
    @InjectExtra lateinit var postShoppingScreen: PostShoppingScreen
    /**
     * This extra is optional and stays false when the caller never sets it on the builder. Only
     * the REFILL_CONFIRMATION path passes it on.
     */
    @InjectExtra @Nullable @JvmField var shouldDisplayNoRefillsMessage: Boolean = false
    /**
     * Both stay null until the catalog calls showReviewItems. The review fragment then reads them
     * back through the getters below.
     */
    private var chosenProducts: ChosenProducts? = null
    private var shoppingCategoryList: ArrayList<ShoppingCategory>? = null

    lateinit var loadingViewDelegate: LoadingViewDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a first launch. After recreation from saved state the presenter is
        // not notified again.
        if (savedInstanceState == null) {
            presenter.onViewCreated(this)
        }
    }


    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule): ConnectedComponent {
        return DaggerConnectedComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .connectedModule(ConnectedModule())
                .build()
    }

    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }


    override fun setupView() {
        showCatalog()
    }

    override fun initializeViewDelegate(viewDelegates: MutableList<ViewDelegate>?) {
        super.initializeViewDelegate(viewDelegates)
        // The loading delegate gets a callback that does nothing.
        loadingViewDelegate = LoadingViewDelegate { _, _ -> }
        viewDelegates?.add(loadingViewDelegate)
    }

    override fun showLoading() {
        showLoading(null)
    }

    override fun showLoading(tag: String?) {
        loadingViewDelegate.showLoading(tag)
    }

    override fun hideLoading() {
        loadingViewDelegate.hideLoading()
    }

    override fun promptPassword() {
        // REORDER_TO_FRONT brings an existing password-prompt activity to the front instead of
        // stacking a new one.
        navigate { navigator ->
            navigator.gotoPromptPasswordActivity()
                    .build()
                    .apply { flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT }
        }
    }

    fun showCatalog() {
        addFragment(R.id.activity_fragment_container, ShoppingCatalogFragment(), ShoppingCatalogFragment.TAG)
    }


    override fun context(): Context {
        return this
    }

    override fun showReviewItems(shoppingCategoryList: ArrayList<ShoppingCategory>, chosenProducts: ChosenProducts) {
        // The lists are stored before the review fragment is added, so they are already in place
        // when it reads them through getShoppingCategoryList and getChosenProducts.
        this.shoppingCategoryList = shoppingCategoryList
        this.chosenProducts = chosenProducts
        addFragment(R.id.activity_fragment_container, ReviewShoppingListFragment(), ReviewShoppingListFragment.TAG, true)
    }

    override fun goBack() {
        // Pops the top entry of the fragment back stack; if the stack is empty, nothing happens.
        supportFragmentManager.popBackStack()
    }

    override fun goSubmit() {
        // FILL_CONFIRMATION passes only the pharmacy and pickup time. REFILL_CONFIRMATION also
        // passes the no-refills flag received in the extras.
        when (postShoppingScreen) {
            PostShoppingScreen.FILL_CONFIRMATION -> {
                navigate {
                    Henson.with(this@ShoppingActivity).gotoFillConfirmationActivity()
                            .pharmacy(pharmacy)
                            .pickup(mPickupTime)
                            .build()
                }
            }
            PostShoppingScreen.REFILL_CONFIRMATION -> {
                navigate {
                    Henson.with(this@ShoppingActivity).gotoPickupConfirmationActivity()
                            .pharmacy(pharmacy)
                            .pickup(mPickupTime)
                            .shouldDisplayNoRefillsMessage(shouldDisplayNoRefillsMessage)
                            .build()
                }
            }
        }
    }

    override fun getPharmacyKey(): String {
        // The catalog fragment reads this in onAttach to load its data.
        return pharmacy.pharmacyKey
    }

    override fun getPatientKey(): String {
        return patient.patientKey
    }

    override fun getPhone() = mPhone

    override fun getPickupTime() = mPickupTime

    override fun getShoppingCategoryList(): ArrayList<ShoppingCategory>? {
        return shoppingCategoryList
    }

    override fun getChosenProducts(): ChosenProducts? {
        return chosenProducts
    }

}
