/*
 * Grid for the detail rows of a return inspection, created as the child of PlaceReturnTableForm.
 * It builds no nested form and hides the editing and query commands. It links its rows to the
 * master through the placereturnid field, and isMybatisQuery returns true.
 */
package com.meldavan.scm.retail.base.placereturn.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.placereturn.domain.PlaceReturnDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/*
 *  退货验货明细
 */
public class PlaceReturnDtlTableForm extends EOTTableForm implements ApplicationListener {

	public PlaceReturnDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * constructor 表単页构造器
	 * 
	 * @param dataStore
	 * @param formId:在界面上显示的名称
	 */
	public PlaceReturnDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		// Every displayed column is offered for filtering.
		return this.getColumnPropertyNames();
	}

	/*
	 * 创建子表单的时候调用；明细表单没有子表单
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		new EOTDataStore();
		// Detail rows have no nested table, so no child form is built and callers get null.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The commands are added to the hidden set before delegating, so the vector returned by
		// super already includes them.
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getQueryCommandId());
		this.addUnVisibleCommand(this.getPrintCommandId());
		this.addUnVisibleCommand(this.getModifyCommandId());
		this.addUnVisibleCommand(this.getNewFormObjectCommandId());
		this.addUnVisibleCommand(this.getDeleteCommandId());

		return super.getUnVisibleCommand();
	}

	@Override
	public EOTEntity beforeNew() {
		// A new detail starts with the initial use status and the new record status.
		PlaceReturnDtl placeReturnDtl = new PlaceReturnDtl();
		placeReturnDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		placeReturnDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return placeReturnDtl;
	}

	public EOTForm getPropertyForm() {
		return new PlaceReturnDtlForm(new PlaceReturnDtl(), "placeReturnDtl");
	}

	/**
	 * Field name that ties each detail row to its master return record.
	 */
	public String getParentRelateName() throws Exception {
		// 主从表关联字段，提供给子表单使用
	    return "placereturnid";
	}

	private Logger logger = LoggerFactory.getLogger(PlaceReturnDtlTableForm.class);
	 public boolean isMybatisQuery() {
			return true;
		}
}
