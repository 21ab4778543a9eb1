/*
 * A status view that turns a LoadingStatusCode into how it looks, and it starts in Loading. Each
 * injectRequestStatus call resets the icon, text, colour, visibility and click listener. Succeed
 * only hides the view and returns early, so the earlier icon, text and listener stay in place. Set
 * errorCustomStr before passing ErrorCustom, and set errorReload before a user taps in the Error
 * state.
 */
package com.alrofen.widget.loadingstatus

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.alrofen.R
import com.alrofen.base.ext.drawableValue
import com.alrofen.base.ext.stringValue

class LoadingStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LoadingDrawableTextView(context, attrs, defStyleAttr) {

    /**
     * The message for ErrorCustom. It is read only when injectRequestStatus runs, so a later
     * change needs another call.
     */
    var errorCustomStr = ""
    var errorReload: ErrorReload? = null

    init {
        injectRequestStatus(LoadingStatusCode.Loading)
    }

    fun injectRequestStatus(status: LoadingStatusCode) {
        val code: LoadingStatusCode = status
        val icon: Drawable?
        when (status) {
            LoadingStatusCode.Loading -> {
                icon = ContextCompat.getDrawable(context, R.drawable.icon_empty)
                text = context.stringValue(R.string.loading)

            }
            LoadingStatusCode.Empty -> {
                icon = context.drawableValue(R.drawable.icon_empty)
                text = context.stringValue(R.string.empty_data)

            }
            LoadingStatusCode.Error -> {
                icon = context.drawableValue(R.drawable.icon_empty)
                text = context.stringValue(R.string.reload_data)
            }
            LoadingStatusCode.ErrorCustom -> {
                icon = context.drawableValue(R.drawable.icon_empty)
                text = errorCustomStr
            }
            LoadingStatusCode.Succeed -> {
                visibility = GONE
                return
            }
        }
        visibility = VISIBLE
        icon?.apply {
            // This halves the drawable's minimum size, so a 48x48 icon shows at 24x24.
            // setCompoundDrawables needs explicit bounds.
            setBounds(0, 0, minimumWidth / 2, minimumHeight / 2)
        }
        compoundDrawablePadding = 12
        setCompoundDrawables(null, icon, null, null)
        setTextColor(ContextCompat.getColor(context, R.color.basic_profile_title))
        // Only the plain error state reacts to a tap by asking for a reload
        setOnClickListener {
            if (code == LoadingStatusCode.Error) {
                // If errorReload is null, the tap does nothing.
                errorReload?.reload()
            }
        }
    }
}
