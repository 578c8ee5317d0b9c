/*
 * Table of price rows that hides the save, modify, delete and new commands, treats every displayed
 * column as a filter column, and uses PriceQueryForm as its property form. PriceQueryView creates
 * it with an empty EOTDataStore and the priceQuery model id; the other constructor binds it to a
 * property of a parent form model instead.
 */
package com.meldavan.scm.retail.base.pricequery.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.pricequery.domain.PriceQuery;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PriceQueryTableForm extends  EOTTableForm 
												implements ApplicationListener 
{
	/**
	 * @param parentFormModel
	 * @param property
	 * @param formId
	 */
	public PriceQueryTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * 构造
	 * @param dataStore table form对应的数据模型
	 */
	public PriceQueryTableForm(EOTDataStore dataStore, String formId) {
		super( dataStore, formId);
		
	}

	/**
	 * Filtering covers exactly the column property names, so adding a column also makes it
	 * filterable.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}
	
	
	/**
	 * 主子表时，在load数据后，创建子表的回调方法
	 * @param parentFormModel
	 * @param childValueModel
	 * @param rows
	 * @return
	 */
	@SuppressWarnings("rawtypes")
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel childValueModel, EventList rows) {
		EOTDataStore childdataStore  = new EOTDataStore();
		return null;
	}
	
	/**
	 * 注册本地功能
	 */
	@SuppressWarnings("rawtypes")
	@Override
	protected List registerLocalCommands() {
		// No commands are added here; the inherited command list is returned as is.
		List localCmdGrp = super.registerLocalCommands();
		return localCmdGrp;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {//隐藏按钮
		// The four command ids are registered before the superclass call, so the vector that call
		// returns can reflect them.
		this.addUnVisibleCommand(getSaveCommandId());
		this.addUnVisibleCommand(getModifyCommandId());
		this.addUnVisibleCommand(getDeleteCommandId());
		this.addUnVisibleCommand(getNewFormObjectCommandId());
		return super.getUnVisibleCommand();
	}
	 
	@Override
	public EOTEntity beforeNew() {
		// A row created from the table starts with the initial use status and the new edit status,
		// unlike the PriceQuery definition-object constructor, which sets EOTSTATUS_NULL.
		PriceQuery priceQuery = new PriceQuery();
		priceQuery.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		priceQuery.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return priceQuery;
	}
	
	public EOTForm getPropertyForm() {
		// The model id priceQuery is written out here and matches the value of
		// PriceQueryView.getModelId.
		return new PriceQueryForm(new PriceQuery(), "priceQuery");
	}
	
	private Logger logger = LoggerFactory.getLogger(PriceQueryTableForm.class);

}
