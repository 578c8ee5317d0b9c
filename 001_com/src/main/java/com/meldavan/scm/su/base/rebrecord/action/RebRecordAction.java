/*
 * Server action that confirms a batch of RebRecord entities taken from the "entitys" request
 * parameter. It calls RebRecordService.confirm on each one and reports the success count, the
 * failure count and a result record per input to the client.
 */
package com.meldavan.scm.su.base.rebrecord.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.su.base.rebrecord.domain.RebRecord;
import com.meldavan.scm.su.base.rebrecord.service.RebRecordService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class RebRecordAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(RebRecordAction.class);
	public EOTService service;
	@SuppressWarnings("unchecked")
	public EOTService getService() {
		return this.service;
	}
	@Autowired
	@Qualifier("rebRecordService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	
	
	/**
	 * Each record is handled on its own, so one failure is counted and reported without stopping
	 * the rest of the batch.
	 */
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++){
			RebRecord rebRecord = (RebRecord) list.get(i);
			//将传入的列表，传入列表中，页面会根据其中的result信息显示给客户端。
			RebRecord newrebRecord = rebRecord;
			try {
				// The injected service has to be a RebRecordService, or this cast fails and every
				// record is reported as failed.
				newrebRecord = ((RebRecordService) this.service).confirm(rebRecord);
				// The input man and the EOT parameters are copied from the submitted record onto
				// the one the service returns, so the client receives the same context it sent.
				Employee employee = rebRecord.getInputMan();
				newrebRecord.resetEOTParams(rebRecord);
				newrebRecord.setInputMan(employee);
				newrebRecord.setEot_result(0);
				newrebRecord.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newrebRecord.setEot_result(-1);
				// An EOTException's own message is passed to the client; any other exception gets
				// the generic failure text.
				if(e instanceof EOTException){
					newrebRecord.setEot_message(e.getMessage());
				}else{
					newrebRecord.setEot_message("操作失败");
				}
			}finally{
				// finally adds every input exactly once, in input order, whether it succeeded or
				// failed.
				resultList.add(newrebRecord);
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}
}
