package com.meldavan.platform.util;

import java.beans.PropertyDescriptor;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Bean copy that skips properties the target lacks and leaves nulls as null (no conversion).
 */
public class BeanUtilEx {

	/** Copies every readable property of src to the writable property of the same name and type in dest. */
	public static void copyProperties(Object dest, Object src) throws Exception {
		if (dest == null || src == null) {
			return;
		}
		for (PropertyDescriptor pd : PropertyUtils.getPropertyDescriptors(src)) {
			String name = pd.getName();
			// an entity's record state (dbStatus, eot_* marks) is the source row's, not the copy's: a copy keeps its own
			// (a new GoodsModify/CustomerModify made by GspModifyUtil.copyEntity stays new and is inserted)
			if ("class".equals(name) || "dbStatus".equals(name) || name.startsWith("eot_") || pd.getReadMethod() == null
					|| !PropertyUtils.isWriteable(dest, name)) {
				continue;
			}
			PropertyDescriptor to = PropertyUtils.getPropertyDescriptor(dest, name);
			if (to == null || to.getPropertyType() == null || pd.getPropertyType() == null
					|| !to.getPropertyType().isAssignableFrom(pd.getPropertyType())) {
				continue;
			}
			PropertyUtils.setSimpleProperty(dest, name, PropertyUtils.getSimpleProperty(src, name));
		}
	}
}
