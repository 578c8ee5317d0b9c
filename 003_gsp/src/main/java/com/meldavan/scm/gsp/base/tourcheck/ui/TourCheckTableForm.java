/*
 * Table of inspection records that TourCheckView builds over an empty data store with the model id
 * tourCheck. It filters on every displayed column and reports that its queries go through MyBatis.
 * It creates new rows in beforeNew, stamping each one with the logged-in employee, the current
 * entry and the server date.
 */
package com.meldavan.scm.gsp.base.tourcheck.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.tourcheck.domain.TourCheck;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * @Description : GSP巡检表tableForm.
  */
public class TourCheckTableForm extends EOTTableForm implements ApplicationListener {

    public TourCheckTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public TourCheckTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * Filtering covers exactly the column properties, so any column that is added also becomes
     * filterable.
     */
    @Override
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore eotDataStore = new EOTDataStore();
        return null;
	}
	
	@Override
	protected List registerLocalCommands() {
	    return super.registerLocalCommands();
	}
	/**
	 * A new row starts with the initial use status and the NEW eot status. Both the related
	 * objects and their ids are set because TourCheck persists only the ids, while its nested
	 * property paths read through the objects. The employee and entry are fetched once per setter,
	 * so a null from either lookup would throw here.
	 */
	@Override
	public EOTEntity beforeNew() {
		TourCheck s = new TourCheck();
		s.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		s.setInputMan(ErpClientUserManager.getEmployee());
		s.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		s.setEntry(ErpClientUserManager.getEntry());
		s.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		// Uses the server's date instead of the client clock.
		s.setCredate(EOTServerHelper.getServerSysDate());
		s.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return s;
	}

	public EOTForm getPropertyForm() {
		return new TourCheckForm(new TourCheck(),"tourCheck");
	}
	
	@Override
	public boolean isMybatisQuery() {
	    return true;
	}
}
