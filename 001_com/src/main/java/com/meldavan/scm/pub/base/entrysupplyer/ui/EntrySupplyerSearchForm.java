/*
 * Search form for entry-supplier records. The base constructor receives only the entity, so the
 * model id reaches this form solely as its id through setId.
 */
package com.meldavan.scm.pub.base.entrysupplyer.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.entrysupplyer.domain.EntrySupplyer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntrySupplyerSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public EntrySupplyerSearchForm(EntrySupplyer entrySupplyer,String modelid) {
		super(entrySupplyer);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}

	private Logger logger = LoggerFactory.getLogger(EntrySupplyerSearchForm.class);
}
