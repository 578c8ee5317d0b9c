/*
 * Server action that approves a batch of place-return documents one at a time through
 * PlaceReturnService and reports per-document results. Each request document is sent with the same
 * approve result and memo. The returned doclist and dtllist entries are marked as successful and
 * collected. A failing document is marked with an error and added as it is, so one failure does
 * not stop the rest. The response carries the entities, the details and a count summary.
 */
package com.meldavan.scm.retail.base.placereturn.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.placereturn.domain.PlaceReturn;
import com.meldavan.scm.retail.base.placereturn.domain.PlaceReturnDtl;
import com.meldavan.scm.retail.base.placereturn.service.PlaceReturnService;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PlaceReturnAction extends EOTServerAction {
	
	
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(PlaceReturnAction.class);
	/**
	 * Injected as "placeReturnService". toApprove casts it to PlaceReturnService inside the try
	 * block, so a bean of another type makes each document fail instead of aborting the batch.
	 */
	public EOTService  service;
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("placeReturnService")
	public void setService(EOTService service) {
		this.service = service;
	}
	

	// 审批功能
			public void toApprove() {
				int okCount = 0;
				int errorCount = 0;
				// The "entitys" list must be present; if it is missing, the loop throws before any
				// document is processed.
				List<EOTEntity> list = (List<EOTEntity>) this
						.getReqCourier().getParamMap().get("entitys");
				Long approveResult=(Long)this.getReqCourier().getParamMap().get("approveResult");
				String approveMemo=(String)this.getReqCourier().getParamMap().get("approveMemo");
				List resultList = new ArrayList();
				List resultDtlList = new ArrayList();
				for (int i = 0; i < list.size(); i++) {
					PlaceReturn placeReturn = (PlaceReturn) list.get(i);
					try {
						
						Map map = ((PlaceReturnService)	service).toApprove(placeReturn,approveResult,approveMemo);
						List doclist = (List) map.get("doclist");
						// okCount counts returned documents, not request documents. Also, every
						// detail in dtllist is added once per returned document: two docs with
						// three details give 6 detail entries.
						for (int k = 0; k < doclist.size(); k++) {
							PlaceReturn newplaceReturn = (PlaceReturn) doclist.get(k);
							List lists = (List) map.get("dtllist");
							for (int j = 0; j < lists.size(); j++) {
								PlaceReturnDtl placeReturnDtl = (PlaceReturnDtl) lists.get(j);
								placeReturnDtl.setEot_result(0);
								placeReturnDtl.setEot_message("审批成功！");
								resultDtlList.add(placeReturnDtl);

							}
							newplaceReturn.setEot_result(0);
							newplaceReturn.setEot_message("审批成功！");
							newplaceReturn.resetEOTParams(placeReturn);
							resultList.add(newplaceReturn);
							okCount++;
						}
					} catch (Exception e) {
						errorCount++;
						placeReturn.setEot_result(-1);
						// The text of an EOTException is passed back to the user; any other
						// exception gets the generic failure message.
						if (e instanceof EOTException) {
							placeReturn.setEot_message(e.getMessage());
						} else {
							placeReturn.setEot_message("审批失败");
						}
						resultList.add(placeReturn);
					}
				}
				this.getRespCourier().addList("entitys", resultList,
						StLossOrder.class);
				this.getRespCourier().getParamMap().put("dtllist",resultDtlList);
				// "success" is set even when some documents failed. The fixed message below is
				// then overwritten by the tally, so 3 successes and 1 failure give
				// "成功【3】条，失败【1】条！".
				this.getRespCourier().addObject("result", "success");
				this.getRespCourier().addObject("message", "审批成功");
				String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
				this.getRespCourier().getParamMap().put("message", tips);

			}

	
}
