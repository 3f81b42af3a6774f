/*
 * Converts a function block property of an information model into a sensor or actuator usage that
 * belongs to a Device. onCreateModelElement takes the Device from the previous element, which
 * InformationModelToDeviceConverter supplies, and chooses the usage kind by applying isSensor to
 * the property's function block type. onConvert then gives the usage a topic, the default history
 * length and sampling interval, and a BusinessLogic triggered by it. It also links the usage in
 * both directions with the Sensor or Actuator converted from that same function block type.
 */
package com.gs.gapp.converter.vorto.gapp.iot.converter;

import com.gs.gapp.converter.vorto.gapp.iot.AbstractIotModelElementConverter;
import com.gs.gapp.converter.vorto.gapp.iot.Constants;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.iot.Application;
import com.gs.gapp.metamodel.iot.Topic;
import com.gs.gapp.metamodel.iot.businesslogic.BusinessLogic;
import com.gs.gapp.metamodel.iot.device.Actuator;
import com.gs.gapp.metamodel.iot.device.ActuatorUsage;
import com.gs.gapp.metamodel.iot.device.Device;
import com.gs.gapp.metamodel.iot.device.Sensor;
import com.gs.gapp.metamodel.iot.device.SensorUsage;

import org.eclipse.vorto.core.api.model.informationmodel.FunctionblockProperty;

public class FunctionblockPropertyToHardwareUsage<S extends FunctionblockProperty, T extends SensorUsage>
        extends AbstractIotModelElementConverter<S, T> {


    public FunctionblockPropertyToHardwareUsage(AbstractConverter modelConverter) {
        super(modelConverter,
                ModelElementConverterBehavior.PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY);
    }

    @Override
    protected void onConvert(S functionblockProperty, T sensorUsage) {
        String topicName = sensorUsage.getName();
        sensorUsage.setTopic(new Topic(topicName, topicName));
        sensorUsage.setHistoryLength(Constants.HISTORY_LENGTH);
        sensorUsage.setSamplingInterval(Constants.SAMPLING_INTERVAL);

        // The business logic name joins the owner and usage names, e.g. owner "Car" with usage
        // "Temperature" gives "CarTemperature".
        String businessName = sensorUsage.getOwner().getName() + sensorUsage.getName();
        Application application = (Application) this.convertWithOtherConverter(Application.class, getModel());
        BusinessLogic logic = new BusinessLogic(businessName, application);
        if (sensorUsage instanceof ActuatorUsage) {
            ActuatorUsage actuatorUsage = (ActuatorUsage) sensorUsage;
            logic.addTriggerActuatorUsage(actuatorUsage);
        } else {
            logic.addTriggerSensorUsage(sensorUsage);
        }

        if (sensorUsage instanceof ActuatorUsage) {
            ActuatorUsage actuatorUsage = (ActuatorUsage) sensorUsage;

            // The Actuator cast relies on the hardware converter having built an Actuator, which
            // it does when isSensor rejects the model, the same test that chose ActuatorUsage
            // here.
            Actuator actuator = (Actuator) this.convertWithOtherConverter(Sensor.class, functionblockProperty.getType());
            actuator.addActuatorUsage(actuatorUsage);
            actuatorUsage.setImplementation(actuator);
            System.out.println("create ActuatorUsage " + functionblockProperty.getName() + " [DONE]");
        } else {
            Sensor sensor = (Sensor) this.convertWithOtherConverter(Sensor.class, functionblockProperty.getType());
            sensor.addSensorUsage(sensorUsage);
            sensorUsage.setImplementation(sensor);
            System.out.println("create SensorUsage " + functionblockProperty.getName() + " [DONE]");
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T onCreateModelElement(S functionblockProperty,
            ModelElementI previouslyResultingElement) {

        // Only the first character is upper-cased, e.g. "temperature" becomes "Temperature"; an
        // empty name throws StringIndexOutOfBoundsException at charAt.
        String name = Character.toUpperCase(functionblockProperty.getName().charAt(0)) + functionblockProperty.getName().substring(1);
        T result = null;


        if (isSensor(functionblockProperty.getType())) {
            System.out.println("create SensorUsage " + name + "...");
            // The previous element is cast to Device; InformationModelToDeviceConverter passes the
            // device being converted.
            result = (T) new SensorUsage(name, (Device) previouslyResultingElement);
        } else {
            System.out.println("create ActuatorUsage " + name + "...");
            result = (T) new ActuatorUsage(name, (Device) previouslyResultingElement);
        }

        return result;
    }
}
