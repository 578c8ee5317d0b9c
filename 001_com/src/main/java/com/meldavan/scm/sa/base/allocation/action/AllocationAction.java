/*
 * Server action that applies a use-status change to a batch of allocations and reports a result
 * for each row. It reads the "entitys" list and a "type" string from the request, then hands each
 * allocation to the allocation service. Every row goes back in the response, whether it succeeded
 * or failed, along with a message counting both.
 */
package com.meldavan.scm.sa.base.allocation.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.allocation.domain.Allocation;
import com.meldavan.scm.sa.base.allocation.service.AllocationService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class AllocationAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(AllocationAction.class);
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("allocationService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * 修改用途状态
	 * 
	 */
	public void changeUsestatus(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg ="";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		String type = (String) getReqCourier().getParamMap().get("type");
		List resultList = new ArrayList();
		// A failure on one row does not stop the loop, because the finally block adds that row to
		// the result either way.
		for (int i = 0; i < list.size(); i++) {
			Allocation allocation = (Allocation)list.get(i);
			// Starts as the request row, so a failed call still returns that same row, marked with
			// result -1.
			Allocation newAllocation = allocation;
			try {
				newAllocation = ((AllocationService)service).changeUsestatus(allocation, type);
				newAllocation.resetEOTParams(allocation);
				// On success the row gets result 0 and a fixed message. EOTException messages are
				// passed through to the client, and any other exception gets a generic failure
				// text.
				newAllocation.setEot_result(0);
				newAllocation.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newAllocation.setEot_result(-1);
				if (e instanceof EOTException) {
					newAllocation.setEot_message(e.getMessage());
				} else {
					newAllocation.setEot_message("操作失败");
				}
			}finally{
				resultList.add(newAllocation);
			}
		}
		getRespCourier().addList("entitys", resultList, EOTEntity.class);
		// The batch-level result is always success, and per-row outcomes travel in eot_result. For
		// example, three rows with one failure give a tip counting 2 successes and 1 failure.
		getRespCourier().getParamMap().put("result", "success");
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if (errorMsg != null && errorMsg.length() > 0) {
			tips += errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);
	}
}
