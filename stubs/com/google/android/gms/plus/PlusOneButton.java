// Stand-in for Google+'s PlusOneButton: a plain view; once initialised, a tap opens its URL for the request code.
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class PlusOneButton extends View {
	private int requestCode;
	private String url;

	public PlusOneButton(Context context) {
		super(context);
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
