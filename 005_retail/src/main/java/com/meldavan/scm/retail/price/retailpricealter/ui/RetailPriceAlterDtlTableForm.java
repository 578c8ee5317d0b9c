/*
 * Table of detail rows shown under a price alteration header. The header form is the parent, and
 * the two are linked through the pralterid column. Editing is allowed only while the parent header
 * is temporary: new and delete explain the refusal in a message, while modify refuses silently.
 * The built-in query and save commands are hidden. Every selected column can be filtered, and
 * loading uses the MyBatis path.
 */
package com.meldavan.scm.retail.price.retailpricealter.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.constant.RetailPriceAlterUsestatus;
import com.meldavan.scm.retail.price.retailpricealter.domain.RetailPriceAlter;
import com.meldavan.scm.retail.price.retailpricealter.domain.RetailPriceAlterDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class RetailPriceAlterDtlTableForm extends EOTTableForm implements ApplicationListener
{
	public RetailPriceAlterDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId)
	{
		super(parentFormModel, property, formId);
	}

	public RetailPriceAlterDtlTableForm(EOTDataStore dataStore, String formId)
	{
		super(dataStore, formId);
	}
	public String[] getFilterCols()
	{
		return this.getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// Detail rows have no grid beneath them, so no child form is built.
		return null;
	}

	@Override
	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}
	/**
	 * A new detail row starts with the initial use status and the new entity status.
	 */
	public EOTEntity beforeNew(){
		RetailPriceAlterDtl retailPriceAlterDtl=new RetailPriceAlterDtl();
		retailPriceAlterDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		retailPriceAlterDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return retailPriceAlterDtl;
	}
	public EOTForm getPropertyForm(){
		return new RetailPriceAlterDtlForm(new RetailPriceAlterDtl(),"retailPriceAlterDtl");
	}
	public boolean isMybatisQuery() {
		return true;
	}

	/**
	 * Names the column on the detail row that holds the parent header's id.
	 */
	public String getParentRelateName()throws Exception {
		return "pralterid";
	}

	@Override
	protected Vector<String> getUnVisibleCommand(){
		// Both commands are added to the hidden set before the base list is returned, so they
		// apply on every call.
		this.addUnVisibleCommand(this.getQueryCommandId());
		this.addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * Needs a selected header on the parent form; with none, the cast succeeds but reading the
	 * status throws. A header with a null status, or one that is temporary, allows a new row.
	 */
	public boolean canNew(){
		RetailPriceAlter retailPriceAlter=(RetailPriceAlter)this.getParentForm().getSelectData();
		Long usestatus=retailPriceAlter.getUsestatus();
		if((usestatus!=null)&&(!usestatus.equals(RetailPriceAlterUsestatus.TEMPORARY))){
			this.showMessage("提示", "总单不是临时状态不可以新增细单！");
			return false;
		}
		return true;
	}

	/**
	 * Same rule as canNew, with its own refusal message.
	 */
	public boolean canDelete(){
		RetailPriceAlter retailPriceAlter=(RetailPriceAlter)this.getParentForm().getSelectData();
		Long usestatus=retailPriceAlter.getUsestatus();
		if((usestatus!=null)&&(!usestatus.equals(RetailPriceAlterUsestatus.TEMPORARY))){
			this.showMessage("提示", "总单不是临时状态不可以删除！");
			return false;
		}
		return true;
	}

	/**
	 * Same status rule as canNew and canDelete, but a refusal shows no message.
	 */
	public boolean canModify(){
		RetailPriceAlter retailPriceAlter=(RetailPriceAlter)this.getParentForm().getSelectData();
		Long usestatus=retailPriceAlter.getUsestatus();
		if((usestatus!=null)&&(!usestatus.equals(RetailPriceAlterUsestatus.TEMPORARY))){
			return false;
		}
		return true;
	}

}
