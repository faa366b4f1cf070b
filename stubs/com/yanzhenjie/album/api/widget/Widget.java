package com.yanzhenjie.album.api.widget;

import android.content.Context;

/** Stand-in for the album library's look, under the shrunk build's names: holds what the app's album shows. */
public class Widget {
	public String title;
	public int statusBarColor, toolBarColor, navigationBarColor, itemColor;

	public static Builder a(Context context) { return new Builder(); }

	public static class Builder {
		private final Widget widget = new Widget();

		public Builder a(String title) { widget.title = title; return this; }

		public Builder a(int color) { widget.statusBarColor = color; return this; }

		public Builder b(int color) { widget.toolBarColor = color; return this; }

		public Builder c(int color) { widget.navigationBarColor = color; return this; }

		public Builder a(int color, int checkedColor) { widget.itemColor = color; return this; }

		/** Folders' and buttons' look: the album has neither. */
		public Builder b(int color, int checkedColor) { return this; }

		/**
		 * The style is dropped here, whereas the library's Widget keeps it for its buttons.
		 */
		public Builder a(ButtonStyle style) { return this; }

		public Widget a() { return widget; }
	}

	public static class ButtonStyle {
		public static Builder b(Context context) { return new Builder(); }

		public static class Builder {
			public Builder a(int color, int pressedColor) { return this; }

			public ButtonStyle a() { return new ButtonStyle(); }
		}
	}
}
