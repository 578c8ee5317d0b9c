/*
 * Edit form for a single entry-supplier record, laid out in "baseinfo" and "otherinfo" sections,
 * where only the fileno field has its own enabling rule.
 */
package com.meldavan.scm.pub.base.entrysupplyer.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.entrysupplyer.domain.EntrySupplyer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntrySupplyerForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public EntrySupplyerForm(EntrySupplyer entrySupplyer,String modelid) {
		super(entrySupplyer,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{"baseinfo", "otherinfo"};
	}

	private Logger logger = LoggerFactory.getLogger(EntrySupplyerForm.class);

	@Override
	protected Boolean isFieldEnable(String field) {
		// fileno is enabled only when the role parameter filenoEditable, declared in
		// EntrySupplyerTableForm.registRoleOpParams, is exactly "1". A missing or any other value
		// disables it, and all other fields keep the base form's rule.
		if("fileno".equals(field)){
			String  filenoEditable = (String) getRoleOpParams("filenoEditable");
			EntrySupplyer ec = (EntrySupplyer)getTmpFormObject();
			if(filenoEditable!=null && "1".equals(filenoEditable)){
				return true;
			}else{
				return false;
			}
		}else{
			return	super.isFieldEnable(field);
		}
	}
	
	
	
}
