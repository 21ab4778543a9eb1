/*
 * Shows a confirmation that either blocks or unblocks one user, chosen by flag, and labels its
 * text and action button to match. Pressing the action button sends the request through the view
 * model while a loading dialog is shown. Only a success code updates the IM SDK blacklist, reports
 * the outcome through onBlockClick and closes the dialog.
 */
package com.alrofen.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alrofen.R
import com.alrofen.base.BaseDialogFragment
import com.alrofen.databinding.DialogBlockBinding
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
 * flag true means block and false means unblock; onBlockClick receives that same value after the
 * server accepts the change.
 */
class BlockUserIDDialog (
    var userID: String = "",
    var flag: Boolean = true,
    var onBlockClick: (Boolean) -> Unit = {}
) : BaseDialogFragment<DialogBlockBinding>() {
    // Supplies the blockUer and unBlockUer flows that carry the server's response.
    private val userInfoViewModel: UserProfileViewModel by viewModel()
    override fun layoutId(): Int = R.layout.dialog_block

    override fun initDialog(view: View, savedInstanceState: Bundle?) {
        // Restored by the system, it has no user to act on, so it closes.
        if (userID.isEmpty()) return dismissAllowingStateLoss()
        mBinding.apply {
            tvBlock.setOnClickListener {
                // flag is read at click time, so the same button performs whichever action flag
                // currently selects.
                if (flag){
                    blockUser(userID)
                }else{
                    unBlockUser(userID)
                }

            }
            tvCancel.setOnClickListener {
                dismiss()
            }

        }
        // The labels are picked from flag so that the text always describes what tvBlock will do.
        if (flag){
            getView()!!.findViewById<TextView>(R.id.tvContent).text = getString(R.string.label_block_content);
            getView()!!.findViewById<TextView>(R.id.tvBlock).text = getString(R.string.label_block);

        }else{
            getView()!!.findViewById<TextView>(R.id.tvContent).text = getString(R.string.label_unblock_content);
            getView()!!.findViewById<TextView>(R.id.tvBlock).text = getString(R.string.label_unblock);
        }
    }

    private fun blockUser(userId: String?) {
        userId?.let { it ->
            launch {
                // Each click creates and shows a new loading dialog in this dialog's child
                // fragment manager.
                val loadingDialog = LoadingDialog()
                loadingDialog.show(childFragmentManager, "BlockDialog")
                userInfoViewModel.blockUer(it).catch {
                    loadingDialog.dismiss()
                    dismiss()
                }.onStart {

                }.onCompletion {

                }.collectLatest {
                    // The loading dialog is dismissed before the code check, so it also closes
                    // when the server refuses.
                    loadingDialog.dismiss()
                    // The IM blacklist is changed only after the server reports success; any other
                    // code leaves the dialog open with nothing changed.
                    if (it?.code != CodeType.SUCCESS.code) return@collectLatest
                    val userIDList = listOf(userId)
                    // The SDK reports its result to IMBlockListener; the callback and dismissal
                    // below run straight after this call without waiting for that result.
                    V2TIMManager.getFriendshipManager().addToBlackList(userIDList,
                        IMBlockListener()
                    )
                    // true tells the caller that the block succeeded.
                    onBlockClick.invoke(true)
                    dismiss()
                }
            }
        }
    }

    private fun unBlockUser(userId: String?) {
        userId?.let { it ->
            launch {
                val loadingDialog = LoadingDialog()
                loadingDialog.show(childFragmentManager, "BlockDialog")
                // Failure handling matches blockUser: an error closes both dialogs, a refusal
                // keeps this one open; neither calls back or changes the IM blacklist.
                userInfoViewModel.unBlockUer(it).catch {
                    loadingDialog.dismiss()
                    dismiss()
                }.onStart {

                }.onCompletion {

                }.collectLatest {
                    loadingDialog.dismiss()
                    if (it?.code != CodeType.SUCCESS.code) return@collectLatest
                    val userIDList = listOf(userId)
                    // This mirrors blockUser, removing the single user from the IM blacklist
                    // instead.
                    V2TIMManager.getFriendshipManager().deleteFromBlackList(userIDList,
                        IMBlockListener()
                    )
                    // false tells the caller that the unblock succeeded.
                    onBlockClick.invoke(false)
                  dismiss()
                }
            }
        }
    }

}
