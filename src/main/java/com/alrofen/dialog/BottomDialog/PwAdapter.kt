/*
 * Shows a list of strings as RecyclerView rows, each with a text and a check icon, and keeps a
 * parallel Boolean list of checked flags shared by reference with its creator. In multi-select
 * mode a tap flips that row's flag; in single-select mode a tap checks only that row. After each
 * tap the whole list is rebound and the listener gets the position. Setters are chained before the
 * adapter is attached, and setList must run before setBooleanList.
 */
package com.alrofen.dialog.BottomDialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alrofen.R

class PwAdapter(context: Context) : RecyclerView.Adapter<PwAdapter.PwViewHolder>() {
    private var mContext: Context = context
    private var mList: ArrayList<String> = ArrayList()
    /**
     * The same list object the caller passed in, so changes to the flags here are visible to the
     * caller. It stays null until setBooleanList runs, and binding before that throws.
     */
    private var mBoolean: ArrayList<Boolean>? = null
    private var mItemHeight = 49f
    /**
     * A color resource id, resolved through ContextCompat at bind time and used only for unchecked
     * rows.
     */
    private var mItemTextColor = R.color.chose_text_nomal
    private var mItemTextSize = 16
    private var selectMore = true
    fun setList(list: ArrayList<String>): PwAdapter {
        mList.clear()
        mList.addAll(list)
        return this
    }

    /**
     * Appends one false per current item instead of replacing the contents; with an empty mList
     * nothing is added.
     */
    fun setBooleanList(mBoolean: ArrayList<Boolean>): PwAdapter {
        this.mBoolean = mBoolean
        if (mList.size > 0) {
            for (i in 0 until mList.size) {
                mBoolean.add(false)
            }
        }

        return this
    }

    fun setItemHeight(itemHeight: Float): PwAdapter {
        this.mItemHeight = itemHeight
        return this
    }

   fun setSelectMore(selectMore: Boolean): PwAdapter {
       this.selectMore = selectMore
        return this
    }

    fun setItemTextColor(itemTextColor: Int): PwAdapter {
        this.mItemTextColor = itemTextColor
        return this
    }

    fun setItemTextSize(itemTextSize: Int): PwAdapter {
        this.mItemTextSize = itemTextSize
        return this
    }

    private var mOnItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener): PwAdapter {
        this.mOnItemClickListener = onItemClickListener
        return this
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PwViewHolder {
        return PwViewHolder(LayoutInflater.from(mContext).inflate(R.layout.rv_item, parent, false))
    }

    /**
     * The row count follows mList only; mBoolean must hold at least as many entries.
     */
    override fun getItemCount(): Int {
        return mList.size
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onBindViewHolder(holder: PwViewHolder, position: Int) {
        //是否显示对号
        holder.itemView.findViewById<TextView>(R.id.item_tv).text = mList[position]
        holder.itemView.findViewById<TextView>(R.id.item_tv).textSize = mItemTextSize.toFloat()
        holder.itemView.findViewById<TextView>(R.id.item_tv).layoutParams.height = dp2px(mItemHeight)
        // Multi-select switches between the selected and normal icons. Single-select always uses
        // one icon and hides it on unchecked rows with INVISIBLE, which keeps its space.
        if (selectMore) {
            if (mBoolean!![position]) {
                holder.itemView.findViewById<TextView>(R.id.item_tv).setTextColor(ContextCompat.getColor(mContext, R.color.chose_text_color))
                holder.itemView.findViewById<ImageView>(R.id.sign_up_select).setImageResource(R.drawable.pop_list_select)
            } else {
                holder.itemView.findViewById<TextView>(R.id.item_tv).setTextColor(ContextCompat.getColor(mContext, mItemTextColor))
                holder.itemView.findViewById<ImageView>(R.id.sign_up_select).setImageResource(R.drawable.pop_list_normal)
            }
        }else{
            holder.itemView.findViewById<ImageView>(R.id.sign_up_select).setImageResource(R.drawable.pop_choosed)
            if (mBoolean!![position]) {
                holder.itemView.findViewById<TextView>(R.id.item_tv).setTextColor(ContextCompat.getColor(mContext, R.color.chose_text_color))
                holder.itemView.findViewById<ImageView>(R.id.sign_up_select).visibility=View.VISIBLE
            } else {
                holder.itemView.findViewById<TextView>(R.id.item_tv).setTextColor(ContextCompat.getColor(mContext, mItemTextColor))
                holder.itemView.findViewById<ImageView>(R.id.sign_up_select).visibility=View.INVISIBLE
            }
        }
        // Only the text view is clickable, not the whole row; the captured position is the one
        // bound for this row.
        holder.itemView.findViewById<TextView>(R.id.item_tv).setOnClickListener {
            if (selectMore){
                mBoolean!![position] = !mBoolean!![position]
            }else{
                checkPosition(position)
            }


            // A full rebind is needed because in single-select mode a tap also unchecks the
            // previously checked row elsewhere in the list.
            notifyDataSetChanged()
            mOnItemClickListener?.onItemClick(position)
        }

        // The divider shows under every row except the last: with three items, positions 0 and 1
        // show it and position 2 hides it.
        mList.let {
            if ((it.size - 1) != position) {
                holder.itemView.findViewById<View>(R.id.line).visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<View>(R.id.line).visibility = View.INVISIBLE
            }
        }

    }

    /**
     * Sets exactly one flag to true; for example, position 1 on four items gives
     * [false,true,false,false].
     */
    private fun checkPosition(position: Int) {
        for (i in 0 until mBoolean!!.size){
            if (position == i){
                mBoolean!![i] = true
            }else{
                mBoolean!![i] = false
            }
        }

    }

    class PwViewHolder(itemView: View) : RecyclerView.ViewHolder(
            itemView)


    /**
     * Same dp-to-pixel rounding as the dialog uses.
     */
    private fun dp2px(dpValue: Float): Int {
        val scale = mContext.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

}
