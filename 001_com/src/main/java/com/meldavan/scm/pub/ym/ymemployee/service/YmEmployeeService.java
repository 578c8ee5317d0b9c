/*
 * Spring service bean ymEmployeeService, transactional on each public method, that adds no logic
 * of its own and only supplies the inherited service operations with the ymEmployeeDao bean
 * through getDao.
 */
package com.meldavan.scm.pub.ym.ymemployee.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("ymEmployeeService")
@Transactional
public class YmEmployeeService extends AbstractEOTService {

	Logger logger = Logger.getLogger(YmEmployeeService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}
    /**
     * The qualifier picks the DAO bean by its name rather than by type.
     */
    @Autowired
    @Qualifier("ymEmployeeDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	
}
