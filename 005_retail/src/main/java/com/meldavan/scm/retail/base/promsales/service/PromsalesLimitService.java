/*
 * Stops or resumes a PromsalesLimit promotion for PromsalesLimitAction: startOrstop reloads the record by promlimitqtyid
 * with a row lock through promsalesLimitDao, flips its usestatus between 0 and 1 and writes it back, as
 * PromsalesTradeInService does for trade-in promotions.
 */
package com.meldavan.scm.retail.base.promsales.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesLimit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("promsalesLimitService")
@Transactional
public class PromsalesLimitService extends PubService {

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("promsalesLimitDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 停止/恢复促销：返回重新读取并更新后的记录
	 */
	public PromsalesLimit startOrstop(PromsalesLimit oldPromsalesLimit) throws Exception {
		try {
			Long promlimitqtyid = oldPromsalesLimit.getPromlimitqtyid();
			PromsalesLimit promsalesLimit = (PromsalesLimit) this.dao.findByPKWithLock(PromsalesLimit.class, "promlimitqtyid", promlimitqtyid);
			if (ObjectHelper.isNULL(promsalesLimit)) {
				throw new EOTException("该单据不存在");
			}
			Long usestatus = promsalesLimit.getUsestatus();
			//判断状态
			if (Long.valueOf(0L).equals(usestatus)) {
				promsalesLimit.setUsestatus(1L);
			} else if (Long.valueOf(1L).equals(usestatus)) {
				promsalesLimit.setUsestatus(0L);
			}
			this.dao.update(promsalesLimit);
			return promsalesLimit;
		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("恢复/停止促销失败");
			}
		}
	}
}
