/*
 * Flags a line whose total exceeds a threshold amount passed in param under "total", and reports
 * that threshold in units of ten thousand. The three-argument overload delegates with a null
 * business key.
 */
package com.meldavan.scm.su.order.sucondoc.service.imp;

import com.meldavan.platform.approveInterface.EotApproveInterface;
import com.meldavan.platform.approveInterface.domain.ApproveResult;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 采购金额是否大于设定金额
 *
 */
public class AppTotalPriceImp implements EotApproveInterface{

	@Override
	public ApproveResult judgeNeedApprove(EOTMap param, EOTDao dao, AbstractEOTService service, Long wf_busikey) throws Exception {
		ApproveResult approveResult = new ApproveResult();
		approveResult.setNeedApprove(false);
		BigDecimal total = param.getBigDecimal("total");
		SuConDtl suConDtl = (SuConDtl) param.get("dtl");
		// The comparison is strictly greater, so a line total equal to the threshold passes.
		if(suConDtl.getTotal_line().compareTo(total) == 1) {
			approveResult.setNeedApprove(true);
			// The threshold is divided by 10000 and rounded half-up to a whole number for the
			// message: 125000 shows as 13 and 124999 shows as 12.
			approveResult.setMsg("采购金额大于"+total.divide(BigDecimal.valueOf(10000),0, RoundingMode.HALF_UP)+"万;");
		}
		return approveResult;
	}

	@Override
	public ApproveResult judgeNeedApprove(EOTMap param, EOTDao dao, AbstractEOTService service) throws Exception {
		return judgeNeedApprove(param,dao,service,null);
	}

}
