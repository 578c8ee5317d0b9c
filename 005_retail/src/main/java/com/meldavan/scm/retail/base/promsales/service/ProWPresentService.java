/*
 * Stops or resumes a ProWPresent promotion for ProWPresentAction: startOrstop reloads the record by promwpresentid
 * with a row lock through proWPresentDao, flips its usestatus between 0 and 1 and writes it back, as
 * PromsalesTradeInService does for trade-in promotions.
 */
package com.meldavan.scm.retail.base.promsales.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.retail.base.promsales.domain.ProWPresent;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("proWPresentService")
@Transactional
public class ProWPresentService extends PubService {

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("proWPresentDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 停止/恢复促销：返回重新读取并更新后的记录
	 */
	public ProWPresent startOrstop(ProWPresent oldProWPresent) throws Exception {
		try {
			Long promwpresentid = oldProWPresent.getPromwpresentid();
			ProWPresent proWPresent = (ProWPresent) this.dao.findByPKWithLock(ProWPresent.class, "promwpresentid", promwpresentid);
			if (ObjectHelper.isNULL(proWPresent)) {
				throw new EOTException("该单据不存在");
			}
			Long usestatus = proWPresent.getUsestatus();
			//判断状态
			if (Long.valueOf(0L).equals(usestatus)) {
				proWPresent.setUsestatus(1L);
			} else if (Long.valueOf(1L).equals(usestatus)) {
				proWPresent.setUsestatus(0L);
			}
			this.dao.update(proWPresent);
			return proWPresent;
		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("恢复/停止促销失败");
			}
		}
	}
}
