/*
 * Runs three batch operations on supply-return documents: sending for approval, rolling back a
 * submission for approval, and voiding. Each method reads the submitted entities from the request
 * courier's "entitys" entry and calls the matching SupplyReturnService method once per entity.
 * Each call returns a map holding "doclist" and "dtllist". Every returned document and detail is
 * stamped with eot_result 0 and a success message, while an input whose call throws is stamped -1
 * and kept as submitted. The response gets the resulting documents, the flat detail list and a
 * success/failure tally.
 */
package com.meldavan.scm.retail.base.supplyreturn.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.supplyreturn.domain.SupplyReturn;
import com.meldavan.scm.retail.base.supplyreturn.domain.SupplyReturnDtl;
import com.meldavan.scm.retail.base.supplyreturn.service.SupplyReturnService;
import com.sun.xml.internal.stream.Entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SupplyReturnAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(SupplyReturnAction.class);
	
	/**
	 * Set through setService with the bean qualified supplyReturnService. Each batch method casts
	 * it to SupplyReturnService inside its try, so a bean of another type fails every item as a
	 * per-item failure rather than aborting the batch.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("supplyReturnService")
	public void setService(EOTService service) {
		this.service = service;
	}
	/**
	 * 送审
	 */
	public void sendApprove() {
		// A missing "entitys" entry throws NullPointerException here, outside any try, so no
		// response fields are written.
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		int okCount = 0;
		int errorCount = 0;
		List resultList = new ArrayList();
		List resultDtlList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			SupplyReturn supplyReturn = (SupplyReturn) list.get(i);
			try {
				// The returned map must hold both doclist and dtllist; if either is absent the
				// size() call throws inside the try and this input is counted as failed.
				Map newmap = ((SupplyReturnService) service).sendApprove(supplyReturn);
				List doclist = (List) newmap.get("doclist");
				// okCount counts returned documents, not inputs, so one input yielding two
				// documents adds 2. The whole dtllist is appended to the detail results once for
				// every document in doclist.
				for(int k = 0; k < doclist.size(); k++) {
					SupplyReturn newsupplyReturn = (SupplyReturn) doclist.get(k);
					List dtls = (List) newmap.get("dtllist");
					for(int m = 0; m < dtls.size(); m++) {
						SupplyReturnDtl supplyReturnDtl = (SupplyReturnDtl) dtls.get(m);
						supplyReturnDtl.setEot_result(0);
						supplyReturnDtl.setEot_message("送审成功！");
						resultDtlList.add(supplyReturnDtl);
					}
					newsupplyReturn.setEot_result(0);
					newsupplyReturn.setEot_message("送审成功！");
					// Carries the EOT parameters of the submitted entity over to the document
					// returned by the service.
					newsupplyReturn.resetEOTParams(supplyReturn);
					resultList.add(newsupplyReturn);
					okCount++;
				}
			} catch (Exception e) {
				// A throw partway through doclist keeps the documents and details already added,
				// so one input can raise both okCount and errorCount. The submitted entity, not a
				// returned document, is the one marked -1.
				errorCount++;
				supplyReturn.setEot_result(-1);
				supplyReturn.setEot_message("送审失败");
				resultList.add(supplyReturn);
			}
        }
		// result is always success, even when every item failed; the real per-item outcome is only
		// in each entity's eot_result (0 ok, -1 failed).
		getRespCourier().addList("entitys", resultList, Entity.class);
		getRespCourier().getParamMap().put("dtllist", resultDtlList);
        getRespCourier().addObject("result", "success");
    	getRespCourier().addObject("message", "确认成功");
        
        // Example: three inputs where the first returns two documents, the second throws and the
        // third returns one give 成功【3】条，失败【1】条！
        StringBuilder tips = new StringBuilder().append("成功【").append(okCount).append("】条，失败【").append(errorCount).append("】条！");
        // The tally goes into the param map under the same key, message, that addObject used just
        // above.
        getRespCourier().getParamMap().put("message", tips.toString());
	}
	/**
	 * 回退送审
	 */
	public void backsendApprove() {
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		int okCount = 0;
		int errorCount = 0;
		List resultList = new ArrayList();
		List resultDtlList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			SupplyReturn supplyReturn = (SupplyReturn) list.get(i);
			try {
				// Same flow as sendApprove, but it calls the service's backsendApprove and stamps
				// the rollback success and failure messages.
				Map newmap = ((SupplyReturnService) service).backsendApprove(supplyReturn);
				List doclist = (List) newmap.get("doclist");
				for(int k = 0; k < doclist.size(); k++) {
					SupplyReturn newsupplyReturn = (SupplyReturn) doclist.get(k);
					List dtls = (List) newmap.get("dtllist");
					for(int m = 0; m < dtls.size(); m++) {
						SupplyReturnDtl supplyReturnDtl = (SupplyReturnDtl) dtls.get(m);
						supplyReturnDtl.setEot_result(0);
						supplyReturnDtl.setEot_message("回退送审成功！");
						resultDtlList.add(supplyReturnDtl);
					}
					newsupplyReturn.setEot_result(0);
					newsupplyReturn.setEot_message("回退送审成功！");
					newsupplyReturn.resetEOTParams(supplyReturn);
					resultList.add(newsupplyReturn);
					okCount++;
				}
			} catch (Exception e) {
				errorCount++;
				supplyReturn.setEot_result(-1);
				supplyReturn.setEot_message("回退送审失败");
				resultList.add(supplyReturn);
			}
        }
		getRespCourier().addList("entitys", resultList, Entity.class);
		getRespCourier().getParamMap().put("dtllist", resultDtlList);
        getRespCourier().addObject("result", "success");
    	getRespCourier().addObject("message", "回退送审成功");
        
        StringBuilder tips = new StringBuilder().append("成功【").append(okCount).append("】条，失败【").append(errorCount).append("】条！");
        getRespCourier().getParamMap().put("message", tips.toString());
	}
	/**
	 * 作废
	 */
	public void invalid() {
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		int okCount = 0;
		int errorCount = 0;
		List resultList = new ArrayList();
		List resultDtlList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			SupplyReturn supplyReturn = (SupplyReturn) list.get(i);
			try {
				Map newmap = ((SupplyReturnService) service).invalid(supplyReturn);
				List doclist = (List) newmap.get("doclist");
				for(int k = 0; k < doclist.size(); k++) {
					SupplyReturn newsupplyReturn = (SupplyReturn) doclist.get(k);	
					List dtls = (List) newmap.get("dtllist");
					for(int m = 0; m < dtls.size(); m++) {
						SupplyReturnDtl supplyReturnDtl = (SupplyReturnDtl) dtls.get(m);
						supplyReturnDtl.setEot_result(0);
						supplyReturnDtl.setEot_message("作废成功！");
						resultDtlList.add(supplyReturnDtl);
					}
					newsupplyReturn.setEot_result(0);
					newsupplyReturn.setEot_message("作废成功！");
					newsupplyReturn.resetEOTParams(supplyReturn);
					resultList.add(newsupplyReturn);
					okCount++;
				}
			} catch (Exception e) {
				errorCount++;
				supplyReturn.setEot_result(-1);
				// Only an EOTException's own message reaches the caller; any other exception
				// becomes the fixed void-failure message, as in the other two methods.
				if (e instanceof EOTException) {
					supplyReturn.setEot_message(e.getMessage());
				} else {
					supplyReturn.setEot_message("作废失败");
				}
				resultList.add(supplyReturn);
			}
        }
		getRespCourier().addList("entitys", resultList, Entity.class);
		getRespCourier().getParamMap().put("dtllist", resultDtlList);
        getRespCourier().addObject("result", "success");
    	getRespCourier().addObject("message", "作废成功");
        
        StringBuilder tips = new StringBuilder().append("成功【").append(okCount).append("】条，失败【").append(errorCount).append("】条！");
        getRespCourier().getParamMap().put("message", tips.toString());
	}

}
