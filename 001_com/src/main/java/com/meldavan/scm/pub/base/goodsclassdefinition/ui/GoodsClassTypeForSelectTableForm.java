/*
 * Shows goods class types as a read-only pick list, with a goods class tree as its child form.
 * When the query command is first requested, it fetches the types from the server with an empty
 * condition list and fills the table. It then returns a command that repeats that fetch. Creating,
 * modifying, deleting, saving and querying are hidden, so the form only displays and selects.
 */
package com.meldavan.scm.pub.base.goodsclassdefinition.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.goodsclassdefinition.domain.GoodsClassType;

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

/**
 * 物料分类维护表单类
 */
public class GoodsClassTypeForSelectTableForm extends EOTTableForm implements
		ApplicationListener {
	private Long goodsid;
	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public GoodsClassTypeForSelectTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel,property, formId);
	}
	
	public GoodsClassTypeForSelectTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return super.getColumnPropertyNames();
	}

	/**
	 * Each child tree form gets its own fresh data store, and it is linked both ways: it records
	 * this form as its parent, and this form keeps it as a child.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList)
	{
		EOTDataStore dataStore = new EOTDataStore();
		GoodsClassTreeForm goodClassForm=new GoodsClassTreeForm(dataStore,"goodsClass");
		goodClassForm.setParentForm(this);
		this.addChildForm(goodClassForm);
		return goodClassForm;
	}

	protected List registerLocalCommands() {
		List children =  super.registerLocalCommands();
		return children;
	}

	/**
	 * New rows start as a GoodsClassType in initial use status and new entity status.
	 */
	@Override
	public EOTEntity beforeNew() {
		GoodsClassType goodsclasstype = new GoodsClassType();
		goodsclasstype
				.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		goodsclasstype
				.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return goodsclasstype;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new GoodsClassTypeForm(new GoodsClassType(), "goodsClassType");
	}

	/**
	 * Splits the form left to right, with the divider 300 pixels from the left edge.
	 */
	public JSplitPane getSplitter() {
		JSplitPane splitpane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		splitpane.setDividerLocation(300);
		return splitpane;
	}
	
	/**
	 * With no query command id, nothing is loaded and no command exists. Otherwise the data load
	 * runs as a side effect of building the command, so it happens whenever this method is called,
	 * not just when the command fires.
	 */
	public ActionCommand getQueryCommand()
	{
		String commandId = getQueryCommandId();

		if (!StringUtils.hasText(commandId))
			return null;
		
		// loads the class types right away, before the command is built
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		Courier cur = new Courier();
		cur.addList("querylist", querylist, HighQuery.class);
		EOTReqHelper reqHelp = new EOTReqHelper();
		// The request goes to the goodsClassType_findByQueryObject service on eotserver, and the
		// returned courier carries the rows under the entitys key.
		Courier curback = reqHelp.sendRequest(cur, "eotserver", "goodsClassType_findByQueryObject");
		curback.getParamMap();
		List<EOTEntity> list = (List<EOTEntity>)curback.getParamMap().get("entitys");
		updateUIAfterQuery(list);
		if(list!=null&&list.size()>0)
		{
		}
		
		FitTableColumns(getTable());
		
		// Executing the command refetches and refills the table in the same way as the first load,
		// and refits the column widths.
		ActionCommand newQuery =  new ActionCommand(commandId)
		{
			protected void doExecuteCommand()
			{

				List<HighQuery> querylist = new ArrayList<HighQuery>();
				Courier cur = new Courier();
				cur.addList("querylist", querylist, HighQuery.class);
				EOTReqHelper reqHelp = new EOTReqHelper();
				Courier curback = reqHelp.sendRequest(cur, "eotserver", "goodsClassType_findByQueryObject");
				curback.getParamMap();
				List<EOTEntity> list = (List<EOTEntity>)curback.getParamMap().get("entitys");
				updateUIAfterQuery(list);
				if(list!=null&&list.size()>0)
				{
				}
				
				FitTableColumns(getTable());
			}
		};
		// The security controller id comes from the command id, so access to this command is
		// governed by the same rules as the command id it was built from.
		String scid = constructSecurityControllerId(commandId);
		newQuery.setSecurityControllerId(scid);

		ActionCommand command2 = (ActionCommand) getCommandConfigurer().configure(newQuery);
		return command2;
	}

	public void updateChildsForm(HashMap<String, EOTTableForm> childsformmap,
			EOTEntity oldentity, EOTEntity newentity)throws IOException,
			ClassNotFoundException {
		
	}
	
	/**
	 * Each call adds the five command ids to the hidden set before returning the full set from the
	 * base class.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand()
	{
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getModifyCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		addUnVisibleCommand(this.getQueryCommandId());
		
		return super.getUnVisibleCommand();
	}
	private Logger logger = LoggerFactory.getLogger(GoodsClassTypeForSelectTableForm.class);

	public boolean isMybatisQuery() {
		return true;
	}
}
