/*
 * Answers the platform's approval check for purchase-return business by always requiring approval.
 * The three-argument interface method passes a null business key to the four-argument overload,
 * which ignores every argument.
 */
package com.meldavan.scm.su.order.suback.service.imp;

import com.meldavan.platform.approveInterface.EotApproveInterface;
import com.meldavan.platform.approveInterface.domain.ApproveResult;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.EOTMap;

/**
 * 采退业务，始终需要审批流程
 *
 */
public class SuBackAllApproveImp implements EotApproveInterface{

	public ApproveResult judgeNeedApprove(EOTMap param, EOTDao dao, AbstractEOTService service, Long wf_busikey) throws Exception {
		ApproveResult approveResult = new ApproveResult();
		// This is set unconditionally, so no parameter value lets a return skip approval.
		approveResult.setNeedApprove(true);
		approveResult.setMsg("采退业务，一定要审批");
		return approveResult;
	}

	/**
	 * 接口方法
	 */
	@Override
	public ApproveResult judgeNeedApprove(EOTMap param, EOTDao dao, AbstractEOTService service) throws Exception {
		return judgeNeedApprove(param,dao,service,null);
	}

}
