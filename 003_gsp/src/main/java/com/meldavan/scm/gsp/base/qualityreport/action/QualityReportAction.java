/*
 * Server action that confirms a batch of QualityReport entities one at a time through
 * QualityReportService and returns every entity, each marked with a result code and message, plus
 * success and failure totals. A failure on one row does not stop the rest of the batch.
 */
package com.meldavan.scm.gsp.base.qualityreport.action;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.qualityreport.domain.QualityReport;
import com.meldavan.scm.gsp.base.qualityreport.service.QualityReportService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class QualityReportAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(QualityReportAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier(value = "qualityReportService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/** 具体动作方法,确定处理 */
	public void comfirm() {
		int ok = 0;
		int error = 0;
		// The request must carry the list under entitys; without it the loop fails at vos.size().
		List vos = (List) getReqCourier().getParamMap().get("entitys");
		List list = new ArrayList();
		for (int i = 0; i < vos.size(); i++) {
			QualityReport vo = (QualityReport) vos.get(i);
			// newVo starts as the input so that, when confirm throws, the original entity is still
			// flagged -1 and added to the result in finally.
			QualityReport newVo = vo;
			try {
				newVo = ((QualityReportService) service).confirm(vo);
				newVo.setEot_result(0);
				newVo.setEot_message("确定成功");
				newVo.resetEOTParams(vo);
				ok++;
			} catch (Exception ex) {
				error++;
				newVo.setEot_result(-1);
				if (ex instanceof EOTException) {
					newVo.setEot_message(ex.getMessage());
				} else {
					newVo.setEot_message("确定失败");
				}
			} finally {
				list.add(newVo);
			}
		}
		// 放入返回list参数
		getRespCourier().addList("entitys", list, QualityReport.class);
		getRespCourier().addObject("result", "success");
		getRespCourier().addObject("message", "确认成功");
		// Totals count rows: with three entities where one confirm throws, ok is 2 and error is 1.
		String msg = "成功【" + ok + "】条，失败【" + error + "】条！";
		getRespCourier().getParamMap().put("message", msg);
	}
}
