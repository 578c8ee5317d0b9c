/*
 * Changes the header status of a credit-cancel document. Both methods re-read the document by
 * creditcanceldocid through findByPKWithLock, set eotstatus and save it through the DAO; the
 * passed-in object only supplies the class and the id.
 */
package com.meldavan.scm.sa.base.sacreditcancel.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.sa.base.sacreditcancel.dao.SaCreditCancelDao;
import com.meldavan.scm.sa.base.sacreditcancel.domain.SaCreditCancel;
import com.meldavan.scm.sa.service.SaService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saCreditCancelService")
@Transactional
public class SaCreditCancelService extends SaService {

	Logger logger = Logger.getLogger(SaCreditCancelService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	/**
	 * 设置数据DAO访问接口
	 * @param dao 数据DAO访问接口
	 */
	@Autowired
	@Qualifier("saCreditCancelDao")
	@Override
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	//确认：加锁读取单据后将状态置为1
	public void confirm(SaCreditCancel saCreditCancel) {

		// Needs the DAO to be a SaCreditCancelDao for this cast; if no document is found the
		// result is null and the next line throws.
		saCreditCancel = (SaCreditCancel) ((SaCreditCancelDao) (this.dao)).findByPKWithLock(saCreditCancel.getClass(),
				"creditcanceldocid", saCreditCancel.getCreditcanceldocid());

		// The current status is not checked, so confirming an already confirmed document simply
		// writes 1 again.
		saCreditCancel.setEotstatus(1L);

		dao.update(saCreditCancel);
	}
	
	//回退确认：加锁读取单据后将状态置为0
	public void confirmback(SaCreditCancel saCreditCancel) {
		saCreditCancel = (SaCreditCancel) ((SaCreditCancelDao) (this.dao)).findByPKWithLock(saCreditCancel.getClass(),
				"creditcanceldocid", saCreditCancel.getCreditcanceldocid());

		// As in confirm, whatever status the document had is overwritten.
		saCreditCancel.setEotstatus(0L);

		dao.update(saCreditCancel);
	}

}
