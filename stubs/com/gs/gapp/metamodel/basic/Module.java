// Stand-in for the host generator framework: a module of its metamodel.
package com.gs.gapp.metamodel.basic;

public class Module extends ModelElement {

    public Module(String name) {
        super(name);
    }
}
