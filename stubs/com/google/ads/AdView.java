// Stand-in for the AdMob SDK's AdView, which no registry here serves: a plain View that keeps
// the ad slot in the layout. It fetches and shows no ads.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}
