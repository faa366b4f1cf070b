package app.alive;

import android.content.Context;

/** Stand-in for the keep-alive SDK, which no registry serves: it records that it was started. */
public class AliveStarter {
	public static Context started;
	private final Context context;

	public AliveStarter(Context context) { this.context = context; }

	public void start() { started = context; }
}
