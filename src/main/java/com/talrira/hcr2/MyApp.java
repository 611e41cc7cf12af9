/*
 * Sets up the application process by starting NativeGuard when the class loads, then hooking
 * Crashpad and installing MultiDex while the base context is attached.
 */
package com.talrira.hcr2;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.talrator.mysdk.api.MyApplication;

import no.zenrevel.backtrace_support.CrashpadLoader;

import app.guard.NativeGuard;

public class MyApp extends MyApplication {

    static {
        // Runs once per process when the class is first loaded, before attachBaseContext or
        // onCreate.
        NativeGuard.ensureStarted();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        CrashpadLoader.onAttachBaseContext(this, base);
        //加载multidex
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
