// Stands in for the Kotlin Android Extensions synthetics of fragment_contact_list.xml (that compiler plugin is not run here).
package kotlinx.android.synthetic.main.fragment_contact_list

import androidx.fragment.app.Fragment
import com.alrofen.R
import com.alrofen.widget.xrecylerview.XRecyclerView

// As with the plugin, it is null once the fragment has no view.
val Fragment.rvChatList: XRecyclerView? get() = view?.findViewById(R.id.rvChatList)
