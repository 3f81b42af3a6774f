// Stand-in for the host generator framework: runs the element converters that a subclass hands in.
package com.gs.gapp.metamodel.converter;

import com.gs.gapp.metamodel.basic.Model;
import com.gs.gapp.metamodel.basic.ModelElementI;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.jenerateit.modelconverter.ModelConverterI;

public abstract class AbstractConverter implements ModelConverterI {

    private Model model;
    private List<AbstractModelElementConverter<?, ?>> converters;

    protected abstract List<AbstractModelElementConverter<?, ?>> onGetAllModelElementConverters();

    @Override
    public Set<Object> convert(Collection<?> elements) {
        model = new Model();
        converters = onGetAllModelElementConverters();
        for (Object element : elements) {
            for (AbstractModelElementConverter<?, ?> converter : converters) {
                if (converter.behavior == ModelElementConverterBehavior.DEFAULT && converter.isResponsibleFor(element, null)) {
                    converter.convert(element, null);
                }
            }
        }
        return model.getElements();
    }

    public Model getModel() {
        return model;
    }

    ModelElementI convertWithOtherConverter(Class<?> targetClass, Object original, ModelElementI previous) {
        for (AbstractModelElementConverter<?, ?> converter : converters) {
            if (targetClass.isAssignableFrom(converter.targetClass) && converter.isResponsibleFor(original, previous)) {
                return converter.convert(original, previous);
            }
        }
        throw new IllegalStateException("no converter turns " + original + " into " + targetClass.getName());
    }
}
