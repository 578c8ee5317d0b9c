/*
 * Voids the StOfOrderDtl detail lines selected in the request, one at a time, through the injected
 * StStoreOrderDtlService. Each processed line is returned under "entitys", and any order headers
 * the service also returned go under "doclist", along with a success/failure tip under "message".
 */
package com.meldavan.scm.st.order.ststoreorder.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrder;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrderDtl;
import com.meldavan.scm.st.order.ststoreorder.service.StStoreOrderDtlService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class StStoreOrderDtlAction extends EOTServerAction  {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(StStoreOrderDtlAction.class);
	public EOTService service;

	public EOTService getService() {
		return this.service;
	}

	@Autowired
	@Qualifier("stStoreOrderDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * 作废
	 */
	public void invalid() {
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier()
				.getParamMap().get("entitys");
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		StOfOrderDtl dtl = null;
		List resultList = new ArrayList();
		List resultdocList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			dtl = (StOfOrderDtl) list.get(i);
			// newDtl starts as the input line, so a failure marks and returns the input, while a
			// success returns the service's "ofdtl" entry. The finally block keeps exactly one
			// reply entry per selected line.
			StOfOrderDtl newDtl = dtl;
			try {
				Map newmap = ((StStoreOrderDtlService) this.service)
						.invalid(dtl);
				newDtl = (StOfOrderDtl) newmap.get("ofdtl");
				newDtl.setEot_result(0);
				newDtl.setEot_message("作废成功！");
				newDtl.resetEOTParams(dtl);
				okCount++;
				// The map's "ofdoc" is optional. When present, the header order is marked
				// successful and returned in doclist next to the line.
				StOfOrder newofdoc = (StOfOrder) newmap.get("ofdoc");
				if (newofdoc != null) {
					newofdoc.setEot_result(0);
					newofdoc.setEot_message("作废成功！");
					resultdocList.add(newofdoc);
				}
			} catch (Exception e) {
				e.printStackTrace();
				this.logger.error(e.getMessage());
				errorCount++;
				newDtl.setEot_result(-1);
				if (e instanceof EOTException)
					newDtl.setEot_message(e.getMessage());
				else {
					newDtl.setEot_message("作废失败");
				}
				// Only the last failure's reason survives in errorMsg, while the counts still
				// cover every line.
				errorMsg = "失败原因：\n" + e.getMessage();
			} finally {
				resultList.add(newDtl);
			}
		}

		this.getRespCourier().getParamMap().put("doclist", resultdocList);
		// Lines go out typed as EOTEntity, while the headers are put as a plain list into the
		// param map under "doclist".
		this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
		this.getRespCourier().addObject("result", "success");
		this.getRespCourier().addObject("message", "作废成功");

		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";

		if ((errorMsg != null) && (errorMsg.length() > 0)) {
			tips = tips + errorMsg;
		}
		this.getRespCourier().getParamMap().put("message", tips);
	}
	
	

}
