package app.model;

import javax.microedition.khronos.egl.EGLContext;

/**
 * EGL 上下文持有者。
 * 可持有 javax.microedition.khronos.egl.EGLContext 或 android.opengl.EGLContext。
 */
public class EglContextHolder {
    /**
     * Nothing here ties type to which of the two context fields is set.
     */
    public int type;
    public EGLContext eglContext;
    public android.opengl.EGLContext androidEglContext;
}
