/*
 * Extension that makes a TextView bold while keeping its current typeface.
 */
package util

import android.graphics.Typeface
import android.widget.TextView

fun TextView.applyBold() = setTypeface(typeface, Typeface.BOLD)
