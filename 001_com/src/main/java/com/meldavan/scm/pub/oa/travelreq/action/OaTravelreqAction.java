/*
 * Handles travel request commands on the server by calling the service injected under the
 * oaTravelreqService qualifier. confirm and invalid read the entitys list from the request and
 * call the service on each entity in turn. They then report per-row results along with ok and
 * error counts, so one failing row does not stop the rest. checktravelreqdat passes pjmageid and
 * travelreqdat to the service and writes its boolean answer, with a result flag, into the response
 * map.
 */
package com.meldavan.scm.pub.oa.travelreq.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.oa.travelreq.domain.OaTravelreq;
import com.meldavan.scm.pub.oa.travelreq.service.OaTravelreqService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OaTravelreqAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(OaTravelreqAction.class);
	/**
	 * Declared as EOTService but cast to OaTravelreqService in every call, so the injected bean
	 * must be of that type.
	 */
	public EOTService service;


	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("oaTravelreqService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void confirm(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap()
				.get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			OaTravelreq oaTravelreq = (OaTravelreq) list.get(i);
			// Starts as the input entity, so a row whose service call fails still has an object to
			// mark and return.
			OaTravelreq newoaTravelreq = oaTravelreq;
			try {
				newoaTravelreq = ((OaTravelreqService) service).confirm(oaTravelreq);
				newoaTravelreq.resetEOTParams(oaTravelreq);
				newoaTravelreq.setEot_result(0);
				newoaTravelreq.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newoaTravelreq.setEot_result(-1);
				if (e instanceof EOTException) {
					newoaTravelreq.setEot_message(e.getMessage());
				} else
					newoaTravelreq.setEot_message("操作失败");
			} finally {
				// The finally block adds exactly one entry per input, so the result list lines up
				// with the request. For example, three entities with one failure give okCount 2,
				// errorCount 1 and three results.
				resultList.add(newoaTravelreq);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}
	
	public void invalid(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap()
				.get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			OaTravelreq oaTravelreq = (OaTravelreq) list.get(i);
			OaTravelreq newoaTravelreq = oaTravelreq;
			try {
				// Follows the same per-row pattern as confirm, but calls the service's invalid.
				newoaTravelreq = ((OaTravelreqService) service).invalid(oaTravelreq);
				newoaTravelreq.resetEOTParams(oaTravelreq);
				newoaTravelreq.setEot_result(0);
				newoaTravelreq.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newoaTravelreq.setEot_result(-1);
				if (e instanceof EOTException) {
					newoaTravelreq.setEot_message(e.getMessage());
				} else
					newoaTravelreq.setEot_message("操作失败");
			} finally {
				resultList.add(newoaTravelreq);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}

	public void checktravelreqdat(){
		Long pjmageid=(Long)getReqCourier().getParamMap().get("pjmageid");
		Date travelreqdat=(Date)getReqCourier().getParamMap().get("travelreqdat");
		
		try {
			// result is set to success or failed. On failure no checktravelreqdat key is written,
			// so callers must read result first.
			boolean checktravelreqdat=((OaTravelreqService) service).checktravelreqdat(pjmageid, travelreqdat);
			getRespCourier().getParamMap().put("result",  "success");
			getRespCourier().getParamMap().put("message", "成功！");
			getRespCourier().getParamMap().put("checktravelreqdat", checktravelreqdat);
		} catch (Exception e) {
			getRespCourier().getParamMap().put("result",  "failed");
			getRespCourier().getParamMap().put("message", "失败");
			// The generic failure message is replaced by the EOTException text when there is one.
			if (e instanceof EOTException)
				getRespCourier().getParamMap().put("message",e.getMessage());
		}
	}
	
}
