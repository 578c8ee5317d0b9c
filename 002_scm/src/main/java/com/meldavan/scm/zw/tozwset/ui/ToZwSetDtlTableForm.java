/*
 * Table form that lists ToZwSetDtl rows, built either under a parent form model property or on its
 * own data store. It seeds new rows with initial and new status and supplies a ToZwSetDtlForm for
 * editing one row. It filters on every column and has no child table of its own.
 */
package com.meldavan.scm.zw.tozwset.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.tozwset.domain.ToZwSetDtl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ToZwSetDtlTableForm extends EOTTableForm implements ApplicationListener{//TableForm继承自EOTTableForm
	public ToZwSetDtlTableForm(HierarchicalFormModel parentFormModel,String property,String formId){
		super(parentFormModel,property,formId);
	}
	public ToZwSetDtlTableForm(EOTDataStore dataStore,String formId){
		super(dataStore,formId);
	}
	@Override
	public String[] getFilterCols() {
		// Every displayed column property is offered for filtering, so adding a column also makes
		// it filterable.
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		// Returning null leaves this detail table as the bottom level, with no nested child table.
		return null;
	}

	/**
	 * 定义页面的本地命令钮
	 */

	@Override
	protected List registerLocalCommands() {		
		return super.registerLocalCommands();
	}

	/***
	* 定义新建记录的默认值
	*/
	@Override
	public EOTEntity beforeNew() {
		// A new row starts with the initial use status and the new-record status instead of
		// whatever a default-constructed entity holds.
		ToZwSetDtl toZwSetDtl=new ToZwSetDtl();
		toZwSetDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		toZwSetDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return toZwSetDtl;
	}
	public EOTForm getPropertyForm() {
		// Uses the same model id "toZwSetDtl" as ToZwSetDtlView and as the child table that
		// ToZwSetTableForm creates.
		return new ToZwSetDtlForm(new ToZwSetDtl(),"toZwSetDtl");
	}
	private Logger logger=LoggerFactory.getLogger(ToZwSetDtlTableForm.class);

}
