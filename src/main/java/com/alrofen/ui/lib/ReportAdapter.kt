/*
 * Binds report types into item_report rows with a single-choice selection kept as a position
 * index. setEntityList replaces the backing list, setSelectItem moves the check, and setVariable
 * reads both whenever a row is bound.
 */
package com.alrofen.ui.lib

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.alrofen.R
import com.alrofen.base.BaseRecyclerAdapter
import com.alrofen.base.BaseViewHolder
import com.alrofen.databinding.ItemReportBinding
import com.alrofen.entity.ReportTypeEntity

class ReportAdapter(list: MutableList<ReportTypeEntity>? = null) :
    BaseRecyclerAdapter<ReportTypeEntity>(list) {
    /**
     * -1 matches no position, so no row is checked until setSelectItem is called.
     */
    var selectItemIndex = -1

    fun setEntityList(list: MutableList<ReportTypeEntity>?) {
        // The diff compares the old data with the new list, so it must run before the list below
        // is overwritten.
        DiffUtil.calculateDiff(UserDiffCall(adapterData, list), true).dispatchUpdatesTo(this)
        // Reuses the existing list object when there is one, and a null input leaves it empty.
        val page = this.mData ?: mutableListOf()
        page.clear()
        page.addAll(list ?: arrayListOf())
        this.mData = page
        notifyDataSetChanged()
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_report
    }

    override fun setVariable(entity: ReportTypeEntity, position: Int, holder: BaseViewHolder<ViewDataBinding>) {

        val binding = holder.binding as ItemReportBinding

        binding.myData  = entity


        binding.rbType.isChecked = selectItemIndex ==  position

    }

    fun setSelectItem(index: Int){

        this.selectItemIndex = index

        // Rebinds every row so that the previously checked row is unchecked too.
        this.notifyDataSetChanged()

    }
}
