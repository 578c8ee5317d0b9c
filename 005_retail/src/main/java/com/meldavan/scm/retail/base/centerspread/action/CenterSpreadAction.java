/*
 * Server action for center finished-goods transfer documents. Besides handing work to the
 * centerSpreadService bean, toReqSupply turns each submitted document into a requisition through
 * that service and sends back per-document results together with a success and failure tally.
 */
package com.meldavan.scm.retail.base.centerspread.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.centerspread.domain.CenterSpread;
import com.meldavan.scm.retail.base.centerspread.service.CenterSpreadService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CenterSpreadAction extends EOTServerAction {
	Logger logger = Logger.getLogger(CenterSpreadAction.class);

	private static final long serialVersionUID = 1L;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("centerSpreadService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public EOTService service;

	/**
	 * 根据中心成品转货单生成请货单
	 */
	public void toReqSupply() {
		// Expects two request parameters: entitys, a list of CenterSpread, and requsestatus, which
		// is passed unchanged to the service for every document.
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		String requsestatus = (String) this.getReqCourier().getParamMap().get("requsestatus");

		int okCount = 0;
		int errorCount = 0;
		CenterSpread centerSpread;
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			centerSpread = (CenterSpread) list.get(i);
			try {
				// The cast sits inside the try, so a service of another type makes every document
				// count as a failure instead of aborting the whole call.
				CenterSpread newcenterSpread = ((CenterSpreadService) service).toReqSupply(centerSpread,
						requsestatus);

				newcenterSpread.setEot_result(0);
				newcenterSpread.setEot_message("生成请货单成功！");
				newcenterSpread.resetEOTParams(centerSpread);
				okCount++;

				resultList.add(newcenterSpread);
			} catch (Exception e) {
				// A failure on one document is recorded on the submitted entity itself and does
				// not stop the loop.
				errorCount++;
				centerSpread.setEot_result(-1);
				centerSpread.setEot_message("生成请货单失败");
				resultList.add(centerSpread);
			}
		}

		this.getRespCourier().addList("entitys", resultList, CenterSpread.class);
		this.getRespCourier().addObject("result", "success");
		this.getRespCourier().addObject("message", "确认成功");

		// For example, three documents with one failure give 成功【2】条，失败【1】条！ as the message.
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		this.getRespCourier().getParamMap().put("message", tips);
	}
}
