/*
 * Builds the Intent that opens RefillQuickReminderActivity: the constructor targets that activity,
 * schedule() stores the Schedule wrapped with Parcels under "schedule", and AllSet.build() copies
 * the bundled extras into the intent.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;

import android.content.Context;
import android.content.Intent;

import co.renrorio.mckesson.data.model.prescription.Schedule;

import com.f2prateek.dart.henson.Bundler;

import org.parceler.Parcels;

/**
 * The intent builder for the RefillQuickReminderActivity class.
 */
public class RefillQuickReminderActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public RefillQuickReminderActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, RefillQuickReminderActivity.class);
  }

  public AllSet schedule(Schedule schedule) {
    bundler.put("schedule", Parcels.wrap(schedule));
    return new AllSet();
  }

  /**
   * Returned only by schedule(), so build() can't be reached before the schedule is set.
   */
  public class AllSet {
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
