package com.gs.gapp.converter.vorto.gapp.iot;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;

import org.eclipse.vorto.core.api.model.functionblock.FunctionblockModel;

/**
 * Base of the converters whose source is a Vorto interface: EMF hands in implementation classes,
 * so the parent check is made with false as its third argument.
 */
public abstract class AbstractIotModelElementConverter<S, T extends ModelElementI>
        extends AbstractModelElementConverter<S, T> {


    public AbstractIotModelElementConverter(AbstractConverter modelConverter,
            ModelElementConverterBehavior modelElementConverterBehavior) {
        super(modelConverter, modelElementConverterBehavior);
    }

    public boolean isResponsibleFor(Object originalModelElement,
            ModelElementI previousResultingModelElement) {
        return super.isResponsibleFor(originalModelElement, previousResultingModelElement, false);
    }

    /**
     * A function block without operations, none or an empty list alike, is a Sensor; one with at
     * least one operation is an Actuator.
     */
    protected boolean isSensor(FunctionblockModel functionblockModel) {
        return functionblockModel.getFunctionblock().getOperations() == null
                || functionblockModel.getFunctionblock().getOperations().isEmpty();
    }
}
