/*
 * List form for ShelfToCounter records that uses the MyBatis query path. Each query gets an extra
 * condition that restricts rows to counters of the logged-in employee's store. New rows start with
 * initial usage and new edit status, and editing opens a ShelfToCounterForm. No detail table is
 * built under it, and every displayed column can be filtered.
 */
package com.meldavan.scm.retail.base.shelftocounter.ui;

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
import com.meldavan.scm.retail.base.shelftocounter.domain.ShelfToCounter;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings("unchecked")
public class ShelfToCounterTableForm extends EOTTableForm implements ApplicationListener {
		
	
	public ShelfToCounterTableForm(HierarchicalFormModel parentFormModel,String property,String formId) {
		super(parentFormModel,property,formId);
	}
	
	public ShelfToCounterTableForm(final EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}

	public boolean isMybatisQuery(){
		return true;
	}
	
	/**
	 * Every displayed column is offered as a filter column.
	 */
	public String[] getFilterCols(){
		return	getColumnPropertyNames();
	}
	
	/**
	 * Returning null means no child table form appears under this list.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel pvm, EventList elementModel) {
		// 不创建明细表单
		EOTDataStore detailDataStore = new EOTDataStore();
		return null;
	}
	

	@SuppressWarnings("rawtypes")
	protected List registerLocalCommands() {
		List commands = super.registerLocalCommands();
		return commands;
	}
	
	/**
	 * New rows start as USESTATUS_INITIAL and EOTSTATUS_NEW. Counter and position ids stay null
	 * until chosen in the form.
	 */
	public EOTEntity beforeNew() {
		final ShelfToCounter shelfToCounter = new ShelfToCounter();
		
		shelfToCounter.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		shelfToCounter.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// 请在此设置需要特别设置的默认值
		return shelfToCounter;
	}

	/**
	 * Same server lookup as ShelfToCounterForm.findPlacepoint. It returns the server's
	 * PlacepointDtl when its placepointid is set, otherwise null.
	 */
	public PlacepointDtl findPlacepoint(){
		PlacepointDtl placepointDtl = null;
		// 准备向服务器端发送消息请求
		Courier reqCourier = new Courier();
		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "placepointDtl_findPlacepoint");
		Map<String, Object> paramMap = respCourier.getParamMap();
		if (paramMap != null) {
			placepointDtl = (PlacepointDtl) paramMap.get("placepointDtl");
		}
		Long placepointid = placepointDtl.getPlacepointid();
		if(placepointid != null){
			return placepointDtl;
		}
		
		return null;
	}
	
	/**
	 * 重载该方法，按当前登录人所属门店设置额外的查询条件
	 */
	public List<HighQuery> appendExtraWheres(){
		List<HighQuery> list = super.appendExtraWheres();
		// A missing store id becomes -1, so the condition always carries a value. For example, an
		// employee with placepointid 7 adds a condition on retCounter.placepointid with value 7.
		Long placePoint = ErpClientUserManager.getEmployee().getPlacepointid();
		if (ObjectHelper.isNULL(placePoint)){
			placePoint = -1L ;
		}
		HighQuery highQuery = HighQuery.createHighQuery("retCounter.placepointid", placePoint);
		list.add(highQuery);
		return list;
	}
	
	

	
	/**
	 * Editor for rows of this table. Its model id, shelfToCounter, matches
	 * ShelfToCounterView.getModelId.
	 */
	public EOTForm getPropertyForm() {
		return  new ShelfToCounterForm(new ShelfToCounter(), "shelfToCounter");
	}
	
	
	private Logger logger = LoggerFactory.getLogger(ShelfToCounterTableForm.class);

	
}
