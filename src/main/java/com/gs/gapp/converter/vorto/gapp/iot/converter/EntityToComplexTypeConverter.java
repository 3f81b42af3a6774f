/*
 * Turns a Vorto Entity into a ComplexType of the same name: onCreateModelElement builds the empty
 * type, and onConvert, which receives that result, fills it. Another converter resolves the
 * entity's namespace string to a Module, and each property is converted to a Field with the new
 * type passed as previous element. Here it is reached from PropertyToFieldConverter whenever a
 * property's object type is an Entity, so nested entities convert recursively.
 */
package com.gs.gapp.converter.vorto.gapp.iot.converter;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.Module;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.basic.typesystem.Field;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;

import org.eclipse.vorto.core.api.model.datatype.Entity;
import org.eclipse.vorto.core.api.model.datatype.Property;

public class EntityToComplexTypeConverter<S extends Entity, T extends ComplexType>
extends AbstractModelElementConverter<S, T> {


    public EntityToComplexTypeConverter(AbstractConverter modelConverter) {
        super(modelConverter,
                ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY);
    }

    public boolean isResponsibleFor(Object originalModelElement,
            ModelElementI previousResultingModelElement) {
        return super.isResponsibleFor(originalModelElement, previousResultingModelElement, false);
    }

    @Override
    protected void onConvert(S entity, T complexType) {
        // Another converter maps the namespace string, and the cast requires that its result is a
        // Module.
        complexType.setModule((Module) this.convertWithOtherConverter(Module.class, entity.getNamespace()));

        for (Property property : entity.getProperties()) {
            // The third argument must be complexType, because PropertyToFieldConverter casts it to
            // ComplexType and passes it to the new Field's constructor.
            this.convertWithOtherConverter(Field.class, property, complexType);
        }

        System.out.println("create ComplexType (from Entity) " + entity.getName() + " [DONE]");
    }

    @Override
    protected T onCreateModelElement(S entity,
            ModelElementI previouslyResultingElement) {

        System.out.println("create ComplexType (from Entity) " + entity.getName() + "...");

        @SuppressWarnings("unchecked")
        T result = (T) new ComplexType(entity.getName());
        return result;
    }
}
