/*
 * Creates the DeviceModule of an information model wholly in onCreateModelElement, so onConvert
 * has only its progress line to print and no devices are added to the module here. The converter
 * runs only when another converter asks for it.
 */
package com.gs.gapp.converter.vorto.gapp.iot.converter;

import com.gs.gapp.converter.vorto.gapp.iot.AbstractIotModelElementConverter;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.iot.Namespace;
import com.gs.gapp.metamodel.iot.device.DeviceModule;

import org.eclipse.vorto.core.api.model.informationmodel.InformationModel;

/**
 * Builds the DeviceModule of an information model, named after the model, with a Namespace of the
 * model's namespace.
 */
public class InformationModelToDeviceModuleConverter<S extends InformationModel, T extends DeviceModule>
        extends AbstractIotModelElementConverter<S, T> {


    public InformationModelToDeviceModuleConverter(AbstractConverter modelConverter) {
        super(modelConverter,
                ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY);
    }

    @Override
    protected void onConvert(S informationModel, T deviceModule) {
        // The module is already complete at this point; nothing remains to convert.
        System.out.println("create DeviceModule "+deviceModule.getName()+ " [DONE]");
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T onCreateModelElement(S informationModel,
            ModelElementI previouslyResultingElement) {

        System.out.println("create DeviceModule "+informationModel.getName()+ "...");
        // An information model Heater in namespace com.example.heating gives DeviceModule Heater
        // with Namespace com.example.heating, as the test expects.
        T result = (T) new DeviceModule(informationModel.getName());
        // The namespace is set before the element is returned, so every later user of this module
        // already sees it.
        result.setNamespace(new Namespace(informationModel.getNamespace()));
        return result;
    }
}
