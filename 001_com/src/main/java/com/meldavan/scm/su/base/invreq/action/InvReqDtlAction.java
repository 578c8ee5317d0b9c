/*
 * Serves two kinds of request for InvReqDtl data. invReqList saves one InvReqList from the
 * "newInvReqList" parameter through a separately injected InvReqListService. It then writes
 * result, eot_result and message into the response. confirm runs the InvReqDtlService's confirm
 * over a batch of entities and reports each outcome through setExecuteResult. A failure there
 * marks only that entity.
 */
package com.meldavan.scm.su.base.invreq.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.su.base.invreq.domain.InvReqDtl;
import com.meldavan.scm.su.base.invreq.service.InvReqDtlService;
import com.meldavan.scm.su.base.invreqlist.domain.InvReqList;
import com.meldavan.scm.su.base.invreqlist.service.InvReqListService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * InvReqDtl的Action
 */
@Component
public class InvReqDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	/*
	 * Logger
	 */
	Logger logger = Logger.getLogger(InvReqDtlAction.class);
	/*
	 * spring注入InvReqDtlService
	 */
	public EOTService service;
    /*
     * InvReqDtlService  get方法
     */
	public EOTService getService(){
		return service;
	}
	/**
	 * Injected straight into the field under qualifier "invReqListService", unlike service, which
	 * is set through setService.
	 */
	@Autowired
	@Qualifier("invReqListService")
	private InvReqListService invReqListService;	

	/*
	 * 将InvReqList保存到数据库中
	 */
	public void invReqList() {
		// result starts as the failure code and becomes "invReqListSuccess" only after
		// saveAndRetEntity returns. message and eot_result are then read from the submitted
		// entity, not from the value the save returns.
		String result = "goodsLicenseModifyFailed";
		String message = "";
		int eot_result = 0;
		try {
			InvReqList newInvReqList = (InvReqList)this.getReqCourier().getParamMap().get("newInvReqList");
			invReqListService.saveAndRetEntity(newInvReqList);
			result = "invReqListSuccess";
			message = newInvReqList.getEot_message();
			eot_result = newInvReqList.getEot_result();
		} catch(Exception e) {
			e.printStackTrace();
			// The exception's message goes back with eot_result -1, and result keeps the failure
			// code. That message can be null.
			message = e.getMessage();
			eot_result = -1;
		} finally{
			// Runs in finally, so the response always carries all three keys, whichever path ran.
			this.getRespCourier().addObject("result", result);
			this.getRespCourier().addObject("eot_result", eot_result);
			this.getRespCourier().addObject("message", message);
		}
	}
	
	/**
	 * A null "entitys" value, or an element that is not an InvReqDtl, throws outside the try and
	 * stops the batch before any result is set. Example: two entities where the first fails give
	 * okCount 1, errorCount 1 and a two-item result list in input order.
	 */
	@SuppressWarnings("unchecked")
	public void confirm(){
        int okCount = 0;
		int errorCount = 0; 
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i = 0;i < list.size();i++){
			InvReqDtl invReqDtl = (InvReqDtl)list.get(i);
			// Keeps the submitted entity as the fallback, so a service failure can still be marked
			// and listed.
			InvReqDtl newInvReqDtl = invReqDtl;
			try {
				newInvReqDtl = ((InvReqDtlService)service).confirm(invReqDtl);
				newInvReqDtl.resetEOTParams(invReqDtl);
				newInvReqDtl.setEot_result(0);
				newInvReqDtl.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newInvReqDtl.setEot_result(-1);
				if (e instanceof EOTException) {
					newInvReqDtl.setEot_message(e.getMessage());
				}else{
					newInvReqDtl.setEot_message("操作失败");
				}
			} finally{
				resultList.add(newInvReqDtl);
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}


		/**
	 * @param service 注入InvReqDtlService
	 */
	@Autowired
	@Qualifier("invReqDtlService")
    public void setService(EOTService service) {
			// Receives the bean qualified "invReqDtlService"; confirm casts this field to
			// InvReqDtlService.
			this.service = service;
	}

	
}
