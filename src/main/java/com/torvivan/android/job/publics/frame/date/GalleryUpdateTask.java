package com.torvivan.android.job.publics.frame.date;

/**
 * Runs disableSuppressSelection on the gallery first, and only then notifies selectionChanged.
 */
final class GalleryUpdateTask implements Runnable {
	final TosGallery gallery;

	GalleryUpdateTask(TosGallery gallery) {
		this.gallery = gallery;
	}

	@Override
	public final void run() {
		TosGallery.disableSuppressSelection(this.gallery);
		this.gallery.selectionChanged();
	}
}
