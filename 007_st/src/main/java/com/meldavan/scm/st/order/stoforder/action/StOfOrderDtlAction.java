/*
 * Voids StOfOrderDtl detail lines in a batch through the injected service, cast to
 * StOfOrderDtlService. Each detail is handled in its own try, so a failure is counted and marked
 * without stopping the batch. Any parent document voided along with a detail is collected
 * separately and returned under doclist.
 */
package com.meldavan.scm.st.order.stoforder.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrder;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrderDtl;
import com.meldavan.scm.st.order.stoforder.service.StOfOrderDtlService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class StOfOrderDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(StOfOrderDtlAction.class);
	/**
	 * Injected with the stOfOrderDtlService bean; invalid casts it inside the per-item try, so a
	 * bean of the wrong type fails each detail instead of the whole call.
	 */
	public EOTService service ;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("stOfOrderDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}



	
	
	/**
	 * 作废明细
	 * <p>
	 * 响应中 entitys 为作废后的明细，doclist 为关联作废的单据
	  */
	public void invalid() {
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List resultList = new ArrayList();
		List resultdocList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			StOfOrderDtl dtl = (StOfOrderDtl)list.get(i);
			// newDtl falls back to the submitted detail so the finally block always has one entity
			// to add per input, even when the service throws.
			StOfOrderDtl newDtl = dtl;
			try {
				Map resultMap = ((StOfOrderDtlService)this.service).invalid(dtl);
				//结果中 ofdtl 为作废后的明细实体
				//ofdoc 为关联作废的单据，可能为空
				newDtl = (StOfOrderDtl)resultMap.get("ofdtl");
				newDtl.setEot_result(0);
				newDtl.setEot_message("作废成功！");
				newDtl.resetEOTParams(dtl);
				okCount++;
				StOfOrder ofDoc = (StOfOrder)resultMap.get("ofdoc");
				// A null ofdoc adds nothing to doclist, so doclist can be shorter than entitys.
				if(ofDoc != null){
					ofDoc.setEot_result(0);
					ofDoc.setEot_message("作废成功！");
					resultdocList.add(ofDoc);
				}
			} catch (Exception e) {
				e.printStackTrace();
				logger.error(e.getMessage());
				errorCount++;
				newDtl.setEot_result(-1);
				if (e instanceof EOTException) {
					newDtl.setEot_message(e.getMessage());
				}else{
					newDtl.setEot_message("作废失败");
				}
				errorMsg = "失败原因：\n"+ e.getMessage();
			}finally{
				// Runs on both success and failure, keeping entitys the same length and order as
				// the request list.
				resultList.add(newDtl);
			}
		}
		getRespCourier().getParamMap().put("doclist",resultdocList);//关联作废的单据
		getRespCourier().addList("entitys", resultList, EOTEntity.class);
		getRespCourier().addObject("result", "success");
		getRespCourier().addObject("message", "作废成功");
		// The counts are per detail, so a detail whose parent document was also voided still
		// counts once.
		String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if(errorMsg!=null&&errorMsg.length()>0){
			tips  = tips + errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);
	}





}
