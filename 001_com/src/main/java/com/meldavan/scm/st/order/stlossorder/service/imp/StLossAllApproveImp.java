/*
 * Approval rule for loss orders: it always reports that approval is required, with a fixed
 * message, and ignores every argument.
 */
package com.meldavan.scm.st.order.stlossorder.service.imp;

import com.meldavan.platform.approveInterface.EotApproveInterface;
import com.meldavan.platform.approveInterface.domain.ApproveResult;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.EOTMap;

public class StLossAllApproveImp implements EotApproveInterface {

	public ApproveResult judgeNeedApprove(EOTMap param, EOTDao dao,
			AbstractEOTService service, Long wf_busikey) throws Exception {
		ApproveResult approveResult = new ApproveResult();
		approveResult.setNeedApprove(true);
		approveResult.setMsg("报损业务，一定要审批");
		return approveResult;
	}

	@Override
	public ApproveResult judgeNeedApprove(EOTMap param, EOTDao dao,
			AbstractEOTService service) throws Exception {
		// The three-argument form passes a null business key, so both overloads return the same
		// result.
		return this.judgeNeedApprove(param, dao, service,null);
	}
}
