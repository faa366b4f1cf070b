package com.yarolegovich.mp;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the MaterialPreferences row with an icon on its right: it shows its title. */
public class MaterialRightIconPreference extends MaterialStandardPreference {
	public MaterialRightIconPreference(Context context, AttributeSet attrs) { super(context, attrs); }
}
