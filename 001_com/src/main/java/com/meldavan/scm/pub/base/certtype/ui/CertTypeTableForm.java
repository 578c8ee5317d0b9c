/*
 * Table form for CertType records, built either under a parent hierarchical form model or over an
 * EOTDataStore. It supplies what the EOTTableForm base asks for: the filter columns, a starting
 * entity for new rows and the property form used to edit one row. It also reports that its queries
 * go through MyBatis.
 */
package com.meldavan.scm.pub.base.certtype.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.certtype.domain.CertType;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CertTypeTableForm extends EOTTableForm implements
		ApplicationListener {

	public CertTypeTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public CertTypeTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every displayed column property is offered as a filter column, so adding a column to the
	 * table also makes it filterable.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
	                                       EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	protected List registerLocalCommands() {
		List ret = super.registerLocalCommands();
		return ret;
	}

	/**
	 * New rows start with the platform's initial use status, and every other CertType field keeps
	 * its constructor default.
	 */
	public EOTEntity beforeNew() {
		CertType entity = new CertType();
		entity.setEotstatus(EOTConstant.USESTATUS_INITIAL);
		return entity;
	}

	/**
	 * The fixed model id "certType" matches CertTypeView.getModelId, so a row edited from here
	 * uses the same form definition as the view.
	 */
	public EOTForm getPropertyForm() {
		return new CertTypeForm(new CertType(), "certType");
	}

	public boolean isMybatisQuery() {
		return true;
	}
	
	private Logger logger=LoggerFactory.getLogger(CertTypeTableForm.class);
}
