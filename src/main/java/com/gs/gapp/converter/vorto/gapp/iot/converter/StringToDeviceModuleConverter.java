/*
 * Builds a DeviceModule from a plain string name and gives it a Namespace made from the same
 * string. onConvert only logs, because all setup happens at creation. Since String is final, S can
 * only be String.
 */
package com.gs.gapp.converter.vorto.gapp.iot.converter;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.iot.Namespace;
import com.gs.gapp.metamodel.iot.device.DeviceModule;

public class StringToDeviceModuleConverter<S extends String, T extends DeviceModule>
        extends AbstractModelElementConverter<S, T> {


    public StringToDeviceModuleConverter(AbstractConverter modelConverter) {
        super(modelConverter,
                ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY);
    }


    @Override
    protected void onConvert(S name, T deviceModule) {
        System.out.println("create DeviceModule "+deviceModule.getName()+ " [DONE]");
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T onCreateModelElement(S name,
            ModelElementI previouslyResultingElement) {

        System.out.println("create DeviceModule "+name+ "...");
        T result = (T) new DeviceModule(name);
        // The module and its namespace share the text, e.g. "home.sensors" yields module
        // "home.sensors" with namespace "home.sensors".
        result.setNamespace(new Namespace(name));
        return result;
    }
}
