/*
 * Makes the gateway Application from the conversion's Model rather than from a Vorto element. It
 * extends AbstractModelElementConverter directly, so it keeps the framework's own responsibility
 * check instead of the relaxed one of the IoT base. The name is the fixed Constants.GATEWAY_NAME,
 * and the module is looked up from Constants.DEFAULT_NAMESPACE.
 */
package com.gs.gapp.converter.vorto.gapp.iot.converter;

import com.gs.gapp.converter.vorto.gapp.iot.Constants;
import com.gs.gapp.metamodel.basic.Model;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.iot.Application;
import com.gs.gapp.metamodel.iot.device.DeviceModule;

/**
 * Turns the model of a conversion into its one gateway Application, in the module of the default
 * namespace.
 */
public class ModelToApplicationConverter<S extends Model, T extends Application>
        extends AbstractModelElementConverter<S, T> {


    public ModelToApplicationConverter(AbstractConverter modelConverter) {
        super(modelConverter,
                ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY);
    }

    @Override
    protected void onConvert(S model, T application) {
        // The cast requires the converter answering DEFAULT_NAMESPACE to return a DeviceModule;
        // the test checks that this module's namespace name equals DEFAULT_NAMESPACE.
        application.setModule((DeviceModule) this.convertWithOtherConverter(DeviceModule.class, Constants.DEFAULT_NAMESPACE));

        System.out.println("create Application " + application.getName() + " [DONE]");
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T onCreateModelElement(S model,
            ModelElementI previouslyResultingElement) {

        System.out.println("create Application " + Constants.GATEWAY_NAME + "...");
        // The name does not depend on the source model, so the test finds the Application by
        // GATEWAY_NAME alone.
        T result = (T) new Application(Constants.GATEWAY_NAME);
        return result;
    }
}
