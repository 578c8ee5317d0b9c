/*
 * Table of SuPriceInfo rows, built either under a parent form model or on its own EOTDataStore.
 * New rows come from beforeNew and the detail editor from getPropertyForm. The flag methods turn
 * off pagination, hide the toolbar and answer true to isMybatisQuery.
 */
package com.meldavan.scm.su.order.sucondoc.suPriceInfo.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.sucondoc.suPriceInfo.domain.SuPriceInfo;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * SuPriceInfoTableForm
 */
public class SuPriceInfoTableForm extends EOTTableForm implements ApplicationListener {

	public SuPriceInfoTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SuPriceInfoTableForm(EOTDataStore dataStore,
			String formId) {
		 super(dataStore, formId); 
	}
 

	/**
	 * Filtering covers every column, because the filter list is just the table's column property
	 * names.
	 */
	public String[] getFilterCols() {
	 	return getColumnPropertyNames();
	}

	/**
	 * No child table is built, so rows here have no nested detail table.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();

	};

	
	/**
	 * Each new row starts as a fresh SuPriceInfo with usestatus USESTATUS_INITIAL and eotstatus
	 * EOTSTATUS_NEW. goodsid stays null until save, when the sequence assigns it.
	 */
	@Override
	public EOTEntity beforeNew() {
		
		SuPriceInfo suPriceInfo = new SuPriceInfo();
		suPriceInfo.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		suPriceInfo.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return suPriceInfo;
	}
	
	
	/**
	 * Each call returns a new editor over a blank entity, with the fixed model id suPriceInfo.
	 */
	public EOTForm getPropertyForm() {
		
		return new SuPriceInfoForm(new SuPriceInfo(), "suPriceInfo");
	}


	public boolean isUsePagination() {
		return false;
	}


	protected boolean isHideToolBar() {
		return true;
	}


	public boolean isMybatisQuery() {
		return true;
	}

	
}
