/*
 * Looks up one view per property in the fragment's current view each time the property is read.
 * Most of these are Label, so those ids must be Label in the layout or the cast fails, while the
 * first two are plain TextView.
 */
package kotlinx.android.synthetic.main.fragment_history_details

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import co.renrorio.mckesson.presentation.view.widgets.element.Badge
import co.renrorio.mckesson.presentation.view.widgets.element.Label
import com.remedysrxstore.android.R

/**
 * Stands in for the kotlin-android-extensions synthetic views of fragment_history_details (the compiler plugin does
 * not run in this build): each property finds its view by id.
 */
val Fragment.patientTextView: TextView get() = requireView().findViewById<TextView>(R.id.patientTextView)!!
val Fragment.actionTextView: TextView get() = requireView().findViewById<TextView>(R.id.actionTextView)!!
val Fragment.pharmacyTextView: Label get() = requireView().findViewById<Label>(R.id.pharmacyTextView)!!
/**
 * fragment_medsync_register also declares Fragment.phoneTextView, typed Input. The import decides
 * which one, and which type, a caller gets, and importing both packages makes the name ambiguous.
 */
val Fragment.phoneTextView: Label get() = requireView().findViewById<Label>(R.id.phoneTextView)!!
val Fragment.birthdayTextView: Label get() = requireView().findViewById<Label>(R.id.birthdayTextView)!!
val Fragment.pickupTimeTextView: Label get() = requireView().findViewById<Label>(R.id.pickupTimeTextView)!!
val Fragment.deliveryPeriodTextView: Label get() = requireView().findViewById<Label>(R.id.deliveryPeriodTextView)!!
val Fragment.renewalMethodTextView: Label get() = requireView().findViewById<Label>(R.id.renewalMethodTextView)!!
val Fragment.specialInstructionsTextView: Label get() = requireView().findViewById<Label>(R.id.specialInstructionsTextView)!!
val Fragment.prescriptionsLabel: Label get() = requireView().findViewById<Label>(R.id.prescriptionsLabel)!!
val Fragment.prescriptionBadge: Badge get() = requireView().findViewById<Badge>(R.id.prescriptionBadge)!!
/**
 * Only an ImageView is required here, so any ImageView subclass in the layout passes.
 */
val Fragment.prescriptionImage: ImageView get() = requireView().findViewById<ImageView>(R.id.prescriptionImage)!!
