/*
 * Offers reflective access to fields, methods and constructors regardless of their access
 * modifiers, via three stateless singleton accessors (F, M, Constructor). Field and method lookups
 * start at the given object's class, or at the object itself when it is a Class, and walk up the
 * superclass chain. Any reflection failure is rethrown as an unchecked RuntimeException.
 */
package com.tencent.qqmusic.sword.utils;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * EnhRef 是对系统的反射技术提供简化
 */
@SuppressWarnings("all")
public class EnhRef {

    private EnhRef() {
    }

    /**
     * Only logs the object's toString under the "ReplaceCmd-" tag; a null object throws
     * NullPointerException.
     */
    public static void super_(Object object) {
        Log.i("ReplaceCmd-", object.toString());
    }

    public static Object getOuterClassInstance(int i, Object obj) {
        return null;
    }

    /**
     * 字段访问器——获取属性值
     *
     * @param cs 类文件
     */
    public static F f(Class<?> cs) {
        // The same shared F is returned for any class; the target is supplied later on each get or
        // set call.
        return F.getInstance();
    }

    /**
     * 字段访问器——获取属性值
     *
     * @param className 类name
     */
    public static F f(String className) {
        return F.getInstance();
    }

    /**
     * 方法访问器——获取方法
     *
     * @param cs 类文件
     */
    public static M m(Class<?> cs) {
        // Like f, this hands back the one shared M; the target object is passed to invoke instead.
        return M.instance;
    }

    /**
     * 方法访问器——获取方法
     *
     * @param className 类name
     */
    public static M m(String className) {
        return M.instance;
    }

    /**
     * 对于修饰符private、protected访问器，可以获取反射方法对象——Method
     */
    public static class M {
        private static final M instance = new M();

        private M() {

        }

        /**
         * 获取方法，沿父类链向上查找
         *
         * @param object         Class 或实例
         * @param methodName     方法名
         * @param parameterTypes 参数类型
         * @return 找不到时返回 null
         */
        private Method getDeclaredMethod(Object object, String methodName, Class<?>... parameterTypes) {
            // Classes are searched nearest first, so a method redeclared in a subclass is found
            // before the superclass version.
            Method method;
            Class cs;
            if (object instanceof Class) {
                cs = (Class) object;
            } else {
                cs = object.getClass();
            }
            // The walk stops before reaching Object itself, so methods declared only on Object are
            // never found and passing Object.class returns null at once.
            for (; cs != Object.class; cs = cs.getSuperclass()) {
                try {
                    method = cs.getDeclaredMethod(methodName, parameterTypes);
                    method.setAccessible(true);
                    return method;
                } catch (Exception e) {

                }
            }
            return null;
        }

        /**
         * Passing a Class as object suits static methods, because Method.invoke ignores the
         * receiver for statics. A null args array counts as no arguments.
         */
        public Object invoke(Class<?>[] parameterTypes, String methodName, Object object, final Object[] args) {
            Method declaredMethod = getDeclaredMethod(object, methodName, parameterTypes);
            if (declaredMethod == null) {
                Class<?> aClass = object instanceof Class ? ((Class<?>) object) : object.getClass();
                throw new RuntimeException("not found method=" + methodName + " in " + aClass.getName());
            }

            try {

                declaredMethod.setAccessible(true);
                return declaredMethod.invoke(object, args);

            } catch (Exception e) {
                // Checked reflection errors are wrapped; an exception thrown by the target method
                // arrives as the cause of an InvocationTargetException inside this
                // RuntimeException.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * 提供构造器访问器。
     */
    public static Constructor constructor() {
        return Constructor.instance;
    }

    public static class Constructor {
        private static final Constructor instance = new Constructor();

        private Constructor() {

        }

        public Object newInstance(Class<?> cs) {
            return newInstance(cs, null, null);
        }

        /**
         * A null parameterTypes selects the no-argument constructor, and a null args array counts
         * as no arguments, which is how the one-argument overload works.
         */
        public Object newInstance(Class<?> cs, Class<?>[] parameterTypes, Object[] args) {
            try {
                java.lang.reflect.Constructor<?> declaredConstructor = cs.getDeclaredConstructor(parameterTypes);
                if (declaredConstructor != null) {
                    declaredConstructor.setAccessible(true);
                    return declaredConstructor.newInstance(args);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return null;
        }

        public Object newInstance(String className) {
            return newInstance(className, null, null);
        }

        /**
         * Resolves the name with Class.forName, so a missing class surfaces as a RuntimeException
         * wrapping ClassNotFoundException.
         */
        public Object newInstance(String className, Class<?>[] parameterTypes, Object[] args) {
            Class<?> aClass = null;
            try {
                aClass = Class.forName(className);
                java.lang.reflect.Constructor declaredConstructor = aClass.getDeclaredConstructor(parameterTypes);
                if (declaredConstructor != null) {
                    declaredConstructor.setAccessible(true);
                    return declaredConstructor.newInstance(args);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return null;
        }
    }

    /**
     * 对于修饰符private、protected访问器，可以获取反射变量对象——Field
     */
    public static class F {
        private static final F instance = new F();

        private F() {

        }

        public static F getInstance() {
            return instance;
        }

        /**
         * When object is a Class, only static fields can be written meaningfully, since Field.set
         * ignores the receiver for statics.
         */
        public void set(Object object, String fieldName, Object o) {
            Field declaredField = getDeclaredField(object, fieldName);
            if (declaredField == null) {
                Class<?> aClass = object instanceof Class ? ((Class<?>) object) : object.getClass();
                throw new RuntimeException("not found field=" + fieldName + " in " + aClass.getName());
            }
            try {

                declaredField.setAccessible(true);
                declaredField.set(object, o);

            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Example: if B extends A and both declare x, get(new B(), "x") reads B's x, because the
         * lookup stops at the first declaring class.
         */
        public Object get(Object target, String fieldName) {
            Field declaredField = getDeclaredField(target, fieldName);
            if (declaredField == null) {
                Class<?> aClass = target instanceof Class ? ((Class<?>) target) : target.getClass();
                throw new RuntimeException("not found field=" + fieldName + " in " + aClass.getName());
            }
            try {
                declaredField.setAccessible(true);
                return declaredField.get(target);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * 获取变量，沿父类链向上查找
         *
         * @param target    Class 或实例
         * @param fieldName 变量名
         * @return 找不到时返回 null
         */
        private Field getDeclaredField(Object target, String fieldName) {
            Field declaredField;
            Class cs;

            if (target instanceof Class) {
                cs = (Class) target;
            } else {
                cs = target.getClass();
            }

            // Same nearest-first walk as method lookup; a NoSuchFieldException moves the search
            // one level up, and fields declared only on Object are never reached.
            for (; cs != Object.class; cs = cs.getSuperclass()) {
                try {
                    declaredField = cs.getDeclaredField(fieldName);
                    return declaredField;
                } catch (Exception e) {

                }
            }
            return null;
        }
    }


}
