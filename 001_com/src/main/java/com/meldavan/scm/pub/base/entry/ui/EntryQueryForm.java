/*
 * Query panel form over any EOTEntity: the entity and model id go to the EOTQueryForm base, the
 * model id also becomes the component id, and it reports no separators.
 */
package com.meldavan.scm.pub.base.entry.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * queryForm统计查询条面板
 * 
 */
public class EntryQueryForm extends EOTQueryForm{
	
	private static final long serialVersionUID = 1L;
	
	public EntryQueryForm(EOTEntity quertList, String modelid) {
		super(quertList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{  };
	}

	private Logger logger = LoggerFactory.getLogger(EntryQueryForm.class);
}
