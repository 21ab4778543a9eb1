// Stands in for the Kotlin Android Extensions synthetics of activity_filter.xml (that compiler plugin is not run here).
package kotlinx.android.synthetic.main.activity_filter

import android.app.Activity
import android.widget.TextView
import com.alrofen.R
import com.jaygoo.widget.RangeSeekBar

val Activity.tvMan: TextView get() = findViewById<TextView>(R.id.tvMan)!!

val Activity.tvWomen: TextView get() = findViewById<TextView>(R.id.tvWomen)!!

val Activity.tvOthers: TextView get() = findViewById<TextView>(R.id.tvOthers)!!

val Activity.tvAgeContent: TextView get() = findViewById<TextView>(R.id.tvAgeContent)!!

val Activity.tvDistanceContent: TextView get() = findViewById<TextView>(R.id.tvDistanceContent)!!

val Activity.rsb_age: RangeSeekBar get() = findViewById<RangeSeekBar>(R.id.rsb_age)!!

val Activity.rsb_distance: RangeSeekBar get() = findViewById<RangeSeekBar>(R.id.rsb_distance)!!
