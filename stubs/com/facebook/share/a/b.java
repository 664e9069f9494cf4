// Stand-in for the Facebook SDK's like view (obfuscated): a small "Like" control on a solid blue, darker while
// pressed, sized to its word; with no login, a tap calls a().
package com.facebook.share.a;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

public class b extends TextView {
	public enum g { BUTTON }

	public enum a_2 { INLINE }

	public enum e { OPEN_GRAPH }

	public b(Context context) {
		super(context);
		setText("Like");
		setTextColor(Color.WHITE);
		int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
		setPadding(2 * pad, pad, 2 * pad, pad);
		StateListDrawable colour = new StateListDrawable();
		colour.addState(new int[] { android.R.attr.state_pressed }, new ColorDrawable(0xFF263B66));
		colour.addState(new int[0], new ColorDrawable(0xFF3B5998));
		setBackground(colour);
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
