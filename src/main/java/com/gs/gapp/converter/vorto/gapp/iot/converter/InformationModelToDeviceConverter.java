/*
 * Converts a Vorto information model into a Device of the same name, and is the only converter
 * here built with DEFAULT behavior rather than an indirect-only one. onConvert links the device in
 * both directions with the Application converted from the whole model and adds it to the
 * DeviceModule converted from the information model. It then converts each function block property
 * into a usage placed in that module.
 */
package com.gs.gapp.converter.vorto.gapp.iot.converter;

import com.gs.gapp.converter.vorto.gapp.iot.AbstractIotModelElementConverter;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.iot.Application;
import com.gs.gapp.metamodel.iot.device.Device;
import com.gs.gapp.metamodel.iot.device.DeviceModule;
import com.gs.gapp.metamodel.iot.device.SensorUsage;

import org.eclipse.vorto.core.api.model.informationmodel.FunctionblockProperty;
import org.eclipse.vorto.core.api.model.informationmodel.InformationModel;

public class InformationModelToDeviceConverter<S extends InformationModel, T extends Device>
        extends AbstractIotModelElementConverter<S, T> {


    public InformationModelToDeviceConverter(AbstractConverter modelConverter) {
        super(modelConverter,
                ModelElementConverterBehavior.DEFAULT);
    }

    @Override
    protected void onConvert(S informationModel, T device) {
        Application application = (Application) this.convertWithOtherConverter(Application.class, getModel());
        application.addDevice(device);

        device.setApplication(application);

        DeviceModule deviceModule = (DeviceModule) this.convertWithOtherConverter(DeviceModule.class, informationModel);
        deviceModule.addDevice(device);

        for (FunctionblockProperty property : informationModel.getProperties()) {
            // The device is passed as previous element because the usage converter casts it to
            // Device and builds the usage around it.
            SensorUsage sensorUsage = (SensorUsage) this.convertWithOtherConverter(SensorUsage.class, property, device);
            // Setting the module here puts every usage of this device into the device's module.
            sensorUsage.setModule(deviceModule);
        }

        System.out.println("create Device "+informationModel.getName()+ " [DONE]");
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T onCreateModelElement(S informationModel,
            ModelElementI previouslyResultingElement) {
        System.out.println("create Device "+informationModel.getName()+ "...");
        T device = (T) new Device(informationModel.getName());
        return device;
    }
}
