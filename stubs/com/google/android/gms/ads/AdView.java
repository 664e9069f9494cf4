// Stand-in for Google Mobile Ads' AdView: a plain view that loads and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	public void destroy() {
		if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
	}
}
