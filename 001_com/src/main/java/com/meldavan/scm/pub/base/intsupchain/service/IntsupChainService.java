/*
 * Spring service bean for chain records that takes all of its behavior from PubService.
 * Class-level @Transactional wraps its public methods in transactions.
 */
package com.meldavan.scm.pub.base.intsupchain.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @desc: 供应链管理实体类 IntsupChain<br>
 */

@Service("intsupChainService")
@Transactional
public class IntsupChainService extends PubService {
    Logger logger = Logger.getLogger(IntsupChainService.class);
    private EOTDao dao;

    @Override
    public EOTDao getDao() {
        return dao;
    }

    /**
     * The name qualifier picks the chain DAO rather than the detail DAO, which is also an EOTDao.
     */
    @Autowired
    @Qualifier("intsupChainDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

}
