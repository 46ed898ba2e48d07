package com.torvivan.android.job.view.dialog;

/**
 * Confirm of the audit-success dialog: ShowImageDialog's callback under the name its users give.
 */
public interface AuditDialogListener extends ImageCallback {
}
