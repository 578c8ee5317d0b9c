/*
 * Property form that edits a single SuGoodsRecord. It hands the entity and model id to EOTForm and
 * reuses the model id as the form id, so the two always match.
 */
package com.meldavan.scm.gsp.base.sugoodsrecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.sugoodsrecord.domain.SuGoodsRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
* <p><strong>描述表单</strong></p>
 */
public class SuGoodsRecordForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	
	public SuGoodsRecordForm(SuGoodsRecord suGoodsRecord
			, String modelid) {
		super(suGoodsRecord, modelid);
		setId(modelid);
    }

   @Override
public String[] getFormSeparators() {
       // Fields are grouped under two separators, baseinfo and otherinfo.
       return new String[]{"baseinfo","otherinfo"};//可根据用途自定义
   }

	private Logger logger = LoggerFactory.getLogger(SuGoodsRecordForm.class);
	
   
}
