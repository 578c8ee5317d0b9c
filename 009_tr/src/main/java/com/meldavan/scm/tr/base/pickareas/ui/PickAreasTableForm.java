/*
 * Master table of pick areas that owns two child tables, pick-area details and pick-area groups,
 * each with its own data store and edit form. New rows are stamped with the current employee and
 * the server date, and rows are edited in PickAreasForm. The table flags itself for MyBatis
 * queries.
 */
package com.meldavan.scm.tr.base.pickareas.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.tr.base.pickareas.domain.PickAreas;
import com.meldavan.scm.tr.base.pickareas.domain.PickAreasDtl;
import com.meldavan.scm.tr.base.pkareagroup.domain.PkareaGroup;
import com.meldavan.scm.tr.base.pkareagroup.ui.PkareaGroupForm;
import com.meldavan.scm.tr.base.pkareagroup.ui.PkareaGroupTableForm;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 
 * 包含一个主表和多个明细表
 * 
 */
public class PickAreasTableForm extends EOTTableForm implements
		ApplicationListener {

	public PickAreasTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public PickAreasTableForm(EOTDataStore dataStore, String modelclassid) {
		super(dataStore, modelclassid);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Builds both child tables, each with its own EOTDataStore rather than a shared one; the model
	 * ids pickAreasDtl and pkareaGroup match the ones given to their edit forms.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		PickAreasDtlTableForm pickAreasDtlTableForm = new PickAreasDtlTableForm(
				dataStore, "pickAreasDtl");
		pickAreasDtlTableForm.setPropertyForm(new PickAreasDtlForm(
				new PickAreasDtl(), "pickAreasDtl"));
		// The parent link must be set, because PickAreasDtlTableForm.beforeNew reads this table's
		// selected row through getParentForm.
		pickAreasDtlTableForm.setParentForm(this);
		this.addChildForm(pickAreasDtlTableForm);
		EOTDataStore dataStore1 = new EOTDataStore();
		PkareaGroupTableForm pkareaGroupTableForm = new PkareaGroupTableForm(dataStore1,
				"pkareaGroup");
		pkareaGroupTableForm.setPropertyForm(new PkareaGroupForm(
				new PkareaGroup(), "pkareaGroup"));
		pkareaGroupTableForm.setParentForm(this);
		this.addChildForm(pkareaGroupTableForm);
		// The children are attached through addChildForm, so the null return carries no form.
		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Creates the row for the new action: use status 1, new edit status, the input employee set
	 * both as an object and as an id, and a creation date taken from the server rather than the
	 * client clock.
	 */
	public EOTEntity beforeNew() {
		PickAreas pickAreas = new PickAreas();
		pickAreas.setUsestatus(1l);
		pickAreas.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		pickAreas.setInputMan(ErpClientUserManager.getEmployee());
		// getEmployee is called twice, and both calls must return a non-null employee or building
		// the new row fails.
		pickAreas.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		pickAreas.setCredate(EOTServerHelper.getServerSysDate());
		return pickAreas;
	}

	public EOTForm getPropertyForm() {
		return new PickAreasForm(new PickAreas(), "pickAreas");
	}

	public boolean isMybatisQuery() {

		return true;
	}

	private Logger logger = LoggerFactory.getLogger(PickAreasTableForm.class);
}
