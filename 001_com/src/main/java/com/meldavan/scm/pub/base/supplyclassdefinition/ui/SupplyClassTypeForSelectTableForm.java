/*
 * Lists supply class types for selection and registers a SupplyClassTreeForm as its child form.
 * The query command sends a HighQuery of eotstatus >= USESTATUS_INITIAL to the "eotserver" service
 * and loads the returned entities into the table. It does this once while the command is being
 * built, and again each time the command runs. Editing and query commands are hidden, filtering is
 * off and updateChildsForm does nothing, so the form only browses existing types.
 */
package com.meldavan.scm.pub.base.supplyclassdefinition.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.supplyclassdefinition.domain.SupplyClassQuery;
import com.meldavan.scm.pub.base.supplyclassdefinition.domain.SupplyClassType;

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

public class SupplyClassTypeForSelectTableForm extends EOTTableForm implements
		ApplicationListener {

	public SupplyClassTypeForSelectTableForm(
			HierarchicalFormModel parentFormModel, String property,
			String formId) {
		super(parentFormModel, property, formId);
	}

	public SupplyClassTypeForSelectTableForm(EOTDataStore dataStore,
			String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Each child gets its own empty data store; SupplyClassTreeForm.initTreeNode later fills
		// it with the loaded classes.
		EOTDataStore dataStore = new EOTDataStore();
		SupplyClassTreeForm supplyClassTreeForm = new SupplyClassTreeForm(dataStore,"supplyClass");
		supplyClassTreeForm.setParentForm(this);
		this.addChildForm(supplyClassTreeForm);
		return supplyClassTreeForm;
	}

	protected java.util.List registerLocalCommands() {

		return super.registerLocalCommands();
	}

	/**
	 * @return 新建一个系统类型
	 */
	public EOTEntity beforeNew() {
		SupplyClassType supplyClassType = new SupplyClassType();
		supplyClassType.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		supplyClassType.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return supplyClassType;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SupplyClassTypeForm(new SupplyClassType(),
				"supplyClassType");
	}

	// 分割窗口
	public JSplitPane getSplitter() {
		// The value 1 is JSplitPane.HORIZONTAL_SPLIT, which places the panes side by side; the
		// divider starts 300 pixels from the left edge.
		final JSplitPane jSplitPane = new JSplitPane(1);
		jSplitPane.setDividerLocation(300);
		return jSplitPane;
	}

	public ActionCommand getQueryCommand() {

		final String commandId = getQueryCommandId();
		// Without a configured command id, no command is built and null is returned.
		if (!StringUtils.hasText(commandId)) {
			return null;
		}
		// This request runs while the command is being built, so simply obtaining the query
		// command already loads the table.
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		HighQuery query = new HighQuery();
		// The filter keeps rows whose eotstatus is at least USESTATUS_INITIAL, with the value
		// typed as Long.
		query.setProperties("eotstatus");// 设置查询条件（属性名、属性值、查询类型）
		query.setValue1(EOTConstant.USESTATUS_INITIAL);// 查询条件1
		query.setType(">=");// 查询类型如：Between
														// Like
		query.setSelect(true);// 是否select（非）
		query.setClassType(Long.class);// 属性值类型如：原类型 String类型
		querylist.add(query);
		// 构建courier数据分发器对象
		Courier courier = new Courier();
		courier.addList("querylist", querylist, HighQuery.class);

		// 构建请求对象
		EOTReqHelper reqHelper = new EOTReqHelper();
		// 发送请求，传入广播对象和调用者
		Courier respCourier = reqHelper.sendRequest(
				courier, "eotserver",
				"supplyClassType_findByQueryObject");
		// 返还数据从分发器中获取
		respCourier.getParamMap();
		// The entities come back under the "entitys" key. The list may be null, and it is passed
		// to updateUIAfterQuery unchanged.
		List<EOTEntity> list = (List<EOTEntity>) respCourier.getParamMap().get("entitys");
		this.updateUIAfterQuery(list);
		if (list != null && list.size() > 0) {
		}
		this.FitTableColumns(getTable());
		// Running the command sends the same fixed filter again; it takes no input from a query
		// form.
		ActionCommand queryCommand = new ActionCommand(commandId) {

			protected void doExecuteCommand() {
				List<HighQuery> querylist = new ArrayList<HighQuery>();
				HighQuery query = new HighQuery();
				query.setProperties("eotstatus");// 设置查询条件（属性名、属性值、查询类型）
				query.setValue1(EOTConstant.USESTATUS_INITIAL);// 查询条件1
				query.setType(">=");// 查询类型如：Between
																// Like
				query.setSelect(true);// 是否select（非）
				query.setClassType(Long.class);// 属性值类型如：原类型 String类型
				querylist.add(query);
				// 构建courier数据分发器对象
				Courier courier = new Courier();
				courier.addList("querylist", querylist, HighQuery.class);

				// 构建请求对象
				EOTReqHelper reqHelper = new EOTReqHelper();
				// 发送请求，传入广播对象和调用者
				Courier respCourier = reqHelper.sendRequest(courier, "eotserver",
								"supplyClassType_findByQueryObject");
				// 返还数据从分发器中获取
				respCourier.getParamMap();
				List<EOTEntity> list = (List<EOTEntity>) respCourier.getParamMap().get("entitys");
				
				SupplyClassTypeForSelectTableForm.this.updateUIAfterQuery(list);
				if (list != null && list.size() > 0) {
				}
				SupplyClassTypeForSelectTableForm.this.FitTableColumns(getTable());
			}

		};
		// The security controller id is derived from the command id, so that access rules
		// configured for the query apply to this command.
		String scid = constructSecurityControllerId(commandId);
		queryCommand.setSecurityControllerId(scid);
		return (ActionCommand) this.getCommandConfigurer().configure(
				queryCommand);
	}
	

	/**
	 * Left empty, so this hook does not touch the child forms when the entity changes.
	 */
	public void updateChildsForm(HashMap<String, EOTTableForm> childsFormMap,
			EOTEntity oldEntity, EOTEntity newEntity) throws IOException,
			ClassNotFoundException {

	}

    protected Vector<String> getUnVisibleCommand(){
    	/**
	     * add unVisibleCommands be command ids
	     */
		this.addUnVisibleCommand(this.getNewFormObjectCommandId());
		// Hides the new, modify, delete, save and query commands before delegating to the
		// superclass.
		this.addUnVisibleCommand(this.getModifyCommandId());
		this.addUnVisibleCommand(this.getDeleteCommandId());
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	public boolean isFilterable() {
		return false;
	}
	public boolean isMybatisQuery() {
		return true;
	}
	/**
	 * The query form is built over a SupplyClassQuery under the "supplyClass" id.
	 */
	public EOTForm createQueryForm() {
		return new SupplyClassQueryForm(new SupplyClassQuery(), "supplyClass");
	}
	private Logger logger = LoggerFactory
			.getLogger(SupplyClassTypeForSelectTableForm.class);
}
