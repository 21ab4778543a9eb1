/*
 * Lists city entities by name in a RecyclerView and keeps one selection flag per row in a Boolean
 * list the caller supplies. Callers chain the setters, and setList must run before setBooleanList
 * so that each item gets a flag. A tap updates the flags, rebinds every row, and then reports the
 * position to the listener.
 */
package com.alrofen.dialog.location

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alrofen.R
import com.alrofen.entity.DbCityEntity

class PwCityAdapter(private val mContext: Context) : RecyclerView.Adapter<PwCityAdapter.PwViewHolder>() {
    /**
     * This is a private copy: setList clears it and copies the items in, so the caller's list is
     * not kept.
     */
    private var mList: ArrayList<DbCityEntity> = ArrayList()
    /**
     * This is the caller's own list, kept by reference, so flag changes made here appear in it. It
     * stays null until setBooleanList runs.
     */
    private var mBoolean: ArrayList<Boolean>? = null

    private var mItemHeight = 49f
    /**
     * Holds a color resource id, which is resolved with ContextCompat.getColor on each bind.
     */
    private var mItemTextColor = R.color.text_primary
    private var mItemTextSize = 16
    private var selectMore = true

    private var mOnItemClickListener: OnItemClickListener? = null

    fun setList(list: ArrayList<DbCityEntity>): PwCityAdapter {
        mList.clear()
        mList.addAll(list)
        return this
    }

    // Appends one unselected flag per current item to the given list
    fun setBooleanList(mBoolean: ArrayList<Boolean>): PwCityAdapter {
        this.mBoolean = mBoolean
        // If mList is empty, nothing is appended, and each repeated call appends another full set
        // of flags.
        if (mList.size > 0) {
            for (i in mList.indices) {
                mBoolean.add(false)
            }
        }
        return this
    }

    fun setItemHeight(itemHeight: Float): PwCityAdapter {
        mItemHeight = itemHeight
        return this
    }

    fun setSelectMore(selectMore: Boolean): PwCityAdapter {
        this.selectMore = selectMore
        return this
    }

    fun setItemTextColor(itemTextColor: Int): PwCityAdapter {
        mItemTextColor = itemTextColor
        return this
    }

    fun setItemTextSize(itemTextSize: Int): PwCityAdapter {
        mItemTextSize = itemTextSize
        return this
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener): PwCityAdapter {
        mOnItemClickListener = onItemClickListener
        return this
    }

    class PwViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PwViewHolder {
        return PwViewHolder(LayoutInflater.from(mContext).inflate(R.layout.rv_item, parent, false))
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: PwViewHolder, position: Int) {
        holder.apply {
            itemView.findViewById<TextView>(R.id.item_tv).text = mList[position].nam
            itemView.findViewById<TextView>(R.id.item_tv).setTextColor(ContextCompat.getColor(mContext, mItemTextColor))
            // The Int is applied in scaled pixels (sp), the unit that TextView's float textSize
            // setter uses.
            itemView.findViewById<TextView>(R.id.item_tv).textSize = mItemTextSize.toFloat()
            itemView.findViewById<TextView>(R.id.item_tv).layoutParams.height = dp2px(mItemHeight)

            itemView.findViewById<ImageView>(R.id.sign_up_select).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.item_tv).setOnClickListener {
                // Multi-select toggles this item; single-select keeps only this item selected
                if (selectMore) {
                    // Requires setBooleanList to have run with a flag for this position; otherwise
                    // this line throws.
                    mBoolean!![position] = !mBoolean!![position]
                } else {
                    checkPosition(position)
                }
                notifyDataSetChanged()
                mOnItemClickListener?.onItemClick(position)
            }
        }
    }

    /**
     * Clears every flag except the one at position, so [true,false,true] with position 1 becomes
     * [false,true,false].
     */
    private fun checkPosition(position: Int) {
        for (i in mBoolean!!.indices) {
            mBoolean!![i] = position == i
        }
    }

    private fun dp2px(dp: Float): Int {
        val scale = mContext.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 49 dp at density 2.75 is
        // 134.75 + 0.5 = 135.25, which gives 135 px.
        return (dp * scale + 0.5f).toInt()
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
