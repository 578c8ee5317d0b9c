/*
 * Shelf list form that loads rows through mybatis and restricts them to the store house of the
 * logged-in user's store. It adds start and stop commands, which send the selected rows to the
 * server action changeUsestatus with the command id as "type". New rows default to in use, whole
 * pack, 9999 goods and lot numbers, and the store's sthouseid. findPlacepoint fetches the store
 * from the server and feeds both beforeNew and appendExtraWheres.
 */
package com.meldavan.scm.retail.base.reqshelf.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.retail.base.reqshelf.domain.ReqShelf;
import com.meldavan.scm.retail.base.retcounter.domain.RetCounter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 货架资料列表单据头。显示对象是列表。
 *
 */
public class ReqShelfTableForm extends EOTTableForm implements
		ApplicationListener {

	private Logger logger = LoggerFactory.getLogger(ReqShelfTableForm.class);
	
	public ReqShelfTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public ReqShelfTableForm( EOTDataStore dataStore,String formId) {
		super( dataStore, formId);
	}
	public String[] getFilterCols(){
		// Every displayed column can be filtered on.
		return  this.getColumnPropertyNames();
	}
	/**
	 * 创建子单据
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// Always returns null, so the list has no child table.
		EOTTableForm f = null;
		EOTDataStore dataStore = new EOTDataStore();
		
		return f;
	}
	
	/**
	 * 注册本地命令，本地命令仅仅当前界面有效，再各级弹出框失效。
	 */
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	/**
	 * 注册全局命令。
	 * 命令优先级按照：当前弹出框〉当前窗体〉上级嵌套Tab/FormView窗体〉客户端
	 */
	protected void registerCommands() {
		// The shelf commands are registered before the parent's, so both sets are available.
		addCommand("start");
		addCommand("stop");
		super.registerCommands();
	}
	/**
	 * 执行命令。
	 * 按优先级一次找到并执行命令。你可以决定是否继续在上级寻找并执行命令。
	 */
	public void doExecuteCommand(String commandId) {
		// After a start or stop is handled, the parent still receives the command id.
		if ("start".equals(commandId)||"stop".equals(commandId)) {
			changeUsestatus(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	//货架启用停止操作
	private void changeUsestatus(String commandId) {
		//获取列表中选中行
		List<RetCounter> selectlist = this.getSelectDataList();
		//进行非空判定
		if (selectlist == null || (selectlist.size() < 1)) {
			// Nothing is sent to the server when no row is selected.
			this.showMessage("提示", "请选择一条货架信息进行操作！");
			return;
		}
		Map params = new HashMap();
		// The server service maps "start" to usestatus 1 and "stop" to 0; any other value leaves
		// the status as it is.
		params.put("type", commandId);
		//后台只需要货架id,  点击后由后台控制状态！
		//发给Server端执行
		sendToServer("changeUsestatus",params, selectlist);
	}
	
	/**
	 * 在新增前，先调用父级，如果不满足条件可以跑异常。否则返回一个新的EOTEntity实体。
	 */
	public EOTEntity beforeNew(){
		ReqShelf reqShelf =new ReqShelf();
		// 1 means in use, the same value the start command sets.
		reqShelf.setUsestatus(1L);
		reqShelf.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		PlacepointDtl placepointDtl=findPlacepoint();
		if(placepointDtl==null){
			// Only a message; the next line still reads placepointDtl, so a store must be found
			// for new rows.
			this.showMessage("提示", "未查询到当前人员对应的门店信息,请检查");
		}
		reqShelf.setSthouseid(placepointDtl.getSthouseid());
		
		reqShelf.setGoodsunitflag(2L);// 1 散装 2 整包
		reqShelf.setGoodsnum(9999L);
		reqShelf.setLotnum(9999L);
		return reqShelf;
	}
	
	public PlacepointDtl findPlacepoint(){
		PlacepointDtl placepointDtl=null;
		Courier reqCourier = new Courier();
		EOTReqHelper reqHelper = new EOTReqHelper();
		// The request courier is empty, so the server decides which store is returned.
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
				"placepointDtl_findPlacepoint");
		@SuppressWarnings("unchecked")
		Map<String, Object> paramMap = respCourier.getParamMap();
		if (paramMap != null)
			placepointDtl= (PlacepointDtl) paramMap.get("placepointDtl");
		// Returns null unless the response holds a PlacepointDtl that has a placepointid.
		if (placepointDtl != null && placepointDtl.getPlacepointid() != null){
			return placepointDtl;
		}
		return null;
	}

	/**
	 * 可以对追加的过滤条件进行设定。用于权限控制。若需要则进行覆盖。
	 * 如果新增单据时，可以获取定义的默认值
	 */
	public List<HighQuery> appendExtraWheres(){
		List<HighQuery> list = super.appendExtraWheres();
		//获取门店
		Long placePoint = ErpClientUserManager.getEmployee().getPlacepointid();
		if(ObjectHelper.isNULL(placePoint)){
			placePoint =-1L;
		}
		PlacepointDtl placepointDtl=findPlacepoint();
		// 点击查询 根据当前登录人门店 查询对应的sthouseid
		Long sthouseid=placepointDtl.getSthouseid();
		HighQuery highQuery = HighQuery.createHighQuery("sthouseid", sthouseid);
		list.add(highQuery);
		return list;
	}
	
	
	public EOTForm getPropertyForm() {
		// Uses the id "reqShelf", the same as ReqShelfView's model id.
		return new ReqShelfForm(new ReqShelf(),"reqShelf");
	}
	//使用mybatis查询
	public boolean isMybatisQuery() {
		// True makes the framework run this list's queries through mybatis.
		return true;
	}
}
