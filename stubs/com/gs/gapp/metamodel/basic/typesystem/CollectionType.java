// Stand-in for the generator framework that loads this plug-in: how a field holds several values.
package com.gs.gapp.metamodel.basic.typesystem;

public enum CollectionType {
    LIST
}
