/*
 * Runnable that calls resetState on the gallery it was built with.
 */
package com.torvivan.android.job.publics.frame.date;

final class GalleryResetTask implements Runnable {
	final TosGallery gallery;

	GalleryResetTask(TosGallery gallery) {
		super();
		this.gallery = gallery;
	}

	@Override
	public final void run() {
		this.gallery.resetState();
	}
}
