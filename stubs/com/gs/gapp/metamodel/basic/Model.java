// Stand-in for the host generator framework: the model of one conversion, holding every element created.
package com.gs.gapp.metamodel.basic;

import java.util.LinkedHashSet;
import java.util.Set;

public class Model {

    private final Set<Object> elements = new LinkedHashSet<>();

    public Set<Object> getElements() {
        return elements;
    }
}
