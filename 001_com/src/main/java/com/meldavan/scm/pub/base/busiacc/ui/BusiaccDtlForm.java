/*
 * Property form for one detail row, laid out in baseinfo and otherinfo sections. Before the
 * inherited validation runs, it requires the row to carry a storage account.
 */
package com.meldavan.scm.pub.base.busiacc.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.busiacc.domain.BusiaccDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BusiaccDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public BusiaccDtlForm(BusiaccDtl busiaccDtl, String modelid) {
		super(busiaccDtl, modelid);
		// The model id doubles as this form's id.
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public boolean getInitFlag() {
		return false;
	}

	@Override
	public boolean onCheck() {  
		Object storageopcodeObj = getItemValue("storage.opcode");//保管账
		Object storagenameObj = getItemValue("storage.storagename");//保管账
		Object storageidObj = getItemValue("storage.storageid");//保管账
		if (!ObjectHelper.isNULL(storageopcodeObj) &&
				!ObjectHelper.isNULL(storagenameObj) &&
				!ObjectHelper.isNULL(storageidObj) ) {
			return super.onCheck();
		}else{
			showMessage("提示", "保管账信息不能为空！");
			return false;
		}
	}

	private Logger logger = LoggerFactory.getLogger(BusiaccDtlForm.class);
}
