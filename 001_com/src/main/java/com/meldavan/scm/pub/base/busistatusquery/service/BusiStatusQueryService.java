/*
 * Transactional service bean busiStatusQueryService whose getDao returns the injected
 * BusiStatusQueryDao; the class-level @Transactional wraps each public method in a transaction,
 * which the DAO's getCurrentSession requires.
 */
package com.meldavan.scm.pub.base.busistatusquery.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("busiStatusQueryService")
@Transactional
public class BusiStatusQueryService extends PubService {

	private EOTDao dao;
    @Override
    public EOTDao getDao() {
        return dao;
    }
@Autowired
@Qualifier("busiStatusQueryDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
}
