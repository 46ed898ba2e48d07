/*
 * Declares an empty final class with no fields or methods.
 */
package com.torvivan.android.jobenterprise;

public final class AppConstants {
}
