/*
 * Hands the framework its model converter, returning a new VortoToIotConverter instance on every
 * getModelConverter call, so callers never share one instance.
 */
package com.gs.gapp.converter.vorto.gapp.iot;

import org.jenerateit.modelconverter.ModelConverterI;
import org.jenerateit.modelconverter.ModelConverterProviderI;

public class VortoToIotConverterProvider implements ModelConverterProviderI {

    public VortoToIotConverterProvider() {
        super();
    }

    public ModelConverterI getModelConverter() {
        return new VortoToIotConverter();
    }

}
