/*
 * Declares no methods; it only names a listener type.
 */
package com.torvivan.android.job.publics.frame.date;

public interface GalleryListener {
}
