/*
 * Server action that confirms or invalidates a batch of SaSinPresGoodsPolicy entities passed under
 * entitys in the request. Each entity is sent to the service on its own, so one failure does not
 * stop the rest of the batch. The outcome is written back onto each entity and counted. The
 * updated list and a summary message are then returned in the response.
 */
package com.meldavan.scm.sa.base.sasinpresgoodspolicy.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.sasinpresgoodspolicy.domain.SaSinPresGoodsPolicy;
import com.meldavan.scm.sa.base.sasinpresgoodspolicy.service.SaSinPresGoodsPolicyService;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrder;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SaSinPresGoodsPolicyAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("saSinPresGoodsPolicyService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * For each entity, success sets eot_result to 0 and any exception sets it to -1, keeping the
	 * exception message for the summary.
	 */
	public void confirm() {
		int okCount=0;
		int errorCount=0;
		String errorMsg="";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		for (int i=0;i<list.size();i++ ) {
			SaSinPresGoodsPolicy sasinpre = (SaSinPresGoodsPolicy) list.get(i);
			try{
				((SaSinPresGoodsPolicyService)this.service).comfirm(sasinpre);
				sasinpre.setEot_result(0);
				sasinpre.setEot_message("确定成功！");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				sasinpre.setEot_result(-1);
				sasinpre.setEot_message("确定失败");
				// Overwritten on each failure, so the summary carries only the reason of the last
				// entity that failed.
				errorMsg="失败原因：\n"+e.getMessage();				
			}			
		}
		getRespCourier().addList("entitys", list, StOfOrder.class);
		// result is set to success whatever the counts are; the per-entity eot_result values and
		// the tips show what actually failed.
		getRespCourier().addObject("result", "success");
		getRespCourier().addObject("message", "确认成功");
		// For example, 3 successes and 1 failure give 成功【3】条，失败【1】条！ followed by the last failure
		// reason.
		String tips="成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if(errorMsg!=null&&errorMsg.length()>0){
			tips+=errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);
	}
	/**
	 * Follows the same flow as confirm but calls the service's invalid method and reports 作废
	 * outcomes.
	 */
	public void invalid() {
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		int okCount=0;
		int errorCount=0;
		String errorMsg="";
		for (int i=0;i<list.size();i++ ) {
			SaSinPresGoodsPolicy sasinpre = (SaSinPresGoodsPolicy) list.get(i);
			try{
				((SaSinPresGoodsPolicyService)this.service).invalid(sasinpre);
				sasinpre.setEot_result(0);
				sasinpre.setEot_message("作废成功！");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				sasinpre.setEot_result(-1);
				sasinpre.setEot_message("作废失败");
				errorMsg="失败原因：\n"+e.getMessage();				
			}			
		}
		getRespCourier().addList("entitys", list, StOfOrder.class);
		getRespCourier().addObject("result", "success");
		getRespCourier().addObject("message", "作废成功");
		String tips="成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if(errorMsg!=null&&errorMsg.length()>0){
			tips+=errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);
	}
    
	

	private Logger logger = LoggerFactory.getLogger(SaSinPresGoodsPolicyAction.class);

}
