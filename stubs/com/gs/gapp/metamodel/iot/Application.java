// Stand-in for the host generator framework: the gateway application with its devices and business logic.
package com.gs.gapp.metamodel.iot;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.iot.businesslogic.BusinessLogic;
import com.gs.gapp.metamodel.iot.device.Device;

import java.util.ArrayList;
import java.util.List;

public class Application extends ModelElement {

    private final List<Device> devices = new ArrayList<>();
    private final List<BusinessLogic> businessLogics = new ArrayList<>();

    public Application(String name) {
        super(name);
    }

    public List<Device> getDevices() {
        return devices;
    }

    public void addDevice(Device device) {
        devices.add(device);
    }

    public List<BusinessLogic> getBusinessLogics() {
        return businessLogics;
    }
}
