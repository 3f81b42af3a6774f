/*
 * Maps a Vorto primitive type to the matching gApp PrimitiveType, chosen in onCreateModelElement
 * from the lower-cased type name, while onConvert only logs. The result is whatever
 * PrimitiveTypeEnum.getPrimitiveType returns for the chosen constant. PropertyToFieldConverter
 * reaches it for every primitive-typed property, so an unmapped name aborts the conversion of that
 * field.
 */
package com.gs.gapp.converter.vorto.gapp.iot.converter;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.typesystem.PrimitiveTypeEnum;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;

import org.eclipse.vorto.core.api.model.datatype.PrimitiveType;

public class PrimitiveTypeToPrimitiveTypeConverter<S extends PrimitiveType, T extends com.gs.gapp.metamodel.basic.typesystem.PrimitiveType>
 extends AbstractModelElementConverter<S, T> {


    public PrimitiveTypeToPrimitiveTypeConverter(AbstractConverter modelConverter) {
        super(modelConverter,
              ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY);
    }

    public boolean isResponsibleFor(Object originalModelElement,
            ModelElementI previousResultingModelElement) {
        return super.isResponsibleFor(originalModelElement, previousResultingModelElement, false);
    }

    @Override
    protected void onConvert(S vortoPrimitive, T gappPrimitive) {

        System.out.println("create PrimitiveType "+vortoPrimitive.getName()+ " [DONE]");
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T onCreateModelElement(S vortoPrimitive,
            ModelElementI previouslyResultingElement) {

        System.out.println("create PrimitiveType "+vortoPrimitive.getName()+ "...");
        T result = null;

        // the type name is compared in lower case, unknown names are rejected
        switch(vortoPrimitive.getName().toLowerCase()) {
        // Both textual names share STRING, so base64 data is carried as a plain string type.
        case "string":
        case "base64binary": result = (T) PrimitiveTypeEnum.STRING.getPrimitiveType();
            break;
        // A name such as "DateTime" lower-cases to "datetime" and maps to DATE.
        case "datetime": result = (T) PrimitiveTypeEnum.DATE.getPrimitiveType();
            break;
        // Booleans become the one-bit unsigned type.
        case "boolean": result = (T) PrimitiveTypeEnum.UINT1.getPrimitiveType();
            break;
        // Integer widths follow the Vorto name: short is 16, int 32 and long 64 bits, all signed,
        // while byte maps to unsigned 8 bits.
        case "int" : result = (T) PrimitiveTypeEnum.SINT32.getPrimitiveType();
            break;
        case "long" : result = (T) PrimitiveTypeEnum.SINT64.getPrimitiveType();
            break;
        case "byte" : result = (T) PrimitiveTypeEnum.UINT8.getPrimitiveType();
            break;
        case "short" : result = (T) PrimitiveTypeEnum.SINT16.getPrimitiveType();
            break;
        // float and double map to the 32- and 64-bit floating types.
        case "float" : result = (T) PrimitiveTypeEnum.FLOAT32.getPrimitiveType();
            break;
        case "double": result = (T) PrimitiveTypeEnum.FLOAT64.getPrimitiveType();
            break;
        default: throw new RuntimeException();
        }

        return result;
    }
}
