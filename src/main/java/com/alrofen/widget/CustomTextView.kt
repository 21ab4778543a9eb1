/*
 * Builds a settings-style row on a ConstraintLayout: a title, a content text, a right-side image
 * and a bottom divider, all from layout_custom_textview. The init block first reads the
 * custom_textview attributes into the private fields. It then calls initView to inflate the layout
 * and find the four children, and then initData to push those fields onto them. The order matters
 * because initData reaches the children only through the references that initView sets.
 * Afterwards, showContent and text are the only ways to change or read the content.
 */
package com.alrofen.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.alrofen.R

class CustomTextView(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :ConstraintLayout(mContext, attrs) {
    constructor(context:Context) : this(context,null,0)
    constructor(context:Context,attrs: AttributeSet?) : this(context,attrs,0)


    private var arrow_resource: Drawable? = null
    private var contentColor = 0
    private var contentText: String?=null
    private var contentHint: String?=null
    private var title: String?=null //标题
    private var titleColor = 0 //标题颜色
    private var divider_color = 0 //分割线颜色
    private var needDivider = true//是否需要底部分割线
    private var needArrow = true//是否需要右侧图片
    private var needContent = true //是否需要内容区域

    private var tvContent: TextView? = null
    private var tvTitle: TextView? = null
    private var ivArrow: ImageView? = null
    private var v_divider: View? = null


    init {
        // attribute indices within R.styleable.custom_textview
        val array = mContext.obtainStyledAttributes(attrs, R.styleable.custom_textview)
        title = array.getString(8)
        contentHint = array.getString(4)
        contentText = array.getString(1)
        titleColor = array.getColor(9,
           ContextCompat.getColor(mContext,R.color.theme_title_text_color) )
        arrow_resource = array.getDrawable(0)
        contentColor =  array.getColor(2,
            ContextCompat.getColor(mContext,R.color.theme_primary_text_color) )
        divider_color = array.getColor(3,
            ContextCompat.getColor(mContext,R.color.divider_color) )
        needDivider = array.getBoolean(7,true)
        needArrow = array.getBoolean(5,true)
        needContent = array.getBoolean(6,true)
        // The TypedArray cannot be read after recycle, so every attribute read must come before
        // this line.
        array.recycle()
        // initView must run before initData; if it did not, each child reference would still be
        // null and every let block in initData would silently do nothing.
        initView()
        initData()
    }

    private fun initData() {
        tvTitle?.let {
            it.setTextColor(titleColor)
            it.text = title
        }
        tvContent?.let {
            it.setTextColor(contentColor)
            // The hint and text are set only when the attribute is non-empty, so any hint or text
            // defined in the inflated layout stays as the default.
            if (!TextUtils.isEmpty(contentHint))
                it.hint = contentHint
            // INVISIBLE rather than GONE keeps the view's space, so constraints that other
            // children attach to it still hold.
            it.visibility = if(needContent) View.VISIBLE else View.INVISIBLE
            if(!TextUtils.isEmpty(contentText))
                it.text = contentText
        }
        v_divider?.let {
            it.setBackgroundColor(divider_color)
            it.visibility = if(needDivider) View.VISIBLE else View.INVISIBLE
        }
        ivArrow?.let {
            it.visibility = if(needArrow) View.VISIBLE else View.INVISIBLE
            // The drawable is replaced only when the attribute supplied one; otherwise the image
            // from the layout XML stays.
            if(arrow_resource!=null)
                it.setImageDrawable(arrow_resource!!)
        }

    }

    private fun initView() {
        // Because a root is passed, inflate attaches the children to this view and returns this
        // view itself, so v is the CustomTextView.
        val v = LayoutInflater.from(mContext).inflate(R.layout.layout_custom_textview,this)
        val childParam = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT)
        // This sets the widget's own layout params to match parent width and wrap content height,
        // replacing whatever params it had at this point.
        v.layoutParams = childParam
        tvContent = findViewById(R.id.tvContent)
        tvTitle = findViewById(R.id.tvTitle)
        ivArrow = findViewById(R.id.ivArrow)
        v_divider = findViewById(R.id.v_divider)
    }

    /**
     * This always makes the content visible, even if needContent was false, and a null argument
     * clears the text.
     */
    fun showContent(content:String?){
        tvContent?.let {
            it.text = content
            it.visibility = View.VISIBLE
        }
    }

    /**
     * This throws if the layout has no tvContent child; empty content gives an empty string.
     */
    val text:String
        get() = tvContent!!.text.toString()
}
