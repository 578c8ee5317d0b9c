/*
 * Flags a purchase contract line for approval when it points at a high-price strategy whose prices
 * differ from the line's own prices. judgeNeedApprove reads the line from the "dtl" entry of
 * param, loads the SuHighSet with that strategy id, and compares three price pairs. The
 * three-argument overload delegates with a null business key, which this check never reads.
 */
package com.meldavan.scm.su.order.sucondoc.service.imp;

import com.meldavan.platform.approveInterface.EotApproveInterface;
import com.meldavan.platform.approveInterface.domain.ApproveResult;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.su.base.high.domain.SuHighSet;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;

/**
 * 判断所填价格与策略是否相符
 *
 */
public class AppHighImp implements EotApproveInterface{

	@Override
	public ApproveResult judgeNeedApprove(EOTMap param, EOTDao dao, AbstractEOTService service, Long wf_busikey) throws Exception {
		// The result starts as not needing approval, so a line with no strategy id passes through
		// the early return with no message.
		ApproveResult approveResult = new ApproveResult();
		approveResult.setNeedApprove(false);

		SuConDtl suConDtl = (SuConDtl) param.get("dtl");
		Long highid = suConDtl.getSu_highid();
		if(ObjectHelper.isNULL(highid)) {
			return approveResult;
		}

		// A strategy id that matches no row is an error, not a pass, so the caller gets an
		// exception instead of a result.
		SuHighSet suHighSet = (SuHighSet)dao.findByPK(SuHighSet.class, "suhighpriceid", highid);
		if(ObjectHelper.isNULL(suHighSet)) {
            throw new EOTException("策略ID"+highid+"不存在");
        }

		// One differing pair is enough to flag the line: high money against unit price, base price
		// against base price, or tax unit against tax unit price. equals is called on the strategy
		// side, so the strategy's three values must be non-null.
		if(!suHighSet.getHighmoney().equals(suConDtl.getUnitprice())
				|| !suHighSet.getBaseprice().equals(suConDtl.getBaseprice())
				|| !suHighSet.getTaxesunit().equals(suConDtl.getTaxesunitprice())) {
			approveResult.setNeedApprove(true);
			approveResult.setMsg("所填价格与策略不符；");
		}

		return approveResult;
	}

	@Override
	public ApproveResult judgeNeedApprove(EOTMap param, EOTDao dao, AbstractEOTService service) throws Exception {
		return judgeNeedApprove(param,dao,service,null);
	}

}
