package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import co.renrorio.mckesson.presentation.view.customview.MainMenuView
import com.remedysrxstore.android.R

/**
 * Stands in for the kotlin-android-extensions synthetic views of activity_main (the compiler plugin does
 * not run in this build): each property finds its view by id.
 */
val Activity.mainMenu: MainMenuView get() = findViewById<MainMenuView>(R.id.mainMenu)!!
