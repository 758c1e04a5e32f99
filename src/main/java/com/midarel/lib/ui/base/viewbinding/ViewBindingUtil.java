/*
 * Creates a ViewBinding from a screen's class alone. It walks up the superclass chain to the first
 * parameterized superclass, takes that superclass's first type argument as the binding class, and
 * calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) method by reflection. The
 * shorter overloads default container to null and attach to false.
 */
package com.midarel.lib.ui.base.viewbinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class ViewBindingUtil {
    public static <Binding extends ViewBinding> Binding create(Class<?> t, LayoutInflater inflater) {
        return create(t, inflater, null);
    }

    public static <Binding extends ViewBinding> Binding create(Class<?> t, LayoutInflater inflater, ViewGroup container) {
        return create(t, inflater, container, false);
    }

    public static <Binding extends ViewBinding> Binding create(@NonNull Class<?> t, LayoutInflater inflater, ViewGroup container, boolean root) {
        Class<?> type = getBindingClass(t);
        Object invoke = null;
        if (type != null) {
            try {
                // Generated binding classes have this static three-argument inflate, so the method
                // is invoked with a null receiver.
                Method method = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                invoke = method.invoke(null, inflater, container, root);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A failed lookup or inflate ends in NullPointerException here instead of returning null.
        return (Binding) Objects.requireNonNull(invoke);
    }

    private static Class<?> getBindingClass(Class<?> type) {
        Type genericSuperclass = type.getGenericSuperclass();
        if (genericSuperclass instanceof ParameterizedType) {
            Type[] actualTypeArguments = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
            // Only the first type argument is used, and the cast throws ClassCastException if it
            // is a type variable rather than a class.
            return (Class<?>) actualTypeArguments[0];
        } else {
            // Example: QfcPayWebViewActivity → QfcWebViewActivity → SimpleTitleWebViewActivity,
            // whose superclass is parameterized with ActivityWebBinding. If no parameterized
            // superclass exists, the walk reaches Object and the call on its null superclass
            // throws.
            return getBindingClass(type.getSuperclass());
        }
    }
}
