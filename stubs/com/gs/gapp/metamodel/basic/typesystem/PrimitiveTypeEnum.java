// Stand-in for the host generator framework: each constant hands out one PrimitiveType named after it.
package com.gs.gapp.metamodel.basic.typesystem;

public enum PrimitiveTypeEnum {
    STRING, DATE, UINT1, UINT8, SINT16, SINT32, SINT64, FLOAT32, FLOAT64;

    private final PrimitiveType primitiveType = new PrimitiveType(name());

    public PrimitiveType getPrimitiveType() {
        return primitiveType;
    }
}
