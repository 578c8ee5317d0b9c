/*
 * Table form for SuSetRelation rows, built either on a property of a parent form model or on its
 * own EOTDataStore. It supplies the preset blank entity for a new row, lets every column take part
 * in filtering, keeps the inherited local commands unchanged, and opens SuSetRelationForm as the
 * detail editor for a row.
 */
package com.meldavan.scm.su.order.susetrelation.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.susetrelation.domain.SuSetRelation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SuSetRelationTableForm extends EOTTableForm implements ApplicationListener{

	public SuSetRelationTableForm(
			HierarchicalFormModel parentFormModel, String property,
			String formId) {
		super(parentFormModel, property, formId);
	}

	public SuSetRelationTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	// The filter columns are the column property list itself, so every displayed column can be
	// filtered.
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();		
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	

    // Sets both status fields before returning, so a new row starts in the initial use status and
    // marked as new rather than with empty statuses.
    @Override
    public EOTEntity beforeNew() {
    	SuSetRelation suSetRelation = new SuSetRelation();
        suSetRelation.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        suSetRelation.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return suSetRelation;
    }
    
    // The literal "suSetRelation" matches SuSetRelationView.getModelId(), so change both together.
    public EOTForm getPropertyForm() {	
		return new SuSetRelationForm(new SuSetRelation(),"suSetRelation");
	}

    private Logger logger = LoggerFactory.getLogger(SuSetRelationTableForm.class);
}
