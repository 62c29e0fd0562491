// Stands in for the GL renderer (libGDX's AndroidGL20 and the surface's GL10): no GL runs here.
package com.rensalix;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.opengles.GL10;

public final class StandInGL {
    private static final AtomicInteger ids = new AtomicInteger();

    /**
     * A GL20 and GL10 at once: fresh ids from glGen and glCreate, shaders compile and link,
     * framebuffers are complete, strings are empty, every other call answers zero.
     */
    public static Object create() {
        return Proxy.newProxyInstance(StandInGL.class.getClassLoader(), new Class<?>[] {GL20.class, GL10.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    Class<?> type = method.getReturnType();
                    if (name.startsWith("glGen") || name.startsWith("glCreate")) {
                        for (Object arg : args == null ? new Object[0] : args) {
                            if (arg instanceof IntBuffer) {
                                IntBuffer buffer = (IntBuffer) arg;
                                // The count argument is ignored: every slot up to the limit gets
                                // an id, unlike GL, which fills n.
                                for (int i = buffer.position(); i < buffer.limit(); i++) buffer.put(i, ids.incrementAndGet());
                            }
                        }
                        if (type == int.class) return ids.incrementAndGet();
                    }
                    if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
                            && ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS)) {
                        IntBuffer buffer = (IntBuffer) args[2];
                        buffer.put(buffer.position(), 1);
                    }
                    if (name.equals("glCheckFramebufferStatus")) return GL20.GL_FRAMEBUFFER_COMPLETE;
                    if (type == String.class) return "";
                    if (type == int.class) return 0;
                    if (type == boolean.class) return false;
                    if (type == float.class) return 0f;
                    if (type == long.class) return 0L;
                    return null;
                });
    }
}
