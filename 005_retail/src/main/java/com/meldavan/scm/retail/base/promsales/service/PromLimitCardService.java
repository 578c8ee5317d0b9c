/*
 * Stops or resumes a PromLimitCard promotion for PromLimitCardAction: startOrstop reloads the record by seqid
 * with a row lock through promLimitCardDao, flips its usestatus between 0 and 1 and writes it back, as
 * PromsalesTradeInService does for trade-in promotions.
 */
package com.meldavan.scm.retail.base.promsales.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.retail.base.promsales.domain.PromLimitCard;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("promLimitCardService")
@Transactional
public class PromLimitCardService extends PubService {

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("promLimitCardDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 停止/恢复促销：返回重新读取并更新后的记录
	 */
	public PromLimitCard startOrstop(PromLimitCard oldPromLimitCard) throws Exception {
		try {
			Long seqid = oldPromLimitCard.getSeqid();
			PromLimitCard promLimitCard = (PromLimitCard) this.dao.findByPKWithLock(PromLimitCard.class, "seqid", seqid);
			if (ObjectHelper.isNULL(promLimitCard)) {
				throw new EOTException("该单据不存在");
			}
			Long usestatus = promLimitCard.getUsestatus();
			//判断状态
			if (Long.valueOf(0L).equals(usestatus)) {
				promLimitCard.setUsestatus(1L);
			} else if (Long.valueOf(1L).equals(usestatus)) {
				promLimitCard.setUsestatus(0L);
			}
			this.dao.update(promLimitCard);
			return promLimitCard;
		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("恢复/停止促销失败");
			}
		}
	}
}
