/*
 * Table of QualityDataDef rows, built either under a parent form model or over an EOTDataStore.
 * New rows come from beforeNew, which presets the initial use status and the new record status.
 * Editing a row uses a QualityDataDefForm tied to the qualityDataDef model id. Filtering covers
 * every displayed column, and the local commands are EOTTableForm's own, unchanged.
 */
package com.meldavan.scm.gsp.base.qualitydatadef.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.qualitydatadef.domain.QualityDataDef;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 表格
 * 
 */

public class QualityDataDefTableForm extends EOTTableForm implements ApplicationListener {

	/**
	 * Nested-table constructor that passes the parent form model and the property name straight to
	 * EOTTableForm.
	 */
	public QualityDataDefTableForm(HierarchicalFormModel parentFormModel, String property,
			String formId) {
		super(parentFormModel, property, formId);
	}

	public QualityDataDefTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		// Filter columns are exactly the column property names, so any column added to the table
		// also becomes filterable.
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
        return null;
	}

	@Override
	protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

	@Override
	public EOTEntity beforeNew() {
		// Each call builds a fresh entity, so two new rows never share one object; both status
		// fields are set before the row is handed back.
		QualityDataDef qualityDataDef=new QualityDataDef();
		qualityDataDef.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		qualityDataDef.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return qualityDataDef;
	}

	@Override
	public EOTForm getPropertyForm() {
		// The model id is fixed as qualityDataDef here and must match
		// QualityDataDefView.getModelId, so change both together.
		QualityDataDefForm qualityDataDefForm = new QualityDataDefForm(new QualityDataDef(),"qualityDataDef");
		return qualityDataDefForm;
	}

	private Logger logger = LoggerFactory.getLogger(QualityDataDefTableForm.class);

}
