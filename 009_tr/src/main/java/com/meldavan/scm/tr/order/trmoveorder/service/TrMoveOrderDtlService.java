/*
 * Detail-level service that runs under a class-level transaction and supplies the inherited
 * TrService logic with the DAO bean named "trMoveOrderDtlDao".
 */
package com.meldavan.scm.tr.order.trmoveorder.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.tr.service.TrService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @类功能说明：调整单货品Service类
 */
@Service("trMoveOrderDtlService")
@Transactional
public class TrMoveOrderDtlService extends TrService{
	Logger logger = Logger.getLogger(TrMoveOrderDtlService.class);
	private EOTDao dao;
	@Override
	public EOTDao getDao() {
		return this.dao;
	}
	/**
	 * getDao returns whatever is injected here, so every inherited data access goes through this
	 * bean.
	 */
	@Autowired
	@Qualifier("trMoveOrderDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
    
}
