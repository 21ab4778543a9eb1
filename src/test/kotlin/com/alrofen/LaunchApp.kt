package com.alrofen

import android.app.Activity
import android.os.Looper
import com.alrofen.stubs.server.BackendStub
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): the backend stand-in on a free loopback port with the app pointed at it, then the app as Android
 * starts it - the manifest's Application, then the launcher activity that the PackageManager resolves. Saves a PNG of
 * the screen reached and prints its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @Test fun launch() {
        val server = BackendStub.start(0)
        System.setProperty("alrofen.api", "http://127.0.0.1:${server.port()}")
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val out = File(System.getProperty("shot", "target/screenshots/launch.png"))
        Shots.save(activity, out)
        println("Backend stand-in on port ${server.port()}; launched ${app.javaClass.name} and ${cls.name}; screenshot: ${out.absolutePath}")
        println("Texts on screen: " + Shots.texts(activity.window.decorView))
        server.stop()
    }
}
