// Stand-in for the host generator framework: a module of functions.
package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.Module;

import java.util.ArrayList;
import java.util.List;

public class FunctionModule extends Module {

    private final List<Function> functions = new ArrayList<>();

    public FunctionModule(String name) {
        super(name);
    }

    public List<Function> getFunctions() {
        return functions;
    }

    public void addFunction(Function function) {
        functions.add(function);
    }
}
