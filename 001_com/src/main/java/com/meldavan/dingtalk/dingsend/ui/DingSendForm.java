/*
 * Property window for editing one DingSend record, laid out in two sections.
 */
package com.meldavan.dingtalk.dingsend.ui;

import com.meldavan.dingtalk.dingsend.domain.DingSend;
import com.meldavan.platform.gui.baseui.EOTForm;

/**
 * 钉钉通知的属性窗口
 * 
 */
public class DingSendForm extends EOTForm
{
	private static final long serialVersionUID = 1L;

	public DingSendForm(DingSend formObject, String id)
	{
		super(formObject, id);
		setId(id);
	}

	public String[] getFormSeparators()
	{
		// Section keys in display order: base info first, then other info.
		return new String[] { "baseinfo", "otherinfo" };
	}

}
