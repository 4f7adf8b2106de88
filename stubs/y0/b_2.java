/*
 * Stand-in for AndroidX MultiDexApplication (outside code): the application base class; every
 * class is in one dex here, so it adds nothing to Application.
 */
package y0;

import android.app.Application;

public class b_2 extends Application {
}
