/*
 * Read-only table of ZeroSaRec rows, loaded through a MyBatis query ordered by rsadtlid descending
 * and always restricted to the logged-in employee's place point. The new, delete and save commands
 * are hidden, canModify returns false and no child table is built.
 */
package com.meldavan.scm.retail.base.zerosarec.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.zerosarec.domain.ZeroSaRec;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ZeroSaRecTableForm extends EOTTableForm implements ApplicationListener {
	public ZeroSaRecTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public ZeroSaRecTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column property is offered for filtering, so adding a column also makes it filterable.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder, EventList masterList){
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// A new row starts in the initial use status and the new EOT status, although the new
		// command is hidden in this table.
		ZeroSaRec entity = new ZeroSaRec();
		entity.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return entity;
	}



	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The hidden commands are registered before the superclass returns its list, so they are
		// part of the result.
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand();
	}


	@Override
	public boolean canModify() {
		return false;
	}



	@Override
	public List<HighQuery> appendExtraWheres() {
		// The superclass list is extended in place with one extra condition before it is returned.
		List<HighQuery> list = super.appendExtraWheres();
		Long placePoint = ErpClientUserManager.getEmployee()
				.getPlacepointid();
		// A null placepointid is replaced by -1 so the condition is still added; for example, an
		// employee at place point 12 gives placepointid 12, and one with none gives -1.
		if (ObjectHelper.isNULL(placePoint))
			placePoint = -1L;
		HighQuery hq = HighQuery.createHighQuery("placepointid",
				placePoint);
		list.add(hq);
		return list;
	}
	/**
	 * 加载属性窗口
	 */
	public EOTForm getPropertyForm() {
		return new ZeroSaRecForm(new ZeroSaRec(),"zeroSaRec");


	}
	/**
	 * Returning true makes the table load through a MyBatis query instead of the default query.
	 */
	public boolean isMybatisQuery() {
		return true;
	}

	public String getOrderByClause(){
		return "rsadtlid desc";
	}
}
