package kotlinx.android.synthetic.main.fragment_rewards_history

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.remedysrxstore.android.R

/**
 * Stands in for the kotlin-android-extensions synthetic views of fragment_rewards_history (the compiler plugin does
 * not run in this build): each property finds its view by id.
 */
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
val Fragment.emptyView: TextView get() = requireView().findViewById<TextView>(R.id.emptyView)!!
