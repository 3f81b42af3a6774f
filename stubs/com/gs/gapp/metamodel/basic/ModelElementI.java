// Stand-in for the host generator framework: any element of its metamodel.
package com.gs.gapp.metamodel.basic;

public interface ModelElementI {

    String getName();
}
