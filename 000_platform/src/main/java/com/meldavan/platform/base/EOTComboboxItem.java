package com.meldavan.platform.base;

/**
 * An item of a combo box: the key stored, the value shown.
 */
public interface EOTComboboxItem {

	Object getKey();

	Object getValue();

	String getEot_message();
}
