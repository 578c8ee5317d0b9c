/*
 * Configures a detail table of FinfeeDtltg rows shown under a selected FinfeeDoc parent. New rows
 * start in the initial use status and the new entity status. Loads go through MyBatis without
 * paging, are joined to the parent by "docid" and are always narrowed to feetypeid 2. Rows can be
 * edited or deleted only while the parent is still in its initial use status and passes the
 * workflow check, and the new, save and query buttons are hidden.
 */
package com.meldavan.scm.pub.base.finfee.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDoc;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDtltg;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class FinfeeDtltgTableForm extends EOTTableForm implements ApplicationListener {

	public FinfeeDtltgTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public FinfeeDtltgTableForm(EOTDataStore model, String formModelId) {
		super(model, formModelId);
	}

	/**
	 * Every column the table shows is offered for filtering.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Returns null, so no nested child table is built under this one.
	 */
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}


	/**
	 * Each new row begins as a fresh FinfeeDtltg with both statuses preset, whatever the current
	 * selection is.
	 */
	@Override
	public EOTEntity beforeNew(){
		FinfeeDtltg finfeeDtltg = new FinfeeDtltg();
		finfeeDtltg.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		finfeeDtltg.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return finfeeDtltg;
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		// The parent class's conditions are kept and one more is appended, feetypeid equal to 2,
		// so every load of this table carries that filter.
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery query = HighQuery.createHighQuery("feetypeid", Long.valueOf(2L)); 
		list.add(query);
		return list;
	}
	

	@Override
	public EOTForm getPropertyForm() {
		return new FinfeeDtltgForm(new FinfeeDtltg(), "finfeeDtltg");
	}
	
	/**
	 * 唤醒修改条件判断
	 */
	@Override
	public boolean canModify(){
		// The parent form's selected row must be a FinfeeDoc. A null usestatus or any status other
		// than the initial one denies editing before isWfEditable is even called.
		FinfeeDoc cdSadoc = (FinfeeDoc)getParentForm().getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if(usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && this.isWfEditable(cdSadoc))
			return true;
		return false;
	}
	
	/**
	 * 唤醒删除条件判断
	 */
	@Override
	public boolean canDelete(){
		// Uses the same test as canModify, so a row can be deleted exactly when it can be edited.
		FinfeeDoc cdSadoc = (FinfeeDoc)getParentForm().getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if(usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && this.isWfEditable(cdSadoc))
			return true;
		return false;
	}
	
	/**
	 * 是否使用Mybatis查询
	 */
	public boolean isMybatisQuery() {
		return true;
	}
	
	/**
	 * 是否使用分页
	 */
	public boolean isUsePagination() {
		return false;
	}
	
	/**
	 * 返回子表与父表的关联字段
	 */
	public String getParentRelateName() throws Exception {
		return "docid";
	}
	
	/**
	 * 隐藏按钮
	 */
	@Override
	protected java.util.Vector<String> getUnVisibleCommand() {
		
		// The three commands are added to the hidden set before the superclass returns it, so the
		// returned vector includes them.
		this.addUnVisibleCommand(this.getNewFormObjectCommandId());
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}
}
