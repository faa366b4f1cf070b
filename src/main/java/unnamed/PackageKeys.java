/*
 * Compile-time string constants. Java copies their values into the classes that use them, so a
 * change here only reaches those classes once they are rebuilt.
 */
package unnamed;

/** The package names of the app's flavors; the first is this app's own. */
public class PackageKeys {
	public static final String FIRST_FLAVOR_PACKAGE = "com.syvanor.effect";
	public static final String SECOND_FLAVOR_PACKAGE = "com.syvanor.effect2";
	public static final String THIRD_FLAVOR_PACKAGE = "com.syvanor.effect3";
	public static final String FOURTH_FLAVOR_PACKAGE = "com.syvanor.effect4";
	public static final String FIFTH_FLAVOR_PACKAGE = "com.syvanor.effect5";
	public static final String SIXTH_FLAVOR_PACKAGE = "com.syvanor.effect6";
	public static final String SEVENTH_FLAVOR_PACKAGE = "com.syvanor.effect7";
}
