// Stand-in for the host generator framework: converts each original element once; source and
// target classes are the bounds of the concrete converter's S and T.
package com.gs.gapp.metamodel.converter;

import com.gs.gapp.metamodel.basic.Model;
import com.gs.gapp.metamodel.basic.ModelElementI;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractModelElementConverter<S, T extends ModelElementI> {

    private final AbstractConverter modelConverter;
    final ModelElementConverterBehavior behavior;
    private final Class<?> sourceClass;
    final Class<?> targetClass;
    private final Map<Object, T> converted = new HashMap<>();

    public AbstractModelElementConverter(AbstractConverter modelConverter, ModelElementConverterBehavior behavior) {
        this.modelConverter = modelConverter;
        this.behavior = behavior;
        TypeVariable<?>[] parameters = getClass().getTypeParameters();
        this.sourceClass = bound(parameters[0]);
        this.targetClass = bound(parameters[1]);
    }

    private static Class<?> bound(TypeVariable<?> parameter) {
        Type bound = parameter.getBounds()[0];
        return (Class<?>) (bound instanceof ParameterizedType ? ((ParameterizedType) bound).getRawType() : bound);
    }

    protected abstract T onCreateModelElement(S originalModelElement, ModelElementI previouslyResultingElement);

    protected abstract void onConvert(S originalModelElement, T resultingModelElement);

    public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement) {
        return isResponsibleFor(originalModelElement, previousResultingModelElement, true);
    }

    protected boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement, boolean exactClass) {
        if (behavior == ModelElementConverterBehavior.PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY && previousResultingModelElement == null) {
            return false;
        }
        return sourceClass.isInstance(originalModelElement) && (!exactClass || originalModelElement.getClass() == sourceClass);
    }

    @SuppressWarnings("unchecked")
    T convert(Object originalModelElement, ModelElementI previousResultingModelElement) {
        T result = converted.get(originalModelElement);
        if (result == null) {
            result = onCreateModelElement((S) originalModelElement, previousResultingModelElement);
            converted.put(originalModelElement, result);
            getModel().getElements().add(result);
            onConvert((S) originalModelElement, result);
        }
        return result;
    }

    protected ModelElementI convertWithOtherConverter(Class<? extends ModelElementI> targetClass, Object originalModelElement) {
        return convertWithOtherConverter(targetClass, originalModelElement, null);
    }

    protected ModelElementI convertWithOtherConverter(Class<? extends ModelElementI> targetClass, Object originalModelElement,
            ModelElementI previousResultingModelElement) {
        return modelConverter.convertWithOtherConverter(targetClass, originalModelElement, previousResultingModelElement);
    }

    protected Model getModel() {
        return modelConverter.getModel();
    }
}
