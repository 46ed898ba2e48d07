// Stand-in for Matisse's MimeType: the image types the picker offers.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg", ".jpg", ".jpeg"),
    PNG("image/png", ".png"),
    GIF("image/gif", ".gif"),
    BMP("image/x-ms-bmp", ".bmp"),
    WEBP("image/webp", ".webp");

    private final String mimeTypeName;
    private final String[] extensions;

    MimeType(String mimeTypeName, String... extensions) {
        this.mimeTypeName = mimeTypeName;
        this.extensions = extensions;
    }

    public static Set<MimeType> allOf() {
        return EnumSet.allOf(MimeType.class);
    }

    public String getMimeTypeName() {
        return mimeTypeName;
    }

    /** Whether a file name ends in one of this type's extensions. */
    public boolean matchesFileName(String name) {
        String lower = name.toLowerCase(java.util.Locale.US);
        for (String ext : extensions) {
            if (lower.endsWith(ext)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
