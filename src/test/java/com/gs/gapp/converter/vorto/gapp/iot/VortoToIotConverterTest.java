/*
 * Runs the whole conversion over the heater.xmi sample and checks the IoT elements it yields: the
 * device and its modules, sensor and actuator usages with their business logic, function blocks as
 * sensors and actuators, property types, the primitive type mapping, sharing across devices and
 * the failure for an unsupported property type. Each test loads its own copy of the sample, and
 * several edit the loaded Vorto objects before converting, so no test sees another's changes.
 * Results are looked up by type and name.
 */
package com.gs.gapp.converter.vorto.gapp.iot;

import static org.junit.jupiter.api.Assertions.*;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.typesystem.CollectionType;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.basic.typesystem.Field;
import com.gs.gapp.metamodel.basic.typesystem.PrimitiveTypeEnum;
import com.gs.gapp.metamodel.iot.Application;
import com.gs.gapp.metamodel.iot.businesslogic.BusinessLogic;
import com.gs.gapp.metamodel.iot.device.Actuator;
import com.gs.gapp.metamodel.iot.device.ActuatorUsage;
import com.gs.gapp.metamodel.iot.device.Device;
import com.gs.gapp.metamodel.iot.device.DeviceModule;
import com.gs.gapp.metamodel.iot.device.Sensor;
import com.gs.gapp.metamodel.iot.device.SensorUsage;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.vorto.core.api.model.datatype.DatatypeFactory;
import org.eclipse.vorto.core.api.model.datatype.PrimitivePropertyType;
import org.eclipse.vorto.core.api.model.datatype.PrimitiveType;
import org.eclipse.vorto.core.api.model.datatype.Property;
import org.eclipse.vorto.core.api.model.functionblock.FunctionblockModel;
import org.eclipse.vorto.core.api.model.informationmodel.InformationModel;
import org.eclipse.vorto.core.api.model.informationmodel.InformationModelPackage;
import org.junit.jupiter.api.Test;

class VortoToIotConverterTest {

    /**
     * Registers the Vorto package and maps every extension to XMI, as loading requires. The path
     * is relative to the working directory, so tests must run from the project root; a new
     * ResourceSet per call yields fresh objects that a test may edit freely.
     */
    private static EList<EObject> example() {
        InformationModelPackage.eINSTANCE.eClass();
        ResourceSetImpl resourceSet = new ResourceSetImpl();
        resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
        return resourceSet.getResource(URI.createFileURI("example/heater.xmi"), true).getContents();
    }

    /**
     * Uses a new provider each time, so no converter state carries over between conversions.
     */
    private static Set<Object> convert(List<?> elements) {
        return new VortoToIotConverterProvider().getModelConverter().convert(elements);
    }

    /**
     * Returns the first element of the given type whose name equals name, or throws
     * NoSuchElementException when there is none; an element with a null name would throw
     * NullPointerException in the filter.
     */
    private static <E extends ModelElementI> E find(Set<Object> elements, Class<E> type, String name) {
        return elements.stream().filter(type::isInstance).map(type::cast)
                .filter(element -> element.getName().equals(name)).findFirst().orElseThrow();
    }

    /**
     * Keeps list order, so assertions on its result check order as well as content.
     */
    private static List<String> names(List<? extends ModelElementI> elements) {
        return elements.stream().map(ModelElementI::getName).toList();
    }

    /**
     * Takes the second root of the sample to be the TemperatureSensor function block; a change in
     * file order breaks the cast. The list returned is the live EMF list, so edits to it change
     * the model before conversion.
     */
    private static EList<Property> temperatureSensorStatus(EList<EObject> example) {
        return ((FunctionblockModel) example.get(1)).getFunctionblock().getStatus().getProperties();
    }

    @Test
    void providerHandsOutNewConverterOnEachCall() {
        VortoToIotConverterProvider provider = new VortoToIotConverterProvider();
        // Two calls on one provider must give two distinct model converters.
        assertNotSame(provider.getModelConverter(), provider.getModelConverter());
    }

