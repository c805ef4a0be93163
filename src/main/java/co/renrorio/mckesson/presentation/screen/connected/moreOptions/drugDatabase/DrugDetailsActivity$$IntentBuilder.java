package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.content.Context;
import android.content.Intent;

import co.renrorio.mckesson.data.model.content.drugList.Drug;
import co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat;
import co.renrorio.mckesson.data.model.content.drugList.DrugDetails;

import com.f2prateek.dart.henson.Bundler;

import java.util.List;

import org.parceler.Parcels;

/**
 * The chained types force contentFormat, then drug, then drugDetailsList before build() is
 * reachable. The keys must match the field names in DrugDetailsActivity.
 */
public class DrugDetailsActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public DrugDetailsActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, DrugDetailsActivity.class);
  }

  public AfterSettingContentFormat contentFormat(DrugContentFormat contentFormat) {
    bundler.put("contentFormat", Parcels.wrap(contentFormat));
    return new AfterSettingContentFormat();
  }

  public class AfterSettingContentFormat {
    public AfterSettingDrug drug(Drug drug) {
      bundler.put("drug", Parcels.wrap(drug));
      return new AfterSettingDrug();
    }
  }

  public class AfterSettingDrug {
    public AllSet drugDetailsList(List<DrugDetails> drugDetailsList) {
      bundler.put("drugDetailsList", Parcels.wrap(drugDetailsList));
      return new AllSet();
    }
  }

  public class AllSet {
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
