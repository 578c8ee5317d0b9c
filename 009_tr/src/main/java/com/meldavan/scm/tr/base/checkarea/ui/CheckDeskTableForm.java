/*
 * Lists the check desks of the check area selected in a parent form, and acts as that parent's
 * child table. Rows are linked to the parent through checkareasid. beforeNew builds a new desk
 * from the parent's current selection, and getPropertyForm supplies the CheckDeskForm used to edit
 * a row. The form always reports a MyBatis query, and the save and query commands are hidden.
 */
package com.meldavan.scm.tr.base.checkarea.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.checkarea.domain.CheckArea;
import com.meldavan.scm.tr.base.checkarea.domain.CheckDesk;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CheckDeskTableForm extends EOTTableForm implements ApplicationListener {
	public CheckDeskTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public CheckDeskTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Always true, so the base table form treats this form as MyBatis-queried.
	 */
	public boolean isMybatisQuery(){
		return true;
	}

	/**
	 * Filtering covers every column the table shows, because the filter columns are simply the
	 * column property names.
	 */
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}

	/**
	 * Returns null, so no nested table is built below the desk rows.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
										   EventList masterList) {
		return null;
	}

	/**
	 * 可继承本方法实现命令的个性化定义
	 */
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew(){
		// The parent form must have a CheckArea selected: another type fails the cast, and no
		// selection fails at getCheckareasid. The desk gets both the area object and its id, plus
		// use status 1 and the new-record status.
		CheckDesk checkDesk = new CheckDesk();
		CheckArea checkArea = (CheckArea)getParentForm().getSelectData();
		checkDesk.setCheckArea(checkArea);
		checkDesk.setCheckareasid(checkArea.getCheckareasid());
		checkDesk.setUsestatus(1L);
		checkDesk.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return checkDesk;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Both ids are added before the base call, so the vector it returns already contains them.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public String getParentRelateName() throws Exception {
		return "checkareasid";
	}

	public EOTForm getPropertyForm() {
		return new CheckDeskForm(new CheckDesk(), "checkDesk");
	}

	private Logger logger = LoggerFactory.getLogger(CheckDeskTableForm.class);

}
