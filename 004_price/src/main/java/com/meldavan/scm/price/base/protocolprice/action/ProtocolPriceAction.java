/*
 * Server action for protocol prices, handling three requests: batch approval, submission of a
 * price change, and batch stop-use. Approval and stop-use delegate each row to the
 * ProtocolPriceService injected as "protocolPriceService" and cast from EOTService. A failure on
 * one row is caught so the remaining rows still run, and every row is returned with its own status
 * and counts. A price change is passed to ProPriceMotifyService, which creates the pending
 * approval and starts the workflow.
 */
package com.meldavan.scm.price.base.protocolprice.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.price.base.propricemotify.domain.ProPriceMotify;
import com.meldavan.scm.price.base.propricemotify.service.ProPriceMotifyService;
import com.meldavan.scm.price.base.protocolprice.domain.ProtocolPrice;
import com.meldavan.scm.price.base.protocolprice.service.ProtocolPriceService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * <p>ProtocolPriceAction</p>
 * 
 */
@Component
public class ProtocolPriceAction extends EOTServerAction {


	/** Serial version UID */
	private static final long serialVersionUID = 1L;

	/** EOTService */
	public EOTService service;
 
	/**
	 * Used only by priceMotify, to create the history, the approval and the workflow for a
	 * submitted change.
	 */
	@Autowired
	@Qualifier("proPriceMotifyService")
	private ProPriceMotifyService proPriceMotifyService;
	/**
	 * Get entity service
	 * 
	 * @return EOTService
	 */
	public EOTService getService() {
		return service;
	}

	/**
	 * Set entity service
	 * 
	 * @param service
	 *            EOTService
	 */
	@Autowired
	@Qualifier("protocolPriceService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * Get entity property
	 * 
	 * @return EntityProperty
	 */
	public EntityProperty getEntityProperty() {
		// Describes ProtocolPrice entities keyed by prid, with the given label string.
		EntityProperty property = new EntityProperty(ProtocolPrice.class, "prid", "newgoods_queryprice");
		return property;
	}

	//管理协议单价-审批
	public void leaderApprove() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		// approveResult and approveMemo are read once and applied to every row; if either is
		// missing, toString fails before the loop and no row is processed.
		Long approveResult = Long.valueOf(getReqCourier().getParamMap().get("approveResult").toString());
		String approveMemo = getReqCourier().getParamMap().get("approveMemo").toString();
		
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				EOTEntity oldEntity = entity;
				Map params = new HashMap();
				params.put("approveResult", approveResult);
				params.put("approveMemo", approveMemo);
				// Each call gets a fresh params map holding the same result and memo.
				entity = ((ProtocolPriceService) this.service).leaderApprove(oldEntity, params);
				entity.resetEOTParams(oldEntity);
				// 审批成功
				entity.setEot_message("审批成功");
				okCount++;
			} catch (Exception e) {
				// If the service call threw, entity is still the submitted row, so the failure
				// message is attached to the row the client sent.
				errorCount++;
				if (e.getMessage() != null && e.getMessage().contains("")) {
					entity.setFaildMsg("审批失败，原因："+e.getMessage());
				} else {
					entity.setFaildMsg("审批失败");
				}
			} finally {
				// Runs for success and failure alike, so respList has one entry per input row, in
				// input order.
				respList.add(entity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}

	//管理协议单价-修改
	public void priceMotify() {
		// Starts as "modifyFailed" and becomes "modifySuccess" only once the save returns without
		// throwing. The finally block always sends both values: message is empty on success and
		// the exception message on failure.
		String result = "modifyFailed";
		String message = "";
		try {
			ProPriceMotify newProPriceMotify = (ProPriceMotify) getReqCourier().getParamMap().get("newProPriceMotify");
			 
			// A change for a prid with an approval still pending throws here, so the client
			// receives "modifyFailed" with that message. The entity returned by the save is not
			// sent back.
			proPriceMotifyService.saveAndRetEntity(newProPriceMotify);
			
			result="modifySuccess";
		} catch (Exception exception) {
			exception.printStackTrace();
			message = exception.getMessage();
		} finally {
			getRespCourier().addObject("result", result);
			getRespCourier().addObject("message", message);
		}
	}
	
	public void stopuse() throws Exception {
		int okCount = 0;
		int errorCount = 0;
		List list = (List) this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			ProtocolPrice proPrice = (ProtocolPrice) list.get(i);
			// Starts as the submitted row, so if stopuse throws, that original row is the one
			// marked with eot_result -1 and the error text.
			ProtocolPrice newProPrice = proPrice;
			try {
				newProPrice = ((ProtocolPriceService) this.service).stopuse(proPrice);
				// eot_result 0 marks success and -1 marks failure for each returned row.
				newProPrice.setEot_result(0);
				newProPrice.setEot_message("停用成功！");
				newProPrice.resetEOTParams(proPrice);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				newProPrice.setEot_result(-1);
				newProPrice.setEot_message(e.getMessage());
			} finally {
				resultList.add(newProPrice);
			}
		}
		// result is "success" even when some rows failed; each row's outcome is in its eot_result
		// and eot_message.
		getRespCourier().addList("entitys", resultList, ProtocolPrice.class);
		getRespCourier().addObject("result", "success");
		getRespCourier().addObject("message", "停用成功");
		// For example, three rows with one failure gives "成功【2】条，失败【1】条！".
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		getRespCourier().getParamMap().put("message", tips);

	}
	
	private Logger logger = LoggerFactory.getLogger(ProtocolPriceAction.class);
}
