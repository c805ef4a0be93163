/*
 * Builds the Intent for HistoryActivity; the bundler stays empty, so build() adds no extras and
 * returns the same Intent on every call.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler

class `HistoryActivity$$IntentBuilder`(context: Context) {
    private val intent: Intent = Intent(context, HistoryActivity::class.java)
    private val bundler: Bundler = Bundler.create()

    fun build(): Intent {
        intent.putExtras(bundler.get())
        return intent
    }
}
