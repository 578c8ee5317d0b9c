/*
 * Lists EotSubsystem rows in a table backed by either a parent form model or an EOTDataStore, with
 * every column filterable and queries flagged to run through MyBatis. New rows come from
 * beforeNew, and getPropertyForm supplies the detail editor under the fixed eotSubsystem model id.
 * There is no child table.
 */
package com.meldavan.scm.pub.eotsubsystem.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.eotsubsystem.domain.EotSubsystem;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class EotSubsystemTableForm extends EOTTableForm  implements ApplicationListener  {

    public EotSubsystemTableForm(HierarchicalFormModel parentFormModel, String property,String formId) {
        super(parentFormModel, property,formId);
    }

    public EotSubsystemTableForm(EOTDataStore dataStore,String formId) {
        super(dataStore,formId);
    }

    /**
     * Filtering is offered on exactly the columns the table shows.
     */
    public String[] getFilterCols(){
      String[] filterColumns=getColumnPropertyNames();
      return filterColumns;
    }

    protected EOTTableForm createChildForm(
            HierarchicalFormModel parentFormModel, ValueModel valueHolder,
            EventList masterList) {
        return null;
    }
    
    @Override
    protected List registerLocalCommands() {
    	return super.registerLocalCommands();

	}
    
    /**
     * A new row starts as USESTATUS_INITIAL and EOTSTATUS_NEW, unlike the EOTDefObj constructor,
     * which sets EOTSTATUS_NULL.
     */
    public EOTEntity beforeNew() {
    	EotSubsystem qdpt=new EotSubsystem();
    	qdpt.setUsestatus(EOTConstant.USESTATUS_INITIAL);
    	qdpt.setEotstatus(EOTConstant.EOTSTATUS_NEW);
    	return qdpt;
    }

	public EOTForm getPropertyForm() {
		return new EotSubsystemForm(new EotSubsystem(),"eotSubsystem");
	}
	
	public boolean isMybatisQuery() {
		return true;
	}
    
}
