/*
 * Initialises the shared sound engine once per process, when the application starts.
 */
package com.dranorel.dbdj;

import android.app.Application;

public final class DbdjApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppServices.INSTANCE.getSound().init(this);
    }
}
