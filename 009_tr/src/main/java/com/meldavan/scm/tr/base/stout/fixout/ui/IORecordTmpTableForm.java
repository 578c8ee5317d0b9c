/*
 * Shows IORecordTmp records in a read-only table for the platform's master-detail screens. Row
 * editing is off, and the new, delete, modify, save and query commands are hidden. Each row opens
 * in an IORecordTmpForm. createChildForm attaches an IORecordDetailTmpTableForm as the detail
 * table and sets this form as its parent. Queries take the MyBatis path, and the header and detail
 * share a horizontal split pane.
 */
package com.meldavan.scm.tr.base.stout.fixout.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordTmpQuery;

import java.util.List;
import java.util.Vector;

import javax.swing.JSplitPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class IORecordTmpTableForm extends EOTTableForm implements ApplicationListener{

    public IORecordTmpTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public IORecordTmpTableForm(EOTDataStore entity, String formId) {

        super(entity,formId);


    }
	/**
	 * Every column property name of the table is used as a filter column, so a newly added column
	 * becomes filterable with no change here.
	 */
	public String[] getFilterCols(){
		
		String[] strs = this.getColumnPropertyNames();
		
		return strs;
	}
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList childList)
    {
        // The detail table starts with its own empty data store. The childList argument is not
        // used to fill it.
        EOTDataStore model = new EOTDataStore();
        /**
        *  如果parent是父单对象，则children是明细
        **/
        IORecordDetailTmpTableForm form = new  IORecordDetailTmpTableForm(model,"iORecordDetailTmp");
        form.setPropertyForm(new IORecordDetailTmpForm(new IORecordDetailTmp(), "iORecordDetailTmp"));

        //准确定位子单的父单
	    form.setParentForm(this);
	    // Registration happens after setParentForm, so the child already knows its parent when the
	    // base form takes it over.
	    addChildForm(form);

    	return null;
    }

	protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }
    /**
     * New records are created with the initial use status and the new EOT status already set.
     */
    public EOTEntity beforeNew() {
		IORecordTmp entity = new IORecordTmp();
		entity.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		return entity;
	}
	
	public EOTForm getPropertyForm() {
		
		return new IORecordTmpForm(new IORecordTmp(), "iORecordTmp");
	}
	
	protected Vector<String> getUnVisibleCommand() {
		
		// All editing and query command ids are added to the hidden set before the base class
		// returns its list, so this table only displays data.
		this.addUnVisibleCommand(getNewFormObjectCommandId());
		this.addUnVisibleCommand(getDeleteCommandId());
		this.addUnVisibleCommand(getModifyCommandId());
		this.addUnVisibleCommand(getSaveCommandId());
		
		this.addUnVisibleCommand(getQueryCommandId());
		
		
		return super.getUnVisibleCommand();	
	}
	public EOTForm createQueryForm() {
		
		return new com.meldavan.scm.tr.base.stout.allowfixout.ui.IORecordTmpQueryForm(new IORecordTmpQuery(), "iORecordTmp");
	}
	
	/**
	 * Supplies trdtlid as the parent relation name the base table form asks for.
	 */
	public String getParentRelateName() throws Exception {
		
		return "trdtlid";
	}
	private Logger logger = LoggerFactory.getLogger(IORecordTmpTableForm.class);
	public boolean isMybatisQuery(){
	
		return true;
	}
	
	public boolean canModify(){

		return false;
	}
	
	public JSplitPane getSplitter(){
		
		// Header and detail sit side by side. The divider starts at 300 pixels, while
		// getSplitterDividerLocation separately reports a proportional 0.5.
		JSplitPane jsplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		
		jsplitPane.setDividerLocation(300);
		
		return jsplitPane;
	}
	
	public Object getSplitterDividerLocation(){
		
		return 0.5;
	}
}
