// Stand-in for Google+'s PlusOneButton: a plain view; once initialised, a tap opens its URL for the request code.
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class PlusOneButton extends View {
	private int size, annotation, requestCode;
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

	public void setSize(int size) {
		this.size = size;
	}

	public void setAnnotation(int annotation) {
		this.annotation = annotation;
	}

	public void initialize(String url, int requestCode) {
		this.url = url;
		this.requestCode = requestCode;
	}
}
