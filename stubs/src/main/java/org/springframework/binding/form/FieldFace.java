/*
 * Stand-in for Spring Rich Client (not served by Maven Central): how a form field shows (label,
 * caption).
 */
package org.springframework.binding.form;

import org.springframework.richclient.core.LabelInfo;

public interface FieldFace {

	String getDisplayName();

	String getCaption();

	LabelInfo getLabelInfo();
}
