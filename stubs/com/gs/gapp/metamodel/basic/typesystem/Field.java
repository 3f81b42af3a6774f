// Stand-in for the host generator framework: a field, added to its complex type when created.
package com.gs.gapp.metamodel.basic.typesystem;

import com.gs.gapp.metamodel.basic.ModelElement;

public class Field extends ModelElement {

    private Type type;
    private CollectionType collectionType;

    public Field(String name, ComplexType owner) {
        super(name);
        owner.getFields().add(this);
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public CollectionType getCollectionType() {
        return collectionType;
    }

    public void setCollectionType(CollectionType collectionType) {
        this.collectionType = collectionType;
    }
}
