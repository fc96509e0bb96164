/*
 * Stand-in for the phone's GL surface and renderer thread, which Robolectric does not have: it
 * hands libGDX's AndroidGraphics a GL that draws nothing (ids for created objects, shaders that
 * compile), tells it the 720x1280 surface exists (create and resize) and runs its frames, one per
 * 33 ms of Robolectric's clock. Touches and keys go to the game view as Android delivers them.
 */
package device;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;

public class Device {
    public static final int WIDTH = 720, HEIGHT = 1280;
    public static final float FRAME = 0.033f;

    private final AndroidGraphics graphics;
    private final GL10 gl10;
    private int nextId = 1;

    public Device(AndroidApplication application) throws Exception {
        graphics = (AndroidGraphics) application.getGraphics();
        gl10 = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class},
                (proxy, method, args) -> method.getReturnType() == String.class ? "OpenGL ES 2.0" : null);
        graphics.setGL20((GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class},
                (proxy, method, args) -> gl20(method, args)));
        Method setupGL = AndroidGraphics.class.getDeclaredMethod("setupGL", GL10.class);
        setupGL.setAccessible(true);
        setupGL.invoke(graphics, gl10);
        graphics.onSurfaceChanged(gl10, WIDTH, HEIGHT);
    }

    private Object gl20(Method method, Object[] args) {
        String name = method.getName();
        if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
                && ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS)) {
            ((IntBuffer) args[2]).put(0, 1);
        }
        Class<?> type = method.getReturnType();
        if (type == int.class)
            return name.startsWith("glGen") || name.startsWith("glCreate") ? nextId++ : 0;
        if (type == boolean.class)
            return false;
        if (type == String.class)
            return "";
        return null;
    }

    /** One frame: the looper's tasks for 33 ms, then libGDX's runnables, input and render. */
    public void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33));
        graphics.onDrawFrame(gl10);
    }

    public void frames(int count) {
        for (int i = 0; i < count; i++)
            frame();
    }

    public void seconds(float seconds) {
        frames((int) Math.ceil(seconds / FRAME));
    }

    /** A tap at a point of the 720x1280 game world, whose y axis points up. */
    public void tap(float worldX, float worldY) {
        touch(MotionEvent.ACTION_DOWN, worldX, worldY);
        touch(MotionEvent.ACTION_UP, worldX, worldY);
        frame();
    }

    private void touch(int action, float worldX, float worldY) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, worldX, HEIGHT - worldY, 0);
        graphics.getView().dispatchTouchEvent(event);
        event.recycle();
    }

    public void key(int keyCode) {
        View view = graphics.getView();
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        frame();
    }
}
