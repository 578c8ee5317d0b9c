/*
 * Stops or resumes a PromsalesPresent promotion for PromsalesPresentAction: startOrstop reloads the record by prompresentid
 * with a row lock through promsalesPresentDao, flips its usestatus between 0 and 1 and writes it back, as
 * PromsalesTradeInService does for trade-in promotions.
 */
package com.meldavan.scm.retail.base.promsales.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesPresent;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("promsalesPresentService")
@Transactional
public class PromsalesPresentService extends PubService {

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("promsalesPresentDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 停止/恢复促销：返回重新读取并更新后的记录
	 */
	public PromsalesPresent startOrstop(PromsalesPresent oldPromsalesPresent) throws Exception {
		try {
			Long prompresentid = oldPromsalesPresent.getPrompresentid();
			PromsalesPresent promsalesPresent = (PromsalesPresent) this.dao.findByPKWithLock(PromsalesPresent.class, "prompresentid", prompresentid);
			if (ObjectHelper.isNULL(promsalesPresent)) {
				throw new EOTException("该单据不存在");
			}
			Long usestatus = promsalesPresent.getUsestatus();
			//判断状态
			if (Long.valueOf(0L).equals(usestatus)) {
				promsalesPresent.setUsestatus(1L);
			} else if (Long.valueOf(1L).equals(usestatus)) {
				promsalesPresent.setUsestatus(0L);
			}
			this.dao.update(promsalesPresent);
			return promsalesPresent;
		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("恢复/停止促销失败");
			}
		}
	}
}
