/*
 * Stops or resumes a PromsalesFavour promotion for PromsalesFavourAction: startOrstop reloads the record by promfavourid
 * with a row lock through promsalesFavourDao, flips its usestatus between 0 and 1 and writes it back, as
 * PromsalesTradeInService does for trade-in promotions.
 */
package com.meldavan.scm.retail.base.promsales.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesFavour;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("promsalesFavourService")
@Transactional
public class PromsalesFavourService extends PubService {

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("promsalesFavourDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 停止/恢复促销：返回重新读取并更新后的记录
	 */
	public PromsalesFavour startOrstop(PromsalesFavour oldPromsalesFavour) throws Exception {
		try {
			Long promfavourid = oldPromsalesFavour.getPromfavourid();
			PromsalesFavour promsalesFavour = (PromsalesFavour) this.dao.findByPKWithLock(PromsalesFavour.class, "promfavourid", promfavourid);
			if (ObjectHelper.isNULL(promsalesFavour)) {
				throw new EOTException("该单据不存在");
			}
			Long usestatus = promsalesFavour.getUsestatus();
			//判断状态
			if (Long.valueOf(0L).equals(usestatus)) {
				promsalesFavour.setUsestatus(1L);
			} else if (Long.valueOf(1L).equals(usestatus)) {
				promsalesFavour.setUsestatus(0L);
			}
			this.dao.update(promsalesFavour);
			return promsalesFavour;
		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("恢复/停止促销失败");
			}
		}
	}
}
