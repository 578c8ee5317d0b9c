/*
 * Read-only detail table of outbound records for the selected office, set up like the storage
 * detail. OfficeTableForm gives it its own data store and an OutboundForm. Rows link to the parent
 * by officeid and are limited to userstate 2. Editing and query buttons are hidden.
 */
package com.meldavan.scm.pub.oa.office.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.outbound.domain.Outbound;
import com.meldavan.scm.pub.oa.outbound.domain.OutboundQuery;
import com.meldavan.scm.pub.oa.outbound.ui.OutboundForm;
import com.meldavan.scm.pub.oa.outbound.ui.OutboundQueryForm;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OutboundDtlTableForm extends EOTTableForm implements ApplicationListener {
	
	
	
	public OutboundDtlTableForm(HierarchicalFormModel parentFormModel,
			String property,String formId) {
		super(parentFormModel, property, formId);
	}
	
	
	
	public OutboundDtlTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore, formId);
	}
	

	/**
	 * The parent's officeid ties these outbound rows to the selected office.
	 */
	public String getParentRelateName() throws Exception {
		return "officeid";
	}

	/**
	 * Every displayed column property can be filtered on.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Null means there are no nested tables below this detail.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		return null;
	}
	@Override
	protected Vector<String> getUnVisibleCommand() {
		//隐藏新增、修改、删除、保存、查询按钮
		
			addUnVisibleCommand(getNewFormObjectCommandId());
			addUnVisibleCommand(getModifyCommandId());
			addUnVisibleCommand(getDeleteCommandId());
			addUnVisibleCommand(getSaveCommandId());
			addUnVisibleCommand(getQueryCommandId());
			
			// The base class returns the vector that the hidden ids above were added to.
			return super.getUnVisibleCommand();
	}	
	
	@Override
	public EOTEntity beforeNew() {
		// New rows start in the initial use status and the new eot status, though the new button
		// is hidden.
		Outbound outbound = new Outbound();
		outbound.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		outbound.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return outbound;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new OutboundForm(new Outbound(), "outbound");
	}
	
	
	public boolean isMybatisQuery()
	{
		return true;
	}
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> list = super.appendExtraWheres();
		
		
		// Adds userstate = 2 to the base conditions, so only outbound rows in state 2 appear. For
		// example, states 1 and 2 show one row.
		HighQuery h=HighQuery.createHighQuery("userstate",2L);
		list.add(h);
	
		return list;
	}
	
	@Override
	public boolean canModify() {
		// A row that already has an outboundid is never editable. Only an unsaved row reaches the
		// base rule.
		Outbound outbound=(Outbound)this.getSelectData();
		Long id=outbound.getOutboundid();
	    if(id!=null)return false;
		return super.canModify();
	}
	
	@Override
	public boolean canDelete() {
		// Deletion follows the base rule unchanged.
		return super.canDelete();
	}
	
	public String getModelId() {
		return "outbound";
	}
	
	public EOTForm createQueryForm() {
		// The query form is built for outbound records under the "outbound" model id.
		return new OutboundQueryForm(new OutboundQuery(),getModelId());
	}
}
