/*
 * Stand-in for Spring Rich Client (not served by Maven Central): a field face of fixed texts.
 */
package org.springframework.binding.form.support;

import org.springframework.binding.form.FieldFace;
import org.springframework.richclient.core.LabelInfo;

public class DefaultFieldFace implements FieldFace {

	private final String displayName;

	private final String caption;

	private final LabelInfo labelInfo;

	public DefaultFieldFace(String displayName, String caption, String encodedLabel) {
		this.displayName = displayName;
		this.caption = caption;
		this.labelInfo = LabelInfo.valueOf(encodedLabel);
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getCaption() {
		return caption;
	}

	public LabelInfo getLabelInfo() {
		return labelInfo;
	}
}
