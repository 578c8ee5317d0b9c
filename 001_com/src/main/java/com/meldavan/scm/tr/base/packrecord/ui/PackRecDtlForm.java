/*
 * Edit form for one PackRecDtl, bound under modelid, which also becomes its id, and split into the
 * sections baseinfo and otherinfo.
 */
package com.meldavan.scm.tr.base.packrecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.base.packrecord.domain.PackRecDtl;

 public class PackRecDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	
	public PackRecDtlForm(PackRecDtl packRecDtl, String modelid) {
        super (packRecDtl, modelid);
        setId(modelid);
    }
	
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo"};
	}
	
 }
