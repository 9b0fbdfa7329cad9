/*
 * Returns the field's hint. Below API 28, on devices whose manufacturer string contains the
 * checked name (ignoring case), the hint is read from the private TextView field by reflection;
 * otherwise the normal hint is returned.
 */
package tech.selrilin.togoapp.ui.inspection

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText

class MeizuTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) :
    TextInputEditText(context, attrs) {

    override fun getHint(): CharSequence? =
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.P) {
            if (android.os.Build.MANUFACTURER.contains("MEIZU", true)) {
                try {
                    val f = TextView::class.java.getDeclaredField("mHint")
                    f.isAccessible = true
                    // If the field holds something other than a CharSequence, as? gives null
                    // instead of throwing; any exception during lookup or access falls back to
                    // super.getHint().
                    f.get(this) as? CharSequence
                } catch (e: Exception) {
                    super.getHint()
                }
            } else super.getHint()
        } else super.getHint()

}
