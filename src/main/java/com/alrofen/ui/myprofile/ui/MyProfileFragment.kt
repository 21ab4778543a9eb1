/*
 * Shows the signed-in user's profile card and sends taps to other screens. On each resume, the
 * stored user entity is reloaded from PreferencesHelper into the bean field. That bean then fills
 * the name, avatar, location and VIP badge, and the avatar URL is chosen by the view model's
 * getFirstAvatar. The layout calls goActivity as its handler, and goActivity reads the same bean
 * to decide whether a VIP tap opens the payment screen, so it relies on onResume having loaded it
 * first.
 */
package com.alrofen.ui.myprofile.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alrofen.R
import com.alrofen.base.BaseFragment
import com.alrofen.data.PreferencesHelper
import com.alrofen.databinding.FragmentMyprofileBinding
import com.alrofen.entity.HiUserEntity
import com.alrofen.ui.myprofile.activity.EditProfileActivity
import com.alrofen.ui.myprofile.activity.PhotoActivity
import com.alrofen.ui.myprofile.activity.SettingsActivity
import com.alrofen.ui.myprofile.activity.VerifyPhotoActivity
import com.alrofen.ui.pay.PayHiActivity
import com.alrofen.utils.DateUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyProfileFragment : BaseFragment<FragmentMyprofileBinding>() {


    override fun getLayoutId(): Int = R.layout.fragment_myprofile

    private val mMyProfileViewModel: MyProfileViewModel by viewModel()

    /**
     * Profile loaded by initUser. It is null before the first resume, or when preferences return
     * none, and then every field check below is skipped.
     */
    var bean: HiUserEntity? = null
    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        // Gives the data-binding layout this fragment as handler, so its click bindings can reach
        // goActivity.
        mBinding?.handler = this
        mBinding?.ivHead?.setOnClickListener { startActivity(Intent(requireActivity(), PhotoActivity::class.java)) }
        hideActionBar()
    }

    private fun initUser() {
        bean =
            PreferencesHelper.getUserProfileEntity(requireActivity())
        mBinding?.let {
            if (!TextUtils.isEmpty(bean?.nickName)) {
                if (!TextUtils.isEmpty(bean?.birthday)) {
                    it.tvName.text = bean?.nickName
                } else {
                    it.tvName.text = bean?.nickName
                }
            }
            val avatar = bean?.avatar
            if (avatar != null) {
                RoundedCorners(10)
                // For an avatar of "a.jpg,b.jpg" this loads "a.jpg". An empty result skips Glide,
                // so ivHead keeps what it already shows.
                if (mMyProfileViewModel.getFirstAvatar(avatar).isNotEmpty()) {
                    Glide.with(requireActivity())
                        .load(
                            mMyProfileViewModel.getFirstAvatar(
                                avatar
                            )
                        )
                        .placeholder(R.drawable.hicurvy_homepage_bg)
                        .into(it.ivHead)
                }
            }

            // Joins area2, area1 and country with " , ", leaving out empty parts. For example,
            // "Lyon", empty and "France" give "Lyon , France". If country is empty, removeSuffix
            // drops the trailing separator, and if all three are empty the text is "".
            val sb = StringBuffer()
            if (!bean?.area2.isNullOrEmpty()) {
                sb.append(bean?.area2)
                sb.append(" , ")
            }

            if (!bean?.area1.isNullOrEmpty()) {
                sb.append(bean?.area1)
                sb.append(" , ")

            }
            if (!bean?.country.isNullOrEmpty()) {
                sb.append(bean?.country)
            }
            it.tvLocation.setText(sb.toString().removeSuffix(" , "))


            // Only the exact string "VIP" shows the badge. Any other value, null included, shows
            // the upgrade prompt.
            if (bean?.vipState == "VIP") {
                it.ivVip.visibility = View.VISIBLE
                it.tvVipText.setText("VIP")
            } else {
                it.ivVip.visibility = View.GONE
                it.tvVipText.setText("Upgrade\nVIP")
            }
        }
    }

    /**
     * Reloads on every resume, so changes made in the screens opened from here appear on return.
     */
    override fun onResume() {
        super.onResume()
        initUser()
    }

    fun goActivity(view: View) {
        // Navigation happens only when DateUtils.isFastClick() returns true; otherwise the tap is
        // ignored.
        if (DateUtils.isFastClick()) {
            when (view.id) {
                R.id.profile_my -> {
                    val i = Intent(requireActivity(), EditProfileActivity::class.java)
                    startActivity(i)
                }

                R.id.profile_verify -> startActivity(Intent(requireActivity(), VerifyPhotoActivity::class.java))
                R.id.ivSet -> {
                    val i = Intent(requireActivity(), SettingsActivity::class.java)
                    startActivity(i)
                }
                // Users who are already VIP get no action. A null bean counts as non-VIP and opens
                // PayHiActivity.
                R.id.profile_vip -> {
                    if (bean?.vipState != "VIP") {
                        val i =
                            Intent(requireActivity(), PayHiActivity::class.java)
                        startActivity(i)
                    }
                }

            }
        }

    }
}
