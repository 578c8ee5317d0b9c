/*
 * Property form for a single Item, registered under the given model id and split into baseinfo and
 * otherinfo sections.
 */
package com.meldavan.scm.pub.base.item.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.item.domain.Item;

public class ItemForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public ItemForm(Item item, String modelid) {
		super(item, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}
