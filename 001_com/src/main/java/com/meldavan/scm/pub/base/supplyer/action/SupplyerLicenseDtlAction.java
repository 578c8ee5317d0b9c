/*
 * Runs batch operations on supplier license detail records: enabling, disabling, setting business
 * and dosage-form ranges, and setting entrusted operation. It also submits a business licence
 * change and imports licences for a supplier. The batch methods share one shape: take the entitys
 * list from the request and call SupplyerLicenseDtlService once per item. Each call stamps the
 * current ERP user's employee name as modifier, the successes and failures are counted, and the
 * per-item results go to setExecuteResult. Failures are caught per item, so one bad record does
 * not stop the rest.
 */
package com.meldavan.scm.pub.base.supplyer.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyManageRange;
import com.meldavan.scm.gsp.base.companylicensemotify.domain.CompanyLicenseMotify;
import com.meldavan.scm.gsp.base.companylicensemotify.service.CompanyLicenseMotifyService;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerLicenseDtl;
import com.meldavan.scm.pub.base.supplyer.service.SupplyerLicenseDtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SupplyerLicenseDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(SupplyerLicenseDtlAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Injects supplyerLicenseDtlService; every batch method and genLicense cast it to
	 * SupplyerLicenseDtlService.
	 */
	@Autowired
	@Qualifier("supplyerLicenseDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * 启用
	 */
	public void start() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		// Status is 1 whenever the request carries any non-null tousestatus, whatever its value,
		// and 0 otherwise; e.g. tousestatus 5 still sends 1.
		Long tousestatus=0L;
		if (!ObjectHelper.isNULL(getReqCourier().getParamMap().get("tousestatus"))) {
			tousestatus = 1L;
		}
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			SupplyerLicenseDtl supplyerLicenseDtl = (SupplyerLicenseDtl) entitys.get(i);
			SupplyerLicenseDtl newsupplyerLicenseDtl = supplyerLicenseDtl;
			try {
				// Start passes null as the stop reason; only stop supplies one.
				newsupplyerLicenseDtl = ((SupplyerLicenseDtlService)service).startOrStop(supplyerLicenseDtl, tousestatus,null);
				newsupplyerLicenseDtl.resetEOTParams(supplyerLicenseDtl);
				// The modifier name comes from the server's current user after the service call,
				// so the returned record shows who made the change.
				newsupplyerLicenseDtl.setModifymanname(((SupplyerLicenseDtlService)service).getErpServerUser().getEmployeeName());
				newsupplyerLicenseDtl.setSuccessMsg("启用成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
				if (e.getMessage().contains("")) {
					newsupplyerLicenseDtl.setFaildMsg("启用失败，原因：" + e.getMessage());
				} else {
					newsupplyerLicenseDtl.setFaildMsg("启用失败");
				}
				logger.error(e);
			} finally {
				// Added in finally so a failed item is still returned, with its failure message,
				// in its input position.
				respList.add(newsupplyerLicenseDtl);
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}
	
	/**
	 * 停用
	 */
	public void stop() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		Long tousestatus=0L;
		if (!ObjectHelper.isNULL(getReqCourier().getParamMap().get("tousestatus"))) {
			// The value is turned into text and parsed, so an Integer 2 or the string "2" both
			// become 2L; non-numeric text throws NumberFormatException here, before any record is
			// processed.
			tousestatus = Long.valueOf(getReqCourier().getParamMap().get("tousestatus")+"");
		}
		// Stop reason defaults to 0 when absent and is parsed the same way as the status.
		Long stopreason=0L;
		if (!ObjectHelper.isNULL(getReqCourier().getParamMap().get("stopreason"))) {
			stopreason = Long.valueOf(getReqCourier().getParamMap().get("stopreason")+"");
		}
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			SupplyerLicenseDtl supplyerLicenseDtl = (SupplyerLicenseDtl) entitys.get(i);
			SupplyerLicenseDtl newsupplyerLicenseDtl = supplyerLicenseDtl;
			try {				
				newsupplyerLicenseDtl = ((SupplyerLicenseDtlService)service).startOrStop(supplyerLicenseDtl, tousestatus,stopreason);
				newsupplyerLicenseDtl.resetEOTParams(supplyerLicenseDtl);
				newsupplyerLicenseDtl.setModifymanname(((SupplyerLicenseDtlService)service).getErpServerUser().getEmployeeName());
				newsupplyerLicenseDtl.setSuccessMsg("停用成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
				if (e.getMessage().contains("")) {
					newsupplyerLicenseDtl.setFaildMsg("停用失败，原因：" + e.getMessage());
				} else {
					newsupplyerLicenseDtl.setFaildMsg("停用失败");
				}
				logger.error(e);
			} finally {
				respList.add(newsupplyerLicenseDtl);
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}
	
	
	/**
	 * 设置经营范围
	 */
	public void setManageRange() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		// The chosen ranges are passed unchanged to every selected record.
		List<CompanyManageRange> manageRangeList=(List<CompanyManageRange>)this.getReqCourier().getParamMap().get("manageRangeList");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			SupplyerLicenseDtl newEntity = (SupplyerLicenseDtl) entity;
			try {
				// The constant 3L is what sets this call apart from setMedicinetypeRange, which
				// passes 2L and the medicinetypeRangeList parameter to the same service method.
				newEntity = ((SupplyerLicenseDtlService)service).setManageOrMedicinetypeRange(entity,manageRangeList,3L);
				newEntity.resetEOTParams(entity);
				newEntity.setModifymanname(((SupplyerLicenseDtlService)service).getErpServerUser().getEmployeeName());
				// The success text is whatever message the service left on the returned record.
				newEntity.setSuccessMsg(newEntity.getEot_message());
				okCount++;
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
				if (e.getMessage().contains("")) {
					// On failure the message goes on the request entity, which is the object added
					// to the response when the service call itself threw.
					entity.setFaildMsg("设置经营范围失败，原因：" + e.getMessage());
				} else {
					entity.setFaildMsg("设置经营范围失败");
				}
				logger.error(e);
			} finally {
				respList.add(newEntity);
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}
	
	
	/**
	 * 设置剂型范围
	 */
	public void setMedicinetypeRange() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		List<CompanyManageRange> manageRangeList=(List<CompanyManageRange>)this.getReqCourier().getParamMap().get("medicinetypeRangeList");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			SupplyerLicenseDtl newEntity = (SupplyerLicenseDtl) entity;
			try {
				newEntity = ((SupplyerLicenseDtlService)service).setManageOrMedicinetypeRange(entity,manageRangeList,2L);
				newEntity.resetEOTParams(entity);
				newEntity.setModifymanname(((SupplyerLicenseDtlService)service).getErpServerUser().getEmployeeName());
				newEntity.setSuccessMsg(newEntity.getEot_message());
				okCount++;
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
				if (e.getMessage().contains("")) {
					entity.setFaildMsg("设置剂型范围失败，原因：" + e.getMessage());
				} else {
					entity.setFaildMsg("设置剂型范围失败");
				}
				logger.error(e);
			} finally {
				respList.add(newEntity);
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}
	
	/**
	 * 设置委托经营
	 */
	public void setEntrust() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		// Type is cast directly from the request, so it must arrive as a Long or null.
		Long type =(Long)getParamFromReq("type");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			SupplyerLicenseDtl newEntity = (SupplyerLicenseDtl) entity;
			try {
				newEntity = ((SupplyerLicenseDtlService)service).setEntrust(entity,type);
				newEntity.resetEOTParams(entity);
				newEntity.setModifymanname(((SupplyerLicenseDtlService)service).getErpServerUser().getEmployeeName());
				newEntity.setSuccessMsg(newEntity.getEot_message());
				okCount++;
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
				if (e.getMessage().contains("")) {
					entity.setFaildMsg("设置失败，原因：" + e.getMessage());
				} else {
					entity.setFaildMsg("设置失败");
				}
				logger.error(e);
			} finally {
				respList.add(newEntity);
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}
	
	@Autowired
	@Qualifier("companyLicenseMotifyService")
	private CompanyLicenseMotifyService companyLicenseMotifyService;
	
	/**营业执照信息变更
	 * 
	 */
	public void companyLicenseModify(){
		// The three response values start as failure defaults and are always written in finally,
		// so the client receives them whether the save succeeds or throws.
		String result = "companyLicenseModifyFailed";
		String message = "";
		int eot_result =0;
		try{
			
			CompanyLicenseMotify newCompanyLicenseMotify = (CompanyLicenseMotify)getReqCourier().getParamMap().get("newcompanyLicenseMotify");
			// After the save, message and eot_result are read back from the same object that was
			// passed in, with the constant 2L as the second argument.
			companyLicenseMotifyService.saveAndRetEntity(newCompanyLicenseMotify,2L);
			result = "companyLicenseModifySuccess";
			message = newCompanyLicenseMotify.getEot_message();
			eot_result = newCompanyLicenseMotify.getEot_result();
		}catch(Exception exception){
			exception.printStackTrace();
			message = exception.getMessage();
		}finally{
			
			getRespCourier().addObject("eot_result", eot_result);
			getRespCourier().addObject("result", result);
			getRespCourier().addObject("message", message);
		}
	
	}
	/**
	 * 引入证照
	 */
	public void genLicense(){
		// On failure list is still the empty list created here, so the client receives no records
		// together with the exception text.
		String message = "";
		List list = new ArrayList();
		Long supplyerid = (Long)this.getReqCourier().getParamMap().get("supplyerid");
		try{
			list = ((SupplyerLicenseDtlService)service).genLicense(supplyerid);
			this.success(list, message);
		}catch (Exception e) {
			e.printStackTrace();
			message = e.getMessage();
			this.failed(list, "引入证照失败："+e.getMessage());
		}
	}
	
}
