package unnamed;

import com.syvanor.effect.R;

public class Ids {
	public static class Views {
		public static final int mainsettingbutton = R.id.mainsettingbutton;
		public static final int mainaddbutton = R.id.mainaddbutton;
		public static final int cameraView = R.id.cameraView;
	}
}
