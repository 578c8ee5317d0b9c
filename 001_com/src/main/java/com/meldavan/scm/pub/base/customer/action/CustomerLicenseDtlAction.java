/*
 * Handles customer licence detail records: enabling and disabling them, setting management and
 * dosage-form ranges, setting the entrust type, saving licence modifications, looking up a licence
 * type and generating licences for a customer. The batch handlers share one pattern. They loop
 * over "entitys" and call the service for each entity. On success they reset its parameters, stamp
 * the modifier name from the service's ERP server user, set a success text and count it. Failures
 * are counted and given a failure text. A finally block adds one response element per input before
 * setExecuteResult. The service must be a CustomerLicenseDtlService. Modification saving goes
 * through companyLicenseMotifyService instead.
 */
package com.meldavan.scm.pub.base.customer.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyManageRange;
import com.meldavan.scm.gsp.base.companylicensemotify.domain.CompanyLicenseMotify;
import com.meldavan.scm.gsp.base.companylicensemotify.service.CompanyLicenseMotifyService;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.pub.base.customer.domain.CustomerLicenseDtl;
import com.meldavan.scm.pub.base.customer.service.CustomerLicenseDtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CustomerLicenseDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(CustomerLicenseDtlAction.class);
	/**
	 * Injected through setService and cast to CustomerLicenseDtlService by every handler.
	 */
	public EOTService service;
	@Autowired
	@Qualifier("companyLicenseMotifyService")
	private CompanyLicenseMotifyService companyLicenseMotifyService;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("customerLicenseDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

    /**
     * tousestatus becomes 1 whenever the "tousestatus" parameter is present at all, whatever its
     * value, and 0 otherwise. A sent value of 0 still gives 1. The stop reason passed to the
     * service is null.
     */
    public void start() {
		int okCount = 0;
		int errorCount = 0;
		//1取出客户实体集合
		List entitys = (List) getParamFromReq("entitys");
		Long tousestatus = (long) 0;
		if (!(ObjectHelper.isNULL(getReqCourier().getParamMap().get("tousestatus")))) {
			tousestatus = (long) 1;
		}
		
		List<EOTEntity> respList = new ArrayList<EOTEntity>();		
		//2循环处理单据
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);			
			// The cast runs before the try, so an element that is not a CustomerLicenseDtl throws
			// out of the loop and ends the whole batch without a result.
			CustomerLicenseDtl newEntity = (CustomerLicenseDtl) entity;
			try {
				entity.getEot_tmpid();
				// The returned object replaces newEntity. If this call throws, newEntity is still
				// the input entity, so the failure text lands on the object that gets added to the
				// list.
				newEntity= ((CustomerLicenseDtlService) service).startOrStop(entity, tousestatus, null);
				newEntity.resetEOTParams(entity);
				// Set after resetEOTParams, from the employee name of the current server user as
				// returned by the service.
				newEntity.setModifymanname(((CustomerLicenseDtlService)service).getErpServerUser().getEmployeeName());
				newEntity.setSuccessMsg("启用成功");
				okCount++;		
			} catch (Exception e) {
				errorCount++;
				if (e.getMessage().contains(""))  {
					newEntity.setFaildMsg("启用失败，原因："
							+ e.getMessage());
				} else {
					newEntity.setFaildMsg("启用失败");
				}
				logger.error(e);
			} finally{
				respList.add(newEntity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
    
    /**
     * Unlike start, this reads the real parameter value. It is converted to text and parsed, so 2
     * gives 2L. A non-numeric value throws NumberFormatException before the loop, and no response
     * is built. A missing parameter leaves 0.
     */
    public void stop() {
		int okCount = 0;
		int errorCount = 0;
		//1取出客户实体集合
		List entitys = (List) getParamFromReq("entitys");
		Long tousestatus = (long) 0;
		if (!(ObjectHelper.isNULL(getReqCourier().getParamMap().get("tousestatus")))) {
			tousestatus = Long.valueOf(getReqCourier().getParamMap().get("tousestatus")+"");
		}
		// stopreason is parsed the same way and defaults to 0 when absent. It is passed on as the
		// third argument of startOrStop.
		Long stopreason = (long) 0;
		if (!(ObjectHelper.isNULL(getReqCourier().getParamMap().get("stopreason")))) {
			stopreason = Long.valueOf(getReqCourier().getParamMap().get("stopreason")+"");
		}
		
		List<EOTEntity> respList = new ArrayList<EOTEntity>();		
		//2循环处理单据
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);			
			CustomerLicenseDtl newEntity = (CustomerLicenseDtl) entity;
			try {
				entity.getEot_tmpid();
				newEntity= ((CustomerLicenseDtlService) service).startOrStop(entity, tousestatus, stopreason);
				newEntity.resetEOTParams(entity);
				newEntity.setModifymanname(((CustomerLicenseDtlService)service).getErpServerUser().getEmployeeName());
				newEntity.setSuccessMsg("停用成功");
				okCount++;		
			} catch (Exception e) {
				errorCount++;
				if (e.getMessage().contains(""))  {
					// When startOrStop itself throws, entity and newEntity are the same object, so
					// this text reaches the response list.
					entity.setFaildMsg("停用失败，原因："
							+ e.getMessage());
				} else {
					entity.setFaildMsg("停用失败");
				}
				logger.error(e);
			} finally{
				respList.add(newEntity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
    
    /**
     * Differs from setMedicinetypeRange only in three ways: the request key for the range list,
     * the literal passed to setManageOrMedicinetypeRange (3L here, 2L there) and the failure text.
     */
    public void setManageRange() {
		int okCount = 0;
		int errorCount = 0;
		//1取出客户实体集合
		List entitys = (List) getParamFromReq("entitys");
		List<CompanyManageRange> manageRangeList = (List)getReqCourier().getParamMap().get("manageRangeList");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();		
		//2循环处理单据
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);			
			CustomerLicenseDtl newEntity = (CustomerLicenseDtl) entity;
			try {
				newEntity=((CustomerLicenseDtlService) service).setManageOrMedicinetypeRange(entity,manageRangeList,3L);
				newEntity.resetEOTParams(entity);
				newEntity.setModifymanname(((CustomerLicenseDtlService)service).getErpServerUser().getEmployeeName());
				// The success text is whatever eot_message the returned entity holds after the
				// reset, so its content depends on the service.
				newEntity.setSuccessMsg(newEntity.getEot_message());
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if (e.getMessage().contains(""))  {
					entity.setFaildMsg("设置经营范围失败，原因："
							+ e.getMessage());
				} else {
					entity.setFaildMsg("设置经营范围失败");
				}
				logger.error(e);
			} finally{
				respList.add(newEntity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
    
    public void setMedicinetypeRange() {
		int okCount = 0;
		int errorCount = 0;
		//1取出客户实体集合
		List entitys = (List) getParamFromReq("entitys");
		List<CompanyManageRange> manageRangeList = (List)getReqCourier().getParamMap().get("medicinetypeRangeList");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();		
		//2循环处理单据
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);			
			CustomerLicenseDtl newEntity = (CustomerLicenseDtl) entity;
			try {
				newEntity=((CustomerLicenseDtlService) service).setManageOrMedicinetypeRange(entity,manageRangeList,2L);
				newEntity.resetEOTParams(entity);
				newEntity.setModifymanname(((CustomerLicenseDtlService)service).getErpServerUser().getEmployeeName());
				newEntity.setSuccessMsg(newEntity.getEot_message());
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if (e.getMessage().contains(""))  {
					entity.setFaildMsg("设置剂型范围失败，原因："
							+ e.getMessage());
				} else {
					entity.setFaildMsg("设置剂型范围失败");
				}
				logger.error(e);
			} finally{
				respList.add(newEntity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
    
    public void setEntrust() {
		int okCount = 0;
		int errorCount = 0;
		//1取出客户实体集合
		List entitys = (List) getParamFromReq("entitys");
		// type is cast straight to Long, so a missing parameter reaches setEntrust as null.
		Long type = (Long)getParamFromReq("type");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();		
		//2循环处理单据
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);			
			CustomerLicenseDtl newEntity = (CustomerLicenseDtl) entity;
			try {
				newEntity=((CustomerLicenseDtlService) service).setEntrust(entity, type);
				newEntity.resetEOTParams(entity);
				newEntity.setModifymanname(((CustomerLicenseDtlService)service).getErpServerUser().getEmployeeName());
				newEntity.setSuccessMsg(newEntity.getEot_message());
				okCount++;
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
				if (e.getMessage().contains(""))  {
					entity.setFaildMsg("设置失败，原因："
							+ e.getMessage());
				} else {
					entity.setFaildMsg("设置失败");
				}
				logger.error(e);
			} finally{
				respList.add(newEntity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
    
	/**
	 * Defaults are a failure result, an empty message and eot_result 0. After saveAndRetEntity
	 * returns, eot_message and eot_result are read back from the object that was passed in. The
	 * finally block always writes all three keys.
	 */
	public void companyLicenseModify() {
		String result = "companyLicenseModifyFailed";
		String message = "";
		int eot_result = 0;
		try{
			CompanyLicenseMotify newCompanyLicenseMotify = (CompanyLicenseMotify)getReqCourier().getParamMap().get("newcompanyLicenseMotify");
			companyLicenseMotifyService.saveAndRetEntity(newCompanyLicenseMotify, (long)1);
			result = "companyLicenseModifySuccess";
			message = newCompanyLicenseMotify.getEot_message();
			eot_result = newCompanyLicenseMotify.getEot_result();
		}catch(Exception exception){
		     exception.printStackTrace();
		     message = exception.getMessage();
		}finally{
			getRespCourier().addObject("result",result);
			getRespCourier().addObject("eot_result",eot_result);
			getRespCourier().addObject("message",message);
		}
	}
	
	public void findLicenseType() {
		try {
			Long licensetypeid = (Long)getReqCourier().getParamMap().get("licensetypeid");
			// This default survives when the inner lookup throws, because the inner catch only
			// prints. A null result is also replaced by a fresh empty LicenseType, so the response
			// always holds a licenseType.
			LicenseType licenseType = new LicenseType(new EOTDefObj());
			try {
				licenseType = ((CustomerLicenseDtlService)this.getService()).findLicenseType(licensetypeid);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(licenseType!=null){
				getRespCourier().addObject("licenseType",licenseType);
			}else{
				getRespCourier().addObject("licenseType",new LicenseType(new EOTDefObj()));
			}
			// Written as "success" even when the lookup failed inside the inner try.
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message", "成功！");
			// Called explicitly after the response entries are set.
			afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void genLicense() {
		String message = "";
		List list = new ArrayList();
		// Read outside the try, so a value that is not a Long throws before success or failed is
		// called.
		Long customid = (Long)this.getReqCourier().getParamMap().get("customid");
		try {
			// On failure, list keeps its empty ArrayList, and failed receives that list with the
			// exception text appended.
			list = ((CustomerLicenseDtlService)this.getService()).genLicense(customid);
			this.success(list, message);
		} catch (Exception e) {
			e.printStackTrace();
			message = e.getMessage();
			this.failed(list, "引入证照失败："+e.getMessage());
		}
	}
}
