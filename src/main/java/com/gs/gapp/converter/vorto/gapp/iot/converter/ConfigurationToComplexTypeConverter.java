/*
 * Builds the configuration structure of a function block's Sensor or Actuator in two steps:
 * onCreateModelElement makes an empty ComplexType named from the previous element, then onConvert
 * adds one Field per Vorto property. Because the name comes from the previous element, the
 * converter is marked for indirect conversion, where a calling converter supplies that element.
 */
package com.gs.gapp.converter.vorto.gapp.iot.converter;

import com.gs.gapp.converter.vorto.gapp.iot.AbstractIotModelElementConverter;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.basic.typesystem.Field;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.iot.device.Sensor;

import org.eclipse.vorto.core.api.model.datatype.Property;
import org.eclipse.vorto.core.api.model.functionblock.Configuration;

/**
 * Turns a function block's Configuration into the configuration data structure of the Sensor or
 * Actuator passed as previous element, named after it plus 'Configuration'. The caller sets the module.
 */
public class ConfigurationToComplexTypeConverter<S extends Configuration, T extends ComplexType>
        extends AbstractIotModelElementConverter<S, T> {


    public ConfigurationToComplexTypeConverter(AbstractConverter modelConverter) {
        super(modelConverter,
                ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY);
    }

    @Override
    protected void onConvert(S configuration, T complexType) {
        // Properties are handed on in list order, each with the new type as previous element, so
        // the test can expect the fields in Vorto order, such as min and max of Range; an empty
        // list leaves a type without fields.
        for (Property property : configuration.getProperties()) {
            this.convertWithOtherConverter(Field.class, property, complexType);
        }

        System.out.println("create ComplexType " + complexType.getName() + " [DONE]");
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T onCreateModelElement(S configuration,
            ModelElementI previouslyResultingElement) {

        // The previous element must be a Sensor or a subtype: null throws NullPointerException,
        // anything else ClassCastException. TemperatureSensor gives
        // TemperatureSensorConfiguration.
        String name = ((Sensor) previouslyResultingElement).getName()+"Configuration";
        System.out.println("create ComplexType "+name+ "...");

        // The cast is unchecked: were T a subtype of ComplexType, the mismatch would only show
        // where the caller uses the result as T.
        T result = (T) new ComplexType(name);
        return result;
    }
}
