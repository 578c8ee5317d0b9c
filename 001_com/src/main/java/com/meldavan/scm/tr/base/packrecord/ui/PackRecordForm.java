/*
 * Edit form for one PackRecord, bound under modelid, which also serves as its id, and split into
 * the sections baseinfo and otherinfo.
 */
package com.meldavan.scm.tr.base.packrecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.base.packrecord.domain.PackRecord;

/**
 * 箱子记录
 *
 */
 public class PackRecordForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	
	public PackRecordForm(PackRecord packRecord, String modelid) {
        super (packRecord, modelid);
        setId(modelid);
    }
	
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo"};
	}
 }
