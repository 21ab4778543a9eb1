package com.alrofen.module

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.core.component.getScopeId
import org.koin.core.component.getScopeName
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/**
 * The owner's own Koin scope, as Koin 2's org.koin.androidx.scope.lifecycleScope gave it (Koin 3.0.1
 * keeps that one only as an error-level stub that throws): named after the owner's class, so the
 * module.scope<X> definitions apply, made on first use and closed when the owner is destroyed.
 */
val LifecycleOwner.lifecycleScope: Scope
    get() = GlobalContext.get().getScopeOrNull(getScopeId())
        ?: GlobalContext.get().createScope(getScopeId(), getScopeName(), this).also { scope ->
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) scope.close()
            })
        }

/** Lazily gets T from the owner's lifecycleScope, as Koin 2's org.koin.androidx.scope.inject did. */
inline fun <reified T : Any> LifecycleOwner.inject(): Lazy<T> = lazy { lifecycleScope.get<T>() }
