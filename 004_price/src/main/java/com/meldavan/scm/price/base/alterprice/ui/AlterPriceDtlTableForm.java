/*
 * Grid of detail rows under a selected price-alteration document, linked to the parent by
 * alterdocid. New rows come from beforeNew already tied to the parent's current selection, and
 * each add, edit or query opens a fresh AlterPriceDtlForm. The save and query commands are hidden,
 * queries go through MyBatis, and no nested child form is built.
 */
package com.meldavan.scm.price.base.alterprice.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.alterprice.domain.AlterPrice;
import com.meldavan.scm.price.base.alterprice.domain.AlterPriceDtl;

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class AlterPriceDtlTableForm extends EOTTableForm implements ApplicationListener {

	public AlterPriceDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public AlterPriceDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * 方法注释：如果设置了本方法，则在查询条件设置时，直接将符合要求的字段显示在ui 上
	 */
	public String[] getFilterCols() {
		// Every column is offered as a filter field.
		return this.getColumnPropertyNames();
	}

	/**
	 * 方法注释,主要用来创建子表单对
	 * 
	 * @param parentFormModel
	 * @param valueHolder
	 * @param masterList
	 * @return
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// 创建子界面form
		new EOTDataStore();
		// Returning null means detail rows have no nested table beneath them.
		return null;
	}

	/**
	 * 方法注释，在新增/或者复制粘贴时设置表单域默认值
	 */
	public EOTEntity beforeNew() {
		AlterPriceDtl detailFormDataStore = new AlterPriceDtl();
		detailFormDataStore.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		
		// The parent form's selection must be an AlterPrice, because it is cast before being set
		// on the new row.
		detailFormDataStore.setAlterPrice((AlterPrice)getParentForm().getSelectData());
		
		return detailFormDataStore;
	}

	/**
	 * 方法注释,每次点击新增/修改/查询操作，都会调用本方法，用来获得相应的主表单对象
	 */
	public EOTForm getPropertyForm() {
		EOTForm propertyForm = new AlterPriceDtlForm(new AlterPriceDtl(), "alterPriceDtl");
		return propertyForm;
	}
	
	protected Vector<String> getUnVisibleCommand() {
		// Both commands are registered before the base list is returned, so the grid shows neither
		// button.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

    public String getParentRelateName() {
		return "alterdocid";
	}
	
	private Logger logger = LoggerFactory.getLogger(AlterPriceDtlTableForm.class);

	public boolean isMybatisQuery(){
		return true;
	}

}
