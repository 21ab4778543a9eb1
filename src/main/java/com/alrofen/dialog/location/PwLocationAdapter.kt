/*
 * Lists country entities by name in a RecyclerView and tracks a selection flag for each row in a
 * Boolean list the caller passes in. Setters return the adapter for chaining, and setList has to
 * come before setBooleanList so that the flags match the items one to one. Each tap changes the
 * flags, redraws all rows, and then hands the position to the listener.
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
import com.alrofen.entity.DbCountryEntity

class PwLocationAdapter(private val mContext: Context) : RecyclerView.Adapter<PwLocationAdapter.PwViewHolder>() {
    /**
     * setList clears this list and copies the given items into it, so the adapter does not hold
     * the caller's list.
     */
    private var mList: ArrayList<DbCountryEntity> = ArrayList()
    /**
     * Keeps the caller's list itself, so toggles made here change that same list. It is null until
     * setBooleanList is called.
     */
    private var mBoolean: ArrayList<Boolean>? = null

    private var mItemHeight = 49f
    /**
     * Stores a color resource id rather than a color value, and it is looked up through
     * ContextCompat.getColor at bind time.
     */
    private var mItemTextColor = R.color.text_primary
    private var mItemTextSize = 16
    private var selectMore = true

    private var mOnItemClickListener: OnItemClickListener? = null

    fun setList(list: ArrayList<DbCountryEntity>): PwLocationAdapter {
        mList.clear()
        mList.addAll(list)
        return this
    }

    // Appends one unselected flag per current item to the given list
    fun setBooleanList(mBoolean: ArrayList<Boolean>): PwLocationAdapter {
        this.mBoolean = mBoolean
        // If called before setList, nothing is appended; calling it again adds a second set of
        // flags.
        if (mList.size > 0) {
            for (i in mList.indices) {
                mBoolean.add(false)
            }
        }
        return this
    }
    fun setItemHeight(itemHeight: Float): PwLocationAdapter {
        mItemHeight = itemHeight
        return this
    }

    fun setSelectMore(selectMore: Boolean): PwLocationAdapter {
        this.selectMore = selectMore
        return this
    }

    fun setItemTextColor(itemTextColor: Int): PwLocationAdapter {
        mItemTextColor = itemTextColor
        return this
    }

    fun setItemTextSize(itemTextSize: Int): PwLocationAdapter {
        mItemTextSize = itemTextSize
        return this
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener): PwLocationAdapter {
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
            // The text size is treated as scaled pixels (sp) by TextView's float textSize setter.
            itemView.findViewById<TextView>(R.id.item_tv).textSize = mItemTextSize.toFloat()
            itemView.findViewById<TextView>(R.id.item_tv).layoutParams.height = dp2px(mItemHeight)

            itemView.findViewById<ImageView>(R.id.sign_up_select).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.item_tv).setOnClickListener {
                // Multi-select toggles this item; single-select keeps only this item selected
                if (selectMore) {
                    // A click throws unless setBooleanList has supplied a flag at this position.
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
     * Sets only the flag at position to true: for example, [false,true,true] with position 0
     * becomes [true,false,false].
     */
    private fun checkPosition(position: Int) {
        for (i in mBoolean!!.indices) {
            mBoolean!![i] = position == i
        }
    }

    private fun dp2px(dp: Float): Int {
        val scale = mContext.resources.displayMetrics.density
        // Rounds to the nearest pixel by adding 0.5 before truncation; 49 dp at density 2.75 gives
        // 135.25, so 135 px.
        return (dp * scale + 0.5f).toInt()
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
