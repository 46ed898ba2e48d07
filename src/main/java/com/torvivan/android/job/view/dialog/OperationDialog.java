/*
 * Shows the position-operation layout as a dialog with three buttons (edit, preview, pause), each
 * wired to a click listener built on this dialog. The choice listener is set after construction
 * through setOperationListener; until that call, callback stays null.
 */
package com.torvivan.android.job.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import com.torvivan.android.jobenterprise.R;

public final class OperationDialog extends Dialog {

	OperationSelectListener callback;
	/**
	 * Action codes of the three buttons; the constructor sets them to 1, 2 and 3.
	 */
	private final int editAction;
	private final int previewAction;
	private final int pauseAction;
	public Button titleView;

	public OperationDialog(Context context) {
		super(context, R.style.alert_dialog);
		editAction = 1;
		previewAction = 2;
		pauseAction = 3;
	}

	public final void setOperationListener(OperationSelectListener callback) {
		this.callback = callback;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_operator_position);
		// titleView and the pause button below are found by the same id, pausePosition.
		titleView = (Button) findViewById(R.id.pausePosition);
		//编辑职位
		((Button) findViewById(R.id.editPosition)).setOnClickListener(new EditClickListener(this));
		//预览
		((Button) findViewById(R.id.previewPosition)).setOnClickListener(new PreviewClickListener(this));
		//暂停
		((Button) findViewById(R.id.pausePosition)).setOnClickListener(new PauseClickListener(this));
	}
}
