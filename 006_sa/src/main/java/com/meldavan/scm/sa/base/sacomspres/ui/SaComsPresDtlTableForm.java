/*
 * Table form for the detail rows of the selected SaComsPres. New rows are linked to the parent row
 * selected in the parent form and edited in a SaComsPresDtlForm. They are tied to the master
 * through the saComsPres property. The save and query commands are hidden on this table.
 */
package com.meldavan.scm.sa.base.sacomspres.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sacomspres.domain.SaComsPres;
import com.meldavan.scm.sa.base.sacomspres.domain.SaComsPresDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaComsPresDtlTableForm extends EOTTableForm implements ApplicationListener{
	 public SaComsPresDtlTableForm(HierarchicalFormModel parentFormModel,  String property, String formId) {
	        super(parentFormModel, property,formId);
	    }
	 public SaComsPresDtlTableForm(EOTDataStore dataStore, String formId) {
	        super(dataStore, formId);
	    }

	    public String[] getFilterCols() {
	        // Every column is filterable, because all column property names are returned.
	        return getColumnPropertyNames();
	    }

	    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
                ValueModel vm,
                EventList el) {
            EOTDataStore dataStore = new EOTDataStore();
            return null;
        }

        @Override
	    protected List registerLocalCommands() {
	       
	    	return super.registerLocalCommands();
	    }

	    @Override
		public EOTEntity beforeNew() {
			// The new row is attached to the parent row at the parent form's selected index in its
			// final event list, so a parent form and a selection must exist.
			EventList finalEventList = getParentForm().getFinalEventList();
			SaComsPres sacoms= (SaComsPres) finalEventList.get(getParentForm().getSelectedIndex());
			SaComsPresDtl saComsPresDtl = new SaComsPresDtl();
			// A new detail starts with the initial use status and the new eot status.
			saComsPresDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);	
			saComsPresDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			saComsPresDtl.setSaComsPres(sacoms);

			return saComsPresDtl;
		}
		
	    @Override
	    public EOTForm getPropertyForm() {
	        return new SaComsPresDtlForm(new SaComsPresDtl(), "saComsPresDtl");
	    }
	    
	    //设置关联主entity
	    @Override
	    public String getParentRelateName() {
	        // Names the property on the detail that points to its master, the same one beforeNew
	        // sets through setSaComsPres.
	        return "saComsPres";
	    }
	    
	    @Override
	    protected Vector<String> getUnVisibleCommand() {
	        // Added before the superclass returns the vector, so save and query never show on this
	        // table.
	        this.addUnVisibleCommand(getSaveCommandId());
	        this.addUnVisibleCommand(getQueryCommandId());
	        return super.getUnVisibleCommand();
	    }
	    
	    
	    private Logger logger = LoggerFactory.getLogger(SaComsPresDtlTableForm.class);
}
