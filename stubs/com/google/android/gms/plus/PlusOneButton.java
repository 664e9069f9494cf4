// Stand-in for Google+'s PlusOneButton: a small "+1" control on a solid red, darker while pressed, sized to its
// word; once initialised, a tap opens its URL for the request code.
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

public class PlusOneButton extends TextView {
	private int requestCode;
	private String url;

	public PlusOneButton(Context context) {
		super(context);
		setText("+1");
		setTextColor(Color.WHITE);
		int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
		setPadding(2 * pad, pad, 2 * pad, pad);
		StateListDrawable colour = new StateListDrawable();
		colour.addState(new int[] { android.R.attr.state_pressed }, new ColorDrawable(0xFF8E2416));
		colour.addState(new int[0], new ColorDrawable(0xFFC23321));
		setBackground(colour);
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (url != null)
					((Activity) getContext()).startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), requestCode);
			}
		});
	}

	// Size and annotation only change drawing.
	public void setSize(int size) {
	}

	public void setAnnotation(int annotation) {
	}

	public void initialize(String url, int requestCode) {
		this.url = url;
		this.requestCode = requestCode;
	}
}
