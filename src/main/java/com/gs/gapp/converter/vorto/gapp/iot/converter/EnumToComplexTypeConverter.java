/*
 * Maps a Vorto Enum to a ComplexType that carries the enum's name and a module and gets no fields
 * here. Creation needs nothing but the enum itself; the module is looked up in onConvert by
 * handing the enum's namespace string to a converter whose target is a Module.
 */
package com.gs.gapp.converter.vorto.gapp.iot.converter;

import com.gs.gapp.converter.vorto.gapp.iot.AbstractIotModelElementConverter;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.Module;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;

import org.eclipse.vorto.core.api.model.datatype.Enum;

/**
 * Turns a Vorto Enum into a ComplexType in the module of its namespace, reached only through
 * PropertyToFieldConverter.
 */
public class EnumToComplexTypeConverter<S extends Enum, T extends ComplexType>
        extends AbstractIotModelElementConverter<S, T> {


    public EnumToComplexTypeConverter(AbstractConverter modelConverter) {
        super(modelConverter,
                ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY);
    }

    @Override
    protected void onConvert(S vortoEnum, T complexType) {
        // Only the namespace string is passed as key, so enums of one namespace ask for the same
        // module; the cast requires the answering converter to return a Module.
        complexType.setModule((Module) this.convertWithOtherConverter(Module.class, vortoEnum.getNamespace()));

        System.out.println("create ComplexType (from Enum) " + vortoEnum.getName() + " [DONE]");
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T onCreateModelElement(S vortoEnum,
            ModelElementI previouslyResultingElement) {

        System.out.println("create ComplexType (from Enum) " + vortoEnum.getName() + "...");
        // The Vorto name is kept as it is, for example Unit in the test, while the namespace goes
        // into the module rather than the name.
        T result = (T) new ComplexType(vortoEnum.getName());
        return result;
    }
}
