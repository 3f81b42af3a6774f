// Stand-in for the generator framework that loads this plug-in: any element of its metamodel.
package com.gs.gapp.metamodel.basic;

public interface ModelElementI {

    String getName();
}
