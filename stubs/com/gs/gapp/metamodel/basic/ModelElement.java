// Stand-in for the host generator framework: a named element of its metamodel, placed in a module.
package com.gs.gapp.metamodel.basic;

public abstract class ModelElement implements ModelElementI {

    private final String name;
    private Module module;

    public ModelElement(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public Module getModule() {
        return module;
    }

    public void setModule(Module module) {
        this.module = module;
    }
}
