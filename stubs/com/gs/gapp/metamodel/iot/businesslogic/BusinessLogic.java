// Stand-in for the host generator framework: business logic, added to its application when created, with the usages that trigger it.
package com.gs.gapp.metamodel.iot.businesslogic;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.iot.Application;
import com.gs.gapp.metamodel.iot.device.ActuatorUsage;
import com.gs.gapp.metamodel.iot.device.SensorUsage;

import java.util.ArrayList;
import java.util.List;

public class BusinessLogic extends ModelElement {

    private final List<SensorUsage> triggerSensorUsages = new ArrayList<>();
    private final List<ActuatorUsage> triggerActuatorUsages = new ArrayList<>();

    public BusinessLogic(String name, Application application) {
        super(name);
        application.getBusinessLogics().add(this);
    }

    public List<SensorUsage> getTriggerSensorUsages() {
        return triggerSensorUsages;
    }

    public void addTriggerSensorUsage(SensorUsage sensorUsage) {
        triggerSensorUsages.add(sensorUsage);
    }

    public List<ActuatorUsage> getTriggerActuatorUsages() {
        return triggerActuatorUsages;
    }

    public void addTriggerActuatorUsage(ActuatorUsage actuatorUsage) {
        triggerActuatorUsages.add(actuatorUsage);
    }
}
