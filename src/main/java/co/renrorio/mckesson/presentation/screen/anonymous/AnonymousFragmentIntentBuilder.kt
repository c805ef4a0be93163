/*
 * Step builder for an Intent aimed at AnonymousFragment: icon stores its value under "icon" in the
 * Bundler and returns the next step type.
 */
package co.renrorio.mckesson.presentation.screen.anonymous

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler

public class `AnonymousFragment$$IntentBuilder`(context: Context) {
  private val bundler: Bundler = Bundler.create()
  private val intent: Intent = Intent(context, AnonymousFragment::class.java)

  public fun icon(icon: Int): AfterSettingIcon {
    bundler.put("icon", icon)
    return AfterSettingIcon()
  }

  public inner class AfterSettingIcon {
  }
}
