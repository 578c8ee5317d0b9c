/*
 * Turns the property list the code generators write for getAllProperties ({"a","b.c",...}) into
 * the plain column list of getllPropertiesNew: a dotted path through an association becomes the
 * lower-case name of its key (employee.employeeId gives employeeid), repeats are dropped. The
 * result keeps the opening brace and loses the closing one; the generator cuts the first character
 * and adds its own braces.
 */
package com.meldavan.scm.pub.util.codeutil;

import java.util.LinkedHashSet;
import java.util.Set;

public class ReadEntityPropertiesUtil {

	public static StringBuffer replaceProperties(StringBuffer sb) {
		String text = sb.toString().trim();
		if (text.startsWith("{")) {
			text = text.substring(1);
		}
		if (text.endsWith("}")) {
			text = text.substring(0, text.length() - 1);
		}
		Set<String> names = new LinkedHashSet<String>();
		for (String item : text.split(",")) {
			String name = item.trim().replace("\"", "");
			if (name.length() == 0) {
				continue;
			}
			int dot = name.lastIndexOf('.');
			if (dot >= 0) {
				name = name.substring(dot + 1).toLowerCase();
			}
			names.add(name);
		}
		StringBuffer result = new StringBuffer("{");
		boolean first = true;
		for (String name : names) {
			if (!first) {
				result.append(",");
			}
			result.append("\"").append(name).append("\"");
			first = false;
		}
		return result;
	}
}
