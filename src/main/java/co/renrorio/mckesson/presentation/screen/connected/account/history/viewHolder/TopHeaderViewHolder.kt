/*
 * Puts a PatientTabLayout at the top of the history list as its own row. newInstance builds the
 * layout in code with full width, centred content, a white_smoke background and the selection
 * callback. It also preselects the first patient when the list is not empty. bindElement then
 * reloads the same patient list and selects the given patient, which may be null.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history.viewHolder

import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.presentation.view.customview.PatientTabLayout
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder
import com.remedysrxstore.android.R

class TopHeaderViewHolder(private val patientTabLayout: PatientTabLayout, private val patients: List<Patient>) : RecyclerViewHolder<Patient>(patientTabLayout) {

    override fun bindElement(selectedPatient: Patient?) {
        patientTabLayout.setPatients(patients)
        patientTabLayout.select(selectedPatient)
    }

    companion object {
        fun newInstance(parent: ViewGroup, patients: List<Patient>, selectPatientCallback: PatientTabLayout.SelectPatientCallback): RecyclerViewHolder<*> {
            // No layout is inflated here; the tab layout itself becomes the row's view, so it gets
            // RecyclerView.LayoutParams directly.
            val layout = PatientTabLayout(parent.context)
            layout.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layout.gravity = Gravity.CENTER_HORIZONTAL
            layout.setPatients(patients)
            layout.setBackgroundColor(ContextCompat.getColor(parent.context, R.color.white_smoke))
            if (!patients.isEmpty()) {
                layout.select(patients[0])
            }
            layout.setCallback(selectPatientCallback)
            return TopHeaderViewHolder(layout, patients)
        }
    }
}
