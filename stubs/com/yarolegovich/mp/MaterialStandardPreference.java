package com.yarolegovich.mp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the MaterialPreferences row, which no registry serves: it shows its title. */
public class MaterialStandardPreference extends TextView {
	public MaterialStandardPreference(Context context, AttributeSet attrs) { super(context, attrs); }

	public void setTitle(String title) { setText(title); }
}
