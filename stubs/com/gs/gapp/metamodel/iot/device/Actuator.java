// Stand-in for the host generator framework: actuator hardware, a sensor that also takes commands.
package com.gs.gapp.metamodel.iot.device;

import java.util.ArrayList;
import java.util.List;

public class Actuator extends Sensor {

    private final List<ActuatorUsage> actuatorUsages = new ArrayList<>();

    public Actuator(String name) {
        super(name);
    }

    public List<ActuatorUsage> getActuatorUsages() {
        return actuatorUsages;
    }

    public void addActuatorUsage(ActuatorUsage actuatorUsage) {
        actuatorUsages.add(actuatorUsage);
    }
}
