/*
 * Loads one history action for a patient and pharmacy and hands it to the details view. The caller
 * sets the action, patient and pharmacy keys first. onViewCreated prepares
 * GetHistoryDetailsUseCase with those keys and runs it with the inner subscriber. When a result
 * arrives, the subscriber builds the action's image URL from the same keys. It then passes that
 * URL to the view together with the action and a Picasso downloader backed by OkHttp.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history.details

import co.renrorio.mckesson.data.api.ApiUrls
import co.renrorio.mckesson.data.interactor.account.GetHistoryDetailsUseCase
import co.renrorio.mckesson.data.model.account.HistoryAction
import co.renrorio.mckesson.presentation.presenter.BasePresenter
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber
import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.picasso.Downloader
import okhttp3.OkHttpClient

class HistoryDetailsPresenter(
        private val getHistoryDetailsUseCase: GetHistoryDetailsUseCase,
        okHttpClient: OkHttpClient
) : LoadDataBasePresenter<HistoryDetailsView>() {
    /**
     * Built once from the injected OkHttpClient and handed to the view with each result, so images
     * are fetched through that client.
     */
    private val downloader: Downloader

    private var patientKey: String? = null
    private var pharmacyKey: String? = null

    private var actionKey: String? = null

    init {
        downloader = OkHttp3Downloader(okHttpClient)
    }

    override fun onViewCreated(view: HistoryDetailsView) {
        super.onViewCreated(view)
        // The keys are read here, so the setters below must run before the view is created; any
        // key not yet set is passed as null.
        val ghduc = getHistoryDetailsUseCase.prepare(actionKey, patientKey, pharmacyKey)
        execute(ghduc, GetHistoryDetailsSubscriber())
    }

    fun setActionKey(actionKey: String) {
        this.actionKey = actionKey
    }

    fun setPatientKey(patientKey: String) {
        this.patientKey = patientKey
    }

    fun setPharmacyKey(pharmacyKey: String) {
        this.pharmacyKey = pharmacyKey
    }

    internal fun onPrescriptionImageClick(imageUrl: String) {
        withView { view -> view.navigateToPrescriptionFullImage(imageUrl) }
    }

    companion object

    private inner class GetHistoryDetailsSubscriber : BaseSubscriber<HistoryAction>() {
        override fun getPresenter(): BasePresenter<*> {
            return this@HistoryDetailsPresenter
        }

        override fun onNext(historyAction: HistoryAction) {
            super.onNext(historyAction)
            // Example: with keys p1, ph2 and a3 this gives ApiUrls.base() followed directly by
            // patients/p1/pharmacies/ph2/actionlog/a3/image, since no separator is added after the
            // base.
            val imageSource = String.format("%spatients/%s/pharmacies/%s/actionlog/%s/image", ApiUrls.base(), patientKey, pharmacyKey, actionKey)
            withView { view -> view.setupView(historyAction, downloader, imageSource) }
        }
    }
}
