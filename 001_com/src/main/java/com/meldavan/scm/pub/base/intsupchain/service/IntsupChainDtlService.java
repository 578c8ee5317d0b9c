/*
 * Spring service bean for chain detail records; all of its behavior comes from PubService.
 * Class-level @Transactional makes its public methods run in transactions.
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
 * @desc: 供应链管理实体类 IntsupChainDtl<br>
 */

@Service("intsupChainDtlService")
@Transactional
public class IntsupChainDtlService extends PubService {
    Logger logger = Logger.getLogger(IntsupChainDtlService.class);
    private EOTDao dao;

    @Override
    public EOTDao getDao() {
        return dao;
    }

    /**
     * Setter injection is qualified by bean name because more than one EOTDao bean exists, for
     * example intsupChainDao for chains.
     */
    @Autowired
    @Qualifier("intsupChainDtlDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

}
