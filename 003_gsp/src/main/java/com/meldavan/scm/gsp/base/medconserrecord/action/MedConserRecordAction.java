/*
 * Server-side batch handler for maintenance-record detail rows. Each method reads the "entitys"
 * list from the request, calls the injected service once per row, tags the row with a success or
 * failure message, and returns every row together with a count summary. The service field is
 * declared as EOTService but is cast to MedConserRecordService in both methods, so the bean
 * injected under that qualifier must be of that type. A failure on one row is caught and counted,
 * and the loop moves on to the next row.
 */
package com.meldavan.scm.gsp.base.medconserrecord.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord;
import com.meldavan.scm.gsp.base.medconserrecord.service.MedConserRecordService;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class MedConserRecordAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier(value = "medConserRecordService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * Expects the request params "entitys" (the MedConserRecord rows) and "treatOpinion" (the text
	 * to store on each row).
	 */
	public void treatOpinion() {
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		String treatOpinion = (String) getReqCourier().getParamMap().get("treatOpinion");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			MedConserRecord medConserRecord = ((MedConserRecord) list.get(i));
			// Starting from the request row means a failed row is still added to the result with
			// its failure message, rather than null.
			MedConserRecord newMedConserRecord = medConserRecord;
			try {
				newMedConserRecord = ((MedConserRecordService) this.service).treatOpinion(medConserRecord, treatOpinion);
				newMedConserRecord.setSuccessMsg("设置成功");
				newMedConserRecord.resetEOTParams(medConserRecord);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
				// EOTException messages are passed through to the client as written, while any
				// other exception gets only the generic failure text.
				if ((e instanceof EOTException)) {
					newMedConserRecord.setFaildMsg(e.getMessage());
				} else {
					newMedConserRecord.setFaildMsg("设置失败");
				}
			} finally {
				// Adding in finally keeps exactly one result per input row, in input order,
				// whatever the outcome.
				resultList.add(newMedConserRecord);
			}
		}
		getRespCourier().addList("entitys", resultList, EOTEntity.class);
		// "result" is always "success", even if every row failed; the real outcome is in the
		// per-row messages and in the counts. For example, with 3 rows and 1 failure the message
		// reads 成功【2】条，失败【1】条！.
		getRespCourier().getParamMap().put("result", "success");
		String tips = new StringBuilder().append("成功【").append(okCount).append("】条，失败【").append(errorCount).append("】条！")
				.toString();
		getRespCourier().getParamMap().put("message", tips);
	}

	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			MedConserRecord medConserRecord = ((MedConserRecord) list.get(i));
			MedConserRecord newMedConserRecord = medConserRecord;
			try {
				newMedConserRecord = ((MedConserRecordService) this.service).confirm(medConserRecord);
				// The header update must run after confirm, because confirm moves this row out of
				// the LS status that updateMedConserRecordDoc checks for.
				Long conserveid = newMedConserRecord.getConserveid();

				((MedConserRecordService) this.service).updateMedConserRecordDoc(conserveid);

				newMedConserRecord.setSuccessMsg("确定成功");
				// The confirming employee is saved before resetEOTParams and set again afterwards,
				// so the reset cannot drop it from the returned row.
				Employee confirmMan = newMedConserRecord.getConfirmMan();
				newMedConserRecord.resetEOTParams(medConserRecord);
				newMedConserRecord.setConfirmMan(confirmMan);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
				if ((e instanceof EOTException)) {
					newMedConserRecord.setFaildMsg(e.getMessage());
				} else {
					newMedConserRecord.setFaildMsg("确定失败");
				}
			} finally {
				resultList.add(newMedConserRecord);
			}
		}
		getRespCourier().addList("entitys", resultList, EOTEntity.class);
		getRespCourier().getParamMap().put("result", "success");
		String tips = new StringBuilder().append("成功【").append(okCount).append("】条，失败【").append(errorCount).append("】条！")
				.toString();
		getRespCourier().getParamMap().put("message", tips);
	}

	private Logger logger = LoggerFactory.getLogger(MedConserRecordAction.class);
}
