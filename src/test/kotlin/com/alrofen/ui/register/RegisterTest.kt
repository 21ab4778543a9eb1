/*
 * Walks the four-step registration flow hosted in RegisterActivity's navigation host. The steps
 * are: sign-up details, a basic profile filled from bottom sheets and a date picker, photo upload,
 * and about-me text. The flow ends at MainActivity, and the saved profile is then read back from
 * the server. page always resolves the step currently shown, so v finds views in whichever
 * fragment is on screen. Photos are fed in by posting on the event bus the same event the picker
 * posts.
 */
package com.alrofen.ui.register

import android.Manifest
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.alrofen.AppTest
import com.alrofen.R
import com.alrofen.main.MainActivity
import com.alrofen.ui.hi.stored
import com.alrofen.ui.photo.AddPhotoActivity
import com.alrofen.ui.photo.SelectedMutablePhotoEvent
import com.alrofen.ui.register.fragment.RegisterActivity
import com.alrofen.ui.register.fragment.ResAboutMeFragment
import com.alrofen.ui.register.fragment.ResEditBasicProfileFragment
import com.alrofen.ui.register.fragment.ResSignUpFragment
import com.alrofen.ui.register.fragment.ResUploadPhotosFragment
import com.alrofen.ui.splash.SplashHiActivity
import com.alrofen.utils.EventBusHelper
import com.alrofen.widget.datepicker.DatePickerDialog
import com.alrofen.widget.datepicker.WheelView
import com.mason.common.widget.gallery.GalleryModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

