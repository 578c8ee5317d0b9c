/*
 * Lists the return-notice-to-point rows that belong to the return notice selected in the parent
 * form, and creates new ones. A new row is linked to that selected notice and starts in the
 * initial use status and new status. Rows tie to their parent through "noticeid". Save, query and
 * print are hidden on this table, and filtering covers every shown column.
 */
package com.meldavan.scm.retail.base.returnnotice.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.returnnotice.domain.ReturnNotice;
import com.meldavan.scm.retail.base.returnnotice.domain.ReturnNoticeToPoint;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ReturnNoticeToPointTableForm extends EOTTableForm  implements
		ApplicationListener {
	public ReturnNoticeToPointTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public ReturnNoticeToPointTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Filter columns are the shown column property names, so adding a column also makes it
	 * filterable.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore store = new EOTDataStore();// 内部库
		return null;
	}
	
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	/**
	 * The parent form's selected data is cast to ReturnNotice, so the parent must be a
	 * return-notice form. If the selection is of another type, the cast throws.
	 */
	public EOTEntity beforeNew() {// 新增之前关联当前选中的退货通知单
		ReturnNoticeToPoint returnNoticeToPoint =new  ReturnNoticeToPoint();
		ReturnNotice form = (ReturnNotice) getParentForm().getSelectData();
		returnNoticeToPoint.setReturnNotice(form);
		returnNoticeToPoint.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		returnNoticeToPoint.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return returnNoticeToPoint;
	}
	
	/**
	 * Each call builds a fresh form over a blank ReturnNoticeToPoint under the id
	 * "returnNoticeToPoint".
	 */
	public EOTForm getPropertyForm() {
		return new ReturnNoticeToPointForm(new ReturnNoticeToPoint(), "returnNoticeToPoint");
	}
	/**
	 * The save, query and print IDs are registered as hidden before the superclass's list is
	 * returned.
	 */
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(this.getSaveCommandId());
		addUnVisibleCommand(this.getQueryCommandId());
		addUnVisibleCommand(this.getPrintCommandId());
		return super.getUnVisibleCommand();
	}
	/**
	 * Property name through which these rows refer to their parent notice.
	 */
	public String getParentRelateName() {
		return "noticeid";
	}
	public boolean isMybatisQuery() {
		return true;
	}
	private Logger logger = LoggerFactory
			.getLogger(ReturnNoticeToPointTableForm.class);
}
