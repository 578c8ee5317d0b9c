/*
 * Server action that commits a batch of InvInddtl detail rows from the request's "entitys" list
 * through InvInddtlService.commitInv. Each row is handled separately, so one failure does not
 * abort the others. Each row is returned with eot_result 0 and "操作成功" on success, or -1 on
 * failure. The response reports "success" together with a count summary.
 */
package com.meldavan.scm.su.base.invindustry.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.su.base.invindustry.domain.InvInddtl;
import com.meldavan.scm.su.base.invindustry.service.InvInddtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class InvInddtlAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(InvInddtlAction.class); // 用于输出日志信息
	public EOTService service;

	
	public EOTService getService() {
		return service;
	}


	
	@Autowired
	@Qualifier("invInddtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

	

	/**
	 * 提交明细
	 */
	public void commitInv(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";

		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier()
				.getParamMap().get("entitys");

		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			InvInddtl invInd = (InvInddtl) list.get(i);
			// On failure the request row itself is returned with the error marks, because the
			// service result is never assigned.
			InvInddtl newInvInd = invInd;
			try {
				newInvInd = ((InvInddtlService) service).commitInv(invInd);				
				newInvInd.resetEOTParams(invInd);
				newInvInd.setEot_result(0);
				newInvInd.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newInvInd.setEot_result(-1);
				// Only an EOTException's own text reaches the user, and anything else gets the
				// generic "操作失败".
				if (e instanceof EOTException){
					newInvInd.setEot_message( e.getMessage());
				}else{
					newInvInd.setEot_message( "操作失败");
				}	
			}finally{
				// The finally block keeps exactly one result per input, in the same order as the
				// input.
				resultList.add(newInvInd);
			}
		}
		
		this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
		this.getRespCourier().getParamMap().put("result", "success");
		// For example, 4 rows with 0 failures produce "成功【4】条，失败【0】条！".
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if (errorMsg != null && errorMsg.length() > 0)
			tips += errorMsg;
		this.getRespCourier().getParamMap().put("message", tips);
	}
}
