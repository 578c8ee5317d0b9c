/*
 * Edit form for one ShelfToCounter record, with baseinfo and otherinfo sections. When a picker
 * opens, getPickerOtherWheres narrows its choices to the current store. Shelf positions are
 * limited by the store's warehouse, and counters by its placepoint id. Both values come from
 * findPlacepoint, which asks the server for the store detail on every picker call.
 */
package com.meldavan.scm.retail.base.shelftocounter.ui;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.retail.base.shelftocounter.domain.ShelfToCounter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShelfToCounterForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;


	public ShelfToCounterForm(ShelfToCounter shelfToCounter, String modelid) {
		super(shelfToCounter, modelid);
		this.setId(modelid);
	}

	public String [] getFormSeparators() {
		return new String[] {"baseinfo", "otherinfo"};
	}
	/**
	 * 重新定义该方法用于对picker中的查询条件进行重新赋值
	 */
	@SuppressWarnings("unused")
	public List<HighQuery> getPickerOtherWheres(String fieldName){
		List<HighQuery> querylist=new ArrayList<HighQuery>();
		// The employee's own placepoint id is used only to show a prompt when it is missing. The
		// filters below use the PlacepointDtl returned by the server instead.
		Employee employee=ErpClientUserManager.getEmployee();
		Long pointid=employee.getPlacepointid();
		if(pointid==null)
			showMessage("提示", "未查询到当前登录人对应的门店信息,请检查");

		PlacepointDtl placepointDtl = findPlacepoint();
		Long placepointid=placepointDtl.getPlacepointid();
		Long sthouseid=placepointDtl.getSthouseid();
		// fieldName is the dotted property path, as listed in ShelfToCounter.getAllProperties.
		if (fieldName.equals("reqShelf.posid")) {
			// SQL fragment in which {alias} stands for the queried table. It keeps positions of
			// the store's warehouse that are not yet in resa_postocounter, so the picker offers a
			// position only while it is unassigned.
			String wheres = "{alias}.posid in (select posid from bms_storer_pos where sthouseid="+sthouseid+"and posid not in (select posid from resa_postocounter) ) ";
			HighQuery query = new HighQuery();
			// The property name sql_wheres is paired with the SQL fragment in value1, not with a
			// column comparison.
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(Object.class);
			query.setSelect(true);
			querylist.add(query);
			return querylist;
		}
		
		// Counter picker gets an equality filter on placepointid. For example, placepointid 5
		// lists only counters of store 5.
		if (fieldName.equals("retCounter.counteropcode")) {
			HighQuery query = new HighQuery();
			query.setProperties("placepointid");
			query.setValue1(placepointid);
			query.setType("=");
			query.setClassType(Long.class);
			query.setSelect(true);
			querylist.add(query);
			return querylist;
		}
		
		// Any other field keeps the default picker conditions.
		return super.getPickerOtherWheres(fieldName);
	}	
	
	/**
	 * Sends an empty request for placepointDtl_findPlacepoint to eotserver and reads placepointDtl
	 * from the reply map. It returns that object only when its placepointid is set, otherwise
	 * null.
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
	
	private Logger logger = LoggerFactory.getLogger(ShelfToCounterForm.class);

	
}
