/*
 * Lists the prescriptions shown on the refill preferences screen. Each row gives the product name
 * and, when one exists, a dosage line.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import co.renrorio.mckesson.data.model.prescription.Prescription

import com.remedysrxstore.android.R

class ReminderPrescriptionAdapter(private val context: Context,
                                  private val prescriptions: List<Prescription>) : BaseAdapter() {

    override fun getCount() = prescriptions.size

    override fun getItem(position: Int) = prescriptions[position]

    /**
     * The position serves as the id, so ids match rows only while the list is unchanged.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * Each call inflates a fresh row and ignores convertView, so no recycled row can bring along a
     * hidden dosage view.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val vh: View = LayoutInflater.from(context).inflate(R.layout.view_reminder_preferences_prescription, parent, false)
        val prescription = getItem(position)

        vh.findViewById<TextView>(R.id.prescriptionNameTextView).text = prescription.productName

        val dosageView = vh.findViewById<TextView>(R.id.prescriptionDosageTextView)
        // A null or blank dosage hides its view instead of leaving an empty line.
        if (prescription.dosage != null && !prescription.dosage.isBlank())
            dosageView.text = prescription.dosage
        else dosageView.visibility = View.GONE

        return vh
    }

}
