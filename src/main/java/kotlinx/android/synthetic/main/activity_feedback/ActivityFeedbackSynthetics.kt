// Stands in for the Kotlin Android Extensions synthetics of activity_feedback.xml (that compiler plugin is not run here).
package kotlinx.android.synthetic.main.activity_feedback

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrofen.R

val Activity.tvLeftTool: ImageView get() = findViewById<ImageView>(R.id.tvLeftTool)!!

val Activity.tvTitleCenter: TextView get() = findViewById<TextView>(R.id.tvTitleCenter)!!

val Activity.photo_rlv: RecyclerView get() = findViewById<RecyclerView>(R.id.photo_rlv)!!
