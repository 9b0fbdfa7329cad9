// Stand-in for the native GIF decoder of android-gif-drawable (libpl_droidsonroids_gif.so, built
// for Android only): Robolectric shadows of the GifInfoHandle natives that GifDrawable calls. A GIF
// keeps the size and the first non-background colour that its header gives, and every GIF plays
// FRAMES frames of that colour once, so that the library's animation listeners fire at its end.
// Needs instrumentedPackages=pl.droidsonroids.gif (robolectric.properties); the natives not
// written here are Robolectric's no-ops.
package tech.selrilin.togoapp.shadows;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    /**
     * Frames of every animation; each but the last shows FRAME_MS, the last ends the animation.
     */
    static final int FRAMES = 2;
    static final long FRAME_MS = 500;

    private static final AtomicLong lastPtr = new AtomicLong();
    private static final Map<Long, Gif> gifs = new ConcurrentHashMap<>();

    private static final class Gif {
        final int width;
        final int height;
        final int color;
        int frame = -1;
        boolean completed;
        long nextFrameAt;
        long remainder = -1;

        Gif(int width, int height, int color) {
            this.width = width;
            this.height = height;
            this.color = color;
        }
    }

    /**
     * Resources and assets open here (GifInfoHandle(AssetFileDescriptor)): the header and the
     * global colour table are read at the offset, the descriptor is left as it is.
     */
    @Implementation
    protected static long openFileDescriptor(FileDescriptor fd, long offset, boolean closeOriginalDescriptor) throws IOException {
        // Only the 13-byte header and at most a 256-colour table (781 bytes) are read; the real
        // decoder reads the frames too.
        ByteBuffer header = ByteBuffer.allocate(13 + 3 * 256);
        FileChannel channel = new FileInputStream(fd).getChannel();
        while (header.hasRemaining() && channel.read(header, offset + header.position()) > 0) {
        }
        byte[] b = header.array();
        if (header.position() < 13 || b[0] != 'G' || b[1] != 'I' || b[2] != 'F') throw new IOException("not a GIF");
        int width = (b[6] & 0xff) | (b[7] & 0xff) << 8;
        int height = (b[8] & 0xff) | (b[9] & 0xff) << 8;
        // the first colour of the global colour table other than the background's
        int colours = (b[10] & 0x80) == 0 ? 0 : Math.min(2 << (b[10] & 7), (header.position() - 13) / 3);
        int color = Color.GRAY;
        for (int i = 0; i < colours; i++) {
            if (i == (b[11] & 0xff) && colours > 1) continue;
            color = Color.rgb(b[13 + 3 * i] & 0xff, b[14 + 3 * i] & 0xff, b[15 + 3 * i] & 0xff);
            break;
        }
        long ptr = lastPtr.incrementAndGet();
        gifs.put(ptr, new Gif(width, height, color));
        return ptr;
    }

    /**
     * The delay until the next frame, or -1 once the last frame has been shown.
     */
    @Implementation
    protected static long renderFrame(long ptr, Bitmap frameBuffer) {
        Gif gif = gifs.get(ptr);
        if (gif == null || gif.completed) return -1;
        if (gif.frame == FRAMES - 1) {
            gif.completed = true;
            return -1;
        }
        gif.frame++;
        frameBuffer.eraseColor(gif.color);
        long delay = gif.frame == FRAMES - 1 ? 0 : FRAME_MS;
        gif.nextFrameAt = System.currentTimeMillis() + delay;
        return delay;
    }

    /**
     * GifDrawable.stop(): keeps the time left of the frame shown, for restoreRemainder.
     */
    @Implementation
    protected static void saveRemainder(long ptr) {
        Gif gif = gifs.get(ptr);
        if (gif != null) gif.remainder = gif.completed ? -1 : Math.max(0, gif.nextFrameAt - System.currentTimeMillis());
    }

    @Implementation
    protected static long restoreRemainder(long ptr) {
        Gif gif = gifs.get(ptr);
        return gif == null || gif.completed ? -1 : gif.remainder;
    }

    @Implementation
    protected static boolean reset(long ptr) {
        Gif gif = gifs.get(ptr);
        if (gif == null) return false;
        gif.frame = -1;
        gif.completed = false;
        return true;
    }

    @Implementation
    protected static void free(long ptr) {
        gifs.remove(ptr);
    }

    @Implementation
    protected static int getWidth(long ptr) {
        return gifs.get(ptr).width;
    }

    @Implementation
    protected static int getHeight(long ptr) {
        return gifs.get(ptr).height;
    }

    @Implementation
    protected static int getNumberOfFrames(long ptr) {
        // Always FRAMES, whatever the file holds; the real decoder gives the file's own frame
        // count.
        return FRAMES;
    }

    @Implementation
    protected static int getCurrentFrameIndex(long ptr) {
        Gif gif = gifs.get(ptr);
        return gif == null ? 0 : Math.max(gif.frame, 0);
    }

    @Implementation
    protected static int getCurrentLoop(long ptr) {
        Gif gif = gifs.get(ptr);
        return gif != null && gif.completed ? 1 : 0;
    }
}
