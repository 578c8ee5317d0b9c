/*
 * Server action for batch operations on company licence detail records: start, stop, setting the
 * manage range, setting the medicine-type range, and setting entrustment. Each method reads the
 * entities from the request parameter entitys and calls CompanyLicenseDtlService once per entity.
 * It stamps every entity with a success or failure message and records the current server user's
 * employee name as modifier. A failure is logged and counted but does not stop the batch. The
 * counts and one response entry per input are returned through setExecuteResult.
 */
package com.meldavan.scm.gsp.base.comlicense.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicenseDtl;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyManageRange;
import com.meldavan.scm.gsp.base.comlicense.service.CompanyLicenseDtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CompanyLicenseDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(CompanyLicenseDtlAction.class);

    /**
     * Injected under the bean name companyLicenseDtlService; every action method casts it to
     * CompanyLicenseDtlService, so the bean must be of that type.
     */
    public EOTService service;

    public EOTService getService() {
        return service;
	}

	@Autowired
    @Qualifier("companyLicenseDtlService")
    public void setService(EOTService service) {
        this.service = service;
	}

    @SuppressWarnings({"rawtypes", "unchecked"})
	public void start() {
		int okCount = 0;
		int errorCount = 0;
        List<CompanyLicenseDtl> entitys = (List<CompanyLicenseDtl>) getParamFromReq("entitys");
		// Whenever ObjectHelper.isNULL reports the tousestatus parameter as present, the target
		// status is fixed at 1 whatever its value; otherwise 0 is sent.
		Long tousestatus = 0L;
		if (!ObjectHelper.isNULL(this.getReqCourier().getParamMap().get("tousestatus"))) {
			tousestatus = 1L;
		}
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			CompanyLicenseDtl newEntity = (CompanyLicenseDtl) entity;
			try {
				// Starting passes null as the stop reason.
				newEntity = (CompanyLicenseDtl) ((CompanyLicenseDtlService) service)
						.startOrStop(entity, tousestatus, null);
				// Copies the EOT parameters of the input onto the returned entity, which may be a
				// different object.
				newEntity.resetEOTParams(entity);
				newEntity.setSuccessMsg("启用成功");
				// Looking up the server user happens inside the try, so a failure here counts the
				// row as failed rather than succeeded.
				newEntity.setModifymanname(((CompanyLicenseDtlService) service).getErpServerUser().getEmployeeName());
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if (e.getMessage() != null && e.getMessage().contains("")) {
					newEntity.setFaildMsg("启用失败，原因：" + e.getMessage());
				} else {
					newEntity.setFaildMsg("启用失败");
				}
				// The failure is logged and counted, and the loop carries on with the next entity.
				logger.error(e);
			} finally {
				// Added in finally, so every input yields exactly one response entry, in input
				// order.
				respList.add(newEntity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}

    @SuppressWarnings({ "rawtypes", "unchecked" })
	public void stop() {
		int okCount = 0;
		int errorCount = 0;
        List<CompanyLicenseDtl> entitys = (List<CompanyLicenseDtl>) getParamFromReq("entitys");
		// Unlike start, stop parses tousestatus as a Long; for example a parameter "0" sends 0. A
		// non-numeric value makes Long.valueOf throw before any entity is processed.
		Long tousestatus = 0L;
		if (!ObjectHelper.isNULL(this.getReqCourier().getParamMap().get("tousestatus"))) {
			tousestatus = Long
					.valueOf(this.getReqCourier().getParamMap().get("tousestatus").toString());
		}
		// stopreason is parsed the same way and defaults to 0 when absent, so startOrStop never
		// receives null from stop.
		Long stopreason = 0L;
		if (!ObjectHelper.isNULL(this.getReqCourier().getParamMap().get("stopreason"))) {
			stopreason = Long
					.valueOf(this.getReqCourier().getParamMap().get("stopreason").toString());
		}
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			CompanyLicenseDtl newEntity = (CompanyLicenseDtl) entity;
			try {
				newEntity = (CompanyLicenseDtl) ((CompanyLicenseDtlService) service).startOrStop(
						entity, tousestatus, stopreason);
				newEntity.resetEOTParams(entity);
				newEntity.setSuccessMsg("停用成功");
				newEntity.setModifymanname(((CompanyLicenseDtlService) service).getErpServerUser()
						.getEmployeeName());
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if (e.getMessage() != null && e.getMessage().contains("")) {
					newEntity.setFaildMsg("停用失败，原因：" + e.getMessage());
				} else {
					newEntity.setFaildMsg("停用失败");
				}
				logger.error(e);
			} finally {
				respList.add(newEntity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}

    @SuppressWarnings({ "unchecked", "rawtypes" })
	public void setManageRange() {
		int okCount = 0;
		int errorCount = 0;
        List<CompanyLicenseDtl> entitys = (List<CompanyLicenseDtl>) getParamFromReq("entitys");
        // The same manageRangeList is applied unchanged to every selected entity.
        List<CompanyManageRange> manageRangeList = (List<CompanyManageRange>) this.getReqCourier().getParamMap().get("manageRangeList");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			CompanyLicenseDtl newEntity = (CompanyLicenseDtl) entity;
			try {
				// This method always passes type code 3 to the shared service method, where
				// setMedicinetypeRange passes 2.
				newEntity = ((CompanyLicenseDtlService) service).setManageOrMedicinetypeRange(
						entity, manageRangeList, 3l);
				newEntity.resetEOTParams(entity);
				newEntity.setSuccessMsg("设置经营范围成功");
				newEntity.setModifymanname(((CompanyLicenseDtlService) service).getErpServerUser()
						.getEmployeeName());
				okCount++;
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
				if (e.getMessage() != null && e.getMessage().contains("")) {
					entity.setFaildMsg("设置经营范围失败，原因：" + e.getMessage());
				} else {
					entity.setFaildMsg("设置经营范围失败");
				}
				logger.error(e);
			} finally {
				respList.add(newEntity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}

    @SuppressWarnings({ "unchecked", "rawtypes" })
	public void setMedicinetypeRange() {
		int okCount = 0;
		int errorCount = 0;
        List<CompanyLicenseDtl> entitys = (List<CompanyLicenseDtl>) getParamFromReq("entitys");
        // The medicinetypeRangeList parameter is read into the same CompanyManageRange list type
        // that setManageRange uses.
        List<CompanyManageRange> manageRangeList = (List<CompanyManageRange>) this.getReqCourier().getParamMap().get("medicinetypeRangeList");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			CompanyLicenseDtl newEntity = (CompanyLicenseDtl) entity;
			try {
				newEntity = ((CompanyLicenseDtlService) service).setManageOrMedicinetypeRange(
						entity, manageRangeList, 2l);
				newEntity.resetEOTParams(entity);
				newEntity.setSuccessMsg("设置剂型范围成功");
				newEntity.setModifymanname(((CompanyLicenseDtlService) service).getErpServerUser()
						.getEmployeeName());
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if (e.getMessage() != null && e.getMessage().contains("")) {
					entity.setFaildMsg("设置剂型范围失败，原因：" + e.getMessage());
				} else {
					entity.setFaildMsg("设置剂型范围失败");
				}
				logger.error(e);
			} finally {
				respList.add(newEntity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
    @SuppressWarnings({ "unchecked", "rawtypes" })
	public void setEntrust() {
		int okCount = 0;
		int errorCount = 0;
        List<CompanyLicenseDtl> entitys = (List<CompanyLicenseDtl>) getParamFromReq("entitys");
        // type is cast directly to Long, so the request must carry a Long value; a missing
        // parameter reaches setEntrust as null.
        Long type = (Long) this.getParamFromReq("type");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			CompanyLicenseDtl newEntity = (CompanyLicenseDtl) entity;
			try {
				newEntity = ((CompanyLicenseDtlService) service).setEntrust(
						entity, type);
				newEntity.resetEOTParams(entity);
				newEntity.setModifymanname(((CompanyLicenseDtlService) service).getErpServerUser()
						.getEmployeeName());
				// The success text is whatever message the service left in eot_message on the
				// returned entity, not a fixed string.
				newEntity.setSuccessMsg(newEntity.getEot_message());
				okCount++;
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
				if (e.getMessage() != null && e.getMessage().contains("")) {
					entity.setFaildMsg("设置失败，原因：" + e.getMessage());
				} else {
					entity.setFaildMsg("设置失败");
				}
				logger.error(e);
			} finally {
				respList.add(newEntity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
    }

}
