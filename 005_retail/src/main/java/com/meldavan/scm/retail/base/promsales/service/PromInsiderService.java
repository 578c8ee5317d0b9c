/*
 * Stops or resumes a PromInsider promotion for PromInsiderAction: startOrstop reloads the record by prominsiderid
 * with a row lock through promInsiderDao, flips its usestatus between 0 and 1 and writes it back, as
 * PromsalesTradeInService does for trade-in promotions.
 */
package com.meldavan.scm.retail.base.promsales.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.retail.base.promsales.domain.PromInsider;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("promInsiderService")
@Transactional
public class PromInsiderService extends PubService {

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("promInsiderDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 停止/恢复促销：返回重新读取并更新后的记录
	 */
	public PromInsider startOrstop(PromInsider oldPromInsider) throws Exception {
		try {
			Long prominsiderid = oldPromInsider.getProminsiderid();
			PromInsider promInsider = (PromInsider) this.dao.findByPKWithLock(PromInsider.class, "prominsiderid", prominsiderid);
			if (ObjectHelper.isNULL(promInsider)) {
				throw new EOTException("该单据不存在");
			}
			Long usestatus = promInsider.getUsestatus();
			//判断状态
			if (Long.valueOf(0L).equals(usestatus)) {
				promInsider.setUsestatus(1L);
			} else if (Long.valueOf(1L).equals(usestatus)) {
				promInsider.setUsestatus(0L);
			}
			this.dao.update(promInsider);
			return promInsider;
		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("恢复/停止促销失败");
			}
		}
	}
}
