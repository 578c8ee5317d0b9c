/*
 * Stops or resumes a PromsalesGoods promotion for PromsalesGoodsAction: startOrstop reloads the record by promwgoodsid
 * with a row lock through promsalesGoodsDao, flips its usestatus between 0 and 1 and writes it back, as
 * PromsalesTradeInService does for trade-in promotions.
 */
package com.meldavan.scm.retail.base.promsales.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesGoods;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("promsalesGoodsService")
@Transactional
public class PromsalesGoodsService extends PubService {

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("promsalesGoodsDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 停止/恢复促销：返回重新读取并更新后的记录
	 */
	public PromsalesGoods startOrstop(PromsalesGoods oldPromsalesGoods) throws Exception {
		try {
			Long promwgoodsid = oldPromsalesGoods.getPromwgoodsid();
			PromsalesGoods promsalesGoods = (PromsalesGoods) this.dao.findByPKWithLock(PromsalesGoods.class, "promwgoodsid", promwgoodsid);
			if (ObjectHelper.isNULL(promsalesGoods)) {
				throw new EOTException("该单据不存在");
			}
			Long usestatus = promsalesGoods.getUsestatus();
			//判断状态
			if (Long.valueOf(0L).equals(usestatus)) {
				promsalesGoods.setUsestatus(1L);
			} else if (Long.valueOf(1L).equals(usestatus)) {
				promsalesGoods.setUsestatus(0L);
			}
			this.dao.update(promsalesGoods);
			return promsalesGoods;
		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("恢复/停止促销失败");
			}
		}
	}
}
