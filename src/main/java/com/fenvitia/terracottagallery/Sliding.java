package com.fenvitia.terracottagallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

// The panel of category buttons that FirstPage shows and hides; it slides in when made visible.
public class Sliding extends LinearLayout {

	public Sliding(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setVisibility(int visibility) {
		// Checked before super.setVisibility changes it, so the slide runs only when a hidden
		// panel turns visible, never on repeats.
		if(visibility==View.VISIBLE && getVisibility()!=View.VISIBLE)
			startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_in_left));
		super.setVisibility(visibility);
	}
}
