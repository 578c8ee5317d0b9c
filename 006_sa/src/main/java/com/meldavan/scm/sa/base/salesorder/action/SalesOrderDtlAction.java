/*
 * Handles sales order detail requests: voiding detail lines in batch, checking licence and
 * business scope for a customer and goods pair, and looking up a sale price. The batch method
 * calls the injected service once per entity, keeping a success count and a failure count, and
 * always adds each entity to the response list. The two lookup methods read their inputs from the
 * request map and put "result" and "message" keys in the response. On an exception, each lookup
 * puts result false and a message in the response instead of failing.
 */
package com.meldavan.scm.sa.base.salesorder.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.gspinterface.pojo.result.LicenseCheckResult;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.sa.base.salesorder.service.SalesOrderDtlService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 销售订单明细InfoAction
 * 
 */
@Component
public class SalesOrderDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(SalesOrderDtlAction.class);
	
	/**
	 * Set through setService under the "salesOrderDtlService" qualifier and cast to
	 * SalesOrderDtlService at each call.
	 */
	public EOTService service;

	public EOTService getService() {
		return this.service;
	}

	@Autowired
	@Qualifier("salesOrderDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void invalid(){
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> entitys = (List<EOTEntity>) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<entitys.size();i++){
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				// The request entity's tmpid is read before the call and copied onto the entity
				// the service returns.
				long tmpid=entity.getEot_tmpid();
				entity = ((SalesOrderDtlService)service).invalid(entity);
		    	entity.setEot_tmpid(tmpid);
				entity.setSuccessMsg("作废成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				// Unlike the order actions, the failure text here is always fixed, even for an
				// EOTException.
				entity.setFaildMsg("作废失败");
				this.logger.error(e);
			}finally{
				respList.add(entity);
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}
	
	/**
	 * 判断客户证照经营范围、商品经营范围
	 */
	public void checkLicenseWithGoods() {
		// All three ids are read as Long from the request map and passed to the service as they
		// are.
		Long customid = (Long) this.getReqCourier().getParamMap().get("customid");
		Long goodsid = (Long) this.getReqCourier().getParamMap().get("goodsid");
		Long entryid = (Long)this.getReqCourier().getParamMap().get("entryid");
		try {
			LicenseCheckResult checkResult = ((SalesOrderDtlService) service).newcheckLicenseWithGoods(customid, goodsid,entryid);
			this.getRespCourier().getParamMap().put("result", checkResult.isPassflag());
			this.getRespCourier().getParamMap().put("message", checkResult.getMessage());
		} catch (Exception e) {
			this.getRespCourier().getParamMap().put("result", false);
			// Uses the exception's own message when it has one, and otherwise falls back to the
			// fixed text.
			this.getRespCourier().getParamMap().put("message", e.getMessage() == null ? "检查经营范围类证照错误！" : e.getMessage());
			this.logger.error(e);
		}
	}
	
	/**
	 * 根据客户、商品、转入库获取售价
	 */
	public void getPriceInfo() {
		Customer customer = (Customer) this.getReqCourier().getParamMap().get("customer");
		Goods goods = (Goods) this.getReqCourier().getParamMap().get("goods");
		Entry entry = (Entry) this.getReqCourier().getParamMap().get("entry");
		try {
			Map priceInfo = ((SalesOrderDtlService) service).getPriceInfo(customer, goods, entry);
			// The service map must hold a Boolean under "result"; if that value is missing, the
			// unboxing throws and the catch block reports the failure.
			boolean result = (Boolean) priceInfo.get("result");
			if (result) {
				// Only a successful lookup adds the "pricetype" and "price" keys to the response.
				this.getRespCourier().getParamMap().put("result", result);
				// Joining with "" turns the message value into a string, so a missing message
				// comes out as "null".
				this.getRespCourier().getParamMap().put("message", "" + priceInfo.get("message"));
				this.getRespCourier().getParamMap().put("pricetype", (PriceType) priceInfo.get("pricetype"));
				this.getRespCourier().getParamMap().put("price", (BigDecimal) priceInfo.get("price"));
			} else {
				this.getRespCourier().getParamMap().put("result", result);
				this.getRespCourier().getParamMap().put("message", "" + priceInfo.get("message"));
			}
		} catch (Exception e) {
			this.getRespCourier().getParamMap().put("result", false);
			// The exception message is added after the fixed prefix.
			this.getRespCourier().getParamMap().put("message", "取价失败！" + e.getMessage());
			this.logger.error(e);
		}
	}

}
