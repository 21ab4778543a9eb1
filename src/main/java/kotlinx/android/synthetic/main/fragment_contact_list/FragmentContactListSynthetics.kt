// Stands in for the Kotlin Android Extensions synthetics of fragment_contact_list.xml (that compiler plugin is not run here).
package kotlinx.android.synthetic.main.fragment_contact_list

import androidx.fragment.app.Fragment
import com.alrofen.R
import com.alrofen.widget.xrecylerview.XRecyclerView

val Fragment.rvChatList: XRecyclerView get() = requireView().findViewById<XRecyclerView>(R.id.rvChatList)!!
