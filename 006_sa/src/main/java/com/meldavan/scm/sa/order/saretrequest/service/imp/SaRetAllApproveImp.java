/*
 * Approval rule for sales returns that always requires approval, whatever parameters, DAO, service
 * or business key are passed in.
 */
package com.meldavan.scm.sa.order.saretrequest.service.imp;

import com.meldavan.platform.approveInterface.EotApproveInterface;
import com.meldavan.platform.approveInterface.domain.ApproveResult;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.EOTMap;

/**
 * 销退申请销退时所有都要审批
 */

public class SaRetAllApproveImp implements EotApproveInterface {

	public ApproveResult judgeNeedApprove(EOTMap param, EOTDao dao,
			AbstractEOTService service, Long wf_busikey) throws Exception {
		ApproveResult approveResult=new ApproveResult();
		// Approval is required unconditionally with a fixed message, and no input is read.
		approveResult.setNeedApprove(true);
		approveResult.setMsg("销退业务，一定要审批");
		return approveResult;
	}

	@Override
	public ApproveResult judgeNeedApprove(EOTMap param, EOTDao dao,
			AbstractEOTService service) throws Exception{
		// The overload without a business key delegates with null and gives the same result.
		return judgeNeedApprove(param,dao,service, null);
	}

}
