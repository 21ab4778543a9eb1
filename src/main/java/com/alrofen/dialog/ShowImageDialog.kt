/*
 * Shows one image from a URL, sized to the screen, and closes when the image is tapped; the URL
 * survives recreation through the saved-state bundle.
 */
package com.alrofen.dialog

import android.os.Bundle
import android.view.View

import com.alrofen.R
import com.alrofen.base.BaseDialogFragment
import com.alrofen.databinding.DialogShowImageBinding
import com.alrofen.utils.ScreenUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ShowImageDialog(var mUrl: String = "") : BaseDialogFragment<DialogShowImageBinding>() {

    override fun layoutId(): Int {
        return R.layout.dialog_show_image
    }

    override fun initDialog(view: View, savedInstanceState: Bundle?) {
        setStyle(STYLE_NO_TITLE,R.style.Dialog_FullScreen)
        // Falls back to the current mUrl when the bundle has no string under that key.
        savedInstanceState?.let { mUrl = it.getString("mUrl") ?: mUrl }
        mBinding?.apply {
            ivImage?.post {
                ivImage.layoutParams.width = ScreenUtil.getScreenWidth()
                ivImage.layoutParams.height= ScreenUtil.getScreenHeight()
            }
            context?.let {
                // An empty URL skips loading and leaves the view blank; centerInside scales the
                // image to fit without cropping.
                if (mUrl.isNotEmpty()){
                    Glide.with(it).load(mUrl).apply(RequestOptions.centerInsideTransform()).into(ivImage)
                }
                ivImage.setOnClickListener {
                    // The state-loss variant avoids an exception if the tap arrives after the
                    // fragment's state was saved.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("mUrl", mUrl)
    }
}
