/*
 * Transactional Spring service registered as storerService that extends TrService and holds a DAO
 * injected from the storerDao bean; it adds nothing beyond the DAO accessors.
 */
package com.meldavan.scm.tr.base.storer.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.tr.service.TrService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("storerService")
@Transactional
public class StorerService extends TrService {

	private Logger logger = LoggerFactory.getLogger(StorerService.class);
	
    private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}
	
    /**
     * The qualifier selects the storerDao bean among the EOTDao implementations, and dao stays
     * null until this setter runs.
     */
    @Autowired
    @Qualifier("storerDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	

}
