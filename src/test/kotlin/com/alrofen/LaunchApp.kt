package com.alrofen

import android.app.Activity
import android.os.Looper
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
 * The start (README): the app as Android starts it - the manifest's Application, then the launcher activity that the
 * PackageManager resolves. Saves a PNG of the screen reached and prints its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @Test fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val out = File(System.getProperty("shot", "target/screenshots/launch.png"))
        Shots.save(activity, out)
        println("Launched ${app.javaClass.name} and ${cls.name}; screenshot: ${out.absolutePath}")
        println("Texts on screen: " + Shots.texts(activity.window.decorView))
    }
}
