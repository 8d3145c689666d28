package com.landerex.uac;

/**
 * The test JVM's system class loader. It hides android.os.Build from the system class path, so
 * that libraries probing there for an Android device (RxJava, Conscrypt) find a plain JVM instead
 * of the un-instrumented android-all, whose Build cannot initialise outside Robolectric's sandbox.
 */
public class HostClassLoader extends ClassLoader {

    public HostClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (name.startsWith("android.os.Build")) {
            throw new ClassNotFoundException(name);
        }
        return super.loadClass(name, resolve);
    }
}
