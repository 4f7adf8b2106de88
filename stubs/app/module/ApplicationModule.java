/*
 * Stand-in for the mobile-ads SDK (not rebuilt): the module that holds the application.
 */
package app.module;

import android.app.Application;

public final class ApplicationModule {
    public final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }
}
