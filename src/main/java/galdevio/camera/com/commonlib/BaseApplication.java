/*
 * Sets up application-wide state when the Android process starts: onCreate stores the base context
 * and the application object in static fields, which other code reads through appContext or
 * getInstance. When crash reporting is enabled, it also initializes the SDK with a crash handler
 * and passes one exception through that handler. getAppKey picks a key string by comparing the
 * package name with the flavor packages.
 */
package galdevio.camera.com.commonlib;

import android.app.Application;
import android.content.Context;

import unnamed.PackageKeys;
import unnamed.CrashHandler;
import unnamed.SdkInitializer;

public abstract class BaseApplication extends Application {

    /**
     * Set only in onCreate, so it stays null until the framework has created the application
     * object.
     */
    public static BaseApplication instance;

    public static BaseApplication getInstance() { return instance; }

    public static Context appContext;

    /**
     * Checked once, inside onCreate, so changing it later does not affect setup that has already
     * run.
     */
    public static boolean crashReportEnabled = true;

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before anything else runs because getAppKey dereferences appContext.
        appContext = getBaseContext();

        instance = this;

        if (BaseApplication.crashReportEnabled) {
            SdkInitializer.init(this, new CrashHandler());

            try {
                //创建运行时异常
                throw new RuntimeException();
            } catch (Throwable tr) {
                //捕获异常，走handleException()方法
                CrashHandler.handleException( tr);
                getApplicationContext();
                getAppKey();
            }
        }
    }

    private String getAppKey() {
        // Package names are compared in order, ignoring case, and the first match wins; for
        // example, a package equal to SECOND_FLAVOR_PACKAGE yields "YOUR_APP_KEY_2", and an
        // unmatched package yields an empty string.
        return appContext.getPackageName().equalsIgnoreCase(PackageKeys.FIRST_FLAVOR_PACKAGE) ? "YOUR_APP_KEY_1" :
                appContext.getPackageName().equalsIgnoreCase(PackageKeys.SECOND_FLAVOR_PACKAGE) ? "YOUR_APP_KEY_2" :
                        appContext.getPackageName().equalsIgnoreCase(PackageKeys.THIRD_FLAVOR_PACKAGE) ? "YOUR_APP_KEY_3" :
                                appContext.getPackageName().equalsIgnoreCase(PackageKeys.FOURTH_FLAVOR_PACKAGE) ? "YOUR_APP_KEY_4" :
                                        appContext.getPackageName().equalsIgnoreCase(PackageKeys.FIFTH_FLAVOR_PACKAGE) ? "YOUR_APP_KEY_5" :
                                                appContext.getPackageName().equalsIgnoreCase(PackageKeys.SIXTH_FLAVOR_PACKAGE) ? "YOUR_APP_KEY_6" :
                                                        appContext.getPackageName().equalsIgnoreCase(PackageKeys.SEVENTH_FLAVOR_PACKAGE) ? "YOUR_APP_KEY_7" :
                                                                "";
    }
}
