/*
 * Dialog that offers two photo sources. After inflating its layout in onCreate, it attaches
 * listeners that dismiss it and pass 0 (scan view) or 1 (picture view) to the PhotoSourceCallback
 * given at construction.
 */
package com.torvivan.android.job.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

public final class PhotoPickerDialog extends Dialog {

	PhotoSourceCallback callback;

	private TextView scanPhotoView;
	private TextView pictureView;

	public PhotoPickerDialog(Context context, PhotoSourceCallback callback) {
		super(context, R.style.alert_dialog);
		this.callback = callback;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_choice_photores);
		// A tap outside closes the dialog without any onSelected call.
		setCanceledOnTouchOutside(true);
		scanPhotoView = (TextView) findViewById(R.id.scapPhoto);
		pictureView = (TextView) findViewById(R.id.pictureLia);
		scanPhotoView.setOnClickListener(new ScanPhotoClickListener(PhotoPickerDialog.this));
		pictureView.setOnClickListener(new PictureClickListener(PhotoPickerDialog.this));
	}
}
