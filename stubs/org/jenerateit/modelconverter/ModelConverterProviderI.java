// Stand-in for the host generator framework: what the host asks a plug-in for.
package org.jenerateit.modelconverter;

public interface ModelConverterProviderI {

    ModelConverterI getModelConverter();
}
