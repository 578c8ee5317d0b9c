/*
 * Table of place point details, shown as the child of the place point table. beforeNew fills a new
 * detail from the Placepoint selected in the parent form and from the logged-in client user and
 * entry, then sets fixed starting values. Rows open in PlacepointDtlForm, are loaded through the
 * MyBatis query path and are tied to the parent by retailcenterid.
 */
package com.meldavan.scm.retail.base.placepoint.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.placepoint.domain.Placepoint;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PlacepointDtlTableForm extends EOTTableForm implements
		ApplicationListener {
	public PlacepointDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public PlacepointDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returns null, so detail rows have no child table of their own.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore store = new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		PlacepointDtl placepointDtl = new PlacepointDtl();
		// A place point must be selected in the parent form: with none, the getSeqid call below
		// throws a NullPointerException.
		Placepoint placepoint = (Placepoint) getParentForm().getSelectData();
		placepointDtl.setUsestatus(1L);
		placepointDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		placepointDtl.setInputMan(ErpClientUserManager.getEmployee());
		placepointDtl.setInputmanid(ErpClientUserManager.getEmployee()
				.getEmployeeId());
		placepointDtl.setEntry(ErpClientUserManager.getEntry());
		placepointDtl.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		placepointDtl.setPlacepoint(placepoint);
		// seqid and retailcenterid are copied from the parent, so the new row carries the relation
		// key that getParentRelateName names.
		placepointDtl.setSeqid(placepoint.getSeqid());
		placepointDtl.setRetailcenterid(placepoint.getRetailcenterid());
        // These starting values cover fields the form does not force. Several flags start at 1 or
        // 0, maxsalesqty at 999999, resa_money_precision at 2 and riserate at 1. credate comes
        // from the server clock, not the client.
        placepointDtl.setLot_manager_mode(1L);
        placepointDtl.setBatch_manager_mode(1L);
        placepointDtl.setWorkingtype(1L);
        placepointDtl.setReqqtyuplimit(0L);
        placepointDtl.setMiniaturetaxpayerflag(0L);
        placepointDtl.setCredate(EOTServerHelper.getServerSysDate());
        placepointDtl.setMaxsalesqty(999999L);
        placepointDtl.setResa_money_precision(2L);
        placepointDtl.setUpdatepos(1L);
        placepointDtl.setRiserate(BigDecimal.ONE);
        placepointDtl.setReqcenterst(0L);
		return placepointDtl;
	}


	/**
	 * The model id placepointDtl matches the id the parent table uses when it creates this table
	 * and its property form.
	 */
	public EOTForm getPropertyForm() {
		return new PlacepointDtlForm(new PlacepointDtl(), "placepointDtl");
	}

	public boolean isMybatisQuery() {
		return true;
	}

	/**
	 * Names the property that links detail rows to the parent row, and beforeNew copies that
	 * property from the Placepoint.
	 */
	public String getParentRelateName() {
		return "retailcenterid";
	}

	private Logger logger = LoggerFactory
			.getLogger(PlacepointDtlTableForm.class);
}
