/*
 * Hosts the refill screen. The @InjectExtra fields take the extras the intent builder put under
 * matching keys, createComponent turns them into a PrescriptionComponent, and
 * RefillPrescriptionFragment does the screen's work. The patient and patientPharmacy fields are
 * not marked @Nullable; the prescription list, address, delivery option and time are. Activity
 * results are passed on to the fragment, except the first back-press result for request code 1,
 * which closes this screen instead.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerPrescriptionComponent;
import co.renrorio.mckesson.presentation.internal.di.components.PrescriptionComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionListModule;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionModule;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.remedysrxstore.android.R;

import java.util.List;

public class RefillPrescriptionActivity extends BaseActivity<PrescriptionComponent> {

    @InjectExtra Patient patient;

    @InjectExtra @Nullable List<Prescription> prescriptions;

    @InjectExtra PatientPharmacy patientPharmacy;

    @InjectExtra @Nullable String deliveryAddress;

    @InjectExtra @Nullable PrescriptionsDeliveryOptionsModule.DeliveryOption deliveryOption;

    @InjectExtra @Nullable DateTimePeriod deliveryTime;

    /**
     * Lets only the first back-press result finish this activity; once it is false, such results
     * fall through to the fragment.
     */
    boolean firstLaunch = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy under the same tag.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, new RefillPrescriptionFragment(), RefillPrescriptionFragment.TAG);
        }
    }

    @Override
    protected PrescriptionComponent createComponent(ApplicationComponent applicationComponent, ActivityModule activityModule) {
        // Reads the injected extras, so they must already be set when this runs. patientPharmacy
        // cannot be null here because its pharmacy is passed to the delivery options module. The
        // scenario is fixed to REFILL, and the prescription module gets null as its second
        // argument.
        return DaggerPrescriptionComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .prescriptionModule(new PrescriptionModule(patient, null, patientPharmacy))
                .prescriptionListModule(new PrescriptionListModule(prescriptions))
                .prescriptionsDeliveryOptionsModule(new PrescriptionsDeliveryOptionsModule(PrescriptionsDeliveryOptionsModule.PrescriptionScenario.REFILL, null, deliveryOption, deliveryTime, patientPharmacy.getPharmacy(), deliveryAddress))
                .build();
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results stop here and never reach the fragment.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // The first result for request code 1 flagged as a back press closes this screen
        if (requestCode == 1 && Dart.<Boolean>get(data.getExtras(), "extra.back.pressed") && firstLaunch) {
            // Cleared before finishing so that a later result carrying the same flag is not
            // treated as the first one.
            firstLaunch = false;
            finish();
            return;
        }
        // The cast and the call rely on the fragment added under TAG in onCreate still being
        // attached.
        RefillPrescriptionFragment refillPrescriptionFragment = (RefillPrescriptionFragment) findFragmentByTag(RefillPrescriptionFragment.TAG);
        refillPrescriptionFragment.onActivityResult(requestCode, resultCode, data);
    }

}
