// Stand-in for the host generator framework: sensor hardware with its data structures, operations and usages.
package com.gs.gapp.metamodel.iot.device;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.basic.typesystem.ExceptionType;
import com.gs.gapp.metamodel.function.FunctionModule;

import java.util.ArrayList;
import java.util.List;

public class Sensor extends ModelElement {

    private ComplexType configurationDataStructure;
    private ComplexType statusDataStructure;
    private ExceptionType faultDataStructure;
    private FunctionModule operations;
    private final List<SensorUsage> sensorUsages = new ArrayList<>();

    public Sensor(String name) {
        super(name);
    }

    public ComplexType getConfigurationDataStructure() {
        return configurationDataStructure;
    }

    public void setConfigurationDataStructure(ComplexType configurationDataStructure) {
        this.configurationDataStructure = configurationDataStructure;
    }

    public ComplexType getStatusDataStructure() {
        return statusDataStructure;
    }

    public void setStatusDataStructure(ComplexType statusDataStructure) {
        this.statusDataStructure = statusDataStructure;
    }

    public ExceptionType getFaultDataStructure() {
        return faultDataStructure;
    }

    public void setFaultDataStructure(ExceptionType faultDataStructure) {
        this.faultDataStructure = faultDataStructure;
    }

    public FunctionModule getOperations() {
        return operations;
    }

    public void setOperations(FunctionModule operations) {
        this.operations = operations;
    }

    public List<SensorUsage> getSensorUsages() {
        return sensorUsages;
    }

    public void addSensorUsage(SensorUsage sensorUsage) {
        sensorUsages.add(sensorUsage);
    }
}
