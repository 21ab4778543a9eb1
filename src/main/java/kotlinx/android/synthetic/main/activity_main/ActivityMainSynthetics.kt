// Stands in for the Kotlin Android Extensions synthetics of activity_main.xml (that compiler plugin is not run here).
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import androidx.fragment.app.FragmentContainerView
import com.alrofen.R
import com.google.android.material.bottomnavigation.BottomNavigationView

val Activity.fcvMain: FragmentContainerView get() = findViewById<FragmentContainerView>(R.id.fcvMain)!!

val Activity.navBottom: BottomNavigationView get() = findViewById<BottomNavigationView>(R.id.navBottom)!!
