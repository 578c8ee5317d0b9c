/*
 * Table of PkareaGroup rows shown as the child of a pick-area parent form. Each new row is stamped
 * with initial statuses and with the id of the parent's selected PickAreas, and
 * getParentRelateName names that same pickareasid property as the link to the parent.
 */
package com.meldavan.scm.tr.base.pkareagroup.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.pickareas.domain.PickAreas;
import com.meldavan.scm.tr.base.pkareagroup.domain.PkareaGroup;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * @functionName: PkAreaGroup表格类
 * @moudle: Base
 * 
 */
@SuppressWarnings("unchecked")
public class PkareaGroupTableForm extends EOTTableForm implements
		ApplicationListener {

	public PkareaGroupTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public PkareaGroupTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column property is offered as a filter column.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Needs a selected parent row that holds a PickAreas: the selected index is passed straight to
	 * get on the parent's final event list, so an index outside that list makes the get fail.
	 */
	public EOTEntity beforeNew() {
		PkareaGroup pkareaGroup = new PkareaGroup();
		pkareaGroup.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		pkareaGroup.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		// link the new group to the pick area selected in the parent form
		PickAreas pickAreas = (PickAreas) getParentForm().getFinalEventList()
				.get(getParentForm().getSelectedIndex());
		pkareaGroup.setPickareasid(pickAreas.getPickareasid());

		return pkareaGroup;
	}
	
	public EOTForm getPropertyForm() {
		// The model id is written out here, and it matches the "pkareaGroup" id that
		// PkareaGroupView uses.
		return new PkareaGroupForm(new PkareaGroup(), "pkareaGroup"); //$NON-NLS-1$
	}
	public String getParentRelateName() throws Exception {
		return "pickareasid";
	}
	public boolean isMybatisQuery(){
		return true;
	}
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Hides the query command by adding its id before the superclass list is returned.
		addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}
}
