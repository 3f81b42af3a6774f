// Stand-in for the host generator framework: converts the elements that the host hands in and returns every element created.
package org.jenerateit.modelconverter;

import java.util.Collection;
import java.util.Set;

public interface ModelConverterI {

    Set<Object> convert(Collection<?> elements);
}
