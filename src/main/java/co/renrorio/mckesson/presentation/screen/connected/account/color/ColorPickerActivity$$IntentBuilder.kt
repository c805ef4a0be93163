/*
 * Builds the Intent that opens ColorPickerActivity. color() must come first because it alone
 * returns AllSet, whose build() copies the bundle into the Intent. The String? type lets the
 * colour be null.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.color

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler

class `ColorPickerActivity$$IntentBuilder`(context: Context) {
    private val intent: Intent = Intent(context, ColorPickerActivity::class.java)
    private val bundler: Bundler = Bundler.create()

    fun color(color: String?): AllSet {
        // The key matches the ColorPickerActivity field name.
        bundler.put("color", color)
        return AllSet()
    }

    inner class AllSet {
        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
