/*
 * Shows a report form for a user given by id: it loads report types into a selectable list, lets
 * the user attach one gallery photo and sends the typed text. initActivity wires the toolbar,
 * binding and list and then loads the types. Tapping a type stores its value in type, and the
 * album result stores the photo path. The send action reads both, and sendReport uploads the photo
 * first, passing its returned reference to sendReportContext. Each network flow shows and
 * dismisses loading through the shared AppViewModel.
 */
package com.alrofen.ui.lib

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.alrofen.R
import com.alrofen.base.AppViewModel
import com.alrofen.base.BaseActivity
import com.alrofen.base.OnItemClickListener
import com.alrofen.databinding.ActivityReportBinding
import com.alrofen.network.codeenum.CodeType
import com.alrofen.utils.UriUtil
import com.alrofen.utils.dp2Px
import com.alrofen.widget.loadingstatus.ErrorReload
import com.alrofen.widget.loadingstatus.LoadingStatusCode
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import com.alrofen.module.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReportActivity : BaseActivity<ActivityReportBinding>() {
  private val mAppViewModel by viewModel<AppViewModel>()
  private val mViewModel by viewModel<ReportViewModel>()
  private val mAdapter by lifecycleScope.inject<ReportAdapter>()
  /**
   * Holds the type-list load so that a retry can cancel the running one before starting again.
   */
  private var mGetUserJob: Job? = null
  private var userId = ""
  private var path = ""
  /**
   * Empty until a list item is tapped, because only the item listener assigns it.
   */
  private var type = ""
  /**
   * Request code that pairs the gallery launch with its result in onActivityResult.
   */
  private val IMAGE_ALBUM = 200

  companion object {
    /**
     * With a null context the safe call starts nothing.
     */
    fun openReportPage(context: Context?, userId: String) {
      val intent = Intent(context, ReportActivity::class.java)
      intent.putExtra("userId", userId)
      context?.startActivity(intent)
    }
  }

  override fun getLayoutId() = R.layout.activity_report

  override fun initActivity(savedInstanceState: Bundle?) {
    // If the intent carries no extras the chain yields null and !! throws. With extras but no
    // userId, the empty default ends setup below.
    userId = intent?.extras?.getString("userId","")!!
    // An empty id leaves the toolbar, list and type loading unset.
    if(userId.isEmpty()){
      return
    }

    findViewById<ImageView>(R.id.tvLeftTool).visibility = View.VISIBLE
    findViewById<TextView>(R.id.toolbarTabRight).visibility = View.VISIBLE
    findViewById<TextView>(R.id.toolbarTabRight).text = getString(R.string.send)
    findViewById<ImageView>(R.id.tvLeftTool).setOnClickListener{
      finish()
    }
    // Send only checks the text, so a report can go out with no photo.
    findViewById<TextView>(R.id.toolbarTabRight).setOnClickListener{
      val tell = findViewById<EditText>(R.id.tvTell).text.toString()
      if(tell.isEmpty()){
        Toast.makeText(this,getString(R.string.label_content_empty), Toast.LENGTH_SHORT).show()
        return@setOnClickListener
      }
      sendReport()
    }
    mBinding?.apply {
      handler = this@ReportActivity
      statusCode = LoadingStatusCode.Loading
      adapter = mAdapter
      // A tap highlights the send button, marks the item in the adapter and records its value; !!
      // assumes the adapter holds data at that position.
      listener = OnItemClickListener { position, _ ->
        findViewById<TextView>(R.id.toolbarTabRight).isSelected =true
        mAdapter.setSelectItem(position)
        val item = mAdapter.getItemData(position)!!
        type = item.value
      }
      // The error view retries through the same cancel-and-reload path.
      errorReload = ErrorReload { getReportTypeList() }
      getReportTypeList()
    }
  }


  /**
   * Removing the photo restores the placeholder and clears path, so sendReport later skips the
   * upload.
   */
  fun onClick(view: View) {
    when (view.id) {
      R.id.ivAddPhoto -> sendImageByAlbum()
      R.id.ivDelete -> {
        findViewById<ImageView>(R.id.ivAddPhoto).setImageDrawable(ContextCompat.getDrawable(this,R.drawable.icon_report_add_photo))
        findViewById<ImageView>(R.id.ivDelete).visibility = View.GONE
        path = ""
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Cancelled picks or other request codes leave path and the preview untouched.
    if (requestCode == IMAGE_ALBUM && resultCode == Activity.RESULT_OK) {
      if (data != null) {
        path = UriUtil.getFilePath(this, data.data)
        path?.let {
          Glide.with(this)
              .load(it)
              .apply(RequestOptions.bitmapTransform(RoundedCorners(8.dp2Px())))
              .into(findViewById(R.id.ivAddPhoto))
        }
        findViewById<ImageView>(R.id.ivDelete).visibility = View.VISIBLE
      }
    }
  }

  private fun sendImageByAlbum() {
    // GET_CONTENT with an image MIME type lets any picker app return one image URI.
    val intent = Intent(Intent.ACTION_GET_CONTENT)
    intent.type = "image/*"
    startActivityForResult(intent, IMAGE_ALBUM)
  }

  private fun sendReport(){
    launch {
      // A non-empty path means a photo is attached, so the upload must succeed before the report
      // is posted.
      if(path.isNotEmpty()){
        // Upload the picked photo first, then send the report with its returned reference
        mViewModel.uploadFile(path)
            .catch {
              Toast.makeText(this@ReportActivity,this@ReportActivity.getString(R.string.network_errors), Toast.LENGTH_SHORT).show()
            }.onStart {
              mAppViewModel.showLoading()
            }.onCompletion {
              mAppViewModel.dismissLoading()
            }.collectLatest {
              // A success code with null data ends without posting or any message, while other
              // codes show the network error.
              if(it.code == CodeType.SUCCESS.code){
                val imageValue = it.data
                if(imageValue!=null) {
                  val photos = mutableListOf<String>()
                  photos.add(imageValue)
                  sendReportContext(type,
                      findViewById<EditText>(R.id.tvTell).text.toString(),
                      photos)
                }
              }else{
                Toast.makeText(this@ReportActivity,this@ReportActivity.getString(R.string.network_errors), Toast.LENGTH_SHORT).show()
              }
            }
      }else{
        sendReportContext(type,
            findViewById<EditText>(R.id.tvTell).text.toString(),
            mutableListOf())
      }

    }
  }

  /**
   * Each emission shows the success toast and closes the page after 2000 ms. A thrown error only
   * shows a toast and keeps the form open for another try.
   */
  private suspend fun sendReportContext(type: String, description:String, photos: List<String>) {
    mViewModel.postReport(userId,
        type
        ,description
        ,photos).catch {
      Toast.makeText(this@ReportActivity,this@ReportActivity.getString(R.string.network_errors), Toast.LENGTH_SHORT).show()
    }.onStart {
      mAppViewModel.showLoading()
    }.onCompletion {
      mAppViewModel.dismissLoading()
    }.collectLatest {
      Toast.makeText(this@ReportActivity,this@ReportActivity.getString(R.string.network_report_succ), Toast.LENGTH_SHORT).show()
      // Close the page shortly after the success message
      Handler().postDelayed({finish()},2000 )
    }
  }

  private fun getReportTypeList() {
    // Cancelling first keeps two loads from writing status and list data over each other.
    mGetUserJob?.cancel()
    mGetUserJob = launch {
      mViewModel.loadReportTypeList().catch {
        mBinding?.statusCode =  LoadingStatusCode.Error
      }.collectLatest {
        // A null or empty list counts as an error, so the reload view appears instead of an empty
        // list.
        if(it.isNullOrEmpty()){
          mBinding?.statusCode =  LoadingStatusCode.Error
        }
        else{
          mBinding?.statusCode =  LoadingStatusCode.Succeed
          mAdapter.setEntityList(it)
        }
      }
    }
  }
}
