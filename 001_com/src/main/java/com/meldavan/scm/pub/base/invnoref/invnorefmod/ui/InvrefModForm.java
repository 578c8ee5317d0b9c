/*
 * Binds an InvrefMod entity to an editable form whose component id is the model id, laid out in
 * two sections, and makes the memo field required while the usestatus value is 3 and optional for
 * any other status.
 */
package com.meldavan.scm.pub.base.invnoref.invnorefmod.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.invnoref.invnorefmod.domain.InvrefMod;

/**
 * FormDataModel form表单 - 跟前台用户界面有关系的text、cbAutoCompelete、date等控件,
 * 跟页面上按钮没有关系的,只与数据有直接关系的属于Form
 *
 */
public class InvrefModForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public InvrefModForm(InvrefMod invrefMod, String modelid) {
		super(invrefMod, modelid);
		setId(modelid);
	}

	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		// 状态为3时备注必填
		if (propertyName.equals("usestatus")) {
			Object usestatusobj = getPropertyValue("usestatus");
			// A null status leaves the memo requirement as it was; a non-null value must parse as
			// a number or the conversion below throws.
			if (!ObjectHelper.isNULL(usestatusobj)) {// 非空检验

				Long usestatus = new Long(usestatusobj.toString());

				// The raw property value is compared with a Long 3, so a Long 3 marks memo
				// required and a Long 0 clears it.
				if (usestatusobj.equals(3l)) {
					setFieldNecessary("memo");
					
				} else {
					setFieldUnNecessary("memo");
				}
			}
		}
		super.onValueChanged(propertyName, value, oldValue);
	}

	public String[] getFormSeparators() {
		return new String[] {
				"baseinfo", "otherinfo"

		};
	}

}
