/*
 * Table of move lines shown under a move order. beforeNew creates each line with initial status,
 * new EOT status, cost flag 1 and the parent order attached. Lines are edited in a fresh
 * StMoveItemForm. The save and query buttons are hidden, and the lines can be modified or deleted
 * only while the parent order's usestatus is 2 or unset.
 */
package com.meldavan.scm.st.order.mv.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.constant.StMoveOrderConstant;
import com.meldavan.scm.st.order.mv.domain.StMoveItem;
import com.meldavan.scm.st.order.mv.domain.StMoveOrder;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 属性表格. 主单-子单关系: 一个子表格对应着两个属性表单，一个是查询属性表单，一个是录入属性表单
 * 
 * @see StMoveItemForm 录入属性表单
 * @see StMoveItemQueryForm 查询属性表单
 */
public class StMoveItemTableForm extends EOTTableForm implements ApplicationListener {

	public StMoveItemTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

   /**
	 * 构造函数.
	 * 
	 * @param dataStore 表格数据
	 * @param formId
	 */
	public StMoveItemTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

   public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
		

	/**
	 * Move lines have no child table beneath them.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	public EOTEntity beforeNew(){
		StMoveItem stMoveItem = new StMoveItem();
		stMoveItem.setUsestatus(StMoveOrderConstant.USESTATUS_INITIAL);
		stMoveItem.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// Flag 1 matches the entry form's branch that locks and clears costing price, so new lines
		// start with price entry disabled.
		stMoveItem.setCostcalcflag(1L);
		// The parent form's current order becomes the line's order, which the entry form's goods
		// picker later reads for the source storage.
		StMoveOrder stMoveOrder = (StMoveOrder)this.getParentForm().getFormObject();
		stMoveItem.setStMoveOrder(stMoveOrder);
		return stMoveItem;
	}

	/**
	 * 创建录入属性表单，每次返回一个不含任何值的新表单。
	 */
	public EOTForm getPropertyForm() {
		return new StMoveItemForm(new StMoveItem(), "stMoveItem");
	}

	/**
	 * 与主单之间的关联关系.
	 */
	public String getParentRelateName() {
		// Lines are tied to their order through the moveid property.
		return "moveid";
	}

	/**
	 * 获取操作权限表达式
	 */
	@Override
	public String getRoleOpParams(String propertyName) {
		return super.getRoleOpParams(propertyName);
	}
	public boolean isMybatisQuery() {
		return true;
	}
    
    /** 隐藏工具栏按钮 */
	protected Vector<String> getUnVisibleCommand() {
		// Both buttons are added to the hidden set before the base list is returned.
		addUnVisibleCommand(getSaveCommandId());    // 保存按钮
		addUnVisibleCommand(getQueryCommandId());   // 查询按钮
		return super.getUnVisibleCommand();
	}
	
	public boolean canModify() {
		StMoveOrder stMoveOrder = (StMoveOrder)this.getParentForm().getFormObject();
		Long usestatus = stMoveOrder.getUsestatus();
		// A null status allows editing; for example, status 1 returns false and status 2 returns
		// true.
		if (usestatus != null && usestatus.longValue() != 2L) {
			return false;
		}
		
		return true;
	}
	
	public boolean canDelete() {
		StMoveOrder stMoveOrder = (StMoveOrder)this.getParentForm().getFormObject();
		Long usestatus = stMoveOrder.getUsestatus();
		// Uses the same status rule as canModify.
		if (usestatus != null && usestatus.longValue() != 2L) {
			return false;
		}
		return true;
	}
	private Logger logger = LoggerFactory.getLogger(StMoveItemTableForm.class);

}
