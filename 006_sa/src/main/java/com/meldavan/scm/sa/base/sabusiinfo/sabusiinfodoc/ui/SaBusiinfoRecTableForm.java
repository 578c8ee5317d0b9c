/*
 * Table form listing SaBusiinfoRec rows as children of the SaBusiinfoDoc selected in a parent
 * form. beforeNew fills each new row's busiinfoid from that parent. getParentRelateName reports
 * busiinfoid as the linking property, so creating rows and linking them to the parent use the same
 * key. Rows are edited through a SaBusiinfoRecForm with id saBusiinfoRec, and the save and query
 * commands are hidden from this table.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain.SaBusiinfoDoc;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain.SaBusiinfoRec;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

 public class SaBusiinfoRecTableForm extends EOTTableForm implements
		ApplicationListener 
{

	public SaBusiinfoRecTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public SaBusiinfoRecTableForm(EOTDataStore dataStore, String modelid) {
		super(dataStore, modelid);
	}

	/**
	 * Every displayed column property is offered as a filter column, so the filter choices follow
	 * the column set.
	 */
	public String[] getFilterCols()
	{
		return getColumnPropertyNames();
	}
	

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList)
	{
		// No child table form is supplied for these rows.
		return null;
	}

    @Override
    protected List registerLocalCommands() {
    	List list=super.registerLocalCommands();
        return list;
    }

   @Override
   public EOTEntity beforeNew() {
    	SaBusiinfoRec e= new SaBusiinfoRec();
    	e.setUsestatus(EOTConstant.USESTATUS_INITIAL);
    	e.setEotstatus(EOTConstant.EOTSTATUS_NEW);
    	
    	// Expects the parent form to hold a selected SaBusiinfoDoc, because both the cast and the
    	// getBusiinfoid call below depend on it.
    	SaBusiinfoDoc p = (SaBusiinfoDoc) getParentForm().getSelectData();
   	
    	// 此处配置father
      	e.setBusiinfoid(p.getBusiinfoid());
    	return e;
      }

	

   
	@Override
	public EOTForm getPropertyForm() {
		return		new SaBusiinfoRecForm(new SaBusiinfoRec(),
		"saBusiinfoRec");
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
