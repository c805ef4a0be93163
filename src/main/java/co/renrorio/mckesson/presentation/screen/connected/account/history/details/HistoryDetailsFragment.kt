/*
 * Shows the details of one account-history entry: the action, patient, prescriptions, pharmacy,
 * renewal method, phone, birth date, comment and prescription image. The action key, patient and
 * pharmacy arrive through the setters, from newInstance or from the activity after a recreation.
 * onViewCreated hands their keys to the presenter. Later, setupView from HistoryDetailsView
 * receives the HistoryAction, a Picasso Downloader and an image URL, fills each row and hides the
 * rows that have no data. A Picasso instance is built for each image load and is shut down when
 * the view is destroyed.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history.details

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.renrorio.mckesson.data.model.account.HistoryAction
import co.renrorio.mckesson.data.model.account.HistoryData
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.model.prescription.RenewalMethod
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.ui.DateFormatters
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment
import co.renrorio.mckesson.presentation.view.widgets.core.Header
import com.google.common.base.Joiner
import com.remedysrxstore.android.R
import com.squareup.picasso.Downloader
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.fragment_history_details.*
import org.threeten.bp.LocalDate
import javax.inject.Inject

class HistoryDetailsFragment :
    LoadDataBaseFragment<ConnectedComponent, HistoryDetailsPresenter>(), HistoryDetailsView {

    @Inject
    override lateinit var presenter: HistoryDetailsPresenter

    /**
     * These are held only in memory, not in fragment arguments, so after a recreation they stay
     * unset until the activity calls the setters again.
     */
    private lateinit var patient: Patient
    private lateinit var pharmacy: Pharmacy
    private lateinit var actionKey: String

    /**
     * Null until setupImage builds an instance with the supplied downloader, and null again after
     * onDestroyView.
     */
    private var picasso: Picasso? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_history_details, container, false)
    }

    override fun onDestroyView() {
        // Releases the instance built in setupImage; setting it to null lets a later setupImage
        // start from nothing.
        picasso?.shutdown()
        picasso = null
        super.onDestroyView()
    }

    /**
     * The presenter keys are assigned before presenter.onViewCreated(this), so they are in place
     * when it receives the view. Reading the lateinit fields here throws
     * UninitializedPropertyAccessException unless newInstance (or the activity, after a recreation)
     * set them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setActionKey(actionKey)
        presenter.setPatientKey(patient.patientKey)
        presenter.setPharmacyKey(pharmacy.pharmacyKey)
        presenter.onViewCreated(this)
    }

    override fun inject(component: ConnectedComponent) {
        component.inject(this)
    }

    override fun setupView(historyAction: HistoryAction, downloader: Downloader, imageUrl: String) {

        val historyData = historyAction.historyData

        setupActionName(historyAction.action)

        patientTextView.text = getString(R.string.name_last_name, patient.firstName, patient.lastName)

        setupPrescriptions(historyData.prescriptions)

        pharmacyTextView.setValue(getString(
                R.string.history_details_pharmacy_info,
                pharmacy.name,
                pharmacy.address,
                pharmacy.city,
                pharmacy.province,
                pharmacy.postalCode
            )
        )

        setupRenewalMethod(historyData)

        setupPhone(historyData.getPhone())

        setupBirthDate(historyData.birthDate)

        specialInstructionsTextView.setValue(historyData.comment)

        // Only a FILL action shows a prescription image. For example, REFILL or a null action
        // hides the image and shows the patient's badge instead.
        setupImage(historyAction.action == HistoryAction.FillMethod.FILL, downloader, imageUrl)

        // TextUtils.isEmpty is true for both null and "", so a missing comment hides the
        // special-instructions row.
        specialInstructionsTextView.visibility = if (TextUtils.isEmpty(historyData.comment)) View.GONE else View.VISIBLE

    }

    /**
     * The full-image activity gets the URL as its only extra.
     */
    override fun navigateToPrescriptionFullImage(url: String) = navigate { it.gotoPrescriptionFullImageActivity().url(url).build() }

    private fun setupImage(
        hasImage: Boolean,
        downloader: Downloader,
        url: String
    ) {

        if (hasImage) {
            prescriptionBadge.visibility = View.GONE

            // A repeated setupView call would otherwise leave the previous instance running when
            // the field is replaced.
            picasso?.shutdown()
            picasso = Picasso.Builder(activity)
                .downloader(downloader)
                .build()
            picasso?.load(url)
                ?.into(prescriptionImage)

            prescriptionImage.setOnClickListener {
                // The presenter decides what the click does; it calls
                // navigateToPrescriptionFullImage to open the full image.
                presenter.onPrescriptionImageClick(url)
            }
        } else {
            prescriptionImage.visibility = View.GONE
            // The badge uses the patient's letter and colour as its placeholder for the missing
            // image.
            prescriptionBadge.setBadge(patient.badgeLetter, patient.badgeColor)
        }
    }

    private fun setupBirthDate(birthDate: LocalDate?) {
        if (birthDate != null) {
            birthdayTextView.setValue(DateFormatters.birthDate(birthDate))
        } else {
            birthdayTextView.visibility = View.GONE
        }
    }

    private fun setupPrescriptions(prescriptions: List<String>?) {
        if (prescriptions != null) {
            // Each prescription goes on its own line, e.g. ["A", "B"] becomes "A\nB". An empty
            // list leaves the row visible with an empty title; only null hides it.
            prescriptionsLabel.setTitle(Joiner.on("\n").join(prescriptions))
        } else {
            prescriptionsLabel.visibility = View.GONE
        }
    }

    private fun setupPhone(phone: String) {
        // The number is formatted with Canada as the default country.
        phoneTextView.setValue(PhoneNumberUtils.formatNumber(phone, "CA"))
    }

    private fun setupRenewalMethod(historyData: HistoryData) {
        // Each branch sets the visibility of both time rows, so the right one shows whatever state
        // an earlier call left.
        when (historyData.mode) {

            RenewalMethod.DELIVERY -> {
                pickupTimeTextView.visibility = View.GONE
                deliveryPeriodTextView.setValue(
                    DateFormatters.servicePeriod(requireContext(), historyData.getDeliveryStartDateTime(), historyData.getDeliveryEndDateTime())
                )
                deliveryPeriodTextView.visibility = View.VISIBLE
                renewalMethodTextView.setValue(getString(R.string.prescriptions_refill_method_delivery))
            }
            RenewalMethod.PICKUP -> {
                pickupTimeTextView.setValue(DateFormatters.serviceDateTime(requireContext(), historyData.getPickup()))
                pickupTimeTextView.visibility = View.VISIBLE
                deliveryPeriodTextView.visibility = View.GONE
                renewalMethodTextView.setValue(getString(R.string.prescriptions_refill_method_pickup))
            }
            // With no mode, the pickup time is still shown, but the method label is hidden.
            null -> {
                renewalMethodTextView.visibility = View.GONE
                pickupTimeTextView.visibility = View.VISIBLE
                pickupTimeTextView.setValue(DateFormatters.serviceDateTime(requireContext(), historyData.getPickup()))
                deliveryPeriodTextView.visibility = View.GONE
            }
        }
    }

    private fun setupActionName(action: HistoryAction.FillMethod?) {
        when (action) {
            // A missing action is labelled as a fill.
            HistoryAction.FillMethod.FILL, null -> actionTextView.text = getString(R.string.history_fill)
            HistoryAction.FillMethod.REFILL -> actionTextView.text = getString(R.string.history_refill)
        }
    }

    override fun configureHeader(header: Header) {
        header.title(R.string.account_history)
    }

    /**
     * The setters must run before onViewCreated, which reads all three fields.
     */
    fun setActionKey(actionKey: String) {
        this.actionKey = actionKey
    }

    fun setPatient(patient: Patient) {
        this.patient = patient
    }

    fun setPharmacy(pharmacy: Pharmacy) {
        this.pharmacy = pharmacy
    }

    companion object {
        /**
         * The values are set directly rather than through an arguments Bundle, so they do not
         * survive a recreation without the activity's help.
         */
        internal fun newInstance(actionKey: String, patient: Patient, pharmacy: Pharmacy): HistoryDetailsFragment {

            val fragment = HistoryDetailsFragment()
            fragment.setActionKey(actionKey)
            fragment.setPatient(patient)
            fragment.setPharmacy(pharmacy)

            return fragment
        }
    }

}
