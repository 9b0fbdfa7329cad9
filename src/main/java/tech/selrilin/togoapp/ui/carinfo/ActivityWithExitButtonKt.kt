/*
 * Starts an activity, then applies the slide-up entry animation from ActivityWithExitButton.
 */
@file:JvmName("ActivityWithExitButtonKt")

package tech.selrilin.togoapp.ui.carinfo

import android.app.Activity
import android.content.Intent

fun Activity.startVertical(intent: Intent) {
    startActivity(intent)
    ActivityWithExitButton.verticalStartTransaction(this)
}
