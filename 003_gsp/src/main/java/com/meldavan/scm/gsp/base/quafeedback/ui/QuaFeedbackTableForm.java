/*
 * Drives the quality-feedback table: it either nests under a parent form model or stands alone
 * over a data store, which is how QuaFeedbackView builds it. beforeNew fills a new record with
 * defaults from the logged-in session. getPropertyForm supplies the edit form for a row.
 * getFilterCols makes every displayed column filterable.
 */
package com.meldavan.scm.gsp.base.quafeedback.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.quafeedback.domain.QuaFeedback;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings("unchecked")
public class QuaFeedbackTableForm extends EOTTableForm implements ApplicationListener
{

    /**
     * Nested use: the rows come from the named property of the parent form model.
     */
    public QuaFeedbackTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public QuaFeedbackTableForm(EOTDataStore dataStore, String formId)
    {
        super(dataStore, formId);
    }
    /**
     * Hands back the column property names unchanged, so the filterable columns always match the
     * displayed ones.
     */
    public String[] getFilterCols()
    {
        return getColumnPropertyNames();
    }

    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
            EventList masterList) {
        new EOTDataStore();
        return null;
    }



	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();

	}

	/**
	 * Builds each new row with initial use and entity statuses, the creation date taken from
	 * EOTServerHelper.getServerSysDate, and the current employee and entry from
	 * ErpClientUserManager. Both the associated objects and their id fields are set. The
	 * getEmployee and getEntry calls are dereferenced directly, so they need an active session.
	 */
	@Override
	public EOTEntity beforeNew() {
		QuaFeedback quaFeedback = new QuaFeedback();
		quaFeedback.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		quaFeedback.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		quaFeedback.setInputMan(ErpClientUserManager.getEmployee());
		quaFeedback.setCredate(EOTServerHelper.getServerSysDate());
		quaFeedback.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
        quaFeedback.setEntry(ErpClientUserManager.getEntry());
        quaFeedback.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return quaFeedback;
	}



    /**
     * Uses the literal "quaFeedback", the same value QuaFeedbackView.getModelId returns, so both
     * places bind the edit form to one model id.
     */
    @Override
    public EOTForm getPropertyForm() {
        return new QuaFeedbackForm(new QuaFeedback(),"quaFeedback");
    }

    /**
     * Reports true unconditionally.
     */
    public boolean isMybatisQuery(){
        return true;
    }
}
