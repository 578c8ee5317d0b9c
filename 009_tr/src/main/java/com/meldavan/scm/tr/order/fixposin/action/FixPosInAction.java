/*
 * Server actions that take a list of IORecord from the request under "entitys" and run each one
 * through FixPosInService, either prepareIn or unprepareIn. Each record is handled on its own: a
 * failure marks that record with eot_result -1 and a message, and the loop goes on. A success
 * marks the record with eot_result 0 and calls resetEOTParams with the input record. The response
 * gets the per-record list back under "entitys", a "success" result and a success/failure count.
 */
package com.meldavan.scm.tr.order.fixposin.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.tr.order.fixposin.service.FixPosInService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class FixPosInAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(FixPosInAction.class);
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("fixPosInService")
	public void setService(EOTService service) {
		// Injected by Spring under the fixPosInService qualifier, and cast to FixPosInService in
		// both methods.
		this.service = service;
	}
	
	public void prepareIn() {
		int okCount = 0;
		int errorCount = 0;
		
		// The request must carry the record list under "entitys".
		List<IORecord> list = (List<IORecord>) this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			IORecord iORecord = list.get(i);
			// Starts as the input record, so when the service call throws, the finally block adds
			// the input record marked -1.
			IORecord newiORecord = iORecord;
			try {
				newiORecord =  ((FixPosInService) this.service).prepareIn(iORecord);
				newiORecord.setEot_result(0);
				newiORecord.setEot_message("配位成功");
				newiORecord.resetEOTParams(iORecord);
				okCount++;
			} catch (Exception e) {

				errorCount++;
				e.printStackTrace();
				iORecord.setEot_result(-1);
				// An EOTException message is passed through to the record; any other exception
				// gets the generic failure text.
				if (e instanceof EOTException){
					iORecord.setEot_message(e.getMessage());
				}else{
					iORecord.setEot_message("配位失败");
				}
				
			}finally{
				resultList.add(newiORecord);
			}
			
		}

		this.getRespCourier().addList("entitys", resultList, EOTEntity.class);

		// The result is "success" even when records failed; per-record outcomes are in the
		// returned list.
		this.getRespCourier().getParamMap().put("result", "success");
		// For example, three records with one failure give 成功【2】条，失败【1】条！
		String tips ="成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		this.getRespCourier().getParamMap().put("message", tips);
	}

	public void unPrepareIn() {
		int okCount = 0;
		int errorCount = 0;
		List<IORecord> list = (List<IORecord>) this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			IORecord iORecord = list.get(i);
			try {
				IORecord newiORecord = ((FixPosInService) service).unprepareIn(iORecord);
				newiORecord.setEot_result(0);
				// Only a successful rollback sets upstatus to 1.
				newiORecord.setUpstatus(1L);
				newiORecord.setEot_message("回退 准备上架成功");
				
				newiORecord.resetEOTParams(iORecord);
				resultList.add(newiORecord);
				okCount++;
			} catch (Exception e) {
				// Both branches add the input record with eot_result -1; only the message differs.
				if (e instanceof EOTException) {
					iORecord.setEot_result(-1);
					iORecord.setEot_message(e.getMessage());
					resultList.add(iORecord);
					errorCount++;
					e.printStackTrace();
				} else {
					iORecord.setEot_result(-1);
					iORecord.setEot_message("回退 准备上架失败");
					resultList.add(iORecord);
					errorCount++;
					e.printStackTrace();
				}
			}
		}

		this.getRespCourier().addList("entitys", resultList, EOTEntity.class);

		this.getRespCourier().getParamMap().put("result", "success");
		String tips ="成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		this.getRespCourier().getParamMap().put("message", tips);
	}
}
