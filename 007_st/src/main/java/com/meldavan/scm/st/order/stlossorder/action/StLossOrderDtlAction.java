/*
 * Voids loss order detail lines in a batch. Each submitted detail goes to
 * StLossOrderDtlService.invalid, which returns a map. The map holds the updated detail under
 * "lossdtl" and, when there is one, its parent order under "loss". Updated details go back under
 * "entitys" and parents under "doclist". A line that throws is counted and returned with result
 * -1, and the batch continues to a count summary.
 */
package com.meldavan.scm.st.order.stlossorder.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrder;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrderDtl;
import com.meldavan.scm.st.order.stlossorder.service.StLossOrderDtlService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 报损单明细 
 */
@Component
public class StLossOrderDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(StLossOrderDtlAction.class);
	/**
	 * Injected as the "stLossOrderDtlService" bean and cast to StLossOrderDtlService in invalid.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("stLossOrderDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * 作废
	 */
	public void invalid() {
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap()
				.get("entitys");
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";

		List resultList = new ArrayList();
		List resultdocList = new ArrayList();

		for (int i = 0; i < list.size(); i++) {
			StLossOrderDtl loss = (StLossOrderDtl) list.get(i);
			try {

				Map newMap = ((StLossOrderDtlService) service).invalid(loss);
				// If the map has no "lossdtl", newlossdtl is null, the next call throws, and the
				// line is counted as failed.
				StLossOrderDtl newlossdtl = (StLossOrderDtl) newMap
						.get("lossdtl");
				newlossdtl.setEot_result(0);
				newlossdtl.setEot_message("作废成功！");
				newlossdtl.resetEOTParams(loss);
				resultList.add(newlossdtl);
				StLossOrder newloss = (StLossOrder) newMap.get("loss");
				// A parent is reported only when the service supplies one, so doclist can be
				// shorter than entitys.
				if(newloss!=null){
                    newloss.setEot_result(0);
					newloss.setEot_message("作废成功！");
					resultdocList.add(newloss);
				}
				okCount++;
			} catch (Exception e) {
				errorCount++;
				loss.setEot_result(-1);
				loss.setEot_message("作废失败");
				resultList.add(loss);
				// Each failure replaces errorMsg, so the summary shows only the last reason.
				errorMsg = "失败原因：\n" + e.getMessage();
			}

		}
		getRespCourier().getParamMap().put("doclist", resultdocList);
		// Listed under EOTEntity.class rather than the detail class.
		getRespCourier().addList("entitys", resultList, EOTEntity.class);
		getRespCourier().addObject("result", "success");
		getRespCourier().addObject("message", "作废成功");
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if (errorMsg != null && errorMsg.length() > 0) {
			tips = tips + errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);
	}

}
