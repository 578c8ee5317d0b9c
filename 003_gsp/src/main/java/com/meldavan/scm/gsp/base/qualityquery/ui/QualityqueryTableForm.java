/*
 * Table form for Qualityquery rows, usable either nested under a parent form model or as a master
 * table over an EOTDataStore. New rows come from beforeNew, already carrying their initial use
 * status and new record status, and the detail editor for a selected row comes from
 * getPropertyForm.
 */
package com.meldavan.scm.gsp.base.qualityquery.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.qualityquery.domain.Qualityquery;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 质检查询
 * 
 */
public class QualityqueryTableForm extends EOTTableForm implements ApplicationListener {

	/**
	 * 父表单
	 * @param parentFormModel
	 * @param property
	 * @param formId
	 */
	public QualityqueryTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * 主表单
	 * @param dataStore
	 * @param formId
	 */
	public QualityqueryTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * 指定过滤的列
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();

		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	/**
	 * 新增前处理函数,
	 * 如果需要对新建出来的对象增加业务规则时可重载此函数
	 */
	public EOTEntity beforeNew(){

		// Both status flags are set here so a row added through the table starts with
		// USESTATUS_INITIAL and EOTSTATUS_NEW before any user input.
		Qualityquery qualityquery = new Qualityquery();
		qualityquery.setUsestatus(EOTConstant.USESTATUS_INITIAL);		
		qualityquery.setEotstatus(EOTConstant.EOTSTATUS_NEW);//设定为新建
		return qualityquery;
	}

	/**
	 * PropertyForm子表单
	 * 主表单建立属性表单
	 */
	public EOTForm getPropertyForm() {
		// The literal model id qualityquery matches QualityqueryView.getModelId, so both places
		// build the property form under the same id.
		return new QualityqueryForm(new Qualityquery(), "qualityquery");

	}
	

}
