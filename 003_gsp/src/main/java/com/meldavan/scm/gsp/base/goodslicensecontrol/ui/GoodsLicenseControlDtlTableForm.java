/*
 * Grid of detail rows under the selected license control header, reached through
 * GoodsLicenseControlTableForm.createChildForm. New rows are created attached to the parent's
 * selected record and linked to it by lcdocid. The grid hides its own save and query commands and
 * has no child level beneath it.
 */
package com.meldavan.scm.gsp.base.goodslicensecontrol.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.goodslicensecontrol.domain.GoodsLicenseControl;
import com.meldavan.scm.gsp.base.goodslicensecontrol.domain.GoodsLicenseControlDtl;

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class GoodsLicenseControlDtlTableForm extends EOTTableForm implements ApplicationListener {
	public GoodsLicenseControlDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public GoodsLicenseControlDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);

	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returns null, so no further table level is built under the detail grid.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore eodatastore = new EOTDataStore();
		return null;
	}

	/**
	 * The parent form's current selection becomes the owner of the new row. That link is what
	 * DtlForm's picker filter reads its lcdocid from, so a new row needs a parent record selected.
	 */
	public EOTEntity beforeNew() {
		GoodsLicenseControlDtl goodsLicenseControlDtl = new GoodsLicenseControlDtl();
		goodsLicenseControlDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		goodsLicenseControlDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		goodsLicenseControlDtl.setGoodsLicenseControl((GoodsLicenseControl) getParentForm().getSelectData());
		// Starts at remind method 2, the value for which DtlForm locks earlywarndays and opens
		// superdays.
		goodsLicenseControlDtl.setRemindmethod(2L);//默认 执业到期前提醒
		return goodsLicenseControlDtl;
	}

	public EOTForm getPropertyForm() {
		return new GoodsLicenseControlDtlForm(new GoodsLicenseControlDtl(), "goodsLicenseControlDtl");
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The ids are added before super returns the vector, so the hidden set includes save and
		// query.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * The lcdocid column ties each detail row to its header; the picker filter in DtlForm matches
	 * on the same column.
	 */
	public String getParentRelateName() {
		return "lcdocid";
	}

	private Logger logger = LoggerFactory.getLogger(GoodsLicenseControlDtlTableForm.class);

	public boolean isMybatisQuery(){
	  return true;	  
	}	
}
