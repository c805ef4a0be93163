package kotlinx.android.synthetic.main.fragment_medsync

import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.remedysrxstore.android.R

/**
 * Stands in for the kotlin-android-extensions synthetic views of fragment_medsync (the compiler plugin does
 * not run in this build): each property finds its view by id.
 */
val Fragment.medsyncWebview: WebView get() = requireView().findViewById<WebView>(R.id.medsyncWebview)!!
