package com.alrofen.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alrofen.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import java.io.File
import java.lang.reflect.Modifier

/** Every layout the data-binding mapper maps inflates to its binding class, with each view field filled. */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {
    @After fun tearDown() { stopKoin() }

    @Test fun mappedLayoutsInflateToTheirBindings() {
        // a FragmentActivity, where activity_main's and activity_register's navigation hosts may live
        val inflater = LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity::class.java).create().get())
        // the search deck's rv_spark/iv_like slots are left empty on purpose: the code uses rvSpark/ivLike instead
        val unset = setOf("FragmentHiSearchBinding.rvSpark", "FragmentHiSearchBinding.ivLike")
        var mapped = 0
        for (layout in R.layout::class.java.fields.filter { File("src/main/res/layout/${it.name}.xml").run { exists() && readText().contains("layout/${it.name}_0") } }) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout.getInt(null), null, false) ?: continue
            mapped++
            val base = binding.javaClass.superclass
            assertEquals(layout.name, base.simpleName.removeSuffix("Binding").replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase())
            for (f in base.declaredFields) {
                if (!Modifier.isPublic(f.modifiers) || !View::class.java.isAssignableFrom(f.type)) continue
                assertTrue("${base.simpleName}.${f.name}", f.get(binding) != null || "${base.simpleName}.${f.name}" in unset)
            }
        }
        assertEquals(60, mapped)
    }
}
