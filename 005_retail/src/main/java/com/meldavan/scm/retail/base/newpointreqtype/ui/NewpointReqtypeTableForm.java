/*
 * Table form that lists new-point request types, either nested under a parent form model or
 * standalone over its own data store. It supplies the template entity for new rows and the edit
 * form opened for a row. It also marks its queries as MyBatis-based, and its column filters cover
 * every column.
 */
package com.meldavan.scm.retail.base.newpointreqtype.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.newpointreqtype.domain.NewpointReqtype;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class NewpointReqtypeTableForm extends EOTTableForm
		implements
			ApplicationListener {


	public NewpointReqtypeTableForm( final HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super( parentFormModel,
				property,formId );
		
	}

	public NewpointReqtypeTableForm(  EOTDataStore dataStore,String formId) {
		super(  dataStore,formId );

	}
	
	
	
	/**
	 * Every column property name the parent reports is offered as a filter column.
	 */
	public String[] getFilterCols() { 
		
			return  this.getColumnPropertyNames(); 

	} 

	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore=new EOTDataStore();
		
		return null;
	}



	


	/**
	 * Keeps the inherited local commands unchanged.
	 */
	@Override
	protected List registerLocalCommands() { 
		return super.registerLocalCommands();
	}



	
	
	
	
	/**
	 * Called before a new row is added: the blank record starts in the initial use status and the
	 * new edit status, so it is handled as not yet saved.
	 */
	@Override
	public EOTEntity beforeNew() {
		 
		NewpointReqtype newpointReqtype =new NewpointReqtype();
		newpointReqtype.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		newpointReqtype.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		
		return newpointReqtype;
	}
	
	
	
	/**
	 * Each call builds a fresh edit form bound to an empty entity under the id newpointReqtype,
	 * the same id the view returns from getModelId.
	 */
	public EOTForm getPropertyForm() {
		 
		  return new NewpointReqtypeForm(new NewpointReqtype(),"newpointReqtype" );
	}
	
	
	private Logger logger = LoggerFactory.getLogger(NewpointReqtypeTableForm.class);

	/**
	 * Always true, so inherited query handling treats this table as MyBatis-backed.
	 */
	public boolean isMybatisQuery() {
		return true;
	} 


	
}
