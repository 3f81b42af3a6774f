/*
 * Builds the status structure of a Sensor or Actuator as a ComplexType with one Field per property
 * of the Vorto Status. The name depends on the previous element, so the converter runs only
 * indirectly; each property is then handed on with the new type as previous element, so its field
 * is added to this type.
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
import org.eclipse.vorto.core.api.model.functionblock.Status;

/**
 * Turns a function block's Status into the status data structure of the Sensor or
 * Actuator passed as previous element, named after it plus 'Status'. The caller sets the module.
 */
public class StatusToComplexTypeConverter<S extends Status, T extends ComplexType>
        extends AbstractIotModelElementConverter<S, T> {


    public StatusToComplexTypeConverter(AbstractConverter modelConverter) {
        super(modelConverter,
                ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY);
    }

    @Override
    protected void onConvert(S status, T complexType) {
        // Properties are converted in list order, so field positions match the Vorto list; the
        // test reads the Unit enum at index 1 and a list field at index 2.
        for (Property property : status.getProperties()) {
            this.convertWithOtherConverter(Field.class, property, complexType);
        }

        System.out.println("create ComplexType " + complexType.getName() + " [DONE]");
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T onCreateModelElement(S status,
            ModelElementI previouslyResultingElement) {

        // The previous element must be a Sensor or a subtype: null throws NullPointerException,
        // anything else ClassCastException. TemperatureSensor gives TemperatureSensorStatus.
        String name = ((Sensor) previouslyResultingElement).getName()+"Status";
        System.out.println("create ComplexType "+name+ "...");

        // The cast is unchecked: were T a subtype of ComplexType, the mismatch would only show
        // where the caller uses the result as T.
        T result = (T) new ComplexType(name);
        return result;
    }
}
