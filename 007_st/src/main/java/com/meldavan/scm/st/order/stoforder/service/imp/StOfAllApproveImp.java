/*
 * Approval rule for overage orders that always requests approval.
 */
package com.meldavan.scm.st.order.stoforder.service.imp;

import com.meldavan.platform.approveInterface.EotApproveInterface;
import com.meldavan.platform.approveInterface.domain.ApproveResult;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.EOTMap;

public class StOfAllApproveImp implements EotApproveInterface {
    
    /**
     * Returns a new result with needApprove true and a fixed message; none of the arguments are
     * read.
     */
    public ApproveResult judgeNeedApprove(EOTMap param, EOTDao dao , AbstractEOTService service, Long wf_busikey)
        throws Exception
    {
    	ApproveResult approveResult = new ApproveResult();
        approveResult.setNeedApprove(true);
        approveResult.setMsg("报溢业务，一定要审批");
        return approveResult;
    }

    public ApproveResult judgeNeedApprove(EOTMap param, EOTDao dao , AbstractEOTService service)
        throws Exception
    {
        // The three-argument form delegates with a null business key, which the four-argument form
        // ignores.
        return judgeNeedApprove(param, dao, service ,null);
    }
}
