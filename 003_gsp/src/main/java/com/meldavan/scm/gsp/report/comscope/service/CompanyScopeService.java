/*
 * Transactional Spring service for company-scope records, registered as "companyScopeService", the
 * bean name CompanyScopeAction asks for. It adds no logic of its own. All behaviour comes from
 * GspService, which is given the "companyScopeDao" bean injected here through getDao().
 */
package com.meldavan.scm.gsp.report.comscope.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("companyScopeService")
@Transactional
public class CompanyScopeService extends GspService {
    private EOTDao dao;

    @Override
    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("companyScopeDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
	private Logger logger = LoggerFactory.getLogger(CompanyScopeService.class);


}
