/*
 * Plain View with no drawing or state of its own; the secondary constructors let it be built from
 * code or from XML inflation.
 */
package com.alrofen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class RotateView(
    context: Context,attrs: AttributeSet? = null,defStyleAttr: Int = 0
): View(context, attrs, defStyleAttr){
    constructor(context: Context) : this(context,null,0)

    constructor(context: Context,attrs: AttributeSet?) : this(context,attrs,0)



}
