// Stand-in for the generator framework that loads this plug-in: which conversions an element converter takes.
package com.gs.gapp.metamodel.converter;

public enum ModelElementConverterBehavior {
    DEFAULT,
    INDIRECT_CONVERSION_ONLY,
    PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY
}
