/*
 * Counter list form that loads rows through MyBatis queries restricted to the current user's
 * store. It adds start and stop commands that send the selected rows to the server's
 * changeUsestatus action, and prepares new counters with defaults and the user's store. For new
 * rows the store is looked up on the server, while the list filter uses the store on the locally
 * held employee.
 */
package com.meldavan.scm.retail.base.retcounter.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.retail.base.retcounter.domain.RetCounter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class RetCounterTableForm extends EOTTableForm implements
		ApplicationListener {

	public RetCounterTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public RetCounterTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	public boolean isMybatisQuery() {
		return true;
	}
	
	/**
	 * Every column of the table is offered as a filter column.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}


	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	protected void registerCommands() {
		// These command ids double as the type values the server compares against start and stop.
		addCommand("start");
		addCommand("stop");
		super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		// Start and stop trigger the status change and are then still passed to the inherited
		// handler.
		if("start".equals(commandId)||"stop".equals(commandId)){
			this.changeUsestatus(commandId);
		}
		
		super.doExecuteCommand(commandId);
	}
	   
	
	private void changeUsestatus(String commandId){
		List<RetCounter> selectlist = this.getSelectDataList();
		// With nothing selected, the user is prompted and no request is sent.
		if((selectlist==null)||(selectlist.size()<1)){
			this.showMessage("提示", "请选择一条柜组信息进行操作！");
			return;
		}else{
			Map params=new HashMap();
			// The command id becomes the type parameter that the service compares with start or
			// stop, and the selected rows are sent as the entity list.
			params.put("type", commandId);
			this.sendToServer("changeUsestatus",params,selectlist);
		}
	}
	
	@Override
	@SuppressWarnings("deprecation")
	public EOTEntity beforeNew() {
		RetCounter retCounter = new RetCounter();
		// New counters default to use status 1, the same value the start command sets.
		retCounter.setUsestatus(1L);
		retCounter.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		retCounter.setInputMan(ErpClientUserManager.getEmployee());
		retCounter.setInputmanid(ErpClientUserManager.getEmployee()
				.getEmployeeId());
		retCounter.setCredate(EOTServerHelper.getServerSysDate());
		//获取门店 需要请求服务器获取当前人员对应的门店对象
		PlacepointDtl placepointDtl =findPlacepoint();
		// A missing store only produces a warning; the counter is still returned with a null store
		// and a null placepointid.
		if(placepointDtl==null){
			this.showMessage("提示","未查询到当前人员对应的门店信息,请检查");
		}	
		retCounter.setPlaceponitdtl(placepointDtl);
		retCounter.setPlacepointid(placepointDtl == null ? null : placepointDtl.getPlacepointid());
		
		return retCounter;
	}

	
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> list = super.appendExtraWheres();
		Long placePoint = ErpClientUserManager.getEmployee()
				.getPlacepointid();
		// A missing store id is replaced by -1 rather than dropping the filter, so the list is
		// always constrained by a placepointid condition.
		if (ObjectHelper.isNULL(placePoint)) {
			placePoint = -1L;
		}
		HighQuery highQuery = HighQuery.createHighQuery("placepointid", placePoint);
		list.add(highQuery);
		return list;
	}
	
	
	public EOTForm getPropertyForm() {
		return new RetCounterForm(new RetCounter(), "retCounter");
	}
	
	/**
	 * 获取当前人员对应的门店信息
	 */
	@SuppressWarnings("rawtypes")
	public PlacepointDtl findPlacepoint() {
		PlacepointDtl placepointDtl = null;
		Courier reqCourier = new Courier();

		EOTReqHelper reqHelper = new EOTReqHelper();

		// Sends an empty request to placepointDtl_findPlacepoint on eotserver and reads
		// placepointDtl from the response parameters.
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "placepointDtl_findPlacepoint");

		Map paramMap = respCourier.getParamMap();
		if (paramMap != null) {
			placepointDtl = (PlacepointDtl) paramMap.get("placepointDtl");
		}
		// A returned object without a placepointid is treated the same as none found.
		Long placepointid = placepointDtl == null ? null : placepointDtl.getPlacepointid();
		if (placepointid != null) {
			return placepointDtl;
		} else {
			return null;
		}

	}
	
	// 注册日志对象
	private Logger logger = LoggerFactory.getLogger(RetCounterTableForm.class);
}
