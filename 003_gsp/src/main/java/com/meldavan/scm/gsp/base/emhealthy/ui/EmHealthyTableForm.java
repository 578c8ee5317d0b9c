/*
 * Table form listing EmHealthy records, loaded through the MyBatis query path, that opens
 * EmHealthyForm to edit a row. New rows are prefilled with the current user's employee and entry,
 * the server date and initial status flags. It builds no child table form.
 */
package com.meldavan.scm.gsp.base.emhealthy.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.emhealthy.domain.EmHealthy;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class EmHealthyTableForm extends EOTTableForm implements ApplicationListener{
	public EmHealthyTableForm(HierarchicalFormModel parentFormModel,String property,String id){
		super(parentFormModel,property,id);
	}

	public EmHealthyTableForm(EOTDataStore dataStore,String modelid){
		super(dataStore,modelid);
	}
	 /**
	  * Every column property is offered as a filter column.
	  */
	 public String[] getFilterCols(){
			return getColumnPropertyNames() ;
	 }
	 /**
	  * Returns null, so this table has no detail child form.
	  */
	 @Override
	    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
	    		EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	    }
	 @Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	 /**
	  * Fills a new record with defaults. ErpClientUserManager.getEmployee() and getEntry() must
	  * both return non-null here, or reading their ids throws. Each reference is set both as an
	  * object and as an id.
	  */
	 @Override
	public EOTEntity beforeNew() {
		EmHealthy emHealthy = new EmHealthy();
		emHealthy.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		emHealthy.setInputMan(ErpClientUserManager.getEmployee() );
		emHealthy.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		emHealthy.setEntry(ErpClientUserManager.getEntry());
		emHealthy.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		emHealthy.setCredate(EOTServerHelper.getServerSysDate());
		emHealthy.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return emHealthy;
	}
	 @Override
	 public EOTForm getPropertyForm() {
			return new EmHealthyForm(new EmHealthy(),"emHealthy");
		}
	    @Override
	    public boolean isMybatisQuery() {

	    	return true;

	    }
}
