/*
 * Advances price-modification records through their approval status: sendToMany sets userstatus to
 * 1 and sendToLeader sets it to 2. Each method passes an SQL update keyed by seqid to the injected
 * DAO, then sets the same status on the given object and returns it. The class-level
 * @Transactional runs both methods inside a transaction.
 */
package com.meldavan.scm.sa.order.saprice.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.sa.order.saprice.domain.SaModifyPrice;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saModifyPriceService")
@Transactional
public class SaModifyPriceService extends AbstractEOTService {
	Logger logger = Logger.getLogger(SaModifyPriceService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Wired to the bean named saModifyPriceDao.
	 */
	@Autowired
	@Qualifier("saModifyPriceDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}



	/**
	 * 报财务处理
	 * 
	 * @param saModifyPrice
	 * @throws Exception
	 */
	public SaModifyPrice sendToMany(SaModifyPrice saModifyPrice)
			throws Exception {
		// The seqid is concatenated into the statement text, and the current status is not checked
		// here; SaModifyPriceTableForm checks for status 0 before it sends its sendToMany command.
		String sql = "update bms_sa_goods_modify_price set userstatus='1' where seqid="
				+ saModifyPrice.getSeqid();
		getDao().excuteUpdate(sql);
		// Sets the new status on the caller's object so it matches the row without a reload, and
		// this runs only if the update call did not throw.
		saModifyPrice.setUserstatus(1L);
		return saModifyPrice;
	}

	/**
	 * 发送总经理
	 * 
	 * @param saModifyPrice
	 * @throws Exception
	 */
	public SaModifyPrice sendToLeader(SaModifyPrice saModifyPrice)
			throws Exception {
		String sql = "update bms_sa_goods_modify_price set userstatus='2' where seqid="
				+ saModifyPrice.getSeqid();
		getDao().excuteUpdate(sql);
		saModifyPrice.setUserstatus(2L);
		return saModifyPrice;
	}

}
