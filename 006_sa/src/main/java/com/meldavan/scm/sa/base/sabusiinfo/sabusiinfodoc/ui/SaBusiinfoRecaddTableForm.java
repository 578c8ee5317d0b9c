/*
 * Table form listing SaBusiinfoRecadd rows as children of the SaBusiinfoDoc selected in a parent
 * form. beforeNew copies the parent's busiinfoid into each new row. getParentRelateName names
 * busiinfoid as the linking property, so new rows and the parent link share one key. Rows are
 * edited in a SaBusiinfoRecaddForm with id saBusiinfoRecadd, and the save and query commands are
 * hidden from this table.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain.SaBusiinfoDoc;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain.SaBusiinfoRecadd;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

 public class SaBusiinfoRecaddTableForm extends EOTTableForm implements
		ApplicationListener {

	public SaBusiinfoRecaddTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public SaBusiinfoRecaddTableForm(EOTDataStore dataStore, String modelid) {
		super(dataStore, modelid);
	}

	/**
	 * All displayed column properties double as filter columns, so adding a column also makes it
	 * filterable.
	 */
	public String[] getFilterCols()
	{
		return getColumnPropertyNames();
	}
	

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList)
	{
		// No child table form is supplied beneath these rows.
		return null;
	}

    @Override
    protected List registerLocalCommands() {
    	List list=super.registerLocalCommands();
        return list;
    }

   @Override
   public EOTEntity beforeNew() {
    	SaBusiinfoRecadd e= new SaBusiinfoRecadd();
    	e.setUsestatus(EOTConstant.USESTATUS_INITIAL);
    	e.setEotstatus(EOTConstant.EOTSTATUS_NEW);
    	
    	// Expects the parent form to hold a selected SaBusiinfoDoc, because the cast and the
    	// getBusiinfoid call both depend on it.
    	SaBusiinfoDoc p = (SaBusiinfoDoc) getParentForm().getSelectData();
   	
    	// 此处配置father
      	e.setBusiinfoid(p.getBusiinfoid());
    	return e;
      }

	

   
	@Override
	public EOTForm getPropertyForm() {
		return		new SaBusiinfoRecaddForm(new SaBusiinfoRecadd(),
		"saBusiinfoRecadd");
	}

	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#getParentRelateName()
	 */
	@Override
	public String getParentRelateName() throws Exception {
		return "busiinfoid";
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand(){
		
		// 自定义要屏蔽的command
		
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		
		
		return super.getUnVisibleCommand();
	}

	
}
