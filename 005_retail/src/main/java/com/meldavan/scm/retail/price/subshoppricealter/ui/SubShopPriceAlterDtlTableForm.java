/*
 * Table of the detail rows under one price alteration header. New rows start with initial use
 * status and new EOT status, are edited in SubShopPriceAlterDtlForm, are loaded through the
 * MyBatis query path, and are linked to the header by the "pralterid" column. Adding, changing or
 * deleting rows is allowed only while the header selected in the parent form is temporary or has
 * no status yet.
 */
package com.meldavan.scm.retail.price.subshoppricealter.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.constant.RetailPriceAlterUsestatus;
import com.meldavan.scm.retail.price.subshoppricealter.domain.SubShopPriceAlter;
import com.meldavan.scm.retail.price.subshoppricealter.domain.SubShopPriceAlterDtl;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SubShopPriceAlterDtlTableForm extends EOTTableForm implements ApplicationListener{

	public SubShopPriceAlterDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public SubShopPriceAlterDtlTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}
	
	/**
	 * Every displayed column can be used to filter the table.
	 */
	public String[] getFilterCols(){
		return this.getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		// Detail rows have no nested table of their own, so no child form is built.
		return null;
	}
	

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		SubShopPriceAlterDtl subShopPriceAlterDtl = new SubShopPriceAlterDtl();
		subShopPriceAlterDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		subShopPriceAlterDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return subShopPriceAlterDtl;
	}
	
	/**
	 * @description: 属性表单
	 */
	public EOTForm getPropertyForm() {
		return new SubShopPriceAlterDtlForm(new SubShopPriceAlterDtl(),"subShopPriceAlterDtl");
	}
	
	/**
	 * @description:是使用mybatis的查询
	 */
	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	/**
	 * Child rows are matched to the header through this column name.
	 */
	@Override
	public String getParentRelateName() throws Exception{
		
		return "pralterid";
	}
	
	/**
	 * 如果主表单是非临时状态,则不能新增,修改,删除子表单
	 */
	@Override
	public boolean canNew() {
		// A header with a null status has not been saved yet, so it is treated like a temporary
		// one. The parent form must have a selected header, because its status is read without a
		// null check.
		SubShopPriceAlter retailPriceAlter = (SubShopPriceAlter)this.getParentForm().getSelectData();
		Long usestatus = retailPriceAlter.getUsestatus();
		if(usestatus==null){
			return true;
		}else if(usestatus.equals(RetailPriceAlterUsestatus.TEMPORARY)){
			return true;
		}else{
			showMessage("提示", "总单不是临时状态不可以新增细单！");
			return false;
		}
	}
	

	/**
	 * Same rule as canNew, with a delete-specific message.
	 */
	@Override
	public boolean canDelete() {
		SubShopPriceAlter subShopPriceAlter = (SubShopPriceAlter)this.getParentForm().getSelectData();
		Long usestatus = subShopPriceAlter.getUsestatus();
		if(usestatus==null){
			return true;
		}else if(usestatus.equals(RetailPriceAlterUsestatus.TEMPORARY)){
			return true;
		}else{
			showMessage("提示", "总单不是临时状态不可以删除！");
			return false;
		}
	}
	
	/**
	 * Unlike canNew and canDelete, a refusal here shows no message.
	 */
	@Override
	public boolean canModify() {
		SubShopPriceAlter subShopPriceAlter = (SubShopPriceAlter)this.getParentForm().getSelectData();
		Long usestatus = subShopPriceAlter.getUsestatus();
		if(usestatus==null){
			return true;
		}else if(usestatus.equals(RetailPriceAlterUsestatus.TEMPORARY)){
			return true;
		}
		return false;
	}
	
}
