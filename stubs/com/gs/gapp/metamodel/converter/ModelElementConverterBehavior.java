// Stand-in for the host generator framework: which conversions an element converter takes.
package com.gs.gapp.metamodel.converter;

public enum ModelElementConverterBehavior {
    DEFAULT,
    INDIRECT_CONVERSION_ONLY,
    PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY
}
