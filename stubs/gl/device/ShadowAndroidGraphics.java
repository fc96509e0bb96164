/*
 * Stand-in for the device's OpenGL ES check: Robolectric has no EGL, so libGDX's AndroidGraphics
 * is told that GL ES 2.0 is there. Registering this shadow also runs AndroidGraphics on
 * Robolectric's clock, so each frame's delta is the time the looper was idled.
 */
package device;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {

    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
