/*
 * Header form for a store replenishment request. getPickerOtherWheres limits the counter picker to
 * the place point that findPlacepoint fetches from the server. onValueChanged warns when the
 * chosen counter has no shelf mapping, though the choice still stands. Both methods hand all other
 * fields to the superclass.
 */
package com.meldavan.scm.retail.base.reqsupply.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.retail.base.reqsupply.domain.ReqSupply;
import com.meldavan.scm.retail.base.shelftocounter.domain.ShelfToCounter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReqSupplyForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;
	
	public ReqSupplyForm(ReqSupply reqSupply, String modelid) {
		super(reqSupply, modelid);// 将swing的组件和领域对象动态绑定
		setId(modelid);
	}
	
    // 定义该表单中的分界线
    public String[] getFormSeparators() {
        return new String[] {"baseinfo", "otherinfo"};
    }
    
    // 是否全局新增对象在表单显示部分界面显示前就去初始化该对象
    public boolean getInitFlag() {
        return false;
    }
    
    
    
    
    @Override
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = new ArrayList();
		
		// A login employee without a place point only triggers a warning; the method goes on and
		// uses the server's place point instead.
		Employee employee = ErpClientUserManager.getEmployee();
		Long pointid = employee.getPlacepointid();
		if(pointid == null) {
			this.showMessage("提示", "未查询到当前登录人对应的门店信息,请检查");
		}
		PlacepointDtl placepointDtl = this.findPlacepoint();
		Long placepointid = placepointDtl.getPlacepointid();
		Long  sthouseid = placepointDtl.getSthouseid();//门店管理仓库
		//过滤子门店档案信息
		if(fieldName.equals("retCounter.counteropcode")) {
			HighQuery query = new HighQuery();
			query.setProperties("placepointid");
			query.setValue1(placepointid);
			query.setType("=");
			query.setClassType(Long.class);
			query.setSelect(true);
			querylist.add(query);
			return querylist;
		}
		return super.getPickerOtherWheres(fieldName);
	}
    
	public PlacepointDtl findPlacepoint() {
		PlacepointDtl placepointDtl = null;
		Courier reqCourier = new Courier();
		EOTReqHelper reqHelper = new EOTReqHelper();
		// Sends an empty request to eotserver under the action key placepointDtl_findPlacepoint
		// and reads placepointDtl from the returned parameter map.
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "placepointDtl_findPlacepoint");
		Map<String,Object> paramMap = respCourier.getParamMap();
		if(paramMap != null) {
			placepointDtl = (PlacepointDtl) paramMap.get("placepointDtl");
		}
		Long placepointid = placepointDtl.getPlacepointid();
		// The detail is returned only when it carries a place point id; otherwise the result is
		// null.
		if(placepointid != null) {
			return placepointDtl;
		}
		return null;
	}
    
    @Override
    public void onValueChanged(String propertyName,Object value, Object oldValue) {
		
			if(propertyName.equals("retCounter.counteropcode")){ 
				//检查该柜组有没有定义货架
				Long counterid = (Long) this.getPropertyValue("retCounter.counterid");
				// The counter id is read from the form after the code has changed; with no
				// counter, no check is made.
				if(counterid != null) {
					String hql = " From ShelfToCounter as stc  where stc.counterid=:counterid";
					Map params = new HashMap();
					params.put("counterid", counterid);
					List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, ShelfToCounter.class);
					// An empty ShelfToCounter result only shows a warning and does not block the
					// selection.
					if(list.size() == 0) {
						this.showMessage("提示", "柜组没有定义货架,将来无法收货,请在柜组货架关系管理中设置");
					}
				}
			}
		super.onValueChanged(propertyName, value, oldValue);
	}
    
    
    
    private Logger logger = LoggerFactory.getLogger(ReqSupplyForm.class);
}
