/*
 * Holds a numeric code together with its display label as a mutable pair.
 */
package com.torvivan.android.job.util;

/**
 * 编码-名称键值对
 *
 * @package com.torvivan.android.job.util
 */
final class CodeLabelPair {
    int code;
    String label;

    CodeLabelPair(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
