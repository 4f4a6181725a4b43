package stark.common.basic.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Part of the stark base-library stand-in: builds a screen's binding from the binding type its
 * class declares, by loading that type's generated Impl.
 */
class BindingCreator {

    @SuppressWarnings("unchecked")
    static <DB extends ViewDataBinding> DB create(Class<?> screen, View root) {
        for (Class<?> c = screen; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof Class && ViewDataBinding.class.isAssignableFrom((Class<?>) arg)) {
                try {
                    Class<?> impl = Class.forName(((Class<?>) arg).getName() + "Impl");
                    return (DB) impl.getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("No binding for " + screen.getName(), e);
                }
            }
        }
        throw new IllegalStateException("No binding type declared by " + screen.getName());
    }
}
