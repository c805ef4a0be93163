/*
 * Each property looks up its view by id under the fragment's root view every time it is read. It
 * throws if the fragment has no view or the id is absent. Most of the views are LinearLayout
 * containers and Buttons. If the layout changes an id's class, such as a list turned into a
 * RecyclerView, this file must change to match, or the cast fails at the first read.
 */
package kotlinx.android.synthetic.main.fragment_pharmacy_details

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.remedysrxstore.android.R

/**
 * Stands in for the kotlin-android-extensions synthetic views of fragment_pharmacy_details (the compiler plugin does
 * not run in this build): each property finds its view by id.
 */
val Fragment.titleView: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.titleView)!!
val Fragment.pharmacyIcon: ImageView get() = requireView().findViewById<ImageView>(R.id.pharmacyIcon)!!
val Fragment.pharmacyNameLabel: TextView get() = requireView().findViewById<TextView>(R.id.pharmacyNameLabel)!!
val Fragment.pharmacyAddressLabel: TextView get() = requireView().findViewById<TextView>(R.id.pharmacyAddressLabel)!!
val Fragment.pharmacyPhoneLabel: TextView get() = requireView().findViewById<TextView>(R.id.pharmacyPhoneLabel)!!
val Fragment.pharmacyFaxLabel: TextView get() = requireView().findViewById<TextView>(R.id.pharmacyFaxLabel)!!
val Fragment.pharmacyEmailLabel: TextView get() = requireView().findViewById<TextView>(R.id.pharmacyEmailLabel)!!
val Fragment.pharmacyWebsiteLabel: TextView get() = requireView().findViewById<TextView>(R.id.pharmacyWebsiteLabel)!!
val Fragment.pharmacyMainInfoLayout: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.pharmacyMainInfoLayout)!!
/**
 * The five buttons are found afresh on each access. Setting a click listener and then the
 * visibility on one button costs two tree searches; a local value avoids that.
 */
val Fragment.directionsButton: Button get() = requireView().findViewById<Button>(R.id.directionsButton)!!
val Fragment.flyerButton: Button get() = requireView().findViewById<Button>(R.id.flyerButton)!!
val Fragment.callPharmacyButton: Button get() = requireView().findViewById<Button>(R.id.callPharmacyButton)!!
val Fragment.bookAppointmentButton: Button get() = requireView().findViewById<Button>(R.id.bookAppointmentButton)!!
val Fragment.covid19VaccinationButton: Button get() = requireView().findViewById<Button>(R.id.covid19VaccinationButton)!!
/**
 * covid19Vaccination, a LinearLayout, and covid19VaccinationButton, a Button, are distinct ids
 * with separate lookups.
 */
val Fragment.covid19Vaccination: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.covid19Vaccination)!!
val Fragment.pharmacyStaffSection: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.pharmacyStaffSection)!!
val Fragment.pharmacyStaffList: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.pharmacyStaffList)!!
val Fragment.pharmacyOpeningHourList: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.pharmacyOpeningHourList)!!
val Fragment.pharmacyDispenseHourList: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.pharmacyDispenseHourList)!!
val Fragment.pharmacyServiceList: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.pharmacyServiceList)!!
/**
 * pharmacyServiceSection and pharmacyServiceList are separate ids with separate lookups, just as
 * the staff section and list are.
 */
val Fragment.pharmacyServiceSection: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.pharmacyServiceSection)!!
