/*
 * Drives the tax receipt screen. On view creation it passes the account's patients to setupView,
 * and it forwards date clicks to the view's pickers. On download it reads the patient key,
 * pharmacy key and date range from the view, then prepares and runs GetTaxReceiptUseCase with the
 * app's files directory path. The resulting File reaches navigateToTaxReceipt through
 * GetTaxReceiptSubscriber.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt

import co.renrorio.mckesson.data.interactor.pharmacy.GetTaxReceiptUseCase
import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber

import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.TimeZone

class TaxReceiptPresenter(
        private val getTaxReceiptUseCase: GetTaxReceiptUseCase,
        private val accountProvider: AccountProvider
) : LoadDataBasePresenter<TaxReceiptView>() {

    override fun getScreenName(): String? {
        return "Tax Receipt"
    }

    override fun onViewCreated(view: TaxReceiptView) {
        super.onViewCreated(view)
        withView {
            it.setupView(accountProvider.provide().patients)
        }
    }

    fun onStartDateClicked(view: TaxReceiptView) {
        withView { it.showStartDatePicker() }
    }

    fun onEndDateClicked(view: TaxReceiptView) {
        withView { it.showEndDatePicker() }
    }

    fun onDownloadButtonClick(view: TaxReceiptView) {
        val patient = view.getPatient()
        val pharmacy = view.getPharmacy()
        // Dates are sent as yyyy/MM/dd in local time, matching the Calendars, so the picked
        // day is the day that is sent.
        val format: DateFormat = SimpleDateFormat("yyyy/MM/dd")
        format.timeZone = TimeZone.getDefault()
        val startDate = format.format(view.getStartDate().time)
        val endDate = format.format(view.getEndDate().time)
        // For example, a start Calendar set to month index 0, day 1 formats as yyyy/01/01, because
        // SimpleDateFormat prints months one-based.
        val gtruc = getTaxReceiptUseCase.prepare(view.context().filesDir.path, startDate, endDate, patient.patientKey, pharmacy.pharmacyKey )
        execute(gtruc, GetTaxReceiptSubscriber())
    }

    /**
     * Inner class, so it can call the presenter's withView. super.onNext runs before the file is
     * handed to the view.
     */
    private inner class GetTaxReceiptSubscriber : BaseSubscriber<File>(this@TaxReceiptPresenter) {
        override fun onNext(element: File) {
            super.onNext(element)
            withView {
                it.navigateToTaxReceipt(element)
            }

        }
    }
}
