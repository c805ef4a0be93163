/*
 * Builds the Intent that opens MainActivity. The setter returns the builder itself, so build() may
 * follow it or be called directly.
 */
package co.renrorio.mckesson.presentation.screen.connected

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.presentation.navigation.target.MainMenuTarget

import com.f2prateek.dart.henson.Bundler

/**
 * mainMenuTarget is optional: without it the main screen opens on its default tab.
 */
class `MainActivity$$IntentBuilder`(context: Context) {
    private val intent: Intent = Intent(context, MainActivity::class.java)
    private val bundler: Bundler = Bundler.create()

    fun mainMenuTarget(mainMenuTarget: MainMenuTarget?): `MainActivity$$IntentBuilder` {
        bundler.put("mainMenuTarget", mainMenuTarget)
        return this
    }

    /**
     * Each call copies the bundled extras into the same Intent object and returns that object
     * again.
     */
    fun build(): Intent {
        intent.putExtras(bundler.get())
        return intent
    }
}
