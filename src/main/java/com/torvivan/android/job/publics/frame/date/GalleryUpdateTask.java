package com.torvivan.android.job.publics.frame.date;

/**
 * Runs access$2500 on the gallery first, and only then notifies selectionChanged.
 */
final class GalleryUpdateTask implements Runnable {
	final TosGallery gallery;

	GalleryUpdateTask(TosGallery gallery) {
		this.gallery = gallery;
	}

	@Override
	public final void run() {
		TosGallery.access$2500(this.gallery);
		this.gallery.selectionChanged();
	}
}
