// Plays the generator that loads this plug-in: loads a Vorto model from the XMI file named on the
// command line, converts its root elements and prints each element created on one line.
import com.gs.gapp.converter.vorto.gapp.iot.VortoToIotConverterProvider;
import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.basic.ModelElementI;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.stream.Collectors;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.vorto.core.api.model.informationmodel.InformationModelPackage;

public class ConvertModel {

    /**
     * Expects the XMI file path as the first argument; with none, args[0] throws
     * ArrayIndexOutOfBoundsException before anything loads. IllegalAccessException from the
     * reflective reads below is passed on rather than caught.
     */
    public static void main(String[] args) throws IllegalAccessException {
        // Touching eINSTANCE initialises the Vorto information model package and registers it with
        // EMF, which the XMI loader needs to resolve the model's classes, so this must run before
        // getResource.
        InformationModelPackage.eINSTANCE.eClass();
        ResourceSetImpl resourceSet = new ResourceSetImpl();
        // The wildcard key maps every file extension to the XMI factory, so the file loads
        // whatever its extension.
        resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
        Resource resource = resourceSet.getResource(URI.createFileURI(args[0]), true);

        // Each returned element is taken to be a ModelElement; anything else makes the cast below
        // throw ClassCastException.
        for (Object element : new VortoToIotConverterProvider().getModelConverter().convert(resource.getContents())) {
            ModelElement modelElement = (ModelElement) element;
            StringBuilder line = new StringBuilder(element.getClass().getSimpleName() + " " + modelElement.getName()
                    + " module=" + nameOf(modelElement.getModule()));
            // Walks from the concrete class up to, but not including, ModelElement, so name and
            // module, printed already, are not repeated; a subclass's own fields come before those
            // of its parents.
            for (Class<?> type = element.getClass(); type != ModelElement.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    // Needed because the fields are private; without it field.get throws
                    // IllegalAccessException.
                    field.setAccessible(true);
                    line.append(' ').append(field.getName()).append('=').append(nameOf(field.get(element)));
                }
            }
            System.out.println(line);
        }
    }

    /**
     * Shortens a value for printing: a model element becomes its name, a collection becomes a list
     * of shortened entries, applied recursively, and anything else, null included, comes back
     * unchanged, so a field holding Fields prints as a list of their names.
     */
    private static Object nameOf(Object value) {
        if (value instanceof ModelElementI) {
            return ((ModelElementI) value).getName();
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).stream().map(ConvertModel::nameOf).collect(Collectors.toList());
        }
        return value;
    }
}
