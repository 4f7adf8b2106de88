/*
 * Stand-in for AndroidX MultiDexApplication (outside code): the application base class; every
 * class is in one dex here, so it adds nothing to Application.
 */
package androidx.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
