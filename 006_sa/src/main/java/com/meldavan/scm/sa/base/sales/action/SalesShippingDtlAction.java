/*
 * Request handlers for sales shipping detail lines. Each handler reads its inputs from the request
 * courier's parameter map or a named request parameter, casts the injected service to
 * SalesShippingDtlService and calls the matching method. It then writes "result" and "message"
 * keys back into the response courier. Every handler dereferences the service, so setService must
 * have run first. The batch cancel reports success or failure for each entity through
 * setExecuteResult instead of those keys.
 */
package com.meldavan.scm.sa.base.sales.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.domain.Salesdtlxz;
import com.meldavan.scm.sa.base.sales.domain.NewReagentCheckResult;
import com.meldavan.scm.sa.base.sales.service.SalesShippingDtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SalesShippingDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(SalesShippingDtlAction.class);
	
	/**
	 * Injected by setService with the salesShippingDtlService bean; every handler casts it to
	 * SalesShippingDtlService, so a bean of another type fails with ClassCastException on the
	 * first call.
	 */
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("salesShippingDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * 下单验证 特殊药品单独开票，且特殊药品之间也单独开票！
	 */
	public void cheackSpecialcontrol(){
		//原订单中已有药品的id
	    Long existsGoods=(Long)this.getReqCourier().getParamMap().get("existsGoods");
	    //新录入药品的id
	    Long goodsid=(Long)this.getReqCourier().getParamMap().get("goodsid");
	    // True means the new goods may join the order, because both are non-special or both share
	    // one special category; there is no try block here, so a lookup failure propagates to the
	    // caller.
	    Boolean b=((SalesShippingDtlService)service).cheackSpecialcontrol(existsGoods,goodsid);
	    this.getRespCourier().getParamMap().put("result",b);
	    // The message is put whatever the result, so it only has meaning when result is false.
	    this.getRespCourier().getParamMap().put("message", "特殊药品单独开票，且特殊药品之间也单独开票！");
		
	}
	
	public void checksave(){
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) this.getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
	}
	
	/**
	 * 
	 * <p>title: dtlCancelToWms</p>
	 * <p>description: 按单品取消，发送至WMS系统</p>
	 * @return void
	 */
	public void dtlCancelToWms(){
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) this.getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		// Each entity is handled on its own: a failure is counted and recorded on that entity and
		// the loop goes on, so a batch of three with one rejected gives okCount 2 and errorCount
		// 1.
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				EOTEntity oldEntity = entity;
				// The service returns a different, freshly loaded object; resetEOTParams is called
				// with the submitted entity before the success message is set on the returned one.
				entity = ((SalesShippingDtlService)service).dtlCancelToWms(oldEntity);
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("按细单取消成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if (e.getMessage().contains("")) {
					entity.setFaildMsg("按细单取消失败，原因：" + e.getMessage());
				} else {
					entity.setFaildMsg("按细单取消失败");
				}
				logger.error(e.getMessage());
			} finally {
				// Added in finally so the response list holds one entry per input, in input order;
				// when the service fails it is the submitted entity carrying the failure message.
				respList.add(entity);
			}
		}

		this.setExecuteResult(okCount, errorCount, respList);
	}
	/*
	 * 检查新品
	 */
	public void checkNewReagent(){
		Long customid=(Long)this.getReqCourier().getParamMap().get("customid");//客户id
		Long goodsid=(Long)this.getReqCourier().getParamMap().get("goodsid");//商品id
		Long entryid=(Long)this.getReqCourier().getParamMap().get("entryid");//公司id
		Long agentid=(Long)this.getReqCourier().getParamMap().get("agentid");//代理商id
	    try {
	    	// Result true means no formal order yet has this goods for this customer, agent and
	    	// entity. Any exception maps to result false with its text as the message, so false
	    	// can mean either "not new" or "check failed".
	    	NewReagentCheckResult checkResult = ((SalesShippingDtlService) this.service).checkNewReagent(customid, goodsid, entryid, agentid);
	    	this.getRespCourier().getParamMap().put("result",checkResult.isResult());
	    	this.getRespCourier().getParamMap().put("message","检查成功");
		} catch (Exception e) {
			e.printStackTrace();;
			this.getRespCourier().getParamMap().put("result",false);
	    	this.getRespCourier().getParamMap().put("message",e.getMessage());
		}
	}
	
	/**
	 * 特殊药品控销检查
	 */
	public void checkFrequency(){
		Long customid=(Long)this.getReqCourier().getParamMap().get("customid");//客户id
		Long goodsid=(Long)this.getReqCourier().getParamMap().get("goodsid");//商品id
		Long entryid=(Long)this.getReqCourier().getParamMap().get("entryid");//业务实体
		Long salerid=(Long)this.getReqCourier().getParamMap().get("salerid");//业务员
		try {
			// On success the response carries the configured frequency (setcount), the maximum
			// quantity, the order count including this one (nowcount) and whether the limit is
			// reached; the service fills setcount and nowcount only when the limit is reached.
			NewReagentCheckResult checkResult = ((SalesShippingDtlService) this.service).checkFrequency(customid, goodsid, entryid, salerid);
			this.getRespCourier().getParamMap().put("setcount",checkResult.getSetcount());
			this.getRespCourier().getParamMap().put("maxsalseqty",checkResult.getMaxsalseqtyresult());
			this.getRespCourier().getParamMap().put("nowcount",checkResult.getNowcount());
			this.getRespCourier().getParamMap().put("result",checkResult.isResult());
			this.getRespCourier().getParamMap().put("message","检查成功");
			
		} catch (Exception e) {
			e.printStackTrace();;
			this.getRespCourier().getParamMap().put("result",false);
	    	this.getRespCourier().getParamMap().put("message",e.getMessage());
		}
	}
	
	public void handleDelete(){
		// The service checks the line, removes its temporary stock occupation, deletes it and
		// updates the header money within its transaction; result false carries the service's
		// message.
		Salesdtlxz salesdtlxz = (Salesdtlxz) this.getParamFromReq("salesdtlxz");
		
		try {
			((SalesShippingDtlService)this.service).handleDelete(salesdtlxz);
			this.getRespCourier().getParamMap().put("result",true);
			this.getRespCourier().addObject("message","删除成功");
		} catch (Exception e) {
			e.printStackTrace();;
			this.getRespCourier().getParamMap().put("result",false);
			this.getRespCourier().addObject("message",e.getMessage());
		}
	}
}
