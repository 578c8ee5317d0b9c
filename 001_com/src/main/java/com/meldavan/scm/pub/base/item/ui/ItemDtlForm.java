/*
 * Property form for a single ItemDtl, registered under the given model id and split into baseinfo
 * and otherinfo sections.
 */
package com.meldavan.scm.pub.base.item.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.item.domain.ItemDtl;

public class ItemDtlForm extends EOTForm{
	private static final long serialVersionUID = 1L;
	public ItemDtlForm(ItemDtl itemDtl,String modelid){
		super(itemDtl,modelid);
		setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
}
