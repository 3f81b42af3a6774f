// Stand-in for the host generator framework: the type of a field.
package com.gs.gapp.metamodel.basic.typesystem;

import com.gs.gapp.metamodel.basic.ModelElement;

public abstract class Type extends ModelElement {

    public Type(String name) {
        super(name);
    }
}
