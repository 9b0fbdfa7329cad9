/*
 * Callback for a form item being checked or unchecked, returning Kotlin's Unit.
 */
package tech.selrilin.togoapp.ui.carinfo;

import kotlin.Unit;

public interface OnFormItemCheckedListener {
    Unit onFormItemChecked(BaseItem item, boolean isChecked);
}
