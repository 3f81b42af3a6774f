// Stand-in for the generator framework that loads this plug-in: a primitive type, handed out by PrimitiveTypeEnum.
package com.gs.gapp.metamodel.basic.typesystem;

public class PrimitiveType extends Type {

    PrimitiveType(String name) {
        super(name);
    }
}
