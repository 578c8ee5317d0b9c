/*
 * Standalone master view for custom class entries under the model id customClassDtl. It wires a
 * CustomClassDtlForm as the property form and a CustomClassDtlTableForm over a fresh, empty data
 * store as the table. Queries go through a CustomClassDtlQueryForm over a blank
 * CustomClassDtlQuery.
 */
package com.meldavan.scm.pub.base.customclassdefinition.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassDtl;
import com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassDtlQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomClassDtlView extends AbstractMasterView {
	
	public String getModelId() {
		return "customClassDtl";
	}

	public EOTForm getPropertyForm() {
		return new CustomClassDtlForm(new CustomClassDtl(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore ds = new EOTDataStore();
		return new CustomClassDtlTableForm(ds, getModelId());
	}

	/**
	 * Left empty because there is no search form to clear; createSearchForm returns null.
	 */
	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	/**
	 * Each call returns a new, blank entity.
	 */
	public EOTEntity getEOTEntity() {
		return new CustomClassDtl();
	}

	public EOTForm createQueryForm() {
		return new CustomClassDtlQueryForm(new CustomClassDtlQuery(), getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(CustomClassDtlView.class);
}
