/*
 * Table of ProHzzyDtl rows for the ProHzDoc selected in the parent form. beforeNew creates each
 * new row with initial status and the parent's hzdocid, and getParentRelateName names hzdocid as
 * the link field. canNew, canModify and canDelete read the parent selection on every call and
 * allow changes only while its usestatus equals USESTATUS_INITIAL and isWfEditable accepts it. The
 * save and query commands are hidden, isMybatisQuery reports true, paging is off, and a single row
 * is edited in a ProHzzyDtlForm.
 */
package com.meldavan.scm.pub.base.project.projecthz.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.project.projecthz.domain.ProHzDoc;
import com.meldavan.scm.pub.base.project.projecthz.domain.ProHzzyDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ProHzzyDtlTableForm extends EOTTableForm implements ApplicationListener{

	public ProHzzyDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public ProHzzyDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Returns null because this table has no nested child table under its rows.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}


	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		ProHzzyDtl proHzzyDtl = new ProHzzyDtl();
		proHzzyDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		proHzzyDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		// The parent's current selection supplies hzdocid, which ties the new row to that document
		// through the field named in getParentRelateName.
		ProHzDoc doc = (ProHzDoc) getParentForm().getSelectData();
		proHzzyDtl.setHzdocid(doc.getHzdocid());
		return proHzzyDtl;
	}

	public String getParentRelateName(){
		return "hzdocid";
	}

	@Override
	public boolean canNew(){
		ProHzDoc d = (ProHzDoc) getParentForm().getSelectData();
		Long usestatus = d.getUsestatus();
		// A null usestatus gives false, so a document with no status is read-only. The same test
		// appears in canModify and canDelete, and the three must change together.
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(d)) return true;
		return false;
	}

	@Override
	public boolean canModify(){
		ProHzDoc d = (ProHzDoc) getParentForm().getSelectData();
		Long usestatus = d.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(d)) return true;
		return false;
	}

	@Override
	public boolean canDelete(){
		ProHzDoc d = (ProHzDoc) getParentForm().getSelectData();
		Long usestatus = d.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(d)) return true;
		return false;
	}

	public boolean isMybatisQuery(){
		return true;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Both ids are registered on each call before the superclass's vector is returned, so save
		// and query stay hidden whenever the list is rebuilt.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public EOTForm getPropertyForm() {
		// A fresh, empty ProHzzyDtl backs the property form, under the same model id that
		// ProHzzyDtlView uses.
		return new ProHzzyDtlForm(new ProHzzyDtl(), "proHzzyDtl");
	}

	public boolean isUsePagination(){
		// All detail rows of the selected document load at once, not page by page.
		return false;
	}
}
