/*
 * Credit union list form built on the base table form. It supplies the default entity for a new
 * row, the property form used to show a row, and the query settings. It hides the new and delete
 * commands and reports that rows cannot be modified. Filtering covers every displayed column, and
 * rows are flagged for MyBatis querying, sorted by customid descending.
 */
package com.meldavan.scm.pub.base.creditunion.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.creditunion.domain.CreditUnion;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CreditUnionTableForm  extends EOTTableForm implements ApplicationListener {
	
	public CreditUnionTableForm(HierarchicalFormModel parentFormModelHolder, String formModelId,String targetModelId) {
        super(parentFormModelHolder, formModelId, targetModelId);
      
        
    }
	public CreditUnionTableForm( EOTDataStore dataStore, String formModelId) {
        super(dataStore, formModelId);
       
        
    }
    /**
     * Every column property name is offered as a filter, so adding a column also makes it
     * filterable.
     */
    public String[] getFilterCols() {

        return getColumnPropertyNames();

    }

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList eventList) {
		return null;
	}
	@Override
    protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	/**
	 * Both command ids are added before the base list is returned, so the new and delete commands
	 * are in the hidden set every time it is read.
	 */
	@Override
    protected Vector<String> getUnVisibleCommand() {
		 addUnVisibleCommand(getNewFormObjectCommandId());
         addUnVisibleCommand(getDeleteCommandId());
		return super.getUnVisibleCommand();
	}
	/**
	 * A new row starts with the initial use status and the new-record status, with every other
	 * field left unset.
	 */
	@Override
	public EOTEntity beforeNew() {
		CreditUnion creditUnion = new CreditUnion();
		creditUnion.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		creditUnion.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return creditUnion;
	}
	@Override
	public boolean canModify() {
		return false;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new CreditUnionForm(new CreditUnion(),"creditUnion");
	}

	public boolean isMybatisQuery(){
		return true;
	}

	public String getOrderByClause() {
		return "customid desc";
	}
	
}
