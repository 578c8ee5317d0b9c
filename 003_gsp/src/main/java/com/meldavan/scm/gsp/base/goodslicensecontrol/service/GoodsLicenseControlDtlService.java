/*
 * Spring service bean for license control detail rows. It adds no logic of its own to GspService
 * and only carries the detail DAO, which Spring injects by qualifier and the inherited code reads
 * through getDao.
 */
package com.meldavan.scm.gsp.base.goodslicensecontrol.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("goodsLicenseControlDtlService")
@Transactional
public class GoodsLicenseControlDtlService extends GspService {
	private EOTDao dao;

	public EOTDao getDao() {
		return this.dao;
	}
	
    /**
     * The qualifier picks the detail DAO out of several EOTDao beans. A missing bean with that
     * name stops the context from starting.
     */
    @Autowired
	@Qualifier("goodsLicenseControlDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
    private Logger logger = LoggerFactory.getLogger(GoodsLicenseControlDtlService.class);
}
