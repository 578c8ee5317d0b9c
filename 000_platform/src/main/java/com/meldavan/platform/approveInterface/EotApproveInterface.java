package com.meldavan.platform.approveInterface;

import com.meldavan.platform.approveInterface.domain.ApproveResult;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.EOTMap;

/**
 * 审批条件的判断接口。<br>
 * 服务按 ApproveTerm.getImpname() 的类名实例化实现类，传入条件参数（ApproveParam 的 key/value）
 * 以及单据（"DOC"）、细单（"DTLS"）、wf_busikey，由实现类判断是否需要审批。
 */
public interface EotApproveInterface {

	/**
	 * 判断是否需要审批
	 * 
	 * @param param 审批条件参数与单据数据
	 * @param dao 调用服务的 DAO
	 * @param service 调用的服务
	 */
	ApproveResult judgeNeedApprove(EOTMap param, EOTDao dao, AbstractEOTService service) throws Exception;

	/**
	 * 同上，extra 为调用方附加的 id（三参数形式传 null）
	 */
	ApproveResult judgeNeedApprove(EOTMap param, EOTDao dao, AbstractEOTService service, Long extra)
			throws Exception;
}
