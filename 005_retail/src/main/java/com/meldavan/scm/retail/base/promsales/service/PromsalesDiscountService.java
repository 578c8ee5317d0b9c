/*
 * Stops or resumes a PromsalesDiscount promotion for PromsalesDiscountAction: startOrstop reloads the record by promdiscountid
 * with a row lock through promsalesDiscountDao, flips its usestatus between 0 and 1 and writes it back, as
 * PromsalesTradeInService does for trade-in promotions.
 */
package com.meldavan.scm.retail.base.promsales.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesDiscount;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("promsalesDiscountService")
@Transactional
public class PromsalesDiscountService extends PubService {

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("promsalesDiscountDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 停止/恢复促销：返回重新读取并更新后的记录
	 */
	public PromsalesDiscount startOrstop(PromsalesDiscount oldPromsalesDiscount) throws Exception {
		try {
			Long promdiscountid = oldPromsalesDiscount.getPromdiscountid();
			PromsalesDiscount promsalesDiscount = (PromsalesDiscount) this.dao.findByPKWithLock(PromsalesDiscount.class, "promdiscountid", promdiscountid);
			if (ObjectHelper.isNULL(promsalesDiscount)) {
				throw new EOTException("该单据不存在");
			}
			Long usestatus = promsalesDiscount.getUsestatus();
			//判断状态
			if (Long.valueOf(0L).equals(usestatus)) {
				promsalesDiscount.setUsestatus(1L);
			} else if (Long.valueOf(1L).equals(usestatus)) {
				promsalesDiscount.setUsestatus(0L);
			}
			this.dao.update(promsalesDiscount);
			return promsalesDiscount;
		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("恢复/停止促销失败");
			}
		}
	}
}
