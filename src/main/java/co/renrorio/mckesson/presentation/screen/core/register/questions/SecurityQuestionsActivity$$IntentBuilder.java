/*
 * Builds the Intent that starts SecurityQuestionsActivity. Only registerAccountRequest returns
 * AllSet, so build cannot be reached until the request is given. The request is wrapped with
 * Parceler and put into a Bundler that build copies into the intent's extras.
 */
package co.renrorio.mckesson.presentation.screen.core.register.questions;

import android.content.Context;
import android.content.Intent;

import co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest;

import com.f2prateek.dart.henson.Bundler;

import org.parceler.Parcels;

public class SecurityQuestionsActivity$$IntentBuilder
{
    private Intent intent;
    private Bundler bundler = Bundler.create();

    public SecurityQuestionsActivity$$IntentBuilder(Context context)
    {
        intent = new Intent(context, SecurityQuestionsActivity.class);
    }

    public SecurityQuestionsActivity$$IntentBuilder.AllSet registerAccountRequest(RegisterAccountRequest registerAccountRequest)
    {
        // The key matches the activity's injected field name, which is what Dart reads the extra
        // by.
        bundler.put("registerAccountRequest", Parcels.wrap(registerAccountRequest));
        return new SecurityQuestionsActivity$$IntentBuilder.AllSet();
    }

    public class AllSet
    {
        public Intent build()
        {
            intent.putExtras(bundler.get());
            return intent;
        }
    }
}
