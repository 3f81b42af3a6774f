// Stand-in for the generator framework that loads this plug-in: a complex type that describes a fault.
package com.gs.gapp.metamodel.basic.typesystem;

public class ExceptionType extends ComplexType {

    public ExceptionType(String name) {
        super(name);
    }
}
