// Stand-in for the host generator framework: a module of devices, sensors and actuators, with a namespace.
package com.gs.gapp.metamodel.iot.device;

import com.gs.gapp.metamodel.basic.Module;
import com.gs.gapp.metamodel.iot.Namespace;

import java.util.ArrayList;
import java.util.List;

public class DeviceModule extends Module {

    private Namespace namespace;
    private final List<Device> devices = new ArrayList<>();
    private final List<Sensor> sensors = new ArrayList<>();
    private final List<Actuator> actuators = new ArrayList<>();

    public DeviceModule(String name) {
        super(name);
    }

    public Namespace getNamespace() {
        return namespace;
    }

    public void setNamespace(Namespace namespace) {
        this.namespace = namespace;
    }

    public List<Device> getDevices() {
        return devices;
    }

    public void addDevice(Device device) {
        devices.add(device);
    }

    public List<Sensor> getSensors() {
        return sensors;
    }

    public void addSensor(Sensor sensor) {
        sensors.add(sensor);
    }

    public List<Actuator> getActuators() {
        return actuators;
    }

    public void addActuator(Actuator actuator) {
        actuators.add(actuator);
    }
}
