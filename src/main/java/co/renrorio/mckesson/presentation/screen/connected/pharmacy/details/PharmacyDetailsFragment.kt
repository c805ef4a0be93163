/*
 * Shows one pharmacy's details screen: contact lines, a static map with a banner pin, staff and
 * service lists, regular and holiday opening and dispensing hours, and links to a license page and
 * a concern-poster PDF. onViewCreated sets up the buttons that depend on the banner, hands the
 * injected pharmacy to the presenter and starts it. The overridden PharmacyDetailsView methods
 * fill the screen and launch navigation, and taps are forwarded to presenter handlers. The map
 * loads asynchronously into pharmacyMap, and marker calls only take effect once that load has
 * finished. Most helpers read the shared pharmacy field rather than a parameter.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.details

import android.Manifest
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import butterknife.OnClick

import co.renrorio.mckesson.data.helper.Lists2
import co.renrorio.mckesson.data.model.pharmacy.Banner
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.model.pharmacy.PharmacyHolidaySchedule
import co.renrorio.mckesson.data.model.pharmacy.PharmacySchedule
import co.renrorio.mckesson.data.model.pharmacy.PharmacyService
import co.renrorio.mckesson.data.model.pharmacy.PharmacyStaff
import co.renrorio.mckesson.data.model.schedule.DayOfWeek
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.ui.BannerResources
import co.renrorio.mckesson.presentation.ui.DateFormatters
import co.renrorio.mckesson.presentation.ui.DayFormatter
import co.renrorio.mckesson.presentation.utils.Urls
import co.renrorio.mckesson.presentation.view.customview.CollapsibleView
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment
import co.renrorio.mckesson.presentation.view.widgets.core.Header

import com.f2prateek.dart.InjectExtra
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.common.base.Joiner
import com.google.common.collect.ArrayListMultimap
import com.google.common.collect.Iterables
import com.remedysrxstore.android.R
import com.tbruyelle.rxpermissions.RxPermissions

import java.io.File
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_pharmacy_details.*

import org.parceler.Parcels
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

import timber.log.Timber

/**
 * Serves as the PharmacyDetailsView for its presenter and as the Maps SDK initialization callback
 * passed in onCreateView.
 */
