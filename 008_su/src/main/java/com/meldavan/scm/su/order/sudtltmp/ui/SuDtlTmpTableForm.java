/*
 * Table form listing SuDtlTmp rows, either bound to a property of a parent form model or backed by
 * its own data store. New rows come from beforeNew with initial status values set, and a row is
 * edited in a SuDtlTmpForm under the id "suDtlTmp".
 */
package com.meldavan.scm.su.order.sudtltmp.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.sudtltmp.domain.SuDtlTmp;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuDtlTmpTableForm extends EOTTableForm implements ApplicationListener{
	
	public SuDtlTmpTableForm(HierarchicalFormModel parentFormModel, String property, String formId)
	{
		super(parentFormModel,property,formId);
	}
	public SuDtlTmpTableForm(EOTDataStore dataStore,String formId)
	{
		super(dataStore,formId);
	}
	
	/**
	 * 子类请实现该方法，来指定跟页面上table中相应的colProperty的顺序一致的过滤字段集合。<br/>
	 * 若不指定该方法，则默认过滤table中所有的字段列宽；<br/>
	 * 如果table中某一列不需要过滤列宽，请将过滤字段集合中该列对应的位置指定为null;
	 * 否则会出现table显示错位的现象
	 * @return
	 */
	public String[] getFilterCols(){
		// Returning every column property keeps the filter list aligned with the table columns by
		// position.
		return getColumnPropertyNames();
	}
	
	
	
	/**
	 * Always returns null, so this table never creates a child table form.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		new EOTDataStore();
		return null;
	}
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// Unlike SuDtlTableForm, new rows here also get the new eot status along with the initial
		// use status.
		SuDtlTmp entity = new SuDtlTmp();
		entity.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return entity;
	}
	public EOTForm getPropertyForm() {
		// The form id is the fixed string "suDtlTmp", the same model id that SuDtlTmpView uses.
		return new SuDtlTmpForm(new SuDtlTmp(), "suDtlTmp");
	}
	
	private Logger logger = LoggerFactory.getLogger(SuDtlTmpTableForm.class);
}
