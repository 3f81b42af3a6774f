/*
 * Gathers the fourteen element converters of the Vorto to IoT conversion into one list owned by
 * this model converter. Each entry is built with this instance, so when one converter hands an
 * element on by target class, the lookup runs through this converter. Whether a converter may
 * start from a root element or runs only when another asks for it is set in each converter's own
 * constructor, not here.
 */
package com.gs.gapp.converter.vorto.gapp.iot;

import com.gs.gapp.converter.vorto.gapp.iot.converter.ConfigurationToComplexTypeConverter;
import com.gs.gapp.converter.vorto.gapp.iot.converter.EntityToComplexTypeConverter;
import com.gs.gapp.converter.vorto.gapp.iot.converter.EnumToComplexTypeConverter;
import com.gs.gapp.converter.vorto.gapp.iot.converter.FaultToExceptionTypeConverter;
import com.gs.gapp.converter.vorto.gapp.iot.converter.FunctionblockModelToHardwareConverter;
import com.gs.gapp.converter.vorto.gapp.iot.converter.FunctionblockPropertyToHardwareUsage;
import com.gs.gapp.converter.vorto.gapp.iot.converter.InformationModelToDeviceConverter;
import com.gs.gapp.converter.vorto.gapp.iot.converter.InformationModelToDeviceModuleConverter;
import com.gs.gapp.converter.vorto.gapp.iot.converter.ModelToApplicationConverter;
import com.gs.gapp.converter.vorto.gapp.iot.converter.OperationsToFunctionModuleConverter;
import com.gs.gapp.converter.vorto.gapp.iot.converter.PrimitiveTypeToPrimitiveTypeConverter;
import com.gs.gapp.converter.vorto.gapp.iot.converter.PropertyToFieldConverter;
import com.gs.gapp.converter.vorto.gapp.iot.converter.StatusToComplexTypeConverter;
import com.gs.gapp.converter.vorto.gapp.iot.converter.StringToDeviceModuleConverter;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;

import java.util.List;

/**
 * The model converter that every element converter receives: hands the framework one new
 * instance of each element converter for each conversion.
 */
public class VortoToIotConverter extends AbstractConverter {

    /**
     * Creating new objects on every call means nothing a converter holds from one returned list,
     * such as elements it has already converted, is seen through the next list.
     */
    @Override
    protected List<AbstractModelElementConverter<?, ?>> onGetAllModelElementConverters() {
        // List.of gives an immutable list, so adding to or removing from the result throws
        // UnsupportedOperationException. The diamond leaves each converter's source and target
        // types at the bounds declared on its class, for example Configuration and ComplexType for
        // ConfigurationToComplexTypeConverter.
        return List.of(
                new InformationModelToDeviceConverter<>(this),
                new FunctionblockPropertyToHardwareUsage<>(this),
                new FunctionblockModelToHardwareConverter<>(this),
                new OperationsToFunctionModuleConverter<>(this),
                new StringToDeviceModuleConverter<>(this),
                new EntityToComplexTypeConverter<>(this),
                new PropertyToFieldConverter<>(this),
                new PrimitiveTypeToPrimitiveTypeConverter<>(this),
                new ModelToApplicationConverter<>(this),
                new InformationModelToDeviceModuleConverter<>(this),
                new ConfigurationToComplexTypeConverter<>(this),
                new StatusToComplexTypeConverter<>(this),
                new FaultToExceptionTypeConverter<>(this),
                new EnumToComplexTypeConverter<>(this));
    }
}
