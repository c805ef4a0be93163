/*
 * Hosts the quick reminder screen: it takes the Schedule extra, hands it to the dependency
 * component through RefillQuickReminderModule, and adds the reminder fragment once. On back press
 * it returns RESULT_OK with the days, hour, recurrences and display time read from the fragment
 * and its presenter's schedule.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import co.renrorio.mckesson.data.model.prescription.Schedule;
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerRefillQuickReminderComponent;
import co.renrorio.mckesson.presentation.internal.di.components.RefillQuickReminderComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.RefillQuickReminderModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import com.f2prateek.dart.InjectExtra;
import com.remedysrxstore.android.R;

import org.parceler.Parcels;

public class RefillQuickReminderActivity extends BaseActivity<RefillQuickReminderComponent> {

    @InjectExtra Schedule schedule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the fragment is restored from saved state, so adding it again would leave
        // two copies.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, new RefillQuickReminderFragment(), RefillQuickReminderFragment.TAG);
        }
    }

    @Override
    protected RefillQuickReminderComponent createComponent(ApplicationComponent applicationComponent, ActivityModule activityModule) {
        return DaggerRefillQuickReminderComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .refillQuickReminderModule(new RefillQuickReminderModule(schedule))
                .build();
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    public void onBackPressed() {
        // Back press counts as success, so the caller always receives the current reminder values.
        setResult(Activity.RESULT_OK, prepareIntent(false));

        finish();
    }

    public Intent prepareIntent(boolean cancelled) {

        RefillQuickReminderFragment fragment = (RefillQuickReminderFragment) findFragmentByTag(RefillQuickReminderFragment.TAG);

        Intent intent = new Intent();
        // Each value is wrapped with Parcels, so the receiver must unwrap them with Parcels.unwrap
        // under the same keys.
        intent.putExtra("number_of_days", Parcels.wrap(Integer.valueOf(fragment.getPresenter().getSchedule().getFrequencyConfig())));
        intent.putExtra("hour", Parcels.wrap(Integer.valueOf(fragment.getPresenter().getSchedule().getHour())));
        intent.putExtra("recurrences", Parcels.wrap(Integer.valueOf(fragment.getPresenter().getSchedule().getRecurrences())));
        intent.putExtra("display_time", Parcels.wrap(fragment.getDisplayTime()));
        return intent;
    }
}
