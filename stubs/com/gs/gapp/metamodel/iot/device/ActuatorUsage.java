// Stand-in for the generator framework that loads this plug-in: a device's use of an actuator.
package com.gs.gapp.metamodel.iot.device;

public class ActuatorUsage extends SensorUsage {

    public ActuatorUsage(String name, Device owner) {
        super(name, owner);
    }
}
