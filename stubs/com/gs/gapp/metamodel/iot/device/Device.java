// Stand-in for the host generator framework: a device of the application, with the usages added when they are created.
package com.gs.gapp.metamodel.iot.device;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.iot.Application;

import java.util.ArrayList;
import java.util.List;

public class Device extends ModelElement {

    private Application application;
    private final List<SensorUsage> usages = new ArrayList<>();

    public Device(String name) {
        super(name);
    }

    public Application getApplication() {
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public List<SensorUsage> getUsages() {
        return usages;
    }
}
