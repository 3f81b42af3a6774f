// Stand-in for the host generator framework: a primitive type, handed out by PrimitiveTypeEnum.
package com.gs.gapp.metamodel.basic.typesystem;

public class PrimitiveType extends Type {

    PrimitiveType(String name) {
        super(name);
    }
}
