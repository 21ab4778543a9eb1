/*
 * Hosts GalleryFragment in a one-page ViewPager2 and shares UploadPhotoViewModel with it. The
 * fragment writes the selection into galleryListItem, and the observer here either finishes at
 * once in single mode or updates the selected strip and upload button in multi mode. readOptions
 * must run before anything reads the flags. done either starts the crop screen or posts the event,
 * and it finishes the activity in both cases.
 */
package com.alrofen.ui.photo

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alrofen.R
import com.alrofen.base.BaseActivity
import com.alrofen.databinding.ActivityAddPhotoBinding
import com.alrofen.utils.EventBusHelper
import com.mason.common.widget.gallery.GalleryModel

/**
 * Photo picker over the device's images (GalleryFragment). Extras: "support_mutable" (false: one
 * tap picks and closes; true: taps toggle up to "max_selected_image_size" photos and tvUpload
 * sends them), "support_edit" (a single pick opens EditPhotoActivity to crop, which posts the
 * event itself) and "photo_type", passed back in SelectedMutablePhotoEvent.
 */
open class AddPhotoActivity : BaseActivity<ActivityAddPhotoBinding>() {

    /**
     * Public getters with protected setters let GalleryFragment read the mode and the limit, while
     * only this class and its subclasses set them in readOptions.
     */
    var supportMutable = false
        protected set
    var maxSelected = 1
        protected set
    protected var supportEdit = false
    protected var photoType = 1

    private val mViewModel: UploadPhotoViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_add_photo

    override fun initActivity(savedInstanceState: Bundle?) {
        readOptions()
        mBinding.handler = this
        // There is only one page, and GalleryFragment reaches this activity's view model through
        // activityViewModels.
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 1
            override fun createFragment(position: Int): Fragment = GalleryFragment()
        }
        mBinding.bottomLayout.visibility = if (supportMutable) View.VISIBLE else View.GONE
        // The strip of picked photos; a tap takes the photo out of the selection again.
        val selectedAdapter = PhotoTileAdapter(0) { photo ->
            mViewModel.select(mViewModel.galleryListItem.value.orEmpty().filter { it.path != photo.path })
        }
        // Because it is built with spanCount 0, the strip's tiles are 64dp and never show the
        // order badge.
        mBinding.uploadRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.uploadRecyclerView.adapter = selectedAdapter
        mBinding.tvUpload.setOnClickListener {
            val photos = mViewModel.galleryListItem.value.orEmpty()
            if (photos.isNotEmpty()) done(photos)
        }
        mViewModel.galleryListItem.observe(this) { photos ->
            if (!supportMutable) {
                // In single mode the first non-empty selection ends the picker, so the strip is
                // never updated.
                if (photos.isNotEmpty()) done(photos)
                return@observe
            }
            mBinding.selectBottom.visibility = if (photos.isEmpty()) View.GONE else View.VISIBLE
            mBinding.tipsBottom.visibility = if (photos.isEmpty()) View.VISIBLE else View.GONE
            mBinding.tvUpload.isEnabled = photos.isNotEmpty()
            selectedAdapter.photos = photos
            selectedAdapter.notifyDataSetChanged()
        }
        // Seeding an empty list makes the observer run once so the tips show; a view model that
        // already holds a selection, for example after rotation, keeps it.
        if (mViewModel.galleryListItem.value == null) mViewModel.select(emptyList())
    }

    protected open fun readOptions() {
        supportMutable = intent.getBooleanExtra("support_mutable", false)
        supportEdit = intent.getBooleanExtra("support_edit", false)
        // MultiplePhotoSelectionActivity overrides this method, forcing multi mode and leaving
        // supportEdit false.
        photoType = intent.getIntExtra("photo_type", 1)
        maxSelected = intent.getIntExtra("max_selected_image_size", 1)
    }

    private fun done(photos: List<GalleryModel>) {
        // Editing applies only to exactly one photo; two photos with support_edit set still go
        // straight to the event.
        if (supportEdit && photos.size == 1) {
            startActivity(
                Intent(this, EditPhotoActivity::class.java)
                    .putExtra(EditPhotoActivity.EDIT_PHOTO_URL, photos[0].path)
                    .putExtra("photo_type", photoType)
            )
        } else {
            EventBusHelper.post(SelectedMutablePhotoEvent(photos.toMutableList(), photoType))
        }
        finish()
    }
}
