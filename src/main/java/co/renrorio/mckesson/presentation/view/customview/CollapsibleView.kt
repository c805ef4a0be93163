/*
 * Turns a vertical LinearLayout into a header with a title, an optional subtitle and an arrow,
 * followed by content that is shown or hidden on each tap. The header comes from the inflated
 * layout. The content is the second child, picked up when the view is attached. A click anywhere
 * on the view flips the expanded flag, swaps the chevron, updates the content's visibility and
 * reports the new state to the optional Kotlin listener.
 */
package co.renrorio.mckesson.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import butterknife.ButterKnife
import co.renrorio.mckesson.presentation.R.styleable
import com.remedysrxstore.android.R
import kotlinx.android.synthetic.main.view_collapsible_view.view.*

class CollapsibleView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), View.OnClickListener {
    // Kotlin runs init blocks and property initializers in declaration order, so this runs before
    // the properties below are set. initialize must therefore not assign innerView, isExpanded or
    // onClickListener, or their initializers would reset them.
    init {
        initialize(context, attrs)
    }

    private var innerView: View? = null
    private var isExpanded = false

    private fun initialize(context: Context, attributes: AttributeSet?) {
        inflate(context, R.layout.view_collapsible_view, this)
        ButterKnife.bind(this)

        // Passes this view as a View.OnClickListener, so it goes to the platform setter rather
        // than the Kotlin overload below.
        setOnClickListener(this)

        val styledAttributes = context.obtainStyledAttributes(attributes, styleable.CollapsibleView, 0, 0)

        // These values are read by index, so they depend on the attribute order in the
        // CollapsibleView styleable array.
        val titleValue = styledAttributes.getString(0)
        val subtitleValue = styledAttributes.getString(1)
        styledAttributes.recycle()

        orientation = VERTICAL
        titleView.text = titleValue

        if (subtitleValue.isNullOrEmpty()) {
            subtitleView.visibility = View.GONE
        } else {
            subtitleView.text = subtitleValue
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Child 0 is the inflated header; child 1 is the content that collapses.
        innerView = getChildAt(1)
        // Null when there is no second child. The ?. calls then do nothing. Content
        // follows the current expanded state on each attach.
        innerView?.visibility = if (isExpanded) View.VISIBLE else View.GONE
    }

    override fun onClick(ignore: View) {
        // The view starts collapsed, so the first click expands it, shows the up chevron and
        // reports true.
        isExpanded = !isExpanded

        arrow.setImageResource(
            if (isExpanded) R.drawable.icon_chevron_up_primary
            else R.drawable.icon_chevron_down_primary
        )

        innerView?.visibility = if (isExpanded) View.VISIBLE else View.GONE

        onClickListener?.invoke(isExpanded)
    }

    private var onClickListener: ((Boolean) -> Unit)? = null

    fun setOnClickListener(onClickListener: (Boolean) -> Unit) {
        this.onClickListener = onClickListener
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    // A null leaves the subtitle as it was, so this cannot hide one. Any non-null string, even an
    // empty one, makes the subtitle visible.
    fun setSubtitle(subtitle: String?) {
        subtitle?.let {
            subtitleView.visibility = View.VISIBLE
            subtitleView.text = it
        }
    }

    fun getTitle(): String {
        return titleView.text.toString()
    }

    // Returns the text even while the subtitle is hidden.
    fun getSubtitle(): String {
        return subtitleView.text.toString()
    }
}
