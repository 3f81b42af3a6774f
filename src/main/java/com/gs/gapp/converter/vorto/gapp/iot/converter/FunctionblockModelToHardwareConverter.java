/*
 * Builds the hardware element for a Vorto function block model and wires it into the device model.
 * onCreateModelElement picks Sensor or Actuator through the inherited isSensor test. onConvert
 * then adds that element to the DeviceModule converted from the model's namespace and converts
 * each block section that is present, passing the element as previous element. Configuration and
 * status become ComplexTypes and the fault becomes an ExceptionType, each moved into that device
 * module, while a non-empty operation list becomes a FunctionModule.
 * FunctionblockPropertyToHardwareUsage reaches it by converting a property's type with
 * Sensor.class.
 */
package com.gs.gapp.converter.vorto.gapp.iot.converter;

import com.gs.gapp.converter.vorto.gapp.iot.AbstractIotModelElementConverter;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.basic.typesystem.ExceptionType;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.function.FunctionModule;
import com.gs.gapp.metamodel.iot.device.Actuator;
import com.gs.gapp.metamodel.iot.device.DeviceModule;
import com.gs.gapp.metamodel.iot.device.Sensor;

import org.eclipse.vorto.core.api.model.functionblock.FunctionBlock;
import org.eclipse.vorto.core.api.model.functionblock.FunctionblockModel;

/**
 * Maps a function block model to a Sensor or, when isSensor says no, to an Actuator. T is bound to
 * Sensor, so a new Actuator can be returned as T only because Actuator is a Sensor.
 */
public class FunctionblockModelToHardwareConverter<S extends FunctionblockModel, T extends Sensor>
        extends AbstractIotModelElementConverter<S, T> {


    public FunctionblockModelToHardwareConverter(
            AbstractConverter modelConverter) {
        super(modelConverter,
                ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY);
    }

    @Override
    protected void onConvert(S functionblockModel, T sensor) {
        DeviceModule deviceModule = (DeviceModule) this.convertWithOtherConverter(DeviceModule.class, functionblockModel.getNamespace());

        // Tested first because an Actuator also satisfies the Sensor type, so actuators go to the
        // actuator list and never reach addSensor.
        if (sensor instanceof Actuator) {
            Actuator actuator = (Actuator) sensor;
            deviceModule.addActuator(actuator);
        } else {
            deviceModule.addSensor(sensor);
        }

        FunctionBlock block = functionblockModel.getFunctionblock();

        // Each of configuration, fault and status is optional; a null section leaves the matching
        // data structure unset.
        if (block.getConfiguration() != null) {
            ComplexType configurationDataStructure = (ComplexType) this.convertWithOtherConverter(ComplexType.class, block.getConfiguration(), sensor);
            sensor.setConfigurationDataStructure(configurationDataStructure);
            // Setting the module after conversion places the structure in this device module,
            // whatever module the converter gave it.
            configurationDataStructure.setModule(deviceModule);
        }

        if (block.getFault() != null) {
            ExceptionType faultDataStructure = (ExceptionType) this.convertWithOtherConverter(ExceptionType.class, block.getFault(), sensor);
            sensor.setFaultDataStructure(faultDataStructure);
            faultDataStructure.setModule(deviceModule);
        }

        if (block.getStatus() != null) {
            ComplexType statusDataStructure = (ComplexType) this.convertWithOtherConverter(ComplexType.class, block.getStatus(), sensor);
            sensor.setStatusDataStructure(statusDataStructure);
            statusDataStructure.setModule(deviceModule);
        }

        // Null or empty operations create no FunctionModule; the sensor must be passed because
        // OperationsToFunctionModuleConverter casts it to Sensor to name the module, e.g. "Lamp"
        // gives "LampOperations".
        if (block.getOperations() != null && block.getOperations().size() > 0) {
            FunctionModule operations = (FunctionModule) this.convertWithOtherConverter(FunctionModule.class, block.getOperations(), sensor);
            sensor.setOperations(operations);
        }

        if (sensor instanceof Actuator) {
            System.out.println("create Actuator " + functionblockModel.getName() + " [DONE]");
        } else {
            System.out.println("create Sensor " + functionblockModel.getName() + " [DONE]");
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T onCreateModelElement(S functionblockModel,
            ModelElementI previouslyResultingElement) {

        T result = null;

        // FunctionblockPropertyToHardwareUsage applies the same isSensor test to the same model to
        // pick the usage kind, which keeps its Actuator cast consistent with the element built
        // here.
        if (isSensor(functionblockModel)) {
            System.out.println("create Sensor " + functionblockModel.getName() + "...");
            result = (T) new Sensor(functionblockModel.getName());
        } else {
            System.out.println("create Actuator " + functionblockModel.getName() + "...");
            result = (T) new Actuator(functionblockModel.getName());
        }

        return result;
    }
}
