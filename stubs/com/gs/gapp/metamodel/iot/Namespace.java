// Stand-in for the host generator framework: the namespace of a device module.
package com.gs.gapp.metamodel.iot;

import com.gs.gapp.metamodel.basic.ModelElement;

public class Namespace extends ModelElement {

    public Namespace(String name) {
        super(name);
    }
}
