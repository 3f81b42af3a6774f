// Stand-in for the generator framework that loads this plug-in: a module of its metamodel.
package com.gs.gapp.metamodel.basic;

public class Module extends ModelElement {

    public Module(String name) {
        super(name);
    }
}
