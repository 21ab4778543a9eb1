/*
 * Loads image paths from MediaStore on Dispatchers.IO and shows them in a grid of PhotoTileAdapter
 * tiles. Taps go to toggle, which writes a new list into the activity-scoped galleryListItem. The
 * observer here copies that list into the adapter's selected list, and AddPhotoActivity observes
 * the same LiveData. PhotoTileAdapter keeps two lists, the photos and the selection, and its
 * callers must notify it after replacing either one.
 */
package com.alrofen.ui.photo

import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrofen.R
import com.alrofen.base.BaseFragment
import com.alrofen.databinding.FrgPhotoGalleryBinding
import com.bumptech.glide.Glide
import com.mason.common.widget.gallery.GalleryModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Grid of the device's images, newest first. A tap picks the photo (single mode) or toggles it in
 * the selection (multi mode, up to the host's maxSelected); the selection lives in the activity's
 * UploadPhotoViewModel.
 */
class GalleryFragment : BaseFragment<FrgPhotoGalleryBinding>() {

    /**
     * Because it is scoped to the activity, this is the same instance AddPhotoActivity gets from
     * viewModels().
     */
    private val mViewModel: UploadPhotoViewModel by activityViewModels()

    private val mAdapter = PhotoTileAdapter(SPAN_COUNT) { toggle(it) }

    override fun getLayoutId(): Int = R.layout.frg_photo_gallery

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        mBinding?.handler = this
        mBinding?.recycler?.layoutManager = GridLayoutManager(context, SPAN_COUNT)
        mBinding?.recycler?.adapter = mAdapter
        // The observer is tied to the view lifecycle, so it is dropped when the view is destroyed.
        mViewModel.galleryListItem.observe(viewLifecycleOwner) { photos ->
            mAdapter.selected = photos
            mAdapter.notifyDataSetChanged()
        }
        // The resolver is taken here, outside the IO block, so requireContext is not called from
        // the background.
        val resolver = requireContext().contentResolver
        launch {
            val photos = withContext(Dispatchers.IO) {
                val list = ArrayList<GalleryModel>()
                // A null cursor leaves the list empty, and use closes the cursor after the loop.
                resolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(MediaStore.Images.Media.DATA),
                    null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC"
                )?.use { cursor ->
                    val column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    while (cursor.moveToNext()) {
                        // Rows with a null path are skipped.
                        cursor.getString(column)?.let { path -> list.add(GalleryModel().also { it.path = path }) }
                    }
                }
                list
            }
            // The adapter gets the list only after the query finishes; until then the grid is
            // empty.
            mAdapter.photos = photos
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun toggle(photo: GalleryModel) {
        // Outside AddPhotoActivity a tap does nothing.
        val host = activity as? AddPhotoActivity ?: return
        if (!host.supportMutable) {
            // Single mode replaces the selection with this photo, and the host's observer then
            // finishes.
            mViewModel.select(listOf(photo))
            return
        }
        val selected = mViewModel.galleryListItem.value.orEmpty().toMutableList()
        val index = selected.indexOfFirst { it.path == photo.path }
        when {
            index >= 0 -> selected.removeAt(index)
            // With maxSelected 3 and three photos picked, tapping a fourth returns with no change,
            // while tapping a picked one removes it.
            selected.size < host.maxSelected -> selected.add(photo)
            else -> return
        }
        // A fresh list is posted, so the observers see a new value each time.
        mViewModel.select(selected)
    }

    companion object {
        private const val SPAN_COUNT = 4
    }
}

/**
 * Square photo tiles built in code: spanCount > 0 sizes them to a grid column, 0 to a fixed 64dp
 * strip cell. A selected photo shows its place in the selection as a badge.
 */
internal class PhotoTileAdapter(
    private val spanCount: Int,
    private val onClick: (GalleryModel) -> Unit
) : RecyclerView.Adapter<PhotoTileAdapter.Holder>() {

    var photos: List<GalleryModel> = emptyList()
    /**
     * The order of the current selection gives the badge numbers.
     */
    var selected: List<GalleryModel> = emptyList()

    class Holder(view: FrameLayout, val image: ImageView, val badge: TextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        val density = context.resources.displayMetrics.density
        // The size is fixed at creation from parent.width: a 1080px parent with 4 columns gives
        // 270px, while the strip uses 64dp, which is 192px at density 3.
        val size = if (spanCount > 0) parent.width / spanCount else (64 * density).toInt()
        val margin = (2 * density).toInt()
        val tile = FrameLayout(context)
        // The margins are taken off both sides so that tile plus margins fill the cell: at density
        // 3, 270 - 12 gives 258px.
        tile.layoutParams = ViewGroup.MarginLayoutParams(size - 2 * margin, size - 2 * margin).apply {
            setMargins(margin, margin, margin, margin)
        }
        val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        tile.addView(image, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        val badgeSize = (22 * density).toInt()
        val badge = TextView(context).apply {
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(ContextCompat.getColor(context, R.color.theme_color))
        }
        tile.addView(badge, FrameLayout.LayoutParams(badgeSize, badgeSize, Gravity.TOP or Gravity.END).apply {
            setMargins(margin, margin, margin, margin)
        })
        return Holder(tile, image, badge)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val photo = photos[position]
        Glide.with(holder.image).load(photo.path).centerCrop().into(holder.image)
        // The third photo in the selection shows "3", while an unselected photo gets index -1 and
        // a hidden badge.
        val index = selected.indexOfFirst { it.path == photo.path }
        holder.badge.visibility = if (spanCount > 0 && index >= 0) View.VISIBLE else View.GONE
        holder.badge.text = (index + 1).toString()
        // The listener is set again on each bind, so it captures this position's photo.
        holder.itemView.setOnClickListener { onClick(photo) }
    }

    override fun getItemCount(): Int = photos.size
}
