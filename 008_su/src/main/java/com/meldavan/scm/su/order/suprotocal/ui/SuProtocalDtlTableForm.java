/*
 * Table form listing the detail rows of the protocol selected in the parent table. New rows are
 * created already linked to that selected header. Editing goes through a SuProtocalDtlForm, and
 * the save and query commands are hidden on this grid.
 */
package com.meldavan.scm.su.order.suprotocal.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.suprotocal.domain.SuProtocal;
import com.meldavan.scm.su.order.suprotocal.domain.SuProtocalDtl;

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 协议从表表单
 * 
 * 
 */
public class SuProtocalDtlTableForm extends EOTTableForm implements
		ApplicationListener {

	public SuProtocalDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SuProtocalDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every displayed column can be filtered on.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Detail rows have no further level below them: no child form is built, and null is returned.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	@Override
	public EOTEntity beforeNew() {
		SuProtocalDtl suProtocalDtl = new SuProtocalDtl();
		suProtocalDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		suProtocalDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// Links the new row to whatever header is selected in the parent form, so setParentForm
		// must already have been called, as SuProtocalTableForm.createChildForm does.
		suProtocalDtl.setSuProtocal((SuProtocal) this.getParentForm()
				.getSelectData());
		return suProtocalDtl;
	}

	public EOTForm getPropertyForm() {
		return new SuProtocalDtlForm(new SuProtocalDtl(), "suProtocalDtl");
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Both ids are added before delegating, so the inherited list that is returned already
		// contains them.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * Property name of the link from a detail row back to its header.
	 */
	public String getParentRelateName() throws Exception {
		return "suProtocal";
	}

	private Logger logger = LoggerFactory
			.getLogger(SuProtocalDtlTableForm.class);

}
