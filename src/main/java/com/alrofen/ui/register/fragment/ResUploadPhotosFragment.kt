/*
 * Keeps a list of photo slots for the registration flow, filled from the comma-joined avatar
 * string held by the register view model and padded with empty strings up to six. The slots are
 * shown in a spanned grid where the first cell is larger. Tapping a cell asks for storage
 * permission and opens the photo picker. Picked photos come back as an EventBus event, each one is
 * uploaded, and each successful result fills the first empty slot. Every change re-checks the next
 * button, and on pause or next the filled slots are joined with commas and written back to the
 * register view model.
 */
package com.alrofen.ui.register.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.alrofen.R
import com.alrofen.base.AppViewModel
import com.alrofen.base.BaseFragment
import com.alrofen.base.clickWithTrigger
import com.alrofen.base.requestPermissions
import com.alrofen.databinding.FragmentResUploadPhotosBinding
import com.alrofen.network.codeenum.CodeType
import com.alrofen.ui.photo.AddPhotoActivity
import com.alrofen.ui.photo.SelectedMutablePhotoEvent
import com.alrofen.ui.register.RegisterViewModel
import com.alrofen.ui.register.ResUploadPhotosViewModel
import com.alrofen.utils.DateUtils
import com.alrofen.utils.EventBusHelper
import com.alrofen.widget.SpannedGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResUploadPhotosFragment : BaseFragment<FragmentResUploadPhotosBinding>() {

    private val mResUploadPhotosViewModel by viewModel<ResUploadPhotosViewModel>()
    private val model: AppViewModel by activityViewModels()
    private val mRegisterViewModel: RegisterViewModel by activityViewModels()
    private var imagePath: String? = null
    /**
     * Slot values in display and save order; an empty string marks a free slot, and removals
     * append one so the size stays the same.
     */
    private var mUpImageList: ArrayList<String> = ArrayList()
    var mAdapter: ResUploadPhotosAdapter? = null
    private var attachId: String? = null
    /**
     * Set by upImage to the index of the first empty slot, or -1 when none of the first six is
     * free.
     */
    var mPosition: Int = 0

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        mBinding?.handler = this
        mBinding?.apply {
            // Stays disabled until initdata runs cheeckNext with the loaded slots.
            btNext.isEnabled = false
             /*
             * title
             * */
            requireView().findViewById<ImageView>(R.id.tvLeftTool).apply {
                visibility = View.VISIBLE
                clickWithTrigger {
                    Navigation.findNavController(it).navigateUp()
                }
            }
            requireView().findViewById<TextView>(R.id.tvTitleCenter).apply {
                text = getString(R.string.upload_photos)
            }

            /*
            *ImageRecyView
            * */
            val lm = SpannedGridLayoutManager(
                activity,
                SpannedGridLayoutManager.GridSpanLookup { position ->
                    if (position == 0) {
                        SpannedGridLayoutManager.SpanInfo(2, 2)
                    } else {
                        SpannedGridLayoutManager.SpanInfo(1, 1)
                    }
                },
                3,
                1.0f
            )
            // Removing shifts later photos forward and appends an empty slot, so filled slots stay
            // at the front; e.g. [a,b,c,"","",""] with position 1 becomes [a,c,"","","",""].
            mAdapter = ResUploadPhotosAdapter(mUpImageList) { position ->
                mUpImageList.removeAt(position)
                mUpImageList.add("")
                mAdapter?.notifyDataSetChanged()
                cheeckNext()
            }
            rlvResupload.layoutManager = lm
            rlvResupload.adapter = mAdapter

            // Any cell opens the picker, whether or not it is filled; the uploaded result still
            // goes to the first empty slot, not to the tapped one.
            mAdapter?.setOnItemClickListener { _, _, _ ->
                getRequestPermissions()
            }
        }
        // Registering here lets onEvent receive the photos chosen in AddPhotoActivity.
        EventBusHelper.register(this)
        initdata()
    }

    /**
     * Rebuilds the slots from the stored avatar string; e.g. "a,b" gives [a,b,"","","",""].
     * Clearing first stops photos being added twice when the fragment is set up again.
     */
    private fun initdata() {
        val avatar = mRegisterViewModel.data.avatar
        mUpImageList.clear()
        if (!avatar.isNullOrEmpty()) {
            if (avatar.contains(",")) {
                avatar.split(",").forEach {
                    mUpImageList.add(it)
                }
            } else {
                mUpImageList.add(avatar)
            }
            // pad with empty slots up to 6 photos
            val d = 6 - mUpImageList.size
            for (i in  0 until d) {
                mUpImageList.add("")
            }
        } else {
            if (mUpImageList.isEmpty()) {
                // No stored avatar, so all six slots start empty.
                for (i in  0 until 6) {
                    mUpImageList.add("")
                }
            }

        }
        mAdapter?.notifyDataSetChanged()
        cheeckNext()
    }

    override fun onPause() {
        super.onPause()
        // Saving on pause keeps the current photos in the register view model when the user leaves
        // this screen.
        checkImage()
    }

    fun nextPage(view: View) {
        // Goes on only when DateUtils.isFastClick() returns true.
        if (!DateUtils.isFastClick()) {
            return
        }
        // Saved before navigating so the next screen sees the current photos.
        checkImage()
        findNavController().navigate(R.id.action_uploadPhotoFragment_to_aboutMeFragment)
    }

    private fun checkImage() {
        // Joins filled slots with a trailing comma that is cut off below; e.g. [a,"",b] gives
        // "a,b," and then "a,b".
        val sb = StringBuffer()
        mUpImageList.forEach {
            if (it.isNotEmpty()) {
                sb.append(it).append(",")
            }
        }
        val resUploadData = sb.toString()
        // When every slot is empty an empty value is written so no earlier photos remain.
        if (!resUploadData.isNullOrEmpty()) {
            mRegisterViewModel.setResUploadPhotos(
                resUploadData.substring(0, resUploadData.length - 1)
            )
        } else {
            mRegisterViewModel.setResUploadPhotos("")
        }
    }

    private fun getRequestPermissions() {
        val perArray = ArrayList<String>()
        // Only storage read access is asked for; the picker opens only when every requested
        // permission is granted.
        perArray.add(0, Manifest.permission.READ_EXTERNAL_STORAGE) // 外部儲存
        requestPermissions {
            permissions = perArray
            onAllPermissionsGranted = {
                val intent = Intent(activity, AddPhotoActivity::class.java)
                    .putExtra("support_mutable", false) // 開啟單選或多選，false:單選
                    .putExtra("support_edit", true) // 是否開啟編輯
                    .putExtra("photo_type", 12) // 12: head portrait
                    .putExtra("max_selected_image_size", 10) // 最大選中的圖片Number
                startActivity(intent)
            }
        }
    }

    @Subscribe
    fun onEvent(event: SelectedMutablePhotoEvent) {
        if (event.photos.isNotEmpty()) {
            event.photos.forEach {
                // Each photo is uploaded on its own, and photos with a null path are skipped.
                it.path?.let { it1 -> upImage(it1) }
            }
        }
    }

    private fun upImage(path: String) {
        // Loading is shown when the flow starts and dismissed when it completes, even after an
        // error; errors from the flow show a network error toast.
        launch {
            mResUploadPhotosViewModel.uploadFile(path)
                .catch {
                    activity?.let { it1 ->
                        Toast.makeText(it1, getString(R.string.network_errors),Toast.LENGTH_SHORT).show()
                    }
                }
                .onStart {
                    model.showLoading()
                }
                .onCompletion {
                    model.dismissLoading()
                }
                .collectLatest {
                    if (it.code == CodeType.SUCCESS.code) {
                        // put the uploaded photo into the first empty slot
                        mPosition = -1
                        for (i in  0 until 6) {
                            if (mUpImageList[i].isEmpty()) {
                                mPosition = i
                                break
                            }
                        }
                        // When the first six slots are all full, the uploaded result is dropped
                        // without a message.
                        if (mPosition < 0) {
                            return@collectLatest
                        }
                        // The server's returned value, not the local path, is what gets stored and
                        // later saved.
                        mUpImageList[mPosition] = it.data.toString()
                        mAdapter?.notifyDataSetChanged()
                        cheeckNext()
                    } else {
                        Toast.makeText(requireActivity(), it.msg, Toast.LENGTH_SHORT).show()
                    }
                }
        }
    }

    override fun getLayoutId() = R.layout.fragment_res_upload_photos

    private fun initImage(path: String?, img: ImageView) {
        // Loads nothing when the path is null; otherwise it crops to fill the view and shows a
        // placeholder while loading.
        path?.let {
            Glide.with(requireActivity())
                .load(path)
                .apply(RequestOptions.centerCropTransform())
                .placeholder(R.drawable.icon_place_holder)
                .into(img)
        }
    }

    private fun initImage(
        iv: ImageView,
        add: ImageView,
        view: ImageView,
        flag: Boolean
    ) {
        // When flag is true the stored image is shown and the add icon hidden. When it is false
        // the image is cleared, the add icon shown, and the other view made INVISIBLE so it keeps
        // its layout space.
        if (flag) {
            imagePath?.let {
                Glide.with(requireActivity()).load(imagePath).into(iv)
            }
            add.visibility = View.GONE
            view.visibility = View.VISIBLE
        } else {
            iv.setImageResource(0)
            add.visibility = View.VISIBLE
            view.visibility = View.INVISIBLE
        }
    }

    fun delete(filename: String, position: Int) {
        launch {
            // filename is passed as both arguments of deleteFile.
            mResUploadPhotosViewModel.deleteFile(filename, filename)
                .catch {
                    activity?.let { it1 ->
                        Toast.makeText(it1, getString(R.string.network_errors),Toast.LENGTH_SHORT).show()
                    }
                }
                .onStart {
                    model.showLoading()
                }
                .onCompletion {
                    model.dismissLoading()
                }
                .collectLatest {
                    if (it.code == CodeType.SUCCESS.code) {
                        // Same shift as the adapter's remove callback, done only after the server
                        // confirms; position must index into mUpImageList.
                        mUpImageList.removeAt(position)
                        mUpImageList.add("")
                         mAdapter?.notifyDataSetChanged()
                        cheeckNext()
                    } else {
                        activity?.let { it1 ->
                            Toast.makeText(it1,it.msg, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
        }
    }

    fun cheeckNext() {
        mBinding?.apply {
            // Enabled exactly when at least one slot holds a value.
            btNext.isEnabled = cheeckUpImageList()
        }
    }

    // true as soon as at least one photo slot is filled
    fun cheeckUpImageList(): Boolean {
        mUpImageList.forEach {
            if(it.isNotEmpty()){
                return  true
            }
        }
        return false
    }
}
