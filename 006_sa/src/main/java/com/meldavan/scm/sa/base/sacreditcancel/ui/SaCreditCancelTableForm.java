/*
 * Master grid of credit-cancel documents, limited to the current entry. New headers are prefilled
 * with TEMPORARY status, the FORMAL adjustment type, the logged-in employee, the server date and
 * the current entry. Each master gets a SaCreditCancelDtlTableForm as its child. That child is
 * linked back to this form, so new detail rows can take the selected header as their parent.
 */
package com.meldavan.scm.sa.base.sacreditcancel.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.constant.Adjusttype;
import com.meldavan.scm.pub.constant.ErpBaseUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sacreditcancel.domain.SaCreditCancel;
import com.meldavan.scm.sa.base.sacreditcancel.domain.SaCreditCancelDtl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaCreditCancelTableForm extends EOTTableForm implements
		ApplicationListener {

	public SaCreditCancelTableForm(HierarchicalFormModel parentFormModel,String property,
			String formId) {
		super(parentFormModel, property, formId);
	}

	public SaCreditCancelTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String [] getFilterCols(){
		return getColumnPropertyNames();
	}
	/**
	 * Builds a new detail grid with its own data store and property form. setParentForm is
	 * required because the detail form's beforeNew reads this form's selection.
	 */
	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTTableForm childTableForm = null;
		EOTDataStore dataStore=new EOTDataStore();
		childTableForm = new SaCreditCancelDtlTableForm(dataStore,"saCreditCancelDtl");
		childTableForm.setPropertyForm(new SaCreditCancelDtlForm(new SaCreditCancelDtl(),"saCreditCancelDtl"));
		childTableForm.setParentForm(this);
		addChildForm(childTableForm);
		return childTableForm;
	}

	/**
	 * The inputMan object and inputmanid are both set from the same logged-in employee, as are
	 * entry and entryid, so the object and the id always match.
	 */
	public EOTEntity beforeNew(){
		EOTEntity entity= new SaCreditCancel();
		((SaCreditCancel)entity).setUsestatus(ErpBaseUsestatus.TEMPORARY);
		entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		((SaCreditCancel)entity).setInputMan(ErpClientUserManager.getEmployee());
		((SaCreditCancel)entity).setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		((SaCreditCancel)entity).setInputdate(EOTServerHelper.getServerSysDate());
		((SaCreditCancel)entity).setEntry(ErpClientUserManager.getEntry());
		((SaCreditCancel)entity).setEntryid(ErpClientUserManager.getEntry().getEntryid());
		((SaCreditCancel)entity).setAdjusttype(Adjusttype.FORMAL);
		return entity;
	}

	public EOTForm getPropertyForm(){
		return new SaCreditCancelForm(new SaCreditCancel(),"saCreditCancel");
	}

	/**
	 * Adds an entryid equality filter to the parent's filters, so only documents of the current
	 * entry are listed. The parent's list is extended and then returned.
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query=new HighQuery();
		query.setProperties("entryid");
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		return querylist;
	}

	private Logger logger = LoggerFactory
			.getLogger(SaCreditCancelTableForm.class);

	@Override
	public boolean isMybatisQuery() {
		return true;
	}
}
