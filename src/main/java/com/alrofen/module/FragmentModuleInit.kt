/*
 * Registers two fragment definitions in a Koin scope tied to HiFragment.
 */
package com.alrofen.module

import com.alrofen.ui.hi.group.HiFragment
import com.alrofen.ui.hi.nearby.NearbyFragment
import com.alrofen.ui.hi.search.SearchFragment
import org.koin.core.module.Module

// Child fragments of HiFragment, scoped to it.
internal object FragmentModuleInit : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<HiFragment> {
            // One instance each per HiFragment scope, reused on repeat lookups.
            scoped { NearbyFragment() }
            scoped { SearchFragment() }
        }
    }
}
