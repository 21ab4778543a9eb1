/*
 * Registers Koin definitions into the module it is invoked with. The two singles are built lazily
 * on first request and then shared by every consumer. Each scope block binds adapters to the scope
 * named after a screen type, which LifecycleOwner.lifecycleScope opens per screen instance and
 * closes on ON_DESTROY, so every instance gets its own adapters.
 */
package com.alrofen.module

import com.alrofen.db.AppDatabase
import com.alrofen.network.RetrofitManager
import com.alrofen.ui.chat.ChatActivity
import com.alrofen.ui.chat.ChatListAdapter
import com.alrofen.ui.chat.ChatPopularityPagingAdapter
import com.alrofen.ui.chat.ContactListAdapter
import com.alrofen.ui.chat.ContactListFragment
import com.alrofen.ui.lib.ReportActivity
import com.alrofen.ui.lib.ReportAdapter
import com.alrofen.ui.myprofile.activity.BlockedByMeActivity
import com.alrofen.ui.myprofile.activity.BlockedByMePagingAdapter
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

// What the screens and repositories request and no other module provides.
internal object AppModuleInit : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { RetrofitManager.apiService }
        // androidContext() throws unless Koin was started with an Android context.
        module.single { AppDatabase.buildDatabase(androidContext()) }
        module.scope<ChatActivity> {
            scoped { ChatListAdapter() }
        }
        module.scope<ContactListFragment> {
            scoped { ContactListAdapter() }
            scoped { ChatPopularityPagingAdapter() }
        }
        module.scope<ReportActivity> {
            scoped { ReportAdapter() }
        }
        module.scope<BlockedByMeActivity> {
            scoped { BlockedByMePagingAdapter() }
        }
    }
}
