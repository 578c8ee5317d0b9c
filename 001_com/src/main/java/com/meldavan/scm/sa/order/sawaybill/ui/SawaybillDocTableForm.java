/*
 * Master table for waybill headers. The new, modify, delete and save commands are hidden; in their
 * place it registers getdata and getcurrdata. Each of these needs at least one selected row and
 * then passes the same command id to sendToServer; the ids match the method names in
 * SawaybillDocService. createChildForm attaches a SawaybillDtlTableForm so detail rows sit beneath
 * the header table. Data is loaded through the MyBatis query path with no pagination.
 */
package com.meldavan.scm.sa.order.sawaybill.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDoc;
import com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SawaybillDocTableForm extends EOTTableForm implements ApplicationListener {
	public SawaybillDocTableForm(HierarchicalFormModel parentFormModel, String property,String formId) {
		super(parentFormModel, property, formId);
		
	}

	public SawaybillDocTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}

	
	public String[] getFilterCols(){
		return this.getColumnPropertyNames();
	}
	/*
	 * 创建明细子表单并挂到当前表单下
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder,EventList masterList) {
		// The child gets its own new data store and the form id "sawaybillDtl", the same id
		// SawaybillDtlView uses as its model id.
		EOTDataStore dataStore = new EOTDataStore();
		SawaybillDtlTableForm  sawaybillDtlTableForm  = new SawaybillDtlTableForm(dataStore,"sawaybillDtl");
		sawaybillDtlTableForm.setPropertyForm(new SawaybillDtlForm(new  SawaybillDtl(), "sawaybillDtl"));
		// The link goes both ways: the child knows this form as its parent, and this form lists
		// the child. The child's getParentRelateName ("docid") names the field that ties its rows
		// to a header.
		sawaybillDtlTableForm.setParentForm(this);
		
		this.addChildForm(sawaybillDtlTableForm);
		

		return null;
	}

	@Override
	protected List registerLocalCommands() {
		List commands = super.registerLocalCommands();
		
		return commands;
	}	
	
	
	@Override
	public EOTEntity beforeNew(){
		// A new header starts with usestatus INITIAL and eotstatus NEW.
		SawaybillDoc sawaybillDoc = new SawaybillDoc();
		sawaybillDoc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		sawaybillDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return sawaybillDoc;
	}
    /**
     * 注册命令
     */
    @Override
    protected void registerCommands() {
    	// These ids are the same strings that doExecuteCommand compares against. They are added
    	// before the inherited commands are registered.
    	addCommand("getdata");
         addCommand("getcurrdata");
    	super.registerCommands();
    }
    /**
	 *　执行命令 
	 */
    @Override
    public void doExecuteCommand(String commandId){
    	// The two custom commands are handled first. super.doExecuteCommand still runs afterwards
    	// for every id, including these two.
    	if(commandId.equals("getdata")){
    		this.getdata(commandId);
    	}else if(commandId.equals("getcurrdata")){
    		this.getcurrdata(commandId);
    	}
    	
    		super.doExecuteCommand(commandId);
    	
      }
    /**
     * A null or empty selection returns at once and nothing is sent to the server.
     */
    private void getdata(String commandId) {
     	List<SawaybillDoc> list = this.getSelectDataList();
		if(list == null || list.size() == 0) return;
		sendToServer(commandId);
    }
    private void getcurrdata(String commandId) {
      	List<SawaybillDoc> list = this.getSelectDataList();
 		if(list == null || list.size() == 0) return;
 		sendToServer(commandId);
     }
	@Override
	public EOTForm getPropertyForm() {
		return new SawaybillDocForm(new SawaybillDoc(), "sawaybillDoc");
	}

	public boolean isMybatisQuery() {
		return true;
	}
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The standard edit commands are added to the hidden set before the inherited vector is
		// returned, so headers cannot be created, changed, deleted or saved from this table.
		addUnVisibleCommand(getNewFormObjectCommandId());
		 addUnVisibleCommand(getModifyCommandId());
		 addUnVisibleCommand(getDeleteCommandId());
		 addUnVisibleCommand(getSaveCommandId());
		 
		 return super.getUnVisibleCommand();
	}

	public boolean isUsePagination() {
		return false;
	}
}
