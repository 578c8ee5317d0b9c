/*
 * Lists class types in a table with a CustomClassTreeForm child beside it, so a type's classes
 * appear as a tree when a row is chosen. The query command is replaced: it builds one HighQuery
 * condition on eotstatus, sends it in a Courier request to the server's
 * customClassType_findByQueryObject service, and loads the returned entities into the table.
 * Creating the command already runs that query once, and every execution runs it again. Editing
 * commands are hidden, so the form is used only for selection.
 */
package com.meldavan.scm.pub.base.customclassdefinition.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.JSplitPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.command.ActionCommand;
import org.springframework.util.StringUtils;

public class CustomClassTypeForSelectTableForm extends EOTTableForm implements
		ApplicationListener {

	public CustomClassTypeForSelectTableForm(HierarchicalFormModel parentFormModel, String property,String formId) {
		super(parentFormModel, property,formId);
	}

	public CustomClassTypeForSelectTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore,formId);
	}
	
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	/**
	 * Each child gets its own data store, so the tree's rows stay apart from the type table's
	 * rows.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
		CustomClassTreeForm  customClassTreeForm =new CustomClassTreeForm(dataStore,"customClass");
		customClassTreeForm.setParentForm(this);
		addChildForm(customClassTreeForm);
		return customClassTreeForm;
	}	
	
	
	
	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}
	
	public EOTEntity beforeNew() {
		 CustomClassType customClassType=new CustomClassType();
		 customClassType.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		customClassType.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return customClassType;
	}
	
	public EOTForm getPropertyForm() {
		return new CustomClassTypeForm(new CustomClassType(),"customClassType");
	}	
	/**
	 * Hides new, modify, delete, save and the standard query button before delegating to the base
	 * list.
	 */
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}
    /* 
     * 覆盖原来的查询，用高级查询中的接口执行
     */ 
	@SuppressWarnings("unchecked")
	public ActionCommand getQueryCommand(){
		
		String commandId = getQueryCommandId();
		
		// Without a command id no query command is built, and callers get null.
		if (!StringUtils.hasText(commandId))
			return null;
		// A single selected condition: eotstatus >= the constant, compared as Long.
		List<HighQuery>querylist = new ArrayList<HighQuery>();
		HighQuery query = new HighQuery();
		query.setProperties("eotstatus");
		query.setValue1(EOTConstant.USESTATUS_INITIAL);
		query.setType(">=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		 
		Courier courier_find =new Courier();
		courier_find.addList("querylist", querylist, HighQuery.class);//设置列表到courier，第一个参数是键值
		EOTReqHelper req_find = new EOTReqHelper();
	    Courier courier_findResponse = req_find.sendRequest(courier_find, "eotserver","customClassType_findByQueryObject");
	    courier_findResponse.getParamMap();
	    // The server puts its results under "entitys"; a null list is still passed to
	    // updateUIAfterQuery.
	    List<EOTEntity> list = (List)courier_findResponse.getParamMap().get("entitys");
		updateUIAfterQuery(list);
	    if (list!=null&&list.size()>0){
	    	
	    }
	    // Column widths are refitted to the newly loaded contents.
	    FitTableColumns(this.getTable());
		// The command repeats the same request, so each later run re-reads the current server
		// data.
		ActionCommand queryCommand = new ActionCommand(commandId) {
			protected void doExecuteCommand(){
		   		List<HighQuery>querylist = new ArrayList<HighQuery>();
				HighQuery query = new HighQuery();
				query.setProperties("eotstatus");
				query.setValue1(EOTConstant.USESTATUS_INITIAL);
				query.setType(">=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				 
				Courier courier_find =new Courier();
				courier_find.addList("querylist", querylist, HighQuery.class);//设置列表到courier，第一个参数是键值
				EOTReqHelper req_find = new EOTReqHelper();
			    Courier courier_findResponse = req_find.sendRequest(courier_find, "eotserver","customClassType_findByQueryObject");
			    courier_findResponse.getParamMap();
			    List<EOTEntity> list = (List)courier_findResponse.getParamMap().get("entitys");
				updateUIAfterQuery(list);
			    if (list!=null&&list.size()>0){
			    	
			    }
			    FitTableColumns(CustomClassTypeForSelectTableForm.this.getTable());
			}
			
		};
		// The security controller id is derived from the command id, and the command then passes
		// through the command configurer before it is returned.
		String scid = constructSecurityControllerId(commandId);
		queryCommand.setSecurityControllerId(scid);
		return (ActionCommand) getCommandConfigurer().configure(queryCommand);
		
	}
	/**
	 * Empty body: calls to this hook leave the child forms unchanged.
	 */
	public void updateChildsForm(HashMap<String, EOTTableForm> childsFormMap,
			EOTEntity oldEntity, EOTEntity newEntity) throws IOException,
			ClassNotFoundException {
		
	}
	/**
	 * Builds a new horizontal splitter on each call, with the divider at 300 pixels.
	 */
	public JSplitPane getSplitter(){
		JSplitPane jSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		jSplitPane.setDividerLocation(300);
		return jSplitPane;
		
	}

	private Logger logger = LoggerFactory.getLogger(CustomClassTypeForSelectTableForm.class);

}
