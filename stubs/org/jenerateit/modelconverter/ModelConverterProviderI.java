// Stand-in for the generator framework that loads this plug-in: what the host asks a plug-in for.
package org.jenerateit.modelconverter;

public interface ModelConverterProviderI {

    ModelConverterI getModelConverter();
}
