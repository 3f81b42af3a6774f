// Stand-in for the host generator framework: a device's use of an actuator.
package com.gs.gapp.metamodel.iot.device;

public class ActuatorUsage extends SensorUsage {

    public ActuatorUsage(String name, Device owner) {
        super(name, owner);
    }
}
