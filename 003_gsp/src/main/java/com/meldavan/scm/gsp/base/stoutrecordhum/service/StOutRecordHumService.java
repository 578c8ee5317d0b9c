/*
 * Spring service for the stOutRecordHum model, run inside transactions. Its behaviour comes from
 * GspService. This class only supplies the data-access object, which Spring injects through the
 * setter.
 */
package com.meldavan.scm.gsp.base.stoutrecordhum.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 冷链商品出库复核记录Service
 */
@Service("stOutRecordHumService")
@Transactional
public class StOutRecordHumService extends GspService {
	private EOTDao dao;

	/**
	 * Returns the DAO stored by setDao. It stays null until Spring has injected the bean.
	 */
	public EOTDao getDao() {
		return dao;
	}
    /**
     * The qualifier binds this service to the bean named stOutRecordHumDao rather than to any
     * other EOTDao.
     */
    @Autowired
    @Qualifier("stOutRecordHumDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
