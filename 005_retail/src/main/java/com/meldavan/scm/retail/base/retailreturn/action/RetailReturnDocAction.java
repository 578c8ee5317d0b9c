/*
 * Handles retail-return requests: each public method reads typed values from the request courier's
 * parameter map and passes them to the service wired as retailReturnDocService, cast to
 * RetailReturnDocService. It then writes results to the response courier. Most handlers catch
 * service exceptions and only print the stack trace, so the client still gets a normal reply.
 * saveCash and refund are the ones that report failure to the caller: saveCash with a single flag,
 * refund per document. The parameter casts run outside the try blocks, so a parameter of the wrong
 * type fails with ClassCastException before the service is called.
 */
package com.meldavan.scm.retail.base.retailreturn.action;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDoc;
import com.meldavan.scm.retail.base.retailreturn.service.RetailReturnDocService;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class RetailReturnDocAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(RetailReturnDocAction.class);
	/**
	 * Every handler casts this to RetailReturnDocService at call time, so a bean of any other
	 * EOTService type fails only when a request arrives.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier picks the bean named retailReturnDocService when several EOTService beans
	 * exist.
	 */
	@Autowired
	@Qualifier("retailReturnDocService")
	public void setService(EOTService service) {
		this.service = service;
	}

	private void checkInsInteg() {
		Long placepointid = (Long)getReqCourier().getParamMap().get("placepointid");
		Long insiderid = (Long)getReqCourier().getParamMap().get("insiderid");
		BigDecimal realmoney = (BigDecimal)getReqCourier().getParamMap().get("realmoney");
		// Service failures are printed and nothing is written to the response, so the caller
		// cannot tell a failed check from a passed one.
		try{
			((RetailReturnDocService) service).checkInsInteg(placepointid, insiderid, realmoney); 
		}catch (Exception e){
			e.printStackTrace();
		}
		 
	}

	public void queryCashInfo() {
		Long rsaid = (Long)getReqCourier().getParamMap().get("rsaid");
		
		try{
			((RetailReturnDocService) service).queryCashInfo(rsaid);
		}catch (Exception e){
			e.printStackTrace();
		}
		
	}
	
	public void saveCash() {
		Long rsaid = (Long)getReqCourier().getParamMap().get("rsaid");
		List rightList = (List)getReqCourier().getParamMap().get("rightmodel");
		
		// The result is true only if saveCash returns normally. Any exception, checked or not,
		// flips it to false with the failure message.
		try{
			((RetailReturnDocService) service).saveCash(rsaid, rightList);
			getRespCourier().addObject("result", true);
			getRespCourier().addObject("message", "保存退款方式成功！");
		}catch (Exception e){
			getRespCourier().addObject("message", "保存退款方式失败！");
			getRespCourier().addObject("result", false);
			e.printStackTrace();
		}
	}

	public void queryPrice() {
		Long insiderid = (Long)getReqCourier().getParamMap().get("insiderid");
		String cncardno = (String)getReqCourier().getParamMap().get("cncardno");
		Long goodsid = (Long)getReqCourier().getParamMap().get("goodsid");
		// Starting from an empty map means a service exception still sends priceMap, just empty,
		// along with a success result.
		Map priceMap=new HashMap();
		try{
			priceMap=((RetailReturnDocService) service).queryPrice(insiderid, cncardno, goodsid);
		}catch (Exception e){
			e.printStackTrace();
		}
		getRespCourier().addObject("priceMap", priceMap);
		// Unlike saveCash, the result and message go into the response parameter map rather than
		// being added as objects.
		getRespCourier().getParamMap().put("result", "success");
		getRespCourier().getParamMap().put("message", "成功！");
	}
	
	public void querySpecialAuth() {
		String devicename = (String)getReqCourier().getParamMap().get("devicename");
		Map priceMap=new HashMap();
		try{
			priceMap=((RetailReturnDocService) service).querySpecialAuth(devicename);
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	public void findDefaultPos() {
		
		try{
			Long goodsid = (Long)getReqCourier().getParamMap().get("goodsid");
			// This default position stays in place if findDefaultPos throws, so the response
			// always carries a non-null stPos.
			StPos stPos = new StPos(new EOTDefObj());
			try{
				stPos=((RetailReturnDocService) service).findDefaultPos(goodsid);
			}catch (Exception e){
				e.printStackTrace();
			}
			// an empty position is returned when no default is found
			if(stPos != null){
				getRespCourier().addObject("stPos", stPos);
			}else{
				getRespCourier().addObject("stPos", new StPos(new EOTDefObj()));
			}
			// Success is reported even when the service failed and the placeholder position is
			// being returned.
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message", "成功！");
			afterExecute();
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	
	
	public void refund() {
		// A missing entitys parameter leaves list null, and list.size() then throws
		// NullPointerException.
		List list = (List)getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		// each document is refunded separately and carries its own result and message
		for (int i = 0; i < list.size(); i++) {
			RetailReturnDoc retailReturnDoc = (RetailReturnDoc)list.get(i);
			// Starting from the input means that if refund throws, the original document goes into
			// the results with the failure message on it.
			RetailReturnDoc newRetailReturnDoc = retailReturnDoc;
			try {
				newRetailReturnDoc = ((RetailReturnDocService) service).refund(retailReturnDoc);
				newRetailReturnDoc.resetEOTParams(retailReturnDoc);
				// A refunded document is marked saved with result 0.
				newRetailReturnDoc.setDbStatus(EOTConstant.DBSTATUS_SAVED);
				newRetailReturnDoc.setEot_result(0);
				newRetailReturnDoc.setEot_message("退货成功");
			} catch (Exception e) {
				e.printStackTrace();
				retailReturnDoc.setEot_result(-1);
				// An EOTException's own message reaches the client, while any other exception gets
				// the generic failure text.
				if (e instanceof EOTException) {
					newRetailReturnDoc.setEot_message(e.getMessage());
				} else {
					newRetailReturnDoc.setEot_message("退货失败");
				}
			} finally {
				// The finally block guarantees exactly one result per input document, in input
				// order, whether or not the refund succeeded.
				resultList.add(newRetailReturnDoc);
			}
		}
		getRespCourier().addList("entitys", resultList, EOTEntity.class);
		// The overall result is true even if every document failed, so callers must read each
		// entity's eot_result.
		getRespCourier().getParamMap().put("result", true);
		getRespCourier().getParamMap().put("message", "成功！");
	}
}
