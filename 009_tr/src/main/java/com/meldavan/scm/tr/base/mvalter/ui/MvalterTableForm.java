/*
 * Table form listing Mvalter entities, either nested under a parent form model or backed by its
 * own data store. It filters on every column and seeds new rows with initial status values. It
 * opens an MvalterForm to edit a row.
 */
package com.meldavan.scm.tr.base.mvalter.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.mvalter.domain.Mvalter;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * Table form for Mvalter entities.
 */
public class MvalterTableForm extends EOTTableForm implements
		ApplicationListener {

	public MvalterTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);

	}

	public MvalterTableForm(EOTDataStore dataStore, String modelid) {
		super(dataStore, modelid);

	}

	/**
	 * Filtering covers every column, because it reuses the column property names unchanged.
	 */
	public String[] getFilterCols() {

		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * New rows start with the platform's initial use status and new EOT status rather than
	 * whatever defaults Mvalter itself has.
	 */
	public EOTEntity beforeNew() {

		Mvalter mvalter = new Mvalter();
		mvalter.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		mvalter.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return mvalter;
	}

	/**
	 * The model id is written out here as mvalter and must stay equal to MvalterView.getModelId.
	 */
	public EOTForm getPropertyForm() {
		EOTForm eotform = new MvalterForm(new Mvalter(), "mvalter");

		return eotform;
	}

	private Logger logger = LoggerFactory.getLogger(MvalterTableForm.class);

}
