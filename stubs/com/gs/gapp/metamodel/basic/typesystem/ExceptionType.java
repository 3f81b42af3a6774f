// Stand-in for the host generator framework: a complex type that describes a fault.
package com.gs.gapp.metamodel.basic.typesystem;

public class ExceptionType extends ComplexType {

    public ExceptionType(String name) {
        super(name);
    }
}