    @Test
    void informationModelBecomesDeviceOfGatewayApplicationInItsOwnModule() {
        Set<Object> elements = convert(example());
        Device device = find(elements, Device.class, "Heater");
        Application application = device.getApplication();
        assertEquals(Constants.GATEWAY_NAME, application.getName());
        assertEquals(List.of(device), application.getDevices());
        // The Application's module lies in the default namespace, whereas the device's own module
        // below uses the model's namespace.
        assertEquals(Constants.DEFAULT_NAMESPACE, ((DeviceModule) application.getModule()).getNamespace().getName());
        DeviceModule module = find(elements, DeviceModule.class, "Heater");
        assertEquals("com.example.heating", module.getNamespace().getName());
        assertEquals(List.of(device), module.getDevices());
    }

    @Test
    void functionblockPropertyBecomesSensorOrActuatorUsage() {
        Set<Object> elements = convert(example());
        Application application = find(elements, Application.class, Constants.GATEWAY_NAME);
        // Temperature and Heating are the device's function block properties; the first is
        // expected as a sensor usage, the second as an actuator usage.
        SensorUsage sensorUsage = find(elements, SensorUsage.class, "Temperature");
        ActuatorUsage actuatorUsage = find(elements, ActuatorUsage.class, "Heating");
        // Guards against find returning an ActuatorUsage for the SensorUsage lookup, which could
        // happen if ActuatorUsage were a subtype of SensorUsage.
        assertFalse(sensorUsage instanceof ActuatorUsage);
        // Usages are expected in the order of the device's properties.
        assertEquals(List.of(sensorUsage, actuatorUsage), find(elements, Device.class, "Heater").getUsages());
        assertEquals("Temperature", sensorUsage.getTopic().getTopicName());
        assertEquals(10, sensorUsage.getHistoryLength());
        assertEquals(5000L, sensorUsage.getSamplingInterval());
        // Business logics are read by position: the first, for the sensor usage, is named device
        // plus property, Heater plus Temperature giving HeaterTemperature.
        BusinessLogic sensorLogic = application.getBusinessLogics().get(0);
        assertEquals("HeaterTemperature", sensorLogic.getName());
        assertEquals(List.of(sensorUsage), sensorLogic.getTriggerSensorUsages());
        assertEquals(List.of(actuatorUsage), application.getBusinessLogics().get(1).getTriggerActuatorUsages());
        Sensor sensor = sensorUsage.getImplementation();
        assertEquals(List.of(sensorUsage), sensor.getSensorUsages());
        // The actuator usage's implementation is expected to be an Actuator; the cast fails
        // otherwise.
        Actuator actuator = (Actuator) actuatorUsage.getImplementation();
        assertEquals(List.of(actuatorUsage), actuator.getActuatorUsages());
    }

    @Test
    void functionblockBecomesSensorOrActuatorInModuleOfItsNamespace() {
        Set<Object> elements = convert(example());
        // Function blocks land in the module of their own namespace, com.example.heating.fb, not
        // in the device's module.
        DeviceModule module = find(elements, DeviceModule.class, "com.example.heating.fb");
        Sensor sensor = find(elements, Sensor.class, "TemperatureSensor");
        Actuator actuator = find(elements, Actuator.class, "HeatingSwitch");
        assertEquals(List.of(sensor), module.getSensors());
        assertEquals(List.of(actuator), module.getActuators());
        assertEquals("TemperatureSensorConfiguration", sensor.getConfigurationDataStructure().getName());
        assertSame(module, sensor.getConfigurationDataStructure().getModule());
        // TemperatureSensor has no fault and no operations, so both are expected as null rather
        // than empty structures.
        assertNull(sensor.getFaultDataStructure());
        assertNull(sensor.getOperations());
        assertEquals("HeatingSwitchFault", actuator.getFaultDataStructure().getName());
        assertEquals(List.of("code", "message"), names(actuator.getFaultDataStructure().getFields()));
        assertEquals("HeatingSwitchOperations", actuator.getOperations().getName());
        // Functions are expected in the order the operations are declared, on before off.
        assertEquals(List.of("on", "off"), names(actuator.getOperations().getFunctions()));
    }

