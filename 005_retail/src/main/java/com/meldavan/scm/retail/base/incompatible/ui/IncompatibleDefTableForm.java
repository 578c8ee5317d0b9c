/*
 * Table form listing IncompatibleDef rows, built either as a child of a parent form model or over
 * its own EOTDataStore. It filters on every column it shows and has no child table. It keeps the
 * inherited local commands and reports its queries as MyBatis-backed. When a row is added it
 * supplies a freshly initialised entity, and it edits rows through a new IncompatibleDefForm.
 */
package com.meldavan.scm.retail.base.incompatible.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.incompatible.domain.IncompatibleDef;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * IncompatibleDef表格类
 */
public class IncompatibleDefTableForm extends EOTTableForm implements ApplicationListener {

    public IncompatibleDefTableForm(HierarchicalFormModel parentFormModel,
            String property, String formId) {
        super(parentFormModel, property, formId);
    }
    
    public IncompatibleDefTableForm(EOTDataStore dataStore,String modelId) {
        super(dataStore, modelId);
    }
    /**
     * The filter columns are the column property names themselves, so adding a column to the table
     * also makes it filterable.
     */
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }
    protected EOTTableForm createChildForm(
            HierarchicalFormModel parentFormModel, ValueModel valueHolder,
            EventList masterList) {
        // Returning null means no child table form is built for this table.
        return null;
    }

    @SuppressWarnings("rawtypes")
    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands(); 
    }
    
    /**
     * 初始化新增对象
     */
    @Override
    public EOTEntity beforeNew() {
        // A new row starts with both statuses already set, initial use status and new record
        // status, rather than null.
        IncompatibleDef incompatibleDef = new IncompatibleDef();
        incompatibleDef.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        incompatibleDef.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return incompatibleDef;
    }

    public boolean isMybatisQuery() {
		return true;
	}
    
    public EOTForm getPropertyForm() {
        // The literal incompatibleDef is the same model id that IncompatibleDefView.getModelId
        // returns, so both places bind the form to the same model.
        return new IncompatibleDefForm(new IncompatibleDef(), "incompatibleDef");
    }
    
    private Logger logger = LoggerFactory.getLogger(IncompatibleDefTableForm.class);
    
}
