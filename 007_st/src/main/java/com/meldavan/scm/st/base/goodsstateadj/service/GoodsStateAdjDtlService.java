/*
 * Transactional service bean goodsStateAdjDtlService built on StService that holds the DAO for
 * goods-state adjustment detail lines and declares no operations of its own.
 */
package com.meldavan.scm.st.base.goodsstateadj.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.st.service.StService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("goodsStateAdjDtlService")
@Transactional
public class GoodsStateAdjDtlService extends StService {
	Logger logger = Logger.getLogger(GoodsStateAdjDtlService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier picks the goodsStateAdjDtlDao bean among EOTDao implementations.
	 */
	@Autowired
	@Qualifier("goodsStateAdjDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
