/*
 * Server action that re-checks a batch of QualityReportDtl entities in a single
 * QualityReportDtlService call together with a goodsstatusid from the request, and returns the
 * service's list or, on failure, the input entities each marked -1 with an error message.
 */
package com.meldavan.scm.gsp.base.qualityreport.action;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.qualityreport.domain.QualityReportDtl;
import com.meldavan.scm.gsp.base.qualityreport.service.QualityReportDtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class QualityReportDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(QualityReportDtlAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier(value = "qualityReportDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/** 具体动作方法,质检重检 */
	public void reCheck() throws Exception {
		int ok = 0;
		int error = 0;
		List vos = (List) getReqCourier().getParamMap().get("entitys");
		Long goodsstatusid = (Long) getReqCourier().getParamMap().get(
				"goodsstatusid");
		List list = new ArrayList();
		try {
			// The whole batch succeeds or fails as one call, so ok and error count calls, not
			// rows: five rows that succeed report one success and zero failures.
			list = ((QualityReportDtlService) service).reCheck(vos,
					goodsstatusid);
			ok++;
		} catch (Exception ex) {
			error++;
			// On failure list is still the empty ArrayList, so it ends up holding exactly the
			// input rows; EOTException messages pass through, other exceptions get a generic text.
			for (int i = 0; i < vos.size(); i++) {
				QualityReportDtl vo = (QualityReportDtl) vos.get(i);
				if (ex instanceof EOTException) {
					vo.setEot_result(-1);
					vo.setEot_message(ex.getMessage());
				} else {
					vo.setEot_result(-1);
					vo.setEot_message("执行失败");
				}
				list.add(vo);
			}
		}
		// 放入返回list参数
		getRespCourier().addList("entitys", list, QualityReportDtl.class);
		getRespCourier().addObject("result", "success");
		getRespCourier().addObject("message", "处理成功");
		String msg = "成功【" + ok + "】条，失败【" + error + "】条！";
		getRespCourier().getParamMap().put("message", msg);
	}
}
