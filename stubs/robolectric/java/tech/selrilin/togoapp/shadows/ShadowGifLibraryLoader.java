// Stand-in for the loading of android-gif-drawable's native library (libpl_droidsonroids_gif.so,
// built for Android only: no JVM can load it, and GifInfoHandle's static initializer would fail).
// The load is skipped; ShadowGifInfoHandle stands in for the library's natives.
package tech.selrilin.togoapp.shadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "pl.droidsonroids.gif.LibraryLoader", isInAndroidSdk = false)
public class ShadowGifLibraryLoader {

    @Implementation
    protected static void loadLibrary() {
    }
}
