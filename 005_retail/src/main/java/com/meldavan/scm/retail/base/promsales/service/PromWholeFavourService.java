/*
 * Stops or resumes a PromWholeFavour promotion for PromWholeFavourAction: startOrstop reloads the record by promwfavourid
 * with a row lock through promWholeFavourDao, flips its usestatus between 0 and 1 and writes it back, as
 * PromsalesTradeInService does for trade-in promotions.
 */
package com.meldavan.scm.retail.base.promsales.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.retail.base.promsales.domain.PromWholeFavour;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("promWholeFavourService")
@Transactional
public class PromWholeFavourService extends PubService {

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("promWholeFavourDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 停止/恢复促销：返回重新读取并更新后的记录
	 */
	public PromWholeFavour startOrstop(PromWholeFavour oldPromWholeFavour) throws Exception {
		try {
			Long promwfavourid = oldPromWholeFavour.getPromwfavourid();
			PromWholeFavour promWholeFavour = (PromWholeFavour) this.dao.findByPKWithLock(PromWholeFavour.class, "promwfavourid", promwfavourid);
			if (ObjectHelper.isNULL(promWholeFavour)) {
				throw new EOTException("该单据不存在");
			}
			Long usestatus = promWholeFavour.getUsestatus();
			//判断状态
			if (Long.valueOf(0L).equals(usestatus)) {
				promWholeFavour.setUsestatus(1L);
			} else if (Long.valueOf(1L).equals(usestatus)) {
				promWholeFavour.setUsestatus(0L);
			}
			this.dao.update(promWholeFavour);
			return promWholeFavour;
		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("恢复/停止促销失败");
			}
		}
	}
}
