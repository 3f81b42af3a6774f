/*
 * Builds the fault structure of a Sensor or Actuator as an ExceptionType, the complex-type
 * subclass for faults, with one Field per property of the Vorto Fault. The name depends on the
 * previous element, so the converter runs only indirectly; each property is then handed on with
 * the new type as previous element, so its field lands in this type.
 */
package com.gs.gapp.converter.vorto.gapp.iot.converter;

import com.gs.gapp.converter.vorto.gapp.iot.AbstractIotModelElementConverter;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.typesystem.ExceptionType;
import com.gs.gapp.metamodel.basic.typesystem.Field;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.iot.device.Sensor;

import org.eclipse.vorto.core.api.model.datatype.Property;
import org.eclipse.vorto.core.api.model.functionblock.Fault;

/**
 * Turns a function block's Fault into the fault data structure of the Sensor or
 * Actuator passed as previous element, named after it plus 'Fault'. The caller sets the module.
 */
public class FaultToExceptionTypeConverter<S extends Fault, T extends ExceptionType>
        extends AbstractIotModelElementConverter<S, T> {


    public FaultToExceptionTypeConverter(AbstractConverter modelConverter) {
        super(modelConverter,
                ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY);
    }

    @Override
    protected void onConvert(S fault, T exceptionType) {
        // Properties are converted in list order, which the test relies on when it expects code
        // then message in HeatingSwitchFault; a Fault without properties gives an empty type.
        for (Property property : fault.getProperties()) {
            this.convertWithOtherConverter(Field.class, property, exceptionType);
        }

        System.out.println("create ExceptionType " + exceptionType.getName() + " [DONE]");
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T onCreateModelElement(S fault,
            ModelElementI previouslyResultingElement) {

        // The previous element must be a Sensor or a subtype: null throws NullPointerException,
        // anything else ClassCastException. HeatingSwitch gives HeatingSwitchFault.
        String name = ((Sensor) previouslyResultingElement).getName()+"Fault";
        System.out.println("create ExceptionType "+name+ "...");

        // The cast is unchecked: were T a subtype of ExceptionType, the mismatch would only show
        // where the caller uses the result as T.
        T result = (T) new ExceptionType(name);
        return result;
    }
}
