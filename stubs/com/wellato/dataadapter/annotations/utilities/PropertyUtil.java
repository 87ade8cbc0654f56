// Stand-in for the adapter host SDK's PropertyUtil: sets a bean property by name, converting nothing.
package com.wellato.dataadapter.annotations.utilities;

import com.wellato.adapter.exception.DataAdapterException;

import org.apache.commons.beanutils.PropertyUtils;

public final class PropertyUtil {

    private PropertyUtil() {}

    public static void setSimpleProperty(Object bean, String name, Object value) throws DataAdapterException {
        try {
            PropertyUtils.setSimpleProperty(bean, name, value);
        } catch (Exception e) {
            throw new DataAdapterException("Cannot set property " + name + " on " + bean.getClass().getName(), e);
        }
    }
}