    @Test
    void propertiesBecomeFieldsOfEntityEnumAndListTypes() {
        Sensor sensor = find(convert(example()), Sensor.class, "TemperatureSensor");
        // The first configuration field's type is the entity Range, placed in the module of its
        // namespace, with its fields min and max in order.
        ComplexType range = (ComplexType) sensor.getConfigurationDataStructure().getFields().get(0).getType();
        assertEquals("Range", range.getName());
        assertEquals("com.example.heating.types", range.getModule().getName());
        assertEquals(List.of("min", "max"), names(range.getFields()));
        List<Field> status = sensor.getStatusDataStructure().getFields();
        assertEquals("Unit", ((ComplexType) status.get(1).getType()).getName());
        assertEquals(CollectionType.LIST, status.get(2).getCollectionType());
    }

    @Test
    void vortoPrimitiveTypesMapToPrimitiveTypes() {
        // Expected mapping of each Vorto primitive type, for example BOOLEAN to UINT1 and
        // BASE64_BINARY to STRING. Map.of takes at most ten pairs, exactly the number here, so an
        // eleventh needs Map.ofEntries.
        Map<PrimitiveType, PrimitiveTypeEnum> table = Map.of(PrimitiveType.STRING, PrimitiveTypeEnum.STRING,
                PrimitiveType.BASE64_BINARY, PrimitiveTypeEnum.STRING, PrimitiveType.DATETIME, PrimitiveTypeEnum.DATE,
                PrimitiveType.BOOLEAN, PrimitiveTypeEnum.UINT1, PrimitiveType.INT, PrimitiveTypeEnum.SINT32,
                PrimitiveType.LONG, PrimitiveTypeEnum.SINT64, PrimitiveType.BYTE, PrimitiveTypeEnum.UINT8,
                PrimitiveType.SHORT, PrimitiveTypeEnum.SINT16, PrimitiveType.FLOAT, PrimitiveTypeEnum.FLOAT32,
                PrimitiveType.DOUBLE, PrimitiveTypeEnum.FLOAT64);
        EList<EObject> example = example();
        EList<Property> properties = temperatureSensorStatus(example);
        // Clearing the status leaves only the generated properties in TemperatureSensor's status
        // structure, so its fields can be counted against the table.
        properties.clear();
        for (PrimitiveType vortoType : table.keySet()) {
            PrimitivePropertyType type = DatatypeFactory.eINSTANCE.createPrimitivePropertyType();
            type.setType(vortoType);
            Property property = DatatypeFactory.eINSTANCE.createProperty();
            // Each property is named after its Vorto constant, so valueOf on the field name finds
            // the table key again; Map.of iteration order is unspecified, so the check goes by
            // name, not position.
            property.setName(vortoType.name());
            property.setType(type);
            properties.add(property);
        }
        List<Field> fields = find(convert(example), Sensor.class, "TemperatureSensor").getStatusDataStructure().getFields();
        // One field per property is expected, none dropped or merged.
        assertEquals(table.size(), fields.size());
        for (Field field : fields) {
            // assertSame requires the very instance handed out by the enum constant, with the
            // field name as failure message.
            assertSame(table.get(PrimitiveType.valueOf(field.getName())).getPrimitiveType(), field.getType(), field.getName());
        }
    }

    @Test
    void devicesThatUseOneFunctionblockShareItsSensor() {
        EList<EObject> example = example();
        // EcoreUtil.copy copies the information model's tree, while references to the function
        // block models outside that tree still point at the original objects; the new name lets
        // find tell the two devices apart.
        InformationModel copy = (InformationModel) EcoreUtil.copy(example.get(0));
        copy.setName("Copy");
        // Only the two information models are given as roots, so the shared function block can
        // reach the conversion only through them.
        Set<Object> elements = convert(List.of(example.get(0), copy));
        // The same function block used by both devices must yield one and the same sensor.
        assertSame(find(elements, Device.class, "Heater").getUsages().get(0).getImplementation(),
                find(elements, Device.class, "Copy").getUsages().get(0).getImplementation());
    }

    @Test
    void propertyOfNeitherPrimitiveNorObjectTypeFails() {
        EList<EObject> example = example();
        // Replaces the type of the first status property with a dictionary type, which is neither
        // primitive nor object.
        temperatureSensorStatus(example).get(0).setType(DatatypeFactory.eINSTANCE.createDictionaryPropertyType());
        // Any RuntimeException subtype satisfies assertThrows; the message must then match
        // exactly.
        RuntimeException failure = assertThrows(RuntimeException.class, () -> convert(example));
        assertEquals("setType for field failed", failure.getMessage());
    }
}
