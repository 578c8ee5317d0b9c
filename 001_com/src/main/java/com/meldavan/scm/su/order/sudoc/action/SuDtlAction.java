/*
 * Serves two SuDtl requests: fetching goods prices and confirming a detail's price. Each reads
 * request parameters and calls SuDtlService, looked up by class through the inherited
 * getService(Class). It then reports success, or failure with the exception message.
 */
package com.meldavan.scm.su.order.sudoc.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.su.order.sudoc.service.SuDtlService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuDtlAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SuDtlAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	
	@Autowired
	@Qualifier("suDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}	
	
	
	//取物料价格
	public void getGoodsPrice(){
		Long goodsid = (Long)getReqCourier().getParamMap().get("goodsid");
		BigDecimal suunitprice = (BigDecimal)getReqCourier().getParamMap().get("suunitprice");
		
		SuDtlService suDltService = (SuDtlService) getService(SuDtlService.class);
		try {
			//查询物料对应的价格项
			
			List priceidList = new ArrayList();
			// Fixed price ids passed to the service along with goodsid and suunitprice.
			priceidList.add(4052L);
			priceidList.add(4053L);
			priceidList.add(4054L);
			
			//取物料价格
			List list = suDltService.getGoodsPrice(goodsid,priceidList,suunitprice);
			// The prices travel as a separate response object; success is then sent with an empty
			// entity list.
			getRespCourier().addObject("goodsPrices", list);
			success(new ArrayList(), "成功");
		} catch (Exception e) {
			// Any exception is reported through failed with its message after 失败：, so no exception
			// leaves the method.
			e.printStackTrace();
			failed(new ArrayList(),"失败："+e.getMessage());
		}

	}
	
	public void suPriceConfirm(){
		List entitys = (List) getReqCourier().getParamMap().get("entitys");
		Long sudocdtlid = (Long) getReqCourier().getParamMap().get("sudocdtlid");
		
		try {
			SuDtlService suDtlService = (SuDtlService) getService(SuDtlService.class);
			// Passes the detail id and the request's entity list straight to the service; the
			// client gets only the status message back.
			suDtlService.suPriceConfirm(sudocdtlid, entitys);
			
			success(new ArrayList(), "成功");
		} catch (Exception e) {
			e.printStackTrace();
			failed(new ArrayList(),"失败："+e.getMessage());
		}

	}
	
}
