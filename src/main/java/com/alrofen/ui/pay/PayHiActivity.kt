/*
 * Sells subscriptions through the Play Billing client. On start it connects, queries four
 * subscription products and shows their prices in the layout. A tap on a price row picks the
 * matching SkuDetails, records a plan code in monthType and launches the billing flow. Purchases
 * reported to purchaseUpdateListener are stored and, when purchased but not yet acknowledged,
 * acknowledged; the acknowledgement callback sends the plan code and purchase token to the server
 * as an order. A successful order triggers a profile refetch, which caches the profile, closes the
 * screen and posts a PayEvent, while AppViewModel's loading flag drives the loading dialog
 * throughout.
 */
package com.alrofen.ui.pay

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.alrofen.R
import com.alrofen.base.AppViewModel
import com.alrofen.base.BaseActivity
import com.alrofen.data.PreferencesHelper
import com.alrofen.databinding.ActivityPayHiBinding
import com.alrofen.dialog.LoadingDialog
import com.alrofen.event.PayEvent
import com.alrofen.network.codeenum.CodeType
import com.alrofen.network.request.OrderRequest
import com.alrofen.ui.myprofile.activity.EditProfileModel
import com.alrofen.utils.EventBusHelper
import com.alrofen.widget.banner.Entity
import com.alrofen.widget.banner.RecyclerBanner
import com.google.gson.Gson
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import com.alrofen.module.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class PayHiActivity : BaseActivity<ActivityPayHiBinding>() {
    // 订阅成功
    companion object {
        const val PAY_SUCCESS = 100
    }

    private val mPayViewModel by viewModel<PayViewModel>()
    private val mAppViewModel by viewModel<AppViewModel>()
    private val mLoadingDialog by lifecycleScope.inject<LoadingDialog>()
    private val mEditProfileModel by viewModel<EditProfileModel>()
    /**
     * Prefix for the profile request path that getUserInformation builds.
     */
    private var baseURL = "https://www.app-server.example:8888"

    private var billingClient: BillingClient? = null
    /**
     * Plan code sent with the order; it starts as the one-month code and select overwrites it only
     * when the tapped row already shows a price.
     */
    private var monthType = "sub_1_m"
    /**
     * Product handed to launchBillingFlow; initMonth presets it to the one-month entry and it
     * keeps the last chosen value until select or initMonth changes it.
     */
    private var skuDetails: SkuDetails? = null
    /**
     * Last purchase passed to handlePurchase; the acknowledgement callback reads this field when
     * it fires to get the order token.
     */
    private var purchase: Purchase? = null
    /**
     * Latest product query result, cleared and refilled on each non-empty query response and
     * searched by getSkuDetails.
     */
    private var listSkuDetails: ArrayList<SkuDetails>? = ArrayList()

    override fun getLayoutId(): Int
        = R.layout.activity_pay_hi
    /**
     * Acts only on an OK code with a non-null list; for each purchase the loading flag is raised
     * before handling, and any other response code is ignored.
     */
    private var purchaseUpdateListener: PurchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult: BillingResult, list: MutableList<Purchase>? ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                for (purchase in list) {
                    mAppViewModel.showLoading()
                    handlePurchase(purchase)
                }
            }
        }

    override fun initActivity(savedInstanceState: Bundle?) {
        hideActionBar()


        // Looks up the platform status bar height dimension; when it exists (id above 0) the back
        // button is pushed down by that many pixels, otherwise its margin is left as it is.
        val resourceId: Int = applicationContext.resources
            .getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            val statusBarHeight = applicationContext.resources.getDimensionPixelOffset(resourceId)
            setTopMargin(findViewById(R.id.title_bank),statusBarHeight)
        }
        findViewById<ImageView>(R.id.title_bank).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })

        // Exposes this activity to the layout binding as handler.
        mBinding.handler = this

        // Four banner images, shown in the order they are added.
        val entities: ArrayList<RecyclerBanner.BannerEntity> = ArrayList()
        entities.add(Entity(R.drawable.vip_messages_hi))
        entities.add(Entity(R.drawable.vip_search_hi))
        entities.add(Entity(R.drawable.vip_increase_hi))
        entities.add(Entity(R.drawable.vip_exposure_hi))
        findViewById<RecyclerBanner>(R.id.iv_vip_bg2).setDatas(entities)

        // True shows the dialog with state loss allowed, tagged by its class simple name; false
        // dismisses it.
        mAppViewModel.showLoadingProgress.observe(this, {
            if (it) {
                mLoadingDialog.showAllowStateLoss(supportFragmentManager, mLoadingDialog::class.simpleName!!)
            } else {
                mLoadingDialog.dismiss()
            }
        })



        // The purchase listener is attached here, so every billing flow launched through this
        // client reports back to purchaseUpdateListener.
        billingClient = BillingClient.newBuilder(this).setListener(purchaseUpdateListener).enablePendingPurchases().build()
        billingClient?.startConnection(object : BillingClientStateListener {
            // Nothing is done on disconnect, so no reconnection is attempted and prices that
            // failed to load stay empty.
            override fun onBillingServiceDisconnected() {}

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The four subscription product ids queried as SUBS type; their details feed
                    // initMonth.
                    val skuList = ArrayList<String>()

                    skuList.add("sub_1_m")
                    skuList.add("sub_3_m")
                    skuList.add("sub_6_m")
                    skuList.add("sub_12_m")


                    val params = SkuDetailsParams.newBuilder()
                    params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                    if (billingClient != null) {
                        billingClient!!.querySkuDetailsAsync(
                            params.build(),
                            object : SkuDetailsResponseListener {
                                override fun onSkuDetailsResponse(
                                    billingResult: BillingResult,
                                    list: MutableList<SkuDetails>?
                                ) {
                                    // Process the result.
                                    if (list != null && list.isNotEmpty()) {
                                        // A null or empty response leaves the previous list and
                                        // labels untouched; otherwise the list is replaced, not
                                        // appended to, and the price labels are refreshed.
                                        if (listSkuDetails != null)
                                            listSkuDetails!!.clear()
                                        listSkuDetails?.addAll(list)
                                        initMonth(listSkuDetails!!)
                                    }
                                }
                            })
                    }
                }
            }
        })

    }

    /**
     * Replaces only the top margin and keeps the other three; the view's layout params must be
     * MarginLayoutParams or the cast throws ClassCastException.
     */
    private fun setTopMargin(mNewView: View, top: Int) {
        val params = mNewView.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(params.leftMargin, top, params.rightMargin, params.bottomMargin)
        mNewView.layoutParams = params
    }

    /**
     * Labels are filled only when at least four details arrived, so fewer leaves every label as it
     * was. Each detail is matched against a product id string resource and ids with no match are
     * skipped. The one-month entry also becomes the default skuDetails, and the three-month,
     * six-month and year prices go to the twomonth, threemonth and fourmonth labels.
     */
    @SuppressLint("SetTextI18n")
    fun initMonth(mutableList: ArrayList<SkuDetails>) {
        mBinding.let { binding ->
            mutableList.let {
                if (mutableList.size >= 4) {
                    mutableList.let {
                        for (item in mutableList) {
                            when (item.sku) {
                                getString(R.string.one_month_p) -> {
                                    binding.onemonthMoney.text = item.price
                                    skuDetails = item
                                }
                                getString(R.string.three_month_p) -> {
                                    binding.twomonthMoney.text = item.price
                                }
                                getString(R.string.six_month_p) -> {
                                    binding.threemonthMoney.text = item.price
                                }
                                getString(R.string.year_p) -> {
                                    binding.fourmonthMoney.text = item.price
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A row counts only when its price label is non-empty, meaning initMonth has filled it. pay()
     * runs after the when on every call, even for an unlisted view id or an empty label, using
     * whatever skuDetails holds. Example: tapping laytwo with a price shown sets skuDetails to the
     * three-month entry and monthType to "sub_3_m", then launches that flow.
     */
    fun select(view: View) {
        when (view.id) {
            R.id.layone -> {
                val oneMonthPrice = mBinding.onemonthMoney.text
                if (oneMonthPrice.isNotEmpty()) {
                    getSkuDetails(getString(R.string.one_month_p))
                    monthType = "sub_1_m"
                }
            }
            R.id.laytwo -> {
                val threeMonthPrice = mBinding.twomonthMoney.text
                if (threeMonthPrice.isNotEmpty()) {
                    getSkuDetails(getString(R.string.three_month_p))
                    monthType = "sub_3_m"
                }
            }
            R.id.laythree -> {
                val sixMonthPrice = mBinding.threemonthMoney.text
                if (sixMonthPrice.isNotEmpty()) {
                    getSkuDetails(getString(R.string.six_month_p))
                    monthType = "sub_6_m"
                }
            }
            R.id.layfour -> {
                val yearPrice = mBinding.fourmonthMoney.text
                if (yearPrice.isNotEmpty()) {
                    getSkuDetails(getString(R.string.year_p))
                    monthType = "sub_12_m"
                }
            }
        }
        pay()
    }

    /**
     * Linear search that takes the first entry whose sku equals productId; with no match or a null
     * list, skuDetails keeps its previous value.
     */
    fun getSkuDetails(productId: String) {
        listSkuDetails?.let { listSkuDetails ->
            for (item in listSkuDetails) {
                if (item.sku == productId) {
                    skuDetails = item
                    break
                }
            }
        }
    }

    /**
     * Does nothing while skuDetails is null. The launch response code is read but not used, and
     * the outcome arrives later through purchaseUpdateListener.
     */
    fun pay() {
        skuDetails?.let {
            billingClient?.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(it).build())!!.responseCode
        }
    }

    /**
     * The billingResult code is not checked. The order carries monthType as it stands when the
     * callback fires, the stored purchase token and "1". A success code leads to
     * getUserInformation, any other code shows the server message, and a thrown error shows the
     * network error toast.
     */
    private val acknowledgePurchaseResponseListener: AcknowledgePurchaseResponseListener =
        AcknowledgePurchaseResponseListener { billingResult ->
            purchase?.let { purchase ->
                launch {
                    mPayViewModel.order(OrderRequest(monthType, purchase.purchaseToken, "1"))
                        .catch {
                            Toast.makeText(this@PayHiActivity, getString(R.string.network_errors), Toast.LENGTH_SHORT).show()
                        }.onStart {

                        }.onCompletion {

                        }.collectLatest {
                            if (it.code == CodeType.SUCCESS.code) {
                               getUserInformation()
                            } else {
                                Toast.makeText(this@PayHiActivity,  it.msg, Toast.LENGTH_SHORT).show()
                            }
                        }
                }
            }

        }

    /**
     * The purchase is stored first so the acknowledgement callback can read its token. Only a
     * PURCHASED purchase that is not yet acknowledged is acknowledged; pending or already
     * acknowledged purchases go no further here.
     */
    fun handlePurchase(purchase: Purchase) {
        this.purchase = purchase
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken).build()
                billingClient?.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    acknowledgePurchaseResponseListener
                )
            }
        }
    }

    /**
     * The request path is baseURL plus the user info path with the stored user id as a query
     * parameter. onCompletion clears the loading flag whether the request succeeds or fails. On a
     * success code the profile data is cached as Gson JSON, the activity finishes and a PayEvent
     * is posted through EventBusHelper; otherwise the server message is shown.
     */
    private fun getUserInformation() {
        val userId = PreferencesHelper.getUserID(this@PayHiActivity)
        val requestPath = baseURL + "/user/info?userId=" + userId
        launch {
            mEditProfileModel.getUserInformation(requestPath, userId).catch {
                Toast.makeText(this@PayHiActivity, getString(R.string.network_errors), Toast.LENGTH_SHORT).show()
            }.onStart {

            }.onCompletion {
                mAppViewModel.dismissLoading()
            }.collectLatest {
                if (it.code == CodeType.SUCCESS.code) {
                    PreferencesHelper.saveMyProfileCache(this@PayHiActivity, Gson().toJson(it.data))
                    finish()
                    EventBusHelper.post(PayEvent())
                } else {
                    Toast.makeText(this@PayHiActivity,  it.msg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
