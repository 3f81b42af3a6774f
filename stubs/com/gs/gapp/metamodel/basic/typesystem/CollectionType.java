// Stand-in for the host generator framework: how a field holds several values.
package com.gs.gapp.metamodel.basic.typesystem;

public enum CollectionType {
    LIST
}
