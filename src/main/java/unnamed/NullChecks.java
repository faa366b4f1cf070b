/*
 * Both methods throw NullPointerException, with the given name as the message, when the value is
 * null.
 */
package unnamed;

import java.util.Objects;

public class NullChecks {
	public static void checkValueNotNull(Object value, String name) { Objects.requireNonNull(value, name); }

	public static void checkParameterNotNull(Object value, String name) { Objects.requireNonNull(value, name); }
}