class RegisterTest : AppTest() {
    private lateinit var reg: RegisterActivity
    /**
     * The activity's first fragment is the nav host; the last of its child fragments is the step
     * now on screen.
     */
    private fun page(): Fragment = reg.supportFragmentManager.fragments.first().childFragmentManager.fragments.last()
    /**
     * The !! makes a lookup fail at once if the current step has no view with this id.
     */
    private fun <T : View> v(id: Int): T = page().requireView().findViewById(id)!!
    private fun next() = v<View>(R.id.btNext)
    /**
     * Prefers the tvPrompt text of the custom top toast and falls back to a plain toast's text.
     */
    private fun toast() = (ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvPrompt)?.text
        ?: ShadowToast.getTextOfLatestToast())?.toString()

    private fun signUpPage(email: String, name: String, password: String) {
        v<EditText>(R.id.et_email).setText(email)
        v<EditText>(R.id.et_user_name).setText(name)
        v<EditText>(R.id.et_password).setText(password)
        tap(next())
    }

    /** Taps the rows with these texts in the open bottom sheet, then its confirm button. */
    private fun sheet(confirm: Int, vararg rows: String) {
        // The sheet is the latest popup window. lay measures and lays it out by hand at 1080 px
        // wide, so its list has row views that find can reach.
        val root = shadowOf(app).latestPopupWindow.contentView
        fun lay() { root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0); root.layout(0, 0, 1080, root.measuredHeight) }
        // Depth-first search for the first TextView whose text equals the row label.
        fun find(g: ViewGroup, text: String): View? = (0 until g.childCount).map { g.getChildAt(it) }.firstNotNullOfOrNull {
            if (it is TextView && it.text.toString() == text) it else (it as? ViewGroup)?.let { c -> find(c, text) } }
        // The layout runs again before each row because a click plus pump can replace the list, as
        // in the country, state, city sequence.
        for (row in rows) { lay(); find(root.findViewById<RecyclerView>(R.id.recyclerView), row)!!.performClick(); pump() }
        root.findViewById<View>(confirm).performClick()
        pump()
    }

    /** Drags the year wheel of the open birthday picker down one row, as a finger would, then taps Done. */
    private fun pickBirthday() {
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        val year = dialog.datePicker.findViewById<WheelView>(R.id.yearView)
        val t = SystemClock.uptimeMillis()
        // Down, a move of one itemHeight, then up drags the year wheel by one row; the 300 ms idle
        // lets the wheel settle before Done is pressed.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 100f + year.itemHeight, MotionEvent.ACTION_UP to 100f + year.itemHeight))
            year.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        dialog.findViewById<View>(R.id.pw_doneButton).performClick()
        pump()
    }

    /**
     * Writes an 8×8 PNG into the cache directory, so the upload gets a real image file.
     */
    private fun photo(name: String) = File(app.cacheDir, name).also { f ->
        f.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** What AddPhotoActivity posts when the user picks the photo at [path]. */
    private fun pick(path: String) = EventBusHelper.post(SelectedMutablePhotoEvent(mutableListOf(GalleryModel().also { it.path = path }), 12))

    private fun openRegister() {
        // Permissions and a last known network location of 34.05, -118.24 are set before the
        // splash starts; later the test expects latitude 34.05 on the server.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER,
            Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 34.05; longitude = -118.24 })
        val splash = start(SplashHiActivity::class.java)
        tap(splash.findViewById(R.id.tvJoinNow))
        // Starts RegisterActivity from the intent that the Join now tap queued on the splash.
        reg = start(RegisterActivity::class.java, shadowOf(splash).nextStartedActivity)
    }

    @Test fun newUserRegistersThroughFourSteps() {
        openRegister()
        val email = "newbie${seq.incrementAndGet()}@example.com"
        signUpPage(email, "Newbie", "secret1")
        // The sign-up step waits on the server, so the move to step two is polled.
        assertTrue(pump(5000) { page() is ResEditBasicProfileFragment })

        // Next stays disabled until every sheet and the birthday are answered; even with all five
        // sheets done, it is still disabled without the birthday.
        assertFalse(next().isEnabled)
        tap(v(R.id.ctv_ima)); sheet(R.id.cancel_bt, "Woman")
        tap(v(R.id.ctv_looking_for)); sheet(R.id.cancel_bt, "Man")
        tap(v(R.id.ctv_topics)); sheet(R.id.cancel_bt, "Music", "Travel")
        tap(v(R.id.ctv_heath)); sheet(R.id.cancel_bt, "Healthy")
        // The location sheet takes country, state and city in turn and has its own confirm button.
        tap(v(R.id.ctv_location)); sheet(R.id.cancel_location_bt, "United States", "California", "Los Angeles")
        assertFalse(next().isEnabled)
        tap(v(R.id.ctv_birthday)); pickBirthday()
        assertTrue(next().isEnabled)
        tap(next())
        assertTrue(pump(2000) { page() is ResUploadPhotosFragment })

        assertFalse(next().isEnabled)
        val slots = v<RecyclerView>(R.id.rlv_resupload)
        // Measured and laid out by hand so the first slot exists as a child that can be tapped.
        slots.measure(0, 0); slots.layout(0, 0, 1080, 1080)
        tap(slots.getChildAt(0))
        val picker = shadowOf(reg).nextStartedActivity
        assertEquals(AddPhotoActivity::class.java.name, picker.component!!.className)
        // A path to a file that was never written makes the upload fail with the network error
        // toast, and Next stays disabled.
        pick(File(app.cacheDir, "gone.png").path)
        assertTrue(pump(5000) { toast() == "Network error, please try again" })
        assertFalse(next().isEnabled)
        for ((i, name) in listOf("a.png", "b.png").withIndex()) {
            pick(photo(name).path)
            // Each successful pick fills one more slot: one non-empty entry after a.png, two after
            // b.png.
            assertTrue(pump(5000) { (page() as ResUploadPhotosFragment).mAdapter!!.data.count { it.isNotEmpty() } == i + 1 })
        }
        assertTrue(next().isEnabled)
        tap(next())
        assertTrue(pump(2000) { page() is ResAboutMeFragment })

        // The short text keeps Next disabled; the longer sentence then lets the tap go through.
        v<EditText>(R.id.et_about_me).setText("Short")
        assertFalse(next().isEnabled)
        v<EditText>(R.id.et_about_me).setText("I like long walks by the sea.")
        tap(next())
        assertTrue(pump(5000) { shadowOf(reg).nextStartedActivity?.component?.className == MainActivity::class.java.name })

        // Signs in over the api with the new credentials; the returned data holds the profile
        // fields compared below.
        val me = api("login/signin", mapOf("email" to email, "password" to "secret1")).getAsJsonObject("data")
        fun info() = api("user/info", mapOf("userId" to me.get("id").asString), me.get("token").asString).getAsJsonObject("data")
        // Location and photos can reach the server after the account exists, so info is polled for
        // latitude 34.05 and exactly one picUrls entry. The message prints the info if this fails.
        assertTrue(info().toString(), pump(5000) { info().let { it.get("latitude").asDouble == 34.05 && it.getAsJsonArray("picUrls").size() == 1 } })
        // Topics come back as Travel,Music, the reverse of the tap order, and Woman and Man are
        // stored as FEMALE and MALE.
        assertEquals(listOf("Newbie", "FEMALE", "MALE", "Travel,Music", "Healthy", "United States", "California", "Los Angeles",
            "I like long walks by the sea."), listOf("nickName", "sex", "seeking", "topics", "role", "country", "area1", "area2",
            "aboutMe").map { me.get(it).asString })
        assertTrue(me.get("avatar").asString.contains("/v1/file/get/"))
    }

    /**
     * Runs at a 360×640 dp screen and presses Next with touch instead of tap, checking that a
     * finger press on the button also opens step two.
     */
    @Config(qualifiers = "w360dp-h640dp")
    @Test fun fingerOnNextWithFilledFieldsOpensStepTwo() {
        openRegister()
        v<EditText>(R.id.et_email).setText("finger${seq.incrementAndGet()}@example.com")
        v<EditText>(R.id.et_user_name).setText("Newbie")
        v<EditText>(R.id.et_password).setText("secret1")
        touch(next())
        assertTrue(pump(5000) { page() is ResEditBasicProfileFragment })
    }

    @Test fun signUpChecksRunInOrderThenServerRefusesTakenEmail() {
        openRegister()
        val taken = signUp().get("email").asString
        // Each case expects the first failing check. The cases are: empty email, malformed email,
        // empty nickname, 3-letter nickname, 21-letter nickname, empty password, 5-digit password
        // and 21-digit password. The last case is an already registered email, which only the
        // server can refuse.
        for ((input, message) in listOf(
            Triple("", "Newbie", "secret1") to "Please enter your email",
            Triple("ann@", "Newbie", "secret1") to "This email is invalid",
            Triple("ann@example.com", "", "secret1") to "Nickname must be 6 to 20 characters",
            Triple("ann@example.com", "Ann", "secret1") to "Nickname must be 6 to 20 characters",
            Triple("ann@example.com", "A".repeat(21), "secret1") to "Nickname must be 6 to 20 characters",
            Triple("ann@example.com", "Newbie", "") to "Please enter your password",
            Triple("ann@example.com", "Newbie", "12345") to "Password must be at least 6 characters",
            Triple("ann@example.com", "Newbie", "1".repeat(21)) to "Password must be at most 20 characters",
            Triple(taken, "Newbie", "secret1") to "This email is already registered")) {
            signUpPage(input.first, input.second, input.third)
            assertTrue("$input", pump(5000) { toast() == message })
            // The reset stops the next case from matching this toast, and the page must still be
            // the sign-up step after a refusal.
            ShadowToast.reset()
            assertTrue(page() is ResSignUpFragment)
        }
    }

    @Test fun seventhPhotoLeavesTheSixFilledSlotsAlone() {
        freshBus()
        openRegister()
        // Jumps straight to the upload step through the nav controller.
        NavHostFragment.findNavController(page()).navigate(R.id.uploadPhotoFragment) // the steps before are in the four-step test
        pump()
        fun slots() = (page() as ResUploadPhotosFragment).mAdapter!!.data.toList()
        for (i in 1..6) {
            pick(photo("p$i.png").path)
            assertTrue(pump(5000) { slots().count { it.isNotEmpty() } == i })
        }
        val six = slots()
        // The server's stored file map, which grows by one entry per upload.
        val files = stored<Map<String, ByteArray>>("files")
        val uploaded = files.size
        pick(photo("p7.png").path)
        // The seventh photo still reaches the server.
        assertTrue(pump(5000) { files.size == uploaded + 1 })
        // Gives the slots up to a second to change; the result is ignored, and the next line
        // requires that they did not change.
        pump(1000) { slots() != six }
        assertEquals(six, slots())
    }
}
