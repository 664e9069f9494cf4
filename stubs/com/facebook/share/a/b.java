// Stand-in for the Facebook SDK's like view (obfuscated): a plain view; with no login, a tap calls a().
package com.facebook.share.a;

import android.content.Context;
import android.view.View;

public class b extends View {
	public enum g { BUTTON }

	public enum a_2 { INLINE }

	public enum e { OPEN_GRAPH }

	public b(Context context) {
		super(context);
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				a();
			}
		});
	}

	// Called when a tap cannot like anything, as before a login.
	protected void a() {
	}

	// Style and position only change drawing; an object is liked only after a login, which cannot happen here.
	public void setLikeViewStyle(g style) {
	}

	public void setAuxiliaryViewPosition(a_2 position) {
	}

	public void a(String objectId, e objectType) {
	}
}
