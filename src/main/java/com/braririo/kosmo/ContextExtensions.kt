/*
 * A shorthand that reads a string resource from any Context.
 */
package com.braririo.kosmo

import android.content.Context

fun Context.string(resId: Int): String = getString(resId)
