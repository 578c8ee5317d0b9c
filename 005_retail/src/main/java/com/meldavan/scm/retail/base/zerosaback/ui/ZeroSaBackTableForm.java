/*
 * Read-only list of ZeroSaBack rows. The new, delete and save commands are hidden, rows report as
 * not modifiable, and no child detail table is attached. Every query is narrowed to the logged-in
 * employee's place point, runs through the MyBatis query path and is ordered by rsadtlid
 * descending.
 */
package com.meldavan.scm.retail.base.zerosaback.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.zerosaback.domain.ZeroSaBack;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ZeroSaBackTableForm extends EOTTableForm implements
		ApplicationListener {

	public ZeroSaBackTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public ZeroSaBackTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column property can be used as a filter column.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	protected List registerLocalCommands() {
		List commands = super.registerLocalCommands();
		return commands;
	}

	/**
	 * @return EOTEntity
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#beforeNew()
	 */
	public EOTEntity beforeNew() {
		ZeroSaBack o = new ZeroSaBack();
		// Gives a fresh record the initial use status and the new lifecycle status before it is
		// handed back.
		o.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		o.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return o;
	}

	protected Vector<String> getUnVisibleCommand() {
		// Each command id is added to the hidden set before the parent's list is returned, so that
		// list already holds these three ids.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public boolean canModify() {
		return false;
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> list = super.appendExtraWheres();
		// The place point comes from the current employee and is added to the parent's conditions
		// rather than replacing them.
		Long placePoint = ErpClientUserManager.getEmployee().getPlacepointid();
		// An employee with no place point gets -1 so the condition is still added; a null place
		// point becomes placepointid = -1 instead of dropping the filter.
		if(ObjectHelper.isNULL(placePoint)){
			placePoint = -1L;
		}
		HighQuery hq = HighQuery.createHighQuery("placepointid", placePoint);
		list.add(hq);
		return list;
	}

	public EOTForm getPropertyForm() {
		return new ZeroSaBackForm(new ZeroSaBack(),"zeroSaBack");
	}

	public boolean isMybatisQuery() {
		 return true;
	}
	
	public String getOrderByClause() {
		return "rsadtlid desc";
	}

}
