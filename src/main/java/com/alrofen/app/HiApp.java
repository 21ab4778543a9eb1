/*
 * Holds process-wide state for the app: onCreate records this Application as the shared instance,
 * restores the cached profile from preferences through Gson, and only then starts Koin with five
 * modules. The profile is one static field that callers read or replace either directly or through
 * the accessors, with no synchronisation.
 */
package com.alrofen.app;

import android.app.Application;

import com.alrofen.data.PreferencesHelper;
import com.alrofen.entity.HiUserEntity;
import com.alrofen.module.AppModuleInit;
import com.alrofen.module.CoogerModulesKt;
import com.alrofen.module.DialogModuleInit;
import com.alrofen.module.FragmentModuleInit;
import com.alrofen.module.RepositoryModuleBlock;
import com.google.gson.Gson;

import kotlin.Unit;

import static org.koin.android.ext.koin.KoinExtKt.androidContext;
import static org.koin.core.context.DefaultContextExtKt.startKoin;
import static org.koin.dsl.ModuleKt.module;

/**
 * The Application. Callers use both forms: the static fields and their static getters/setter.
 */
public class HiApp extends Application {
    /**
     * Null until onCreate runs, and set there before the profile is read or Koin starts.
     */
    public static HiApp instance;
    public static HiUserEntity myProfileEntity;

    public static HiApp getInstance() {
        return instance;
    }

    public static HiUserEntity getMyProfileEntity() {
        return myProfileEntity;
    }

    public static void setMyProfileEntity(HiUserEntity entity) {
        myProfileEntity = entity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The splash opens the main screen when a profile was cached by login or sign-up.
        myProfileEntity = new Gson().fromJson(PreferencesHelper.INSTANCE.fetchMyProfileCache(this), HiUserEntity.class);
        startKoin(app -> {
            // Gives Koin definitions this Application as their Android context.
            androidContext(app, this);
            app.modules(module(false, false, CoogerModulesKt.getViewModelModule()),
                    module(false, false, RepositoryModuleBlock.INSTANCE),
                    module(false, false, DialogModuleInit.INSTANCE),
                    module(false, false, FragmentModuleInit.INSTANCE),
                    module(false, false, AppModuleInit.INSTANCE));
            // startKoin takes a Kotlin function, so the Java lambda has to return Unit.
            return Unit.INSTANCE;
        });
    }
}
