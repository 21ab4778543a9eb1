/*
 * Toggles whether the user in userProfileBean is blocked. The confirm button sends the block or
 * unblock request through the view model, depending on the profile's blockd flag. On a success
 * code it updates the IM SDK blacklist, flips blockd on the shared profile, reports the new state
 * through onBlockClick, and closes. A loading dialog covers each request.
 */
package com.alrofen.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alrofen.R
import com.alrofen.base.BaseDialogFragment
import com.alrofen.databinding.DialogBlockBinding
import com.alrofen.entity.HiUserProfileEntity
import com.alrofen.im.imlistener.IMBlockListener
import com.alrofen.network.codeenum.CodeType
import com.alrofen.ui.userprofile.UserProfileViewModel
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * userProfileBean is changed in place on success, so whoever holds the same object sees the new
 * blockd value.
 */
class BlockDialog(
    var userProfileBean: HiUserProfileEntity,
    var onBlockClick: (Boolean) -> Unit = {},
) :
    BaseDialogFragment<DialogBlockBinding>() {
    private val userInfoViewModel by viewModel<UserProfileViewModel>()
    override fun layoutId(): Int {
        return R.layout.dialog_block
    }

    override fun initDialog(view: View, savedInstanceState: Bundle?) {
        // blockd is read at click time, so the action follows the flag as it stands then.
        mBinding.tvBlock.setOnClickListener {
            if (userProfileBean.blockd)
                unBlockUser(userProfileBean.id)
            else
                blockUser(userProfileBean.id)
        }
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        if (userProfileBean.blockd) {
            // view!! throws if initDialog runs before the fragment's view exists.
            this.view!!.findViewById<TextView>(R.id.tvContent).text =
                getString(R.string.label_unblock_content)
            this.view!!.findViewById<TextView>(R.id.tvBlock).text =
                getString(R.string.label_unblock)
        } else {
            this.view!!.findViewById<TextView>(R.id.tvContent).text =
                getString(R.string.label_block_content)
            this.view!!.findViewById<TextView>(R.id.tvBlock).text =
                getString(R.string.label_block)
        }
    }

    private fun blockUser(userId: String?) {
        // A null id makes the click do nothing, with no loading dialog and no request.
        userId?.let {
            launch {
                val loadingDialog = LoadingDialog()
                loadingDialog.show(childFragmentManager, "BlockDialog")
                userInfoViewModel.blockUer(it)
                    .catch {
                        loadingDialog.dismiss()
                        dismiss()
                    }
                    .onStart {

                    }
                    .onCompletion {

                    }
                    .collectLatest { data ->
                        loadingDialog.dismiss()
                        // A null response gives null here, which never equals the success code. So
                        // a null or failed response only hides the loader and leaves this dialog
                        // open.
                        if (data?.code == CodeType.SUCCESS.code) {
                            // The IMBlockListener result does not gate the flag change or the
                            // dismissal.
                            V2TIMManager.getFriendshipManager()
                                .addToBlackList(listOf(it), IMBlockListener())
                            // blockd is set before onBlockClick, so the callback already sees the
                            // new state.
                            userProfileBean.blockd = true
                            onBlockClick(true)
                            dismiss()
                        }
                    }
            }
        }
    }

    // Mirrors blockUser, using the unblock request and deleteFromBlackList and setting blockd to
    // false.
    private fun unBlockUser(userId: String?) {
        userId?.let {
            launch {
                val loadingDialog = LoadingDialog()
                loadingDialog.show(childFragmentManager, "BlockDialog")
                userInfoViewModel.unBlockUer(it)
                    .catch {
                        loadingDialog.dismiss()
                        dismiss()
                    }
                    .onStart {

                    }
                    .onCompletion {

                    }
                    .collectLatest { data ->
                        loadingDialog.dismiss()
                        if (data?.code == CodeType.SUCCESS.code) {
                            V2TIMManager.getFriendshipManager()
                                .deleteFromBlackList(listOf(it), IMBlockListener())
                            userProfileBean.blockd = false
                            onBlockClick(false)
                            dismiss()
                        }
                    }
            }
        }
    }
}
