/*
 * Approves a batch of return and exchange documents. It reads the submitted entities, an approval
 * result code and a memo from the request courier, and passes each entity in turn to the injected
 * return approval service. Every document and detail the service produces is marked as succeeded.
 * A failing entity is caught on its own and marked as failed, so the rest of the batch still runs.
 * The response carries the marked documents under entitys, the details under dtllist, and a
 * success and failure tally.
 */
package com.meldavan.scm.retail.base.returnapprove.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.returnapprove.domain.ReturnApprove;
import com.meldavan.scm.retail.base.returnapprove.domain.ReturnApproveDtl;
import com.meldavan.scm.retail.base.returnapprove.service.ReturnApproveService;
import com.sun.xml.internal.stream.Entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ReturnApproveAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(ReturnApproveAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The injected bean must be a ReturnApproveService, because toApprove casts the field to that
	 * type.
	 */
	@Autowired
	@Qualifier("returnApproveService")
	public void setService(EOTService service) {
		this.service = service;
	}
	//退换货单审核
	public void toApprove(){
		int okCount = 0;
		int errorCount = 0;

		// Expects entitys to be a non-null list of ReturnApprove and approveResult to be a Long;
		// otherwise the cast or the size call throws before any entity is handled.
		java.util.List<EOTEntity> list = (java.util.List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		Long approveResult = (Long) getReqCourier().getParamMap().get("approveResult");
		String approveMemo = (String) getReqCourier().getParamMap().get("approveMemo");
		List resultList = new ArrayList();
		List resultDtlList = new ArrayList();
		
		for(int i = 0;i<list.size();i++){
			ReturnApprove returnApprove = (ReturnApprove) list.get(i);
			try {
				
				// The returned map must hold doclist and dtllist lists; if either is missing, the
				// exception raised inside the try marks this entity as failed.
				Map map = ((ReturnApproveService)service).toApprove(returnApprove, approveResult, approveMemo);
				List doclist = (List)map.get("doclist");
				for(int k = 0;k<doclist.size();k++){
					ReturnApprove newreturnApprove = (ReturnApprove)doclist.get(k);
					List lists = (List)map.get("dtllist");
					for(int j = 0; j<lists.size();j++){
						ReturnApproveDtl returnApproveDtl = (ReturnApproveDtl)lists.get(j);
						returnApproveDtl.setEot_result(0);
						returnApproveDtl.setEot_message("审批成功！");
						resultDtlList.add(returnApproveDtl);
					}
					newreturnApprove.setEot_result(0);
					newreturnApprove.setEot_message("审批成功！");
					newreturnApprove.resetEOTParams(returnApprove);
					resultList.add(newreturnApprove);
					// Counts once per produced document, not once per submitted entity: an entity
					// that yields two documents adds two here.
					okCount++;
				}
				
			} catch (Exception e) {
				errorCount++;
				returnApprove.setEot_result(-1);
				// EOTException messages go back to the caller unchanged; any other exception gets
				// the generic failure text.
				if (e instanceof EOTException) {
					returnApprove.setEot_message(e.getMessage());
				} else {
					returnApprove.setEot_message("审批失败");
				}
				resultList.add(returnApprove);
			}
		}

	getRespCourier().addList("entitys", resultList,Entity.class);
	getRespCourier().getParamMap().put("dtllist", resultDtlList);		

		getRespCourier().addObject("result", "success");
		getRespCourier().addObject("message", "审批成功");

		// With 3 successes and 1 failure, 3 and 1 fill the two bracketed slots of the tally.
		String tips = new StringBuilder().append("成功【")
				.append(okCount).append("】条，失败【").append(errorCount)
				.append("】条！").toString();
		getRespCourier().getParamMap().put("message", tips);
	
	}
}
