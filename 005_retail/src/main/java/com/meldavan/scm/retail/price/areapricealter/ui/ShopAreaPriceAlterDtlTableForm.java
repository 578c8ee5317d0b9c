/*
 * Table of detail lines under a price-change header. It is a child with no children of its own,
 * and it hides its own query and save commands. New, delete and modify are allowed only while the
 * parent's selected header is temporary or has no status; the header status is read from the
 * parent form on each check.
 */
package com.meldavan.scm.retail.price.areapricealter.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.constant.RetailPriceAlterUsestatus;
import com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlter;
import com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlterDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ShopAreaPriceAlterDtlTableForm extends EOTTableForm implements ApplicationListener {

	public ShopAreaPriceAlterDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);

	}

	public ShopAreaPriceAlterDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);

	}
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
	

		// Detail lines have no nested child table, so nothing is created.
		return null;
	}

	protected List registerLocalCommands() {
		List commandList = super.registerLocalCommands();
		return commandList;
	}

	/**
	 * A new line starts in the platform's initial use status and new record state, independent of
	 * the header's status.
	 */
	public EOTEntity beforeNew() {
		ShopAreaPriceAlterDtl shopAreaPriceAlterDtl = new ShopAreaPriceAlterDtl();
		shopAreaPriceAlterDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		shopAreaPriceAlterDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return shopAreaPriceAlterDtl;
	}

	public EOTForm getPropertyForm() {
		return new ShopAreaPriceAlterDtlForm(new ShopAreaPriceAlterDtl(), "shopAreaPriceAlterDtl");
	}

	public boolean isMybatisQuery() {
		return true;
	}

	/**
	 * Field that ties each detail row to its parent header, the same pralterid the server uses
	 * when executing the change.
	 */
	public String getParentRelateName() throws Exception {
		return "pralterid";
	}

	/**
	 * <p>
	 * Title: getUnVisibleCommand
	 * </p>
	 * <p>
	 * Description: 获得不可见的command
	 * </p>
	 * 
	 * @return
	 */
	protected Vector<String> getUnVisibleCommand() {
		// Both ids are registered before super returns its vector, so the returned list already
		// contains them.
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * A null header status counts as editable, so only a non-null status other than temporary
	 * blocks adding lines.
	 */
	public boolean canNew() {
		ShopAreaPriceAlter shopAreaPriceAlter = (ShopAreaPriceAlter)getParentForm().getSelectData(); //父form数据
		Long usestatus = shopAreaPriceAlter.getUsestatus();
		if(usestatus!=null	
				&& !usestatus.equals(RetailPriceAlterUsestatus.TEMPORARY)){
			showMessage("提示", "总单不是临时状态不可以新增细单！");
			return false;
		}
		return true;
	} 
	
	public boolean canDelete(){
		ShopAreaPriceAlter shopAreaPriceAlter = (ShopAreaPriceAlter)getParentForm().getSelectData(); //父form数据
		Long usestatus = shopAreaPriceAlter.getUsestatus();
		if(usestatus!=null	
				&& !usestatus.equals(RetailPriceAlterUsestatus.TEMPORARY)){
			showMessage("提示", "总单不是临时状态不可以删除！");
			return false;
		}
		return true;
	}
	
	/**
	 * Same rule as canNew and canDelete, but the refusal is silent with no message to the user.
	 */
	public boolean canModify(){
		ShopAreaPriceAlter shopAreaPriceAlter = (ShopAreaPriceAlter)getParentForm().getSelectData(); //父form数据
		Long usestatus = shopAreaPriceAlter.getUsestatus();	
		if(usestatus!=null
				&& !usestatus.equals(RetailPriceAlterUsestatus.TEMPORARY))
			return false;
		return true;
	}
	


	

}
