/*
 * Server-side handler for the whole-out check command: it reads the selected detail rows and an
 * optional second checker from the request parameter map, then passes each row in list order to
 * WholeOutCheckService. Each row whose call returns is marked checked with that checker.
 * Processing stops at the first row whose call throws. The same list is then returned under
 * "entitys", with a "result" of "success" and a message holding the success and failure counts
 * plus the error text.
 */
package com.meldavan.scm.tr.base.stout.wholeoutcheck.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.constant.CheckStatus;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.tr.base.stout.wholeoutcheck.service.WholeOutCheckService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class WholeOutCheckAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(WholeOutCheckAction.class);

	/**
	 * Injected by setService with the bean named wholeOutCheckService; wholeOutCheck casts it to
	 * WholeOutCheckService, so a bean of another type fails with ClassCastException at the first
	 * row.
	 */
	public EOTService service;

	/**
	 * Returns the service.
	 * 
	 * @return EOTService
	 */
	public EOTService getService() {
		return service;
	}

	/**
	 * Sets the service.
	 * 
	 * @param service
	 *            The service to set.
	 */
	@Autowired
	@Qualifier("wholeOutCheckService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void wholeOutCheck() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// Every element must be an IORecordDetailTmp, because the loop casts each one.
		List<EOTEntity> list = (List) getReqCourier().getParamMap().get(
				"entitys");

		
		    Employee checkman2 = null;
			// checkman2 is present only when the client chose a second checker; otherwise null
			// goes to the service.
			if(getReqCourier().getParamMap().get("checkman2")!=null)
			{
		     checkman2 = (Employee) getReqCourier().getParamMap().get("checkman2");
			}
	
		for (int i = 0; i < list.size(); i++) {
			IORecordDetailTmp iodtltmp = (IORecordDetailTmp) list.get(i);
			try {
				((WholeOutCheckService) service).wholeOutCheck(iodtltmp,checkman2);
				// Status and checker are set on the request's objects only after the service call
				// returns, so the list sent back shows which rows passed.
				iodtltmp.setCheckstatus(CheckStatus.CHECKED);
				iodtltmp.setCheckMan2(checkman2);
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorMsg = e.getMessage();
				errorCount++;
				// Rows after the first failure are not attempted, so errorCount is at most 1; e.g.
				// five rows failing at the third give okCount 2 and errorCount 1.
				break;
			}
		}
		
		// The whole list goes back, including rows never reached, which keep their incoming state.
		getRespCourier().addList("entitys", list, EOTEntity.class);
		getRespCourier().getParamMap().put("result", "success");
		String tips = "复核成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		// The exception text is appended only when non-empty, so a null message leaves just the
		// counts.
		if (errorMsg != null && errorMsg.length() > 0) {
			tips += errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);

	}
}
