/*
 * Application class that Hilt uses as its root; onCreate only calls super.
 */
package com.dallelia.egyguide

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MyApplication : Hilt_MyApplication() {
    override fun onCreate() {
        super.onCreate()
    }
}
