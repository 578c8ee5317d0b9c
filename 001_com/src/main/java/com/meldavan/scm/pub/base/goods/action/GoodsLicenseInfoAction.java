/*
 * Handles goods-license requests. start and stop take a list of GoodsLicenseInfo entities and a
 * target use status (stop also takes a reason code), and pass each entity separately to
 * GoodsLicenseInfoService.startOrStop. They then report a message on each entity plus success and
 * failure counts through setExecuteResult. genLicense asks the same service for the licenses of
 * one goods id. goodsLicenseModify saves a GoodsLicenseMotify through a second injected service
 * and copies that entity's result fields into the response.
 */
package com.meldavan.scm.pub.base.goods.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.goodslicensemotify.domain.GoodsLicenseMotify;
import com.meldavan.scm.gsp.base.goodslicensemotify.service.GoodsLicenseMotifyService;
import com.meldavan.scm.pub.base.goods.domain.GoodsLicenseInfo;
import com.meldavan.scm.pub.base.goods.service.GoodsLicenseInfoService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GoodsLicenseInfoAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(GoodsLicenseInfoAction.class);
	/**
	 * Injected as goodsLicenseInfoService and cast to GoodsLicenseInfoService in every method; the
	 * casts sit inside try blocks, so a bean of another type shows up as a reported failure.
	 */
	public EOTService service;
	
	
	public EOTService getService() {
		return service;
	}
	
	@Autowired @Qualifier("goodsLicenseInfoService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * 启用
	 */
	public void start() {
		// 成功数量
		int okCount = 0;
		// 失败数量
		int errorCount = 0;
		
		List entitys = (List) getParamFromReq("entitys");
		// 是否启用
		Long tousestatus = 0l;
		// tousestatus falls back to 0 when absent; a present value must parse as a long, or
		// NumberFormatException escapes before any entity is processed.
		if(!ObjectHelper.isNULL(getReqCourier().getParamMap().get("tousestatus"))){
			tousestatus = Long.valueOf(getReqCourier().getParamMap().get("tousestatus").toString()); 
		}
		
		List<EOTEntity> respList = new ArrayList<>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			// newEntity starts as the incoming entity, so if startOrStop throws before
			// reassignment, the failure message lands on the request's own object and it is still
			// returned.
			GoodsLicenseInfo newEntity = (GoodsLicenseInfo) entity;
			// start passes a null stop reason; the entity the service returns replaces the
			// incoming one, and resetEOTParams copies the incoming EOT fields onto it.
			try {
				//启动该条数据的启用功能
				newEntity = ((GoodsLicenseInfoService) service).startOrStop(entity, tousestatus,null);
				//将EOT字段从传过来的entity中赋值到新的entity中
				newEntity.resetEOTParams(entity);
				newEntity.setSuccessMsg("启用成功");
				// The modifier name is taken from the service's current ERP server user and is set
				// only on success.
				newEntity.setModifymanname(((GoodsLicenseInfoService)service).getErpServerUser().getEmployeeName());
				okCount++;
			} catch (Exception e) {
				errorCount++;
				// contains("") is true for every string, so any non-null message is appended after
				// the reason label; only a null message gives the bare failure text.
				if(e.getMessage() != null && e.getMessage().contains("")){
					newEntity.setFaildMsg("启用失败，原因：" + e.getMessage());
				}else{
					newEntity.setFaildMsg("启用失败");
				}
				logger.error(e);
			}finally{
				// finally adds the entity on both paths, so respList has one entry per input in
				// input order; e.g. 3 inputs with one failure give okCount 2, errorCount 1 and
				// three entries.
				respList.add(newEntity);
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}
	
	/**
	 * 停用
	 */
	public void stop() {
		// 成功数量
		int okCount = 0;
		// 失败数量
		int errorCount = 0;
		
		List entitys = (List) getParamFromReq("entitys");
		// 是否启用
		Long tousestatus = 0l;
		if(!ObjectHelper.isNULL(getReqCourier().getParamMap().get("tousestatus"))){
			tousestatus = Long.valueOf(getReqCourier().getParamMap().get("tousestatus").toString()); 
		}
		//停用原因
		Long stopreason = 0l;
		// stopreason defaults to 0 and is the only input beyond what start reads; it goes to
		// startOrStop unchanged.
		if(!ObjectHelper.isNULL(getReqCourier().getParamMap().get("stopreason"))){
			stopreason = Long.valueOf(getReqCourier().getParamMap().get("stopreason").toString());
		}
		
		List<EOTEntity> respList = new ArrayList<>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			GoodsLicenseInfo newEntity = (GoodsLicenseInfo) entity;
			try {
				//启动该条数据的停用功能
				newEntity = ((GoodsLicenseInfoService) service).startOrStop(entity, tousestatus,stopreason);
				//将EOT字段从传过来的entity中赋值到新的entity中
				newEntity.resetEOTParams(entity);
				newEntity.setSuccessMsg("停用成功");
				newEntity.setModifymanname(((GoodsLicenseInfoService)service).getErpServerUser().getEmployeeName());
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if(e.getMessage() != null && e.getMessage().contains("")){
					newEntity.setFaildMsg("停用失败，原因：" + e.getMessage());
				}else{
					newEntity.setFaildMsg("停用失败");
				}
				logger.error(e);
			}finally{
				respList.add(newEntity);
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}
	/**
	 * 引入证照
	 */
    public void genLicense() {
		String  message = "";
		List list = new ArrayList();
		// goodsid must already be a Long in the param map; this cast is outside the try, so
		// another type raises ClassCastException to the caller.
		Long goodsid = (Long) getReqCourier().getParamMap().get("goodsid");
		try {
			list = ((GoodsLicenseInfoService) service).genLicense(goodsid);
			
			this.success(list, message);
			
		} catch (Exception e) {
			e.printStackTrace();
			message = e.getMessage();
			// list is still the empty ArrayList when genLicense throws, so failed returns an empty
			// list with the exception message.
			this.failed(list, "引入证照失败：" + e.getMessage());
		}

	}
    
    /**
     * Field-injected, separately from service, which uses setter injection.
     */
    @Autowired
    @Qualifier("goodsLicenseMotifyService")
    private GoodsLicenseMotifyService goodsLicenseMotifyService;
    
    /**
     * 证照变更
     */
    public void goodsLicenseModify(){
    	
    	String result = "goodsLicenseModifyFailed";
		String message = "";
		int eot_result = 0;
		try {
			GoodsLicenseMotify newGoodsLicenseMotify = (GoodsLicenseMotify) getReqCourier().getParamMap().get("newgoodsLicenseMotify");
			goodsLicenseMotifyService.saveAndRetEntity(newGoodsLicenseMotify);
	
			result = "goodsLicenseModifySuccess";
			// eot_message and eot_result are read after saving, so the response reflects whatever
			// saveAndRetEntity set on the entity.
			message = newGoodsLicenseMotify.getEot_message();
			eot_result = newGoodsLicenseMotify.getEot_result();
		
		} catch (Exception exception) {
			exception.printStackTrace();
			message = exception.getMessage();
			eot_result = -1;
			// The return still runs finally, so on failure the response carries result
			// goodsLicenseModifyFailed, eot_result -1 and the exception message.
			return;
		} finally {
			getRespCourier().addObject("result", result);
			getRespCourier().addObject("eot_result", eot_result);
			getRespCourier().addObject("message", message);
		}
    }
    
}
