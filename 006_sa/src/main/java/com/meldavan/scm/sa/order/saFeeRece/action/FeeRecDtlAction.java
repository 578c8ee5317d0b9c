/*
 * Server action that voids, one by one, the FeeRecDtl entities in the request parameter "entitys"
 * through the service injected as "feeRecDtlService". Each entity is handled separately, so one
 * failure does not stop the rest. Every entity ends up in the response with a success or failure
 * message, together with the ok and error counts.
 */
package com.meldavan.scm.sa.order.saFeeRece.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.order.saFeeRece.domain.FeeRecDtl;
import com.meldavan.scm.sa.order.saFeeRece.service.FeeRecDtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 功能描述：   销售费用收款明细
 */
@Component
public class FeeRecDtlAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(FeeRecDtlAction.class);
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	
	@Autowired
	@Qualifier(value="feeRecDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
	public void invalid(){
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) this.getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<entitys.size();i++){
			FeeRecDtl feeRecDtl = (FeeRecDtl) entitys.get(i);
			// If the service throws, newfeeSetInRec still points at the request entity, so that
			// entity is returned with the failure text. The text is the exception message for an
			// EOTException and a fixed text otherwise. The finally block adds the entity to the
			// response in both cases.
			FeeRecDtl newfeeSetInRec = feeRecDtl;
			try {
				newfeeSetInRec = ((FeeRecDtlService) getService()).invalid(feeRecDtl);
				newfeeSetInRec.setSuccessMsg("作废成功");
				newfeeSetInRec.resetEOTParams(feeRecDtl);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if(e instanceof EOTException){
					newfeeSetInRec.setFaildMsg(e.getMessage());
				}else{
					newfeeSetInRec.setFaildMsg("作废失败");
				}
				logger.error(e);
			}finally{
				respList.add(newfeeSetInRec);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
}