class PharmacyDetailsFragment :
    LoadDataBaseFragment<ConnectedComponent, PharmacyDetailsPresenter>(),
    PharmacyDetailsView,
    OnMapsSdkInitializedCallback {
    companion object {
        val TAG: String = PharmacyDetailsFragment::class.java.simpleName
        fun newInstance(
            pharmacy: Pharmacy,
            isMyPharmacy: Boolean = false
        ): PharmacyDetailsFragment {
            val arguments = Bundle()
            // Parcels.wrap turns the Pharmacy into a Parcelable so the Bundle can hold it.
            arguments.putParcelable("pharmacy", Parcels.wrap(pharmacy))
            arguments.putBoolean("isMyPharmacy", isMyPharmacy)
            val fragment = PharmacyDetailsFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
    /**
     * lateinit, so any read before the extra has been injected throws
     * UninitializedPropertyAccessException.
     */
    @InjectExtra
    internal lateinit var pharmacy: Pharmacy

    /**
     * Controls the header: when false, displayPharmacy hides titleView and shows the header.
     */
    @JvmField
    @InjectExtra
    var isMyPharmacy: Boolean = false

    /**
     * Assigned through inject(component) below and lateinit until then.
     */
    @Inject
    override lateinit var presenter: PharmacyDetailsPresenter

    /**
     * Assigned only inside the getMapAsync callback in setUpPharmacyMap. It is null until then,
     * which is the state addPharmacyMarker checks.
     */
    private var pharmacyMap: GoogleMap? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_pharmacy_details, container, false)
        // Starts Maps SDK initialization and asks for the latest renderer. The SDK reports the
        // renderer it actually chose to onMapsSdkInitialized, which only logs it.
        MapsInitializer.initialize(context(), MapsInitializer.Renderer.LATEST, this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These three setup calls read the pharmacy field, so the injected extra must already be
        // present at this point.
        setupShowPharmacyFlyerButton()
        setupBookAppointmentButton()
        setupCovid19Vaccination()
        // Both hours sections get the same subtitle. Their titles are set later by the two hours
        // display methods.
        requireView().findViewById<CollapsibleView>(R.id.pharmacyOpeningHoursCollapsibleView).setSubtitle(getString(R.string.covid19_hours))
        requireView().findViewById<CollapsibleView>(R.id.pharmacyDispenseHoursCollapsibleView).setSubtitle(getString(R.string.covid19_hours))
        // The pharmacy is handed to the presenter before onViewCreated(this), so it is already set
        // when the presenter starts with this view.
        presenter.setPharmacy(pharmacy)
        presenter.onViewCreated(this)
    }

    private fun setupShowPharmacyFlyerButton() {
        // The button is disabled and dimmed to half opacity when the banner has no flyer. The
        // click listener set in displayPharmacy stays, but a disabled view does not deliver
        // clicks. The !! throws if the banner maps to no resources.
        if (!BannerResources.fromModelBanner(pharmacy.banner)!!.hasFlyer()) {
            flyerButton.isEnabled = false
            flyerButton.alpha = 0.5f
        }
    }

    private fun setupBookAppointmentButton() {
        // Without an appointment URL, the button keeps its layout visibility and gets no listener.
        if (pharmacy.appointmentUrl != null) {
            bookAppointmentButton.visibility = View.VISIBLE
            bookAppointmentButton.setOnClickListener { presenter.onBookAppointmentClicked() }
        }
    }

    private fun setupCovid19Vaccination() {
        // The section and its button listener appear only when the pharmacy offers COVID-19
        // vaccination; otherwise the layout is left as it is.
        val hasVaccination = pharmacy!!.hasCovidVaccination()
        if (hasVaccination) {
            covid19Vaccination.visibility = View.VISIBLE
            covid19VaccinationButton.setOnClickListener { presenter.onCovid19VaccineButtonClicked() }
        }

    }


    /**
     * Adds a marker for the pharmacy on the map.
     * If the map is not ready an error will be logged and the action will be discarded.
     *
     * @param latitude  Latitude of the pharmacy.
     * @param longitude Longitude of the pharmacy.
     */

    override fun addPharmacyMarker(latitude: Float, longitude: Float) {
        if (pharmacyMap == null) {
            Timber.e("Tried to invoke a map manipulating method without having the map loaded, discarding.")
            return
        }
        // The pin comes from createMarker and is based on the banner of the pharmacy field.
        pharmacyMap?.addMarker(createMarker(latitude, longitude))
    }
    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        // Only logs which renderer the SDK picked; the choice does not change anything else on
        // this screen.
        when (renderer) {
            MapsInitializer.Renderer.LATEST -> Timber.d("The latest version of the renderer is used.")
            MapsInitializer.Renderer.LEGACY -> Timber.d("The legacy version of the renderer is used.")
        }
    }
    private fun createMarker(latitude: Float, longitude: Float): MarkerOptions {
        // Converts the Float coordinates to the Doubles that LatLng needs and uses the banner's
        // small pin image as the icon. The !! throws if the banner maps to no resources.
        return MarkerOptions()
            .position(LatLng(latitude.toDouble(), longitude.toDouble()))
            .icon(
                BitmapDescriptorFactory.fromResource(
                    BannerResources.fromModelBanner(
                        pharmacy!!.banner
                    )!!.smallPinImageResource
                )
            )

    }

    override fun displayPharmacy(pharmacy: Pharmacy) {
        // Pharmacies other than the user's own get the header instead of the plain title view. For
        // the user's pharmacy, both views keep their layout visibility.
        if (!isMyPharmacy) {
            titleView.visibility = View.GONE
            header?.visibility = View.VISIBLE
        }
        val banner: Banner? = pharmacy.banner
        // Without a banner, the icon keeps its layout image.
        if (banner != null) {
            val resources = BannerResources.fromModelBanner(banner)
            pharmacyIcon.setImageResource(resources.vectorLogoWithBackgroundImageResource)
        }

        pharmacyNameLabel.text = pharmacy.name
        pharmacyAddressLabel.text = pharmacy.displayAddress
        // These helpers read the pharmacy field, not the parameter. The two match only when the
        // same pharmacy is passed here as was given to setPharmacy.
        setupPhone()
        setupFax()
        setupEmail()
        setupWebLink()
        pharmacyMainInfoLayout.background = null
        // Directions and flyer taps are wired on every call. The flyer button may already be
        // disabled by setupShowPharmacyFlyerButton.
        directionsButton.setOnClickListener { presenter.onGetPharmacyDirectionsClicked() }
        flyerButton.setOnClickListener { presenter.onShowPharmacyFlyerClicked() }
    }
    private fun setupFax() {
        val fax = pharmacy.faxNumber
        // A null or empty fax hides the label and stops here.
        if (TextUtils.isEmpty(fax)) {
            pharmacyFaxLabel.visibility = View.GONE
            return
        }
        // TODO: Get country from user preferences.
        val formattedFax = PhoneNumberUtils.formatNumber(fax, Locale.CANADA.country)
        pharmacyFaxLabel.text = String.format("%s: %s", getString(R.string.pharmacy_fax), formattedFax)
    }
    private fun setupPhone() {
        val phone = pharmacy.phoneNumber
        // With no phone, the label is hidden and the call button never gets a listener.
        if (TextUtils.isEmpty(phone)) {
            pharmacyPhoneLabel.visibility = View.GONE
            return
        }
        // TODO: Get country from user preferences.
        val formattedPhone = PhoneNumberUtils.formatNumber(phone, Locale.CANADA.country)
        pharmacyPhoneLabel.text = String.format("%s: %s", getString(R.string.pharmacy_phone), formattedPhone)
        // The call tap goes to the presenter, not straight to navigateToCallPharmacy.
        callPharmacyButton.setOnClickListener { presenter.onCallPharmacyClicked() }
    }
    private fun setupEmail() {
        if (TextUtils.isEmpty(pharmacy.email)) {
            pharmacyEmailLabel.visibility = View.GONE
            return
        }
        // The label puts the email label before the address. Urls.styleLink receives the bare
        // address, the full label and the primary color.
        val label = String.format("%s: %s", getString(R.string.pharmacy_email), pharmacy.email)
        pharmacyEmailLabel.text = Urls.styleLink(pharmacy.email, label, ContextCompat.getColor(requireContext(), R.color.primary))
        pharmacyEmailLabel.setOnClickListener { presenter.onPharmacyEmailClicked() }
    }
    private fun setupWebLink() {
        val website = pharmacy.websiteUri
        if (TextUtils.isEmpty(website)) {
            pharmacyWebsiteLabel.visibility = View.GONE
            return
        }

        // TODO: Prepare the different prettyfi possibilities and log the events.
        val prettyfiedUrl = Urls.prettifyUrl(website)
        val label = String.format("%s: %s", getString(R.string.pharmacy_website), prettyfiedUrl)
        pharmacyWebsiteLabel.text = Urls.styleLink(prettyfiedUrl, label, ContextCompat.getColor(requireContext(), R.color.primary))
        pharmacyWebsiteLabel.setOnClickListener { presenter.onWebsiteClicked() }
    }
    override fun sendEmail(email: String) {
        // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps, and the address
        // travels in EXTRA_EMAIL as a one-element array. With no email app, the failure is only
        // logged and the user sees nothing.
        val sendIntent = Intent(Intent.ACTION_SENDTO)
        sendIntent.data = Uri.parse("mailto:")
        sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        try {
            startActivity(sendIntent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "No app found to send an email.")
        }
    }
    override fun openUrl(websiteUri: String) {
        val url = Uri.parse(websiteUri)
        val intent = Intent(Intent.ACTION_VIEW, url)
        // resolveActivity returns null when no app can open the URI. The method then returns
        // silently instead of letting startActivity throw ActivityNotFoundException.
        if (intent.resolveActivity(requireActivity().packageManager) == null) {
            return
        }
        startActivity(intent)
    }

    private fun isPharmacyOpen(pharmacySchedules: List<PharmacySchedule>): Boolean {

        // Decides whether the given schedules contain a slot that is open right now. Today comes
        // from Calendar (1 Sunday to 7 Saturday) through DayOfWeek.fromId, and each schedule's day
        // comes through fromDayOfWeek; only entries whose days match are checked. Both bounds are
        // strict: for 09:00–17:00 the result is true at 12:00 but false at exactly 09:00 or 17:00.
        // The first open slot ends the loop.
        val dayNumber = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        val zeroTime = LocalTime.now()
        var boolOpenStatus = false

        for (i in pharmacySchedules) {
            // The !! operators throw if a schedule has no day or its day maps to nothing.
            if (DayOfWeek.fromDayOfWeek(i.day!!.dayOfWeek)!!.equals(DayOfWeek.fromId(dayNumber))) {
                val dayHourStart = i.startTime
                val dayHourEnd = i.endTime
                if (dayHourStart!!.isBefore(zeroTime) && dayHourEnd!!.isAfter(zeroTime)) {
                    if (dayHourStart.isBefore(dayHourEnd)) {
                        boolOpenStatus = true
                        break
                    }
                }
            }

        }
        return boolOpenStatus

    }
    override fun displayPharmacyStaffs(pharmacyStaffs: List<PharmacyStaff>) {
        // A null or empty list hides the whole staff section.
        if (Lists2.isNullOrEmpty(pharmacyStaffs)) {
            pharmacyStaffSection.visibility = View.GONE
            return
        }
        for (pharmacyStaff in pharmacyStaffs) {
            // Inflating with attachToRoot false takes layout params from the list. addView then
            // appends the row after any rows already there.
            val pharmacyStaffView = LayoutInflater.from(activity)
                .inflate(R.layout.view_pharmacy_staff_list_item, pharmacyStaffList, false)
            val pharmacyStaffName = pharmacyStaffView.findViewById<TextView>(R.id.pharmacy_staff_name)
            val pharmacyStaffTitle = pharmacyStaffView.findViewById<TextView>(R.id.pharmacy_staff_title)
            pharmacyStaffName.text = pharmacyStaff.name
            pharmacyStaffTitle.text = pharmacyStaff.title
            pharmacyStaffList.addView(pharmacyStaffView)

        }
    }

    override fun setUpPharmacyMap(zoomLevel: Float, location: Location) {
        Timber.d("About to set up Google Map fragment.")

        // Order matters: the map fragment is attached synchronously first, and only then is
        // getMapAsync called on it. In the callback, pharmacyMap is assigned before
        // presenter.onMapLoaded(), so marker calls made in reaction to that find the map.
        val map = setUpPharmacyMapFragment(zoomLevel, location)
        Timber.d("About to asynchronously load Google Map.")
        map.getMapAsync { googleMap ->
            pharmacyMap = googleMap


            // All gestures are off, so the map stays fixed at the camera position set in
            // createPharmacyMapOptions.
            pharmacyMap?.uiSettings?.setAllGesturesEnabled(false)
            presenter.onMapLoaded()
        }
    }
    override fun showPharmacyFlyer() {
        // The flyer URL comes from the banner resources and the store code from the pharmacy
        // number. The !! throws if the banner maps to no resources.
        navigate { nav ->
            nav.gotoPharmacyFlyerActivity()
                .flyerUrl(BannerResources.fromModelBanner(pharmacy!!.banner)!!.flyerUrl)
                .storeCode(pharmacy!!.number)
                .build()
        }
    }
    override fun configureHeader(header: Header) {
        // The title is the pharmacy name. The background is recolored only when a banner exists;
        // otherwise it keeps its default.
        header.run { title(pharmacy.name) }
        val banner: Banner? = pharmacy.banner
        if (banner != null) {
            header.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    BannerResources.fromModelBanner(banner)!!.color
                )
            )
        }

    }

    @SuppressLint("CommitTransaction")
    private fun setUpPharmacyMapFragment(googleMapZoomLevel: Float, pharmacyLocation: Location?): SupportMapFragment {
        // Builds the map fragment with its camera already on the pharmacy and adds it to the
        // pharmacy_map container. commitNowAllowingStateLoss runs the transaction immediately, so
        // the fragment is attached before the caller asks it for the map, and it does not throw
        // when the state is already saved. The !! throws on a null location.
        val fragmentManager = childFragmentManager
        val mapFragment = SupportMapFragment.newInstance(
            createPharmacyMapOptions(pharmacyLocation!!, googleMapZoomLevel)
        )

        Timber.d("About to attach Google Map fragment to layout.")
        fragmentManager.beginTransaction().add(R.id.pharmacy_map, mapFragment).commitNowAllowingStateLoss()

        return mapFragment
    }
    private fun createPharmacyMapOptions(pharmacyLocation: Location, googleMapZoomLevel: Float): GoogleMapOptions {
        // Logs the zoom with one decimal; for example, 15 becomes "15.0".
        Timber.d("Initializing map with location [%s] and zoom level [%.1f].", pharmacyLocation, googleMapZoomLevel)
        // Only the initial camera is set, centered on the location's latitude and longitude at the
        // given zoom.
        val mapOptions = GoogleMapOptions()
        mapOptions.camera(
            CameraPosition.fromLatLngZoom(
                LatLng(
                    pharmacyLocation.latitude, pharmacyLocation.longitude
                ), googleMapZoomLevel
            )
        )
        return mapOptions
    }

    override fun navigateToCallPharmacy(phoneNumber: String) {
        val telephonyManager: TelephonyManager =
            requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Devices that report PHONE_TYPE_NONE have no telephony, so they get an error instead.
        // Otherwise ACTION_DIAL opens the dialer prefilled from a tel: URI. It does not place the
        // call, so no call permission is needed.
        return if (telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_NONE) {
            showError(R.string.error_phone_call_not_supported)
        } else {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)))
        }
    }

    override fun navigateToPharmacyDirections(latitude: Float, longitude: Float) {
        // %s on a Float uses its toString, so the decimal point is always a dot whatever the
        // locale; for example, 43.65 and -79.38 give q=43.65,-79.38.
        val uri = String.format("google.navigation:q=%s,%s", latitude, longitude)
        val gmmIntentUri = Uri.parse(uri)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // The intent targets one maps app package. If that app is missing, startActivity throws
        // ActivityNotFoundException, which is only logged.
        mapIntent.setPackage("com.google.android.apps.maps")
        try {
            startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "No app found to show the directions.")
        }
    }



    override fun inject(component: ConnectedComponent) {
        // Delegates to the component, which fills the @Inject fields, including presenter.
        component.inject(this)
    }

    override fun configureLoadingDialog(tag: String, progressDialog: ProgressDialog) {
        // The same title and message are used for every tag.
        progressDialog.setTitle(R.string.pharmacy_set_pharmacy_dialog_title)
        progressDialog.setMessage(getString(R.string.pharmacy_set_pharmacy_dialog_message))
    }
    override fun displayPharmacyOpenHours(
        days: List<DayOfWeek>,
        pharmacySchedules: List<PharmacySchedule>,
        holidayPharmacySchedules: List<PharmacyHolidaySchedule>
    ) {
        // Calendar numbering: 1 is Sunday and 7 is Saturday.
        val currentWeekday: Int = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

        val matchOpenHoursInHolidayWeek: MutableList<DayOfWeek> = ArrayList()

        // Grouping per day keeps every slot of a split day. Guava's get on a missing key returns
        // an empty list, never null.
        val pharmacyScheduleMap: ArrayListMultimap<DayOfWeek, PharmacySchedule> =
            ArrayListMultimap.create()

        for (pharmacySchedule in pharmacySchedules) {
            pharmacyScheduleMap.put(
                pharmacySchedule.day, pharmacySchedule)
        }
        val holidayScheduleMap: ArrayListMultimap<DayOfWeek, PharmacyHolidaySchedule> =
            ArrayListMultimap.create()


        for (pharmacyHolidaySchedule in holidayPharmacySchedules) {
            val holidayDay = pharmacyHolidaySchedule.day?.toLocalDate()
            val now = LocalDateTime.now().toLocalDate()

            // && binds tighter than ||, so a holiday is kept if it is today, or after today and
            // before today plus 7 days. With today the 10th, dates 10 to 16 are kept, while the
            // 17th and past dates are dropped. These seven dates fall on seven different weekdays,
            // so each weekday key stands for exactly one date.
            if (holidayDay != null && (holidayDay.isEqual(now) || holidayDay.isBefore(now.plusDays(7)) &&
                    holidayDay.isAfter(now))) {
                // Holiday dates convert through the ISO value of the ThreeTen DayOfWeek (1 Monday
                // to 7 Sunday) via fromDayOfWeek, while Calendar numbers go through fromId.
                val holidayAsDayOfWeek = DayOfWeek.fromDayOfWeek(holidayDay.getDayOfWeek().getValue())

                if (holidayAsDayOfWeek != null) {
                    //holiday week day and list of holiday schedules for the week
                    holidayScheduleMap.put(holidayAsDayOfWeek!!, pharmacyHolidaySchedule)
                    // A weekday is added once per holiday entry, so it can appear more than once.
                    // The lookup below stops at the first match.
                    matchOpenHoursInHolidayWeek.add(holidayAsDayOfWeek!!)
                }
            }
        }

        val resortedDays: MutableList<DayOfWeek> = ArrayList()
        // Rotates the week to start today: on Wednesday (4) the ids are 4, 5, 6, 7, then 1, 2, 3.
        for (ii in currentWeekday..7) {
            resortedDays.add(DayOfWeek.fromId(ii))
        }

        for (ii in 1 until currentWeekday) {
            resortedDays.add(DayOfWeek.fromId(ii))
        }

        for (day in resortedDays) {


            val pharmacyOpenHourView: View = LayoutInflater.from(activity)
                .inflate(
                    R.layout.view_pharmacy_open_hour_list_item,
                    pharmacyOpeningHourList,
                    false
                )

            //Get Open Hours for day of the week
            val openHours = pharmacyScheduleMap[day]
            val openWeekdayView = pharmacyOpenHourView.findViewById<TextView>(R.id.openWeekday)
            openWeekdayView.text = DayFormatter.toString(day!!, activity)
            val openHoursView = pharmacyOpenHourView.findViewById<TextView>(R.id.openHour)
            // Regular hours are written first; a holiday on this weekday overwrites this text
            // below.
            openHoursView.text = getOpeningHours(openHours!!)



            // Only today's row sets the collapsible title and can be bolded.
            if (DayOfWeek.fromDayOfWeek(day.dayOfWeek)?.equals(DayOfWeek.fromId(currentWeekday)) == true) {

                val pharmacyOpeningHoursCollapsibleView = requireView().findViewById<CollapsibleView>(R.id.pharmacyOpeningHoursCollapsibleView)
                //Pharmacy Opened Status
                pharmacyOpeningHoursCollapsibleView.setTitle(
                    getOpenStatusViewTitle(
                        resortedDays!!,
                        pharmacyScheduleMap,
                        holidayScheduleMap))

                // Bolding depends on the regular schedule only. The holiday override below changes
                // the texts, not the typeface.
                val boolOpenStatus = isPharmacyOpen(openHours!!)
                //If Store is open bolden today hours
                if (boolOpenStatus) {
                    pharmacyOpenHourView.findViewById<TextView>(R.id.openWeekday).setTypeface(null, Typeface.BOLD)
                    pharmacyOpenHourView.findViewById<TextView>(R.id.openHour).setTypeface(null, Typeface.BOLD)
                }


            }


            //Get Holiday open/closed for a week
            var weekDayHoliday: DayOfWeek? = null
            // Finds whether this weekday has a kept holiday.
            for (matchOpenHoursInWeek in matchOpenHoursInHolidayWeek) {
                if (matchOpenHoursInWeek.dayOfWeek == day.dayOfWeek ) {
                    weekDayHoliday = matchOpenHoursInWeek
                    break
                }
            }

            if (weekDayHoliday != null) {
                val openHoliday =
                    holidayScheduleMap[weekDayHoliday]

                pharmacyOpenHourView.findViewById<TextView>(R.id.holidaySign).visibility = View.VISIBLE
                pharmacyOpenHourView.findViewById<TextView>(R.id.openWeekday).text =
                    DayFormatter.toString(weekDayHoliday!!, activity)

                // The holiday slots for this weekday replace the regular hours text, using the
                // same formatting rules.
                pharmacyOpenHourView.findViewById<TextView>(R.id.openHour).text =
                    getHolidayOpeningHours(
                        holidayScheduleMap[DayOfWeek.fromDayOfWeek(weekDayHoliday!!.dayOfWeek)]
                    )

            }


            // Rows are appended to whatever the list already holds.
            pharmacyOpeningHourList.addView(pharmacyOpenHourView)
        }

    }
    private fun getOpeningHours(schedules: Collection<PharmacySchedule>): String {
        // Turns a day's slots into lines joined with newlines. A slot whose start is before its
        // end becomes a formatted range, any other slot becomes the closed text, and no slots at
        // all give the unavailable text. For example, 09:00–12:00 and 13:00–17:00 give two range
        // lines, while 00:00–00:00 gives closed.
        return if (schedules.isEmpty()) {
            getString(R.string.pharmacy_unavailable)
        } else Joiner.on("\n").join(
            Iterables.transform(
                schedules
            ) { s -> s!!
                if (s.startTime!!.isBefore(s.endTime)) {
                    val openTime = s.startTime
                    val closeTime = s.endTime
                    DateFormatters.openHour(openTime, closeTime)
                } else {
                    getString(R.string.pharmacy_closed)
                }
            })

    }

    private fun getHolidayOpeningHours(schedules: Collection<PharmacyHolidaySchedule>): String {
        // Same rules as getOpeningHours, applied to holiday slots.
        return if (schedules.isEmpty()) {
            getString(R.string.pharmacy_unavailable)
        } else Joiner.on("\n").join(
            Iterables.transform(
                schedules
            ) { s -> s!!
                if (s.startTime!!.isBefore(s.endTime)) {
                    val openTime = s.startTime
                    val closeTime = s.endTime
                    DateFormatters.openHour(openTime, closeTime)
                } else {
                    getString(R.string.pharmacy_closed)
                }
            })

    }
    override fun displayPharmacyDispenseHours(
        days: List<DayOfWeek>,
        pharmacySchedules: List<PharmacySchedule>,
        holidayDispenseSchedules: List<PharmacyHolidaySchedule>
    ) {
        // Follows the same flow as displayPharmacyOpenHours, including the seven-date holiday
        // window and the rotation from today. It writes into pharmacyDispenseHourList and titles
        // the dispense section instead.
        val currentWeekday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

        val matchDispenseHoursInWeek: MutableList<DayOfWeek> = ArrayList()
        val pharmacyScheduleMap: ArrayListMultimap<DayOfWeek, PharmacySchedule> =
            ArrayListMultimap.create()

        for (pharmacySchedule in pharmacySchedules) {
            pharmacyScheduleMap.put(
                pharmacySchedule.day, pharmacySchedule)
        }
        val holidayScheduleMap: ArrayListMultimap<DayOfWeek, PharmacyHolidaySchedule> =
            ArrayListMultimap.create()

        for (pharmacyHolidaySchedule in holidayDispenseSchedules) {
            val holidayDay = pharmacyHolidaySchedule.day?.toLocalDate()
            val now = LocalDateTime.now().toLocalDate()

            if (holidayDay != null && (holidayDay.isEqual(now) || holidayDay.isBefore(now.plusDays(7)) &&
                    holidayDay.isAfter(now))) {
                val holidayAsDayOfWeek = DayOfWeek.fromDayOfWeek(holidayDay.getDayOfWeek().getValue())

                if (holidayAsDayOfWeek != null) {
                    //holiday week day and list of holiday schedules for the week
                    holidayScheduleMap.put(holidayAsDayOfWeek!!, pharmacyHolidaySchedule)
                    matchDispenseHoursInWeek.add(holidayAsDayOfWeek!!)
                }
            }
        }
        val resortedDays: MutableList<DayOfWeek> = ArrayList()
        for (ii in currentWeekday..7) {
            resortedDays.add(DayOfWeek.fromId(ii))
        }


        for (ii in 1 until currentWeekday) {
            resortedDays.add(DayOfWeek.fromId(ii))
        }

        for (day in resortedDays) {

            val pharmacyOpenHourView: View = LayoutInflater.from(activity)
                .inflate(
                    R.layout.view_pharmacy_open_hour_list_item,
                    pharmacyDispenseHourList,
                    false
                )

            //Display Dispense Hours for a day
            val openHours = pharmacyScheduleMap[day]
            val openWeekdayView = pharmacyOpenHourView.findViewById<TextView>(R.id.openWeekday)
            openWeekdayView.text = DayFormatter.toString(day!!, activity)
            val openHoursView = pharmacyOpenHourView.findViewById<TextView>(R.id.openHour)
            openHoursView.text = getDispenseHours(openHours!!)

            if (DayOfWeek.fromDayOfWeek(day.dayOfWeek)?.equals(DayOfWeek.fromId(currentWeekday)) == true) {
                var pharmacyDispenseHoursCollapsibleView = requireView().findViewById<CollapsibleView>(R.id.pharmacyDispenseHoursCollapsibleView)

                //Pharmacy Opened Status
                pharmacyDispenseHoursCollapsibleView.setTitle(
                    getOpenStatusViewTitle(
                        resortedDays!!,
                        pharmacyScheduleMap,
                        holidayScheduleMap,
                        true
                    )
                )

                // Bolding uses the same strict isPharmacyOpen rule, fed with today's regular
                // dispensing slots.
                val boolOpenStatus = isPharmacyOpen(openHours!!)
                //If Store is open bolden today hours
                if (boolOpenStatus) {
                    pharmacyOpenHourView.findViewById<TextView>(R.id.openWeekday).setTypeface(null, Typeface.BOLD)
                    pharmacyOpenHourView.findViewById<TextView>(R.id.openHour).setTypeface(null, Typeface.BOLD)
                }

            }


            //Holiday Dispense Hours for a week
            var weekDayHoliday: DayOfWeek? = null
            for (matchOpenHoursInWeek in matchDispenseHoursInWeek) {
                if (matchOpenHoursInWeek.dayOfWeek == day.dayOfWeek) {
                    weekDayHoliday = matchOpenHoursInWeek
                    break
                }
            }

            if (weekDayHoliday != null) {
                val openHoliday =
                    holidayScheduleMap[weekDayHoliday]

                pharmacyOpenHourView.findViewById<TextView>(R.id.holidaySign).visibility =
                    View.VISIBLE
                pharmacyOpenHourView.findViewById<TextView>(R.id.openWeekday).text =
                    DayFormatter.toString(weekDayHoliday!!, activity)

                // Holiday dispensing slots replace the regular text for this weekday.
                pharmacyOpenHourView.findViewById<TextView>(R.id.openHour).text =
                    getHolidayDispenseHours(
                        holidayScheduleMap[DayOfWeek.fromDayOfWeek(weekDayHoliday!!.dayOfWeek)]
                    )
            }
            pharmacyDispenseHourList.addView(pharmacyOpenHourView)
        }
    }
    private fun getDispenseHours(schedules: Collection<PharmacySchedule>): String {
        // Same formatting rules as getOpeningHours, applied to regular dispensing slots.
        return if (schedules.isEmpty()) {
            getString(R.string.pharmacy_unavailable)
        } else Joiner.on("\n").join(
            Iterables.transform(
                schedules
            ) { s -> s!!
                if (s.startTime!!.isBefore(s.endTime)) {
                    val openTime = s.startTime
                    val closeTime = s.endTime
                    DateFormatters.openHour(openTime, closeTime)
                } else {
                    getString(R.string.pharmacy_closed)
                }
            })

    }

    private fun getHolidayDispenseHours(schedules: Collection<PharmacyHolidaySchedule>): String {
        // Same formatting rules as getOpeningHours, applied to holiday dispensing slots.
        return if (schedules.isEmpty()) {
            getString(R.string.pharmacy_unavailable)
        } else Joiner.on("\n").join(
            Iterables.transform(
                schedules
            ) { s -> s!!
                if (s.startTime!!.isBefore(s.endTime)) {
                    val openTime = s.startTime
                    val closeTime = s.endTime
                    DateFormatters.openHour(openTime, closeTime)
                } else {
                    getString(R.string.pharmacy_closed)
                }
            })

    }
    /**
     * Builds the collapsible title. Every day is scanned, but only entries falling on today can
     * change the result. Holiday entries for a day replace that day's regular entries. Entries
     * whose start is not before their end are ignored. Later entries overwrite earlier ones,
     * except that the earliest upcoming start is kept.
     */
    private fun getOpenStatusViewTitle(
        resortedDays: List<DayOfWeek>,
        regularSchedule: ArrayListMultimap<DayOfWeek, PharmacySchedule>,
        holidaySchedule: ArrayListMultimap<DayOfWeek, PharmacyHolidaySchedule>,
        boolDispenseHours: Boolean = false
    ): String {
        val currentWeekDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

        // Set only when one of today's slots contains the current time.
        var boolOpenStatus = false
        // Holds the end of the current slot or of a slot that already ended today.
        var openInHours: LocalTime? = null
        // Holds the earliest start still ahead today.
        var openNowHours: LocalTime? = null

        for (day in resortedDays) {
            var openWeek : MutableList<PharmacySchedule> = regularSchedule[day]
            var openWeekHoliday : MutableList<PharmacyHolidaySchedule> = holidaySchedule[day]
            val zeroTime = LocalTime.now()

            //Check for holidays
            if (openWeekHoliday!!.size > 0) {
                for (i in openWeekHoliday) {
                    // Holiday dates are compared through their ISO weekday value against today's
                    // Calendar number from fromId.
                    if (DayOfWeek.fromDayOfWeek(i.day!!.dayOfWeek!!.value)!!.equals(DayOfWeek.fromId(currentWeekDay))) {
                        val dayHourStart = i.startTime
                        val dayHourEnd = i.endTime
                        if (dayHourStart!!.isBefore(dayHourEnd)) {
                            // The bounds are strict: at exactly a slot's start or end, none of the
                            // three checks matches. For example, at 09:00 with a single
                            // 09:00–17:00 slot, the title falls through to plain closed.
                            if (dayHourStart!!.isBefore(zeroTime) && dayHourEnd!!.isAfter(zeroTime)) {
                                boolOpenStatus = true
                                openInHours = dayHourEnd
                            }
                            if (dayHourStart!!.isAfter(zeroTime) && (openNowHours == null || dayHourStart.isBefore(openNowHours))) {
                                openNowHours = dayHourStart
                            }
                            // A slot that ended before now still fills openInHours, and the closed
                            // branch below prefers it over openNowHours.
                            if (dayHourStart!!.isBefore(zeroTime) && dayHourEnd!!.isBefore(zeroTime)) {
                                openInHours = dayHourEnd
                            }
                        }
                    }
                }
            }
            else if (openWeek!!.size > 0) {

                for (i in openWeek) {
                    if (DayOfWeek.fromDayOfWeek(i.day!!.dayOfWeek)!!.equals(DayOfWeek.fromId(currentWeekDay))) {
                        val dayHourStart = i.startTime
                        val dayHourEnd = i.endTime

                        if (dayHourStart!!.isBefore(dayHourEnd)) {
                            if (dayHourStart!!.isBefore(zeroTime) && dayHourEnd!!.isAfter(zeroTime)) {
                                boolOpenStatus = true
                                openInHours = dayHourEnd
                            }
                            if (dayHourStart!!.isAfter(zeroTime) && (openNowHours == null || dayHourStart.isBefore(openNowHours))) {
                                openNowHours = dayHourStart
                            }
                            if (dayHourStart!!.isBefore(zeroTime) && dayHourEnd!!.isBefore(zeroTime)) {
                                openInHours = dayHourEnd
                            }
                        }
                    }
                }
            }
        }
        // Open: the hours label, the open-now text and openInHours. Closed after a finished slot:
        // the closed-now text and that slot's end, even when a later slot exists; for example,
        // slots 09:00–12:00 and 13:00–17:00 at 12:30 show 12:00. Closed with only later slots: the
        // closes-now-opens text and the earliest start; for example, 07:30 with 09:00–17:00 shows
        // 09:00. Otherwise: the closed text. The dispense flag only swaps the label.
        if (boolOpenStatus) {
            if (openInHours != null) {
                return if (boolDispenseHours) {
                    String.format(
                        "%s %s %s",
                        getString(R.string.pharmacy_dispense_hours),
                        getString(R.string.pharmacy_open_now),
                        DateFormatters.hour(
                            openInHours
                        )
                    )

                } else {
                    String.format(
                        "%s %s %s",
                        getString(R.string.pharmacy_opening_hours),
                        getString(R.string.pharmacy_open_now),
                        DateFormatters.hour(
                            openInHours
                        )
                    )
                }

            } else {
                return if (boolDispenseHours)
                    String.format(
                        "%s %s",
                        getString(R.string.pharmacy_dispense_hours),
                        getString(R.string.pharmacy_unavailable))
                else {
                    String.format(
                        "%s %s",
                        getString(R.string.pharmacy_opening_hours),
                        getString(R.string.pharmacy_unavailable)
                    )
                }

            }
        } else {
            if (openInHours != null) {
                return if (boolDispenseHours) {
                    String.format(
                        "%s %s %s",
                        getString(R.string.pharmacy_dispense_hours),
                        getString(R.string.pharmacy_closed_now),
                        DateFormatters.hour(
                            openInHours
                        )
                    )

                } else {
                    String.format(
                        "%s %s %s",
                        getString(R.string.pharmacy_opening_hours),
                        getString(R.string.pharmacy_closed_now),
                        DateFormatters.hour(
                            openInHours
                        )
                    )
                }

            } else {
                return if (boolDispenseHours) {
                    if (openNowHours != null) {
                        String.format(
                            "%s %s %s",
                            getString(R.string.pharmacy_dispense_hours),
                            getString(R.string.pharmacy_closed_now_opens),
                            DateFormatters.hour(
                                openNowHours!!
                            )
                        )

                    } else {
                        String.format(
                            "%s %s",
                            getString(R.string.pharmacy_dispense_hours),
                            getString(R.string.pharmacy_closed)
                        )
                    }
                } else {
                    if (openNowHours != null) {
                        String.format(
                            "%s %s %s",
                            getString(R.string.pharmacy_opening_hours),
                            getString(R.string.pharmacy_closed_now_opens),
                            DateFormatters.hour(
                                openNowHours!!
                            )
                        )
                    } else {
                        String.format(
                            "%s %s",
                            getString(R.string.pharmacy_opening_hours),
                            getString(R.string.pharmacy_closed)
                        )
                    }

                }
            }
        }
    }

    /**
     * The service level picks the indent and bullet. Level 1 gets the double-spacing left indent
     * and a white circle, level 2 the quadruple indent and a square, and any other level no
     * indent, extra top padding and a plain circle.
     */
    override fun displayPharmacyGeneralServices(pharmacyServices: List<PharmacyService>) {
        // A null or empty list hides the service section.
        if (Lists2.isNullOrEmpty(pharmacyServices)) {
            pharmacyServiceSection!!.visibility = View.GONE
            return
        }
        for (pharmacyService in pharmacyServices) {
            val pharmacyServiceView: View = LayoutInflater.from(activity)
                .inflate(
                    R.layout.view_pharmacy_service_list_item,
                    pharmacyServiceList,
                    false
                )
            val pharmacyServiceName =
                pharmacyServiceView.findViewById<TextView>(R.id.pharmacy_service_name)
            pharmacyServiceName.text = pharmacyService.name

            //Set indent level and bullet
            val smallPadding = resources.getDimension(R.dimen.spacing_quarter).toInt()
            // getDimension returns pixels as a float, and toInt truncates; for example, 7.5
            // becomes 7.
            val leftPadding2 = resources.getDimension(R.dimen.spacing_quadruple).toInt()
            val leftPadding1 = resources.getDimension(R.dimen.spacing_double).toInt()
            val topPadding = resources.getDimension(R.dimen.spacing_half).toInt()
            when (pharmacyService.level) {
                1 -> {
                    pharmacyServiceName.setPadding(leftPadding1, smallPadding, 0, smallPadding)
                    pharmacyServiceName.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.shape_bullet_white_circle_point,
                        0,
                        0,
                        0
                    )
                }
                2 -> {
                    pharmacyServiceName.setPadding(leftPadding2, smallPadding, 0, smallPadding)
                    pharmacyServiceName.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.shape_bullet_square_point,
                        0,
                        0,
                        0
                    )
                }
                else -> {
                    pharmacyServiceName.setPadding(0, topPadding, 0, smallPadding)
                    pharmacyServiceName.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.shape_bullet_circle_point,
                        0,
                        0,
                        0
                    )
                }
            }
            pharmacyServiceList.addView(pharmacyServiceView)
        }
    }
    override fun displayPharmacyAccreditation() {
        // informationSection is revealed by either this method or enableConcernPoster, and each
        // one shows only its own button.
        requireView().findViewById<CollapsibleView>(R.id.informationSection).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.license).visibility = View.VISIBLE
    }

    override fun enableConcernPoster() {
        requireView().findViewById<CollapsibleView>(R.id.informationSection).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.poster).visibility = View.VISIBLE
    }
    override fun displayConcernPoster(file: File) {
        // The file is shared through a FileProvider content URI. getUriForFile throws
        // IllegalArgumentException if the file lies outside the provider's configured paths.
        val uri = FileProvider.getUriForFile(
            context(), "com.remedysrxstore.android.provider", file
        )
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/pdf")
        // The read grant lets the PDF viewer open the content URI, and NO_HISTORY keeps the viewer
        // out of the back stack once the user leaves it. Without a PDF app, the failure is only
        // logged.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.d("Error reading PDF")
        }
    }
    override fun navigateToLicenseActivity(title: String, url: String) {
        navigate { nav ->
            nav.gotoPharmacyLicenseActivity().title(title).url(url).build()
        }
    }

    @OnClick(R.id.poster)
    internal fun onPosterButtonClick() {
        // Asks for storage permission first. On a grant the presenter handles the poster, on a
        // denial a toast explains, and an error from the request is logged and ends in the same
        // toast.
        RxPermissions.getInstance(activity)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(
                { granted ->
                    if (granted) {
                        Timber.d("The permission [%s] has been granted.", Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        presenter.onPosterButtonClick()
                    } else {
                        handlePermissionDenied()
                    }
                }
            ) { error -> handlePermissionDenied(error) }
    }

    private fun handlePermissionDenied() {

        showToastMessage(R.string.pharmacy_concern_poster_permission_error)
    }

    private fun handlePermissionDenied(error: Throwable) {

        Timber.e(error, "An exception occurred while granting permission.")
        handlePermissionDenied()
    }

    @OnClick(R.id.license)
    internal fun onLicenseButtonClick() {
        // Forwarded straight to the presenter; unlike the poster, no permission is requested.
        presenter.onLicenseButtonClick()
    }


    override fun onDestroyView() {

        super.onDestroyView()

    }
}
