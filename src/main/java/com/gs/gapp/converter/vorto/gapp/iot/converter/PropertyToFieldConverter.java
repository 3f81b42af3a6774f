/*
 * Converts a Vorto Property into a Field owned by the ComplexType that arrives as previous
 * element, which EntityToComplexTypeConverter passes in. onConvert resolves the field's type from
 * the property type. An Entity or Enum object type becomes a ComplexType through other converters,
 * and a primitive type becomes a gApp PrimitiveType through the primitive mapping. Any other
 * property type throws, and a multi-valued property is made a list.
 */
package com.gs.gapp.converter.vorto.gapp.iot.converter;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.typesystem.CollectionType;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.basic.typesystem.Field;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;

import org.eclipse.vorto.core.api.model.datatype.Entity;
import org.eclipse.vorto.core.api.model.datatype.ObjectPropertyType;
import org.eclipse.vorto.core.api.model.datatype.PrimitivePropertyType;
import org.eclipse.vorto.core.api.model.datatype.PrimitiveType;
import org.eclipse.vorto.core.api.model.datatype.Property;

public class PropertyToFieldConverter<S extends Property, T extends Field>
extends AbstractModelElementConverter<S, T> {


    public PropertyToFieldConverter(AbstractConverter modelConverter) {
        super(modelConverter,
                ModelElementConverterBehavior.PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY);
    }

    public boolean isResponsibleFor(Object originalModelElement,
            ModelElementI previousResultingModelElement) {
        return super.isResponsibleFor(originalModelElement, previousResultingModelElement, false);
    }

    @Override
    protected void onConvert(S property, T field) {

        if (property.getType() instanceof ObjectPropertyType) {
            ObjectPropertyType objectPropertyType = (ObjectPropertyType) property.getType();
            if (objectPropertyType.getType() instanceof Entity) {
                Entity entity = (Entity) objectPropertyType.getType();
                // Entities become ComplexTypes whose own properties are converted here again, so
                // an entity that references further entities is converted recursively.
                ComplexType complexTypeForEntity = (ComplexType) this.convertWithOtherConverter(ComplexType.class, entity);
                field.setType(complexTypeForEntity);
            } else if (objectPropertyType.getType() instanceof org.eclipse.vorto.core.api.model.datatype.Enum) {
                org.eclipse.vorto.core.api.model.datatype.Enum vortoEnumType = (org.eclipse.vorto.core.api.model.datatype.Enum) objectPropertyType.getType();
                // Enums are also requested as ComplexType, with the Vorto Enum as the source.
                ComplexType complexTypeForEnum = (ComplexType) this.convertWithOtherConverter(ComplexType.class, vortoEnumType);
                field.setType(complexTypeForEnum);
            }
        } else if (property.getType() instanceof PrimitivePropertyType) {
            PrimitivePropertyType primitivePropertyType = (PrimitivePropertyType) property.getType();
            PrimitiveType primitiveType = primitivePropertyType.getType();

            // This reaches PrimitiveTypeToPrimitiveTypeConverter, which throws for a type name it
            // does not map.
            com.gs.gapp.metamodel.basic.typesystem.PrimitiveType primitiveTypeForPrimitiveType = (com.gs.gapp.metamodel.basic.typesystem.PrimitiveType) this.convertWithOtherConverter(com.gs.gapp.metamodel.basic.typesystem.PrimitiveType.class, primitiveType);
            field.setType(primitiveTypeForPrimitiveType);
        } else {
            throw new RuntimeException("setType for field failed");
        }

        // Only multi-valued properties set a collection type; single-valued ones keep the field's
        // default.
        if (property.isMultiplicity()) {
            field.setCollectionType(CollectionType.LIST);
        }

        System.out.println("create Field (from Property) " + property.getName()+ " [DONE]");
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T onCreateModelElement(S property,
            ModelElementI previouslyResultingElement) {

        System.out.println("create Field (from Property) " + property.getName()+ "...");
        // The previous element is cast to ComplexType and handed to the Field constructor as its
        // owner, so any other element type fails the cast.
        T result = (T) new Field(property.getName(), (ComplexType) previouslyResultingElement);
        return result;
    }
}
