// Stand-in for the host generator framework: the topic that a usage publishes on.
package com.gs.gapp.metamodel.iot;

import com.gs.gapp.metamodel.basic.ModelElement;

public class Topic extends ModelElement {

    private final String topicName;

    public Topic(String name, String topicName) {
        super(name);
        this.topicName = topicName;
    }

    public String getTopicName() {
        return topicName;
    }
}
