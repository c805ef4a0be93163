/*
 * Shows the tax receipt screen, where the user picks a date range and a family member and then
 * downloads a PDF receipt. Clicks go to TaxReceiptPresenter, which calls back through the
 * TaxReceiptView methods to open date pickers, fill the family list and open the downloaded file.
 * The fragment holds the state the presenter reads when downloading: the two Calendars, the
 * selected patient and that patient's pharmacy. The presenter's onViewCreated runs after the views
 * are bound, because setupView fills familyMemberContainer and selects the first patient.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt

import android.Manifest
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import butterknife.BindView

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.R.id
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment
import co.renrorio.mckesson.presentation.view.widgets.core.Header
import co.renrorio.mckesson.presentation.view.widgets.element.Badge

import com.remedysrxstore.android.R

import java.io.File
import java.text.DateFormat
import java.util.Calendar

import javax.inject.Inject

import timber.log.Timber

class TaxReceiptFragment : LoadDataBaseFragment<ConnectedComponent, TaxReceiptPresenter>(), TaxReceiptView {

    companion object {
        val TAG: String = TaxReceiptFragment::class.java.simpleName
    }

    @Inject override lateinit var presenter: TaxReceiptPresenter
    @BindView(R.id.account_family_container) internal lateinit var familyMemberContainer: LinearLayout
    /**
     * Both Calendars are changed in place by onViewCreated and the pickers. getStartDate and
     * getEndDate return these same objects, so the presenter reads the latest choice.
     */
    private val dateFrom = Calendar.getInstance()
    private val dateTo = Calendar.getInstance()
    /**
     * Set only through setPatient. Since the property is lateinit, reading it before any patient
     * is selected throws.
     */
    private lateinit var patient: Patient
    /**
     * Assigned only when the selected patient has a preferred pharmacy.
     */
    private lateinit var pharmacy: Pharmacy
    private val REQUEST_EXTERNAL_STORAGE = 1
    private val PERMISSIONS_STORAGE = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tax_receipt, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onClick(R.id.taxReceiptStartDate) { presenter.onStartDateClicked(this) }
        onClick(R.id.taxReceiptEndDate) { presenter.onEndDateClicked(this) }
        onClick(R.id.downloadButton) { presenter.onDownloadButtonClick(this) }

        // default date range to full last year
        val year = dateFrom.get(Calendar.YEAR) - 1
        // Calendar months are zero-based, with 0 for January and 11 for December. For current year
        // Y the range becomes January 1 to December 31 of Y−1. The time-of-day fields keep the
        // current time.
        dateFrom.set(year, 0, 1)
        this.view?.findViewById<EditText>(R.id.taxReceiptStartDate)?.setText(DateFormat.getDateInstance().format(dateFrom.time))
        val endDateText = this.view?.findViewById<EditText>(R.id.taxReceiptEndDate)
        dateTo.set(year, 11, 31)
        endDateText?.setText(DateFormat.getDateInstance().format(dateTo.time))

        // Runs after the click handlers and default dates are in place, and leads to setupView,
        // which selects the first patient.
        presenter.onViewCreated(this)

        // request storage permissions
        val permission = ContextCompat.checkSelfPermission(context(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Only WRITE_EXTERNAL_STORAGE is checked, but both storage permissions are requested under
        // REQUEST_EXTERNAL_STORAGE.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission, so prompt the user
            requestPermissions(PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE)
        }
    }

    override fun showStartDatePicker() {
        val year = dateFrom.get(Calendar.YEAR)
        val month = dateFrom.get(Calendar.MONTH)
        val day = dateFrom.get(Calendar.DAY_OF_MONTH)
        val text = view?.findViewById<EditText>(R.id.taxReceiptStartDate)
        // The field is refreshed from dateFrom before the dialog opens. The listener updates both
        // the Calendar and the field once a date is confirmed; cancelling leaves both unchanged.
        text?.setText(DateFormat.getDateInstance().format(dateFrom.time))
        context?.let {
            DatePickerDialog(it, DatePickerDialog.OnDateSetListener { _, newYear, monthOfYear, dayOfMonth ->
                dateFrom.set(newYear, monthOfYear, dayOfMonth)
                text?.setText(DateFormat.getDateInstance().format(dateFrom.time))
            }, year, month, day).show()
        }
    }

    override fun showEndDatePicker() {
        val year = dateTo.get(Calendar.YEAR)
        val month = dateTo.get(Calendar.MONTH)
        val day = dateTo.get(Calendar.DAY_OF_MONTH)
        val text = view?.findViewById<EditText>(R.id.taxReceiptEndDate)
        text?.setText(DateFormat.getDateInstance().format(dateTo.time))
        // No dialog is built or shown when context is null.
        val datePickerDialog = context?.let {
            DatePickerDialog(it, DatePickerDialog.OnDateSetListener { _, newYear, monthOfYear, dayOfMonth ->
                dateTo.set(newYear, monthOfYear, dayOfMonth)
                text?.setText(DateFormat.getDateInstance().format(dateTo.time))
            }, year, month, day)
        }
        datePickerDialog?.show()
    }

    override fun setupView(patients: List<Patient>) {
        showFamilyPanel(patients)
    }

    /**
     * Rebuilds the list from scratch and selects the first patient. An empty list leaves the
     * container empty and no patient set.
     */
    fun showFamilyPanel(linkedPatients: List<Patient>) {
        familyMemberContainer.removeAllViews()
        var firstPatient: Patient? = null
        linkedPatients.forEach {
            // firstPatient is still null on the first pass, so the first row is drawn at full
            // alpha and the later rows at half.
            addFamilyMemberView(it, firstPatient)
            if (firstPatient == null) {
                firstPatient = it
                setPatient(it)
            }
        }
    }

    fun addFamilyMemberView(patient: Patient, defaultPatient: Patient?) {
        // Inflated with attachToRoot false so the container's layout params apply; the row is
        // added explicitly at the end.
        val familyMemberView = LayoutInflater.from(activity).inflate(R.layout.view_family_member, familyMemberContainer, false)
        val badge = familyMemberView.findViewById(R.id.view_family_member_badge) as Badge
        val name = familyMemberView.findViewById(R.id.view_family_member_name) as TextView
        badge.setBadge(patient.badgeName, patient.badgeColor)
        name.text = patient.badgeName

        // The download button is enabled only when the preferred pharmacy is linked. A patient
        // with no preferred pharmacy has the button disabled by setPatient.
        familyMemberView.setOnClickListener{
            setPatient(patient)
            val linked = patient.preferredPatientPharmacy
            // This runs after setPatient, so when a pharmacy link exists its isLinked flag
            // overrides the button state setPatient left. Without a link, the availability label
            // is not touched.
            linked?.let {
                requireView().findViewById<Button>(R.id.downloadButton).isEnabled = it.isLinked
                requireView().findViewById<TextView>(R.id.downloadAvailability).visibility =
                        if (it.isLinked) View.INVISIBLE else View.VISIBLE
            }

            // find current childs counts
            val count = familyMemberContainer.childCount
            // Dims the family member rows to half alpha before restoring the tapped row, so the
            // tapped row is the one drawn at full alpha.
            for (i in 0..count) {
                familyMemberContainer.getChildAt(i)?.alpha = 0.5f
            }
            // set normal alpha on selected view
            it.alpha = 1f
        }
        if (defaultPatient == null) familyMemberView.alpha = 1f else familyMemberView.alpha = 0.5f //default
        familyMemberContainer.addView(familyMemberView)
    }

    override fun navigateToTaxReceipt(taxReceipt: File) {

        // installed pdf viewer or chooser
        val uri = FileProvider.getUriForFile(context(), "com.remedysrxstore.android.provider", taxReceipt)
        val pdfFile = Intent(Intent.ACTION_VIEW)
        pdfFile.setDataAndType(uri, "application/pdf")
        // Read permission lets the external viewer open the content URI. NO_HISTORY keeps the
        // viewer out of the back stack once the user leaves it.
        pdfFile.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY
        try {
            startActivity(pdfFile) // launch pdf activity
        } catch (ea: ActivityNotFoundException) { // no installed viewer or chooser
            Timber.d("Error reading PDF")
            // Falls back to a system chooser with no title; other exceptions are only logged.
            startActivity(Intent.createChooser(pdfFile, null))
        } catch (ex: Exception) {
            Timber.d(ex.message)
        }
    }

    override fun getStartDate(): Calendar {
        return dateFrom
    }

    override fun getEndDate(): Calendar {
        return dateTo
    }

    override fun inject(component: ConnectedComponent) {
        component.inject(this)
    }

    override fun configureHeader(header: Header) {
        header.title(R.string.tax_receipt)
    }

    fun setPatient(patient: Patient) {
        this.patient = patient
        // A patient without a preferred pharmacy keeps the previously selected pharmacy, and the
        // download button is disabled.
        if (patient.preferredPatientPharmacy?.pharmacy == null) {
            view?.findViewById<Button>(R.id.downloadButton)?.isEnabled = false
            return
        }
        // The non-null assertions read the same path the check above tested.
        setPharmacy(patient.preferredPatientPharmacy!!.pharmacy!!)
    }

    override fun getPatient(): Patient {
        return patient
    }

    fun setPharmacy(selectedPharmacy: Pharmacy) {
        pharmacy = selectedPharmacy
    }

    override fun getPharmacy(): Pharmacy {
        return pharmacy
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
