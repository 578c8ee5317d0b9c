/*
 * Stops or resumes a ProWholeDiscount promotion for ProWholeDiscountAction: startOrstop reloads the record by promwdiscountid
 * with a row lock through proWholeDiscountDao, flips its usestatus between 0 and 1 and writes it back, as
 * PromsalesTradeInService does for trade-in promotions.
 */
package com.meldavan.scm.retail.base.promsales.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.retail.base.promsales.domain.ProWholeDiscount;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("proWholeDiscountService")
@Transactional
public class ProWholeDiscountService extends PubService {

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("proWholeDiscountDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 停止/恢复促销：返回重新读取并更新后的记录
	 */
	public ProWholeDiscount startOrstop(ProWholeDiscount oldProWholeDiscount) throws Exception {
		try {
			Long promwdiscountid = oldProWholeDiscount.getPromwdiscountid();
			ProWholeDiscount proWholeDiscount = (ProWholeDiscount) this.dao.findByPKWithLock(ProWholeDiscount.class, "promwdiscountid", promwdiscountid);
			if (ObjectHelper.isNULL(proWholeDiscount)) {
				throw new EOTException("该单据不存在");
			}
			Long usestatus = proWholeDiscount.getUsestatus();
			//判断状态
			if (Long.valueOf(0L).equals(usestatus)) {
				proWholeDiscount.setUsestatus(1L);
			} else if (Long.valueOf(1L).equals(usestatus)) {
				proWholeDiscount.setUsestatus(0L);
			}
			this.dao.update(proWholeDiscount);
			return proWholeDiscount;
		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("恢复/停止促销失败");
			}
		}
	}
}
