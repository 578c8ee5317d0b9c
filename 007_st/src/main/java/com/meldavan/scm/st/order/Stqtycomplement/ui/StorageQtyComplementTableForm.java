/*
 * Table form that lists StorageQtyComplement records. New rows start with initial status values, a
 * row's details open in StorageQtyComplementForm, and every query is narrowed to the current
 * user's entry. It can be built under a parent form model and property, or standalone over a data
 * store, as StorageQtyComplementView builds it.
 */
package com.meldavan.scm.st.order.Stqtycomplement.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.order.Stqtycomplement.domain.StorageQtyComplement;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings({"unused","rawtypes"})
public class StorageQtyComplementTableForm extends EOTTableForm implements
		ApplicationListener {

	public StorageQtyComplementTableForm(HierarchicalFormModel parentFormModel,String property, String formId) {
		super(parentFormModel,property, formId);
	}
	public StorageQtyComplementTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	/**
	 * 说明：表单中所有列名，即cols属性；通常的设置方法为：return getColumnPropertyNames()；
	 * @return
	 */
	public String[] getFilterCols() {
		// Filtering offers every column the table shows, in the same order.
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		new EOTDataStore();
		return null;
	}

	/**
	 * 初始化无效的时候，点工具条《新增》时,执行此方法
	 */
	public EOTEntity beforeNew() {
		// Both status fields are set before the entity is returned, so a newly added row always
		// starts as USESTATUS_INITIAL and EOTSTATUS_NEW.
		StorageQtyComplement storageQtyComplement = new StorageQtyComplement();
		//对entity默认值进行设置
		storageQtyComplement.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		storageQtyComplement.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return storageQtyComplement;
	}
	
	public EOTForm getPropertyForm() {
		// Uses the fixed model id storageQtyComplement, the same value
		// StorageQtyComplementView.getModelId returns, so both paths build an identical property
		// form.
		EOTForm childForm = (EOTForm) new StorageQtyComplementForm(new StorageQtyComplement(), "storageQtyComplement");
		return childForm;
	}
	
	
	public List<HighQuery> appendExtraWheres(){
		// Starts from the superclass conditions and appends to that same list, so any base filters
		// still apply alongside the entry filter.
		List<HighQuery> querylist=super.appendExtraWheres();
		HighQuery hquery=new HighQuery();
		// Adds the condition entry.entryid = the entry id from ErpClientUserManager, compared as a
		// Long. For example, an entry id of 7 limits the list to rows whose entry is 7.
		hquery.setProperties("entry.entryid");
		hquery.setValue1(ErpClientUserManager.getEntry().getEntryid());
		hquery.setType("=");
		hquery.setSelect(true);
		hquery.setClassType(Long.class);
		querylist.add(hquery);
		return querylist;
	}

	private Logger logger = LoggerFactory.getLogger(StorageQtyComplementTableForm.class);
}
