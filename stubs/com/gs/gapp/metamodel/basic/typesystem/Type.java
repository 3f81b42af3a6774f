// Stand-in for the generator framework that loads this plug-in: the type of a field.
package com.gs.gapp.metamodel.basic.typesystem;

import com.gs.gapp.metamodel.basic.ModelElement;

public abstract class Type extends ModelElement {

    public Type(String name) {
        super(name);
    }
}
