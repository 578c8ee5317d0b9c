/*
 * Stops or resumes a ProWholeTradeIn promotion for ProWholeTradeInAction: startOrstop reloads the record by promwtradeinid
 * with a row lock through proWholeTradeInDao, flips its usestatus between 0 and 1 and writes it back, as
 * PromsalesTradeInService does for trade-in promotions.
 */
package com.meldavan.scm.retail.base.promsales.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.retail.base.promsales.domain.ProWholeTradeIn;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("proWholeTradeInService")
@Transactional
public class ProWholeTradeInService extends PubService {

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("proWholeTradeInDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 停止/恢复促销：返回重新读取并更新后的记录
	 */
	public ProWholeTradeIn startOrstop(ProWholeTradeIn oldProWholeTradeIn) throws Exception {
		try {
			Long promwtradeinid = oldProWholeTradeIn.getPromwtradeinid();
			ProWholeTradeIn proWholeTradeIn = (ProWholeTradeIn) this.dao.findByPKWithLock(ProWholeTradeIn.class, "promwtradeinid", promwtradeinid);
			if (ObjectHelper.isNULL(proWholeTradeIn)) {
				throw new EOTException("该单据不存在");
			}
			Long usestatus = proWholeTradeIn.getUsestatus();
			//判断状态
			if (Long.valueOf(0L).equals(usestatus)) {
				proWholeTradeIn.setUsestatus(1L);
			} else if (Long.valueOf(1L).equals(usestatus)) {
				proWholeTradeIn.setUsestatus(0L);
			}
			this.dao.update(proWholeTradeIn);
			return proWholeTradeIn;
		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("恢复/停止促销失败");
			}
		}
	}
}
