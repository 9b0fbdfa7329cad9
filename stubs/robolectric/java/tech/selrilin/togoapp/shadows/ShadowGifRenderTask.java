// Stand-in for the rendering thread of android-gif-drawable: GifDrawable renders each frame on a
// thread of its own when the frame falls due. Here the frame that falls due is rendered on the
// main looper, where the host runs every change of a view, so that it comes after the screen's own
// code that was running then (a listener that onCreate adds hears the animation end).
package tech.selrilin.togoapp.shadows;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(className = "pl.droidsonroids.gif.RenderTask", isInAndroidSdk = false)
public class ShadowGifRenderTask {

    @RealObject
    private Object realTask;

    @Implementation
    protected void doWork() {
        RenderTaskReflector task = reflector(RenderTaskReflector.class, realTask);
        // Called on the main looper, the frame renders at once rather than being posted.
        if (Looper.myLooper() == Looper.getMainLooper()) task.doWork();
        else new Handler(Looper.getMainLooper()).post(task::doWork);
    }

    @ForType(className = "pl.droidsonroids.gif.RenderTask")
    interface RenderTaskReflector {
        @Direct
        void doWork();
    }
}
