/*
 * Handles sales price-adjustment documents by reading parameters from the request courier, passing
 * each document to the injected service cast to SaPriceAlterService, and writing results to the
 * response courier. The batch methods (confirm, unConfirm, docCancelToWms, againSendToWms) loop
 * over the "entitys" list and handle each entity in its own try block, so one failure does not
 * stop the rest. Each entity is tagged with its own outcome, and the response gets a
 * success/failure count. The price lookup and license checks turn any exception into a false
 * result with a message. setService must run before any action, because every method casts the
 * service.
 */
package com.meldavan.scm.sa.order.sapricealter.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.gspinterface.pojo.result.LicenseCheckResult;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.sa.order.sapricealter.service.SaPriceAlterService;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 销售调价单 Action
 * 
 */
@Component
public class SaPriceAlterAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SaPriceAlterAction.class);
	
	
	/**
	 * The one service shared by every action, injected as the "saPriceAlterService" bean. Each
	 * call casts it to SaPriceAlterService, so the bean must implement that type.
	 */
	public EOTService service;
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("saPriceAlterService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * 确定
	 */
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// The request must carry "entitys" as a List of SaRetRequest, and each element is
		// confirmed on its own.
		List list = (List) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++) {
			
			SaRetRequest sareqdoc = (SaRetRequest)list.get(i);
			// Starts as the incoming entity, so the finally block has something to add even if the
			// service throws before returning a replacement.
			SaRetRequest newSareqdoc = sareqdoc;
			Long salesid = null;
			try {
				
				// Passes null and 0 as the last two arguments. The returned map may hold
				// "message", "sareqdoc" (the updated document) and "salesid".
				Map resultMap = ((SaPriceAlterService)service).confirm(sareqdoc, null,Long.valueOf(0L));
				// With a null or empty map, the incoming entity is kept and salesid stays null.
				if(resultMap != null && resultMap.size()>0) {
					if (resultMap.get("message")!=null)
					{
						String message = resultMap.get("message").toString();
						if (message.length()>0)
						{
							errorMsg = "\n"+message;
						}
					}
					newSareqdoc = (SaRetRequest) resultMap.get("sareqdoc");
					salesid = (Long)resultMap.get("salesid");
				}

				// Success marks the document formal with result code 0. The salesid from the
				// service is stored on it as tmpsalesid.
				newSareqdoc.setUsestatus(PubConstant.saRetReq.DOC_USESTATUS_FORMAL);
				newSareqdoc.setEot_result(0);
				newSareqdoc.setEot_message("确定成功");
				newSareqdoc.resetEOTParams(sareqdoc);
				newSareqdoc.setTmpsalesid(salesid);
				okCount++;
				
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				// Failure sets code -1. An EOTException's message is passed through; any other
				// exception becomes a generic failure text.
				sareqdoc.setEot_result(-1);
				if(e instanceof EOTException) {
					sareqdoc.setEot_message(e.getMessage());	
				} else {
					sareqdoc.setEot_message("确定失败！");
				}
			} finally {
				// Runs for success and failure alike, so the response list keeps input order with
				// one entry per processed item.
				resultList.add(newSareqdoc);
			}
			
		}
		
		getRespCourier().addList("entitys", resultList, EOTEntity.class);
		getRespCourier().getParamMap().put("result", "success");
		// Three inputs with one failure give 成功【2】条，失败【1】条！. "result" is "success" even when some
		// items failed, so callers must read each entity's eot_result.
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		getRespCourier().getParamMap().put("message", tips);
	}
	
	/**
	 * 回退确定
	 */
	public void unConfirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List list = (List) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++) {
			SaRetRequest sareqdoc = (SaRetRequest)list.get(i);
			try{
				// The service returns the document that goes back to the caller. It is reset to
				// temporary status, the reverse of confirm.
				SaRetRequest newsareqdoc = ((SaPriceAlterService)service).unConfirm(sareqdoc);
				newsareqdoc.setUsestatus(PubConstant.saRetReq.DOC_USESTATUS_TEMPORARY);
				newsareqdoc.setEot_result(0);
				newsareqdoc.setEot_message("回退确定成功");
				newsareqdoc.resetEOTParams(sareqdoc);
				resultList.add(newsareqdoc);
				okCount++;
			} catch(Exception e) {
				errorCount++;
				e.printStackTrace();
				sareqdoc.setEot_result(-1);
				// On failure the original entity is returned with the raw exception message, which
				// may be null.
				sareqdoc.setEot_message(e.getMessage());
				resultList.add(sareqdoc);
			}
			
		}
		getRespCourier().addList("entitys", resultList, EOTEntity.class);
		getRespCourier().getParamMap().put("result", "success");
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if (errorMsg!=null&&errorMsg.length()>0)
		{
			tips += errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);
	}
	
	public void getPriceInfo() {
		Company company = (Company)getReqCourier().getParamMap().get("company");
		Goods goods = (Goods)getReqCourier().getParamMap().get("goods");
		Entry entry = (Entry)getReqCourier().getParamMap().get("entry");
		
		try {
			Map map = ((SaPriceAlterService)service).getPriceInfo(company, goods,entry);
			// The service map must hold a Boolean "result". If it is missing, the unboxing throws,
			// and the catch below reports a price failure.
			boolean result = (Boolean)map.get("result");
			if (result) {
				getRespCourier().getParamMap().put("result", result);
				// The string concatenation turns an absent message into the text "null" rather
				// than a null value.
				getRespCourier().getParamMap().put("message", "" + map.get("message"));
				// Price type and price are only returned when the lookup succeeded.
				getRespCourier().getParamMap().put("pricetype", (PriceType)map.get("pricetype"));
				getRespCourier().getParamMap().put("price", (BigDecimal)map.get("price"));
			} else {
				getRespCourier().getParamMap().put("result", result);
				getRespCourier().getParamMap().put("message", "" + map.get("message"));
			}
			
		} catch(Exception e) {
			getRespCourier().getParamMap().put("result", false);
			getRespCourier().getParamMap().put("message", "取价失败！" + e.getMessage());
		}
	}
	
	public void newcheckLicense() {
		Long companyid = (Long)getReqCourier().getParamMap().get("companyid");
		Long entryid = (Long)getReqCourier().getParamMap().get("entryid");
		
		try {
			// Copies the check's pass flag and message straight into the response.
			LicenseCheckResult checkResult = ((SaPriceAlterService)service).newcheckLicense(companyid, entryid);
			getRespCourier().getParamMap().put("result", checkResult.isPassflag());
			getRespCourier().getParamMap().put("message", checkResult.getMessage());
		} catch (Exception e) {
			getRespCourier().getParamMap().put("result", false);
			// Falls back to a fixed text when the exception has no message, and logs the error.
			getRespCourier().getParamMap().put("message", e.getMessage()==null ? "检查客户证照错误！" : e.getMessage());
			logger.error(e);
		}
	}
	
	public void newcheckLicenseWithGoods() {
		Long companyid = (Long)getReqCourier().getParamMap().get("companyid");
		Long goodsid = (Long)getReqCourier().getParamMap().get("goodsid");
		Long entryid = (Long)getReqCourier().getParamMap().get("entryid");
		
		try {
			// Works like newcheckLicense, with the goods id passed as well.
			LicenseCheckResult checkResult = ((SaPriceAlterService)service).newcheckLicenseWithGoods(companyid, goodsid, entryid);
			getRespCourier().getParamMap().put("result", checkResult.isPassflag());
			getRespCourier().getParamMap().put("message", checkResult.getMessage());
		} catch (Exception e) {
			getRespCourier().getParamMap().put("result", false);
			getRespCourier().getParamMap().put("message", e.getMessage()==null ? "检查证照错误！" : e.getMessage());
			logger.error(e);
		}
	}
	
	
	
	/**
	 * 单据 取消 下发 wms
	 */
	@SuppressWarnings("unchecked")
	public void docCancelToWms(){
		int okCount = 0;//成功个数
		int errorCount = 0;//失败个数
		// Each entity is sent to the service separately, and successes and failures are counted.
		List<EOTEntity> entitys = (List<EOTEntity>) getParamFromReq("entitys");
		EOTEntity entity = null;
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			entity = entitys.get(i);
			try {
				EOTEntity oldEntity = entity;
				// The service's return value replaces the entity. If it throws, entity still
				// refers to the input, which then carries the failure message.
				entity = ((SaPriceAlterService)service).docCancelToWms(entity);
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("下发命令成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				// The failure text includes the exception message when there is one, and otherwise
				// uses the short form.
				if(e.getMessage() != null && e.getMessage().contains("")){
					entity.setFaildMsg("下发命令失败，原因："+e.getMessage());
				}else{
					entity.setFaildMsg("下发命令失败");
				}
				logger.error(e.getMessage());
			}finally{
				respList.add(entity);
			}
		}
		// Passes the counts and the per-entity list, in input order, to the base class to build
		// the response.
		setExecuteResult(okCount,errorCount,respList);
	}
	
	/**
	 * 重新下发wms
	 */
	@SuppressWarnings("unchecked")
	public void againSendToWms(){
		int okCount = 0;//成功个数
		int errorCount = 0;//失败个数
		List<EOTEntity> entitys = (List<EOTEntity>) getParamFromReq("entitys");
		EOTEntity entity = null;
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			entity = entitys.get(i);
			try {
				EOTEntity oldEntity = entity;
				// Same flow as docCancelToWms, with resend messages.
				entity = ((SaPriceAlterService)service).againSendToWms(entity);
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("重新下发WMS成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if(e.getMessage() != null && e.getMessage().contains("")){
					entity.setFaildMsg("重新下发WMS失败，原因："+e.getMessage());
				}else{
					entity.setFaildMsg("重新下发WMS失败");
				}
				logger.error(e.getMessage());
			}finally{
				respList.add(entity);
			}
		}
		setExecuteResult(okCount,errorCount,respList);
	}
}
