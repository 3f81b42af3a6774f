// Stand-in for the host generator framework: a device's use of a sensor, added to the device when created.
package com.gs.gapp.metamodel.iot.device;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.iot.Topic;

public class SensorUsage extends ModelElement {

    private final Device owner;
    private Topic topic;
    private Integer historyLength;
    private Long samplingInterval;
    private Sensor implementation;

    public SensorUsage(String name, Device owner) {
        super(name);
        this.owner = owner;
        owner.getUsages().add(this);
    }

    public Device getOwner() {
        return owner;
    }

    public Topic getTopic() {
        return topic;
    }

    public void setTopic(Topic topic) {
        this.topic = topic;
    }

    public Integer getHistoryLength() {
        return historyLength;
    }

    public void setHistoryLength(Integer historyLength) {
        this.historyLength = historyLength;
    }

    public Long getSamplingInterval() {
        return samplingInterval;
    }

    public void setSamplingInterval(Long samplingInterval) {
        this.samplingInterval = samplingInterval;
    }

    public Sensor getImplementation() {
        return implementation;
    }

    public void setImplementation(Sensor implementation) {
        this.implementation = implementation;
    }
}
