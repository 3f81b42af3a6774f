// Stand-in for the host generator framework: a function, which records its module; the caller adds it there.
package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.ModelElement;

public class Function extends ModelElement {

    public Function(String name, FunctionModule module) {
        super(name);
        setModule(module);
    }
}
