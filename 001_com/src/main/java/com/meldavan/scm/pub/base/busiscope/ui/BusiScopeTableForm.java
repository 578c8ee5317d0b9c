/*
 * Flat table form over BusiScope rows. It offers every column property as a filter column, creates
 * no child detail form, keeps the inherited local commands unchanged and edits rows through a
 * fresh BusiScopeForm.
 */
package com.meldavan.scm.pub.base.busiscope.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.busiscope.domain.BusiScope;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class BusiScopeTableForm extends EOTTableForm implements ApplicationListener{

    public BusiScopeTableForm(HierarchicalFormModel parentFormModel,String property, String formId) {
            super(parentFormModel,property, formId);
    }

    public BusiScopeTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder, EventList masterList) {
		return null;
	}

    @Override
    protected List registerLocalCommands() {
        List localList = super.registerLocalCommands();
        return localList;
    }

	/**
	 * New rows start with the initial use status and the new EOT status. Unlike the tree form, it
	 * fills in no parent, class type or creator.
	 */
	@Override
    public EOTEntity beforeNew() {
		BusiScope scope = new BusiScope();
		scope.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		scope.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return scope;
	}

	/**
	 * Each call builds a new form around an empty BusiScope under the busiScope model id.
	 */
	@Override
    public EOTForm getPropertyForm() {
		return new BusiScopeForm(new BusiScope(), "busiScope");
	}

	private Logger logger = LoggerFactory.getLogger(BusiScopeTableForm.class);
}
