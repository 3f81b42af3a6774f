/*
 * Turns the operation list of a function block into a FunctionModule named after the owning
 * sensor, with each operation becoming a Function built from its name alone.
 * FunctionblockModelToHardwareConverter supplies the sensor as previous element and calls this
 * converter only for a non-empty list. onConvert runs on the module made in onCreateModelElement
 * and adds one function per operation, in list order.
 */
package com.gs.gapp.converter.vorto.gapp.iot.converter;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.function.Function;
import com.gs.gapp.metamodel.function.FunctionModule;
import com.gs.gapp.metamodel.iot.device.Sensor;

import org.eclipse.emf.common.util.EList;
import org.eclipse.vorto.core.api.model.functionblock.Operation;

public class OperationsToFunctionModuleConverter<S extends EList<Operation>, T extends FunctionModule>
 extends AbstractModelElementConverter<S, T> {


    public OperationsToFunctionModuleConverter(AbstractConverter modelConverter) {
        super(modelConverter,
              ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY);
    }

    public boolean isResponsibleFor(Object originalModelElement,
            ModelElementI previousResultingModelElement) {
        return super.isResponsibleFor(originalModelElement, previousResultingModelElement, false);
    }

    @Override
    protected void onConvert(S operations, T functionModule) {

        for (Operation op : operations) {
            Function fnc = new Function(op.getName(), functionModule);
            functionModule.addFunction(fnc);
        }

        System.out.println("create FunctionModule "+functionModule.getName()+ " [DONE]");
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T onCreateModelElement(S operations,
            ModelElementI previouslyResultingElement) {

        // The previous element must be a Sensor or an Actuator, since any other type fails the
        // cast; the name gets an "Operations" suffix, e.g. "Lamp" gives "LampOperations".
        String name = ((Sensor) previouslyResultingElement).getName()+"Operations";
        System.out.println("create FunctionModule "+name+ "...");

        T result = (T) new FunctionModule(name);
        return result;
    }
}
