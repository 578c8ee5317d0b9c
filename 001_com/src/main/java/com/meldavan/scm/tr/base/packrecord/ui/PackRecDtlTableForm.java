/*
 * Table of box record detail rows, built either on its own EOTDataStore or under a parent form
 * model. It hides the new, delete, modify and save commands. It names boxdocid as the property
 * that ties its rows to a parent, and its property form is backed by a PackRecDtl under the model
 * id packRecDtl.
 */
package com.meldavan.scm.tr.base.packrecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.packrecord.domain.PackRecDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PackRecDtlTableForm extends EOTTableForm implements ApplicationListener {

	public PackRecDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public PackRecDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every displayed column is also offered as a filter column.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	/**
	 * Returns null, so this table builds no child table of its own.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@SuppressWarnings("unchecked")
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The four ids are added before the inherited vector is returned, so the result already
		// holds them.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getSaveCommandId());

		return super.getUnVisibleCommand();
	}

	/**
	 * A new detail row starts with USESTATUS_INITIAL and EOTSTATUS_NEW.
	 */
	public EOTEntity beforeNew(){
		PackRecDtl packRecDtl = new PackRecDtl();
		packRecDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		packRecDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return packRecDtl;
	}

	public EOTForm getPropertyForm(){
		return new PackRecDtlForm(new PackRecDtl(),"packRecDtl");
	}

	public boolean isMybatisQuery(){
		return true;
	}

	/**
	 * The same property name that PackRecordQuery searches on.
	 */
	public String getParentRelateName() throws Exception{
		return "boxdocid";
	}

}
