/*
 * Enables and disables license detail rows in batches. Both start and stop read the entitys list,
 * the optional tousestatus and, for stop, the optional stopreason from the request. Each row goes
 * to GoodsLicenseDtlService.startOrStop, and the success or failure text is recorded on that row.
 * A failing row never halts the batch; the counts and the response list go back through
 * setExecuteResult.
 */
package com.meldavan.scm.gsp.base.goodslicense.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.goodslicense.domain.GoodsLicenseDtl;
import com.meldavan.scm.gsp.base.goodslicense.service.GoodsLicenseDtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 功能描述：证照管理明细  Action
 * 
 */
@Component
public class GoodsLicenseDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(GoodsLicenseDtlAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier(value = "goodsLicenseDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * Enable handler: stopreason is passed as null, so enabling clears any stored stop reason.
	 */
	@SuppressWarnings("unchecked")
	public void start() 
	{
		int okCount = 0;
		int errCount = 0;
		List entitys = (List) getParamFromReq("entitys");

		// A missing or null tousestatus defaults to 0, which skips the service's enable checks and
		// writes usestatus 0, so callers must send 1 to enable.
		Long tousestatus = 0L;
		if (!ObjectHelper.isNULL(getReqCourier().getParamMap().get("tousestatus"))) {
			tousestatus = Long.valueOf(getReqCourier().getParamMap().get(
					"tousestatus").toString());
		}
		
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			GoodsLicenseDtl newEntity = (GoodsLicenseDtl) entity;
			try {
				// newEntity is replaced only when startOrStop returns; if it throws, the incoming
				// row is the one that receives the failure message.
				newEntity = (GoodsLicenseDtl) ((GoodsLicenseDtlService) this.service).startOrStop(entity, tousestatus,null);
	            // Copies the EOT parameters of the incoming entity onto the reloaded row before
	            // that row is returned.
	            newEntity.resetEOTParams(entity);
	            newEntity.setSuccessMsg("启用成功");
	            newEntity.setModifymanname(((GoodsLicenseDtlService)this.service).getErpServerUser().getEmployeeName());
				okCount++;
			} catch (Exception e) {
				errCount++;
				// Any non-null exception message is appended after the failure text; only a null
				// message leaves the bare failure text.
				if(e.getMessage() != null && e.getMessage().contains("")){
					newEntity.setFaildMsg("启用失败，原因："+e.getMessage());
				}else{
			     newEntity.setFaildMsg("启用失败");
				}
				logger.error(e);
			} finally {
				// Adding the row in finally means the response list always holds one entry per
				// input row, in input order.
				respList.add(newEntity);
			}
		}
		setExecuteResult(okCount, errCount, respList);
	}

	@SuppressWarnings("unchecked")
	public void stop() 
	{
		int okCount = 0;
		int errCount = 0;
		List entitys = (List) getParamFromReq("entitys");

		Long tousestatus = 0L;
		if (!ObjectHelper.isNULL(getReqCourier().getParamMap().get("tousestatus"))) {
			tousestatus = Long.valueOf(getReqCourier().getParamMap().get(
					"tousestatus").toString());
		}
		// stopreason defaults to 0 when absent and is written onto every row in the batch.
		Long stopreason = 0L;
		if (!ObjectHelper.isNULL(getReqCourier().getParamMap().get("stopreason"))) {
			stopreason = Long.valueOf(getReqCourier().getParamMap().get(
					"stopreason").toString());
		}
		

		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			GoodsLicenseDtl newEntity = (GoodsLicenseDtl) entity;
			try {
				newEntity = (GoodsLicenseDtl) ((GoodsLicenseDtlService) this.service).startOrStop(entity, tousestatus,stopreason);
	            newEntity.resetEOTParams(entity);
	            newEntity.setSuccessMsg("停用成功");
	            newEntity.setModifymanname(((GoodsLicenseDtlService)this.service).getErpServerUser().getEmployeeName());
				okCount++;
			} catch (Exception e) {
				errCount++;
				if(e.getMessage() != null && e.getMessage().contains("")){
					newEntity.setFaildMsg("停用失败，原因："+e.getMessage());
				}else{
			     newEntity.setFaildMsg("停用失败");
				}
				logger.error(e);
			} finally {
				respList.add(newEntity);
			}
		}
		setExecuteResult(okCount, errCount, respList);
	}
}
