/*
 * Transactional Spring service bean named memberCardTypeDtlService. It holds only the EOTDao
 * injected under the memberCardTypeDtlDao qualifier and exposes it through getDao; every other
 * behaviour comes from AbstractEOTService.
 */
package com.meldavan.scm.retail.base.memberCardType.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("memberCardTypeDtlService")
@Transactional
public class MemberCardTypeDtlService extends AbstractEOTService {

    Logger logger = Logger.getLogger(MemberCardTypeDtlService.class);

    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("memberCardTypeDtlDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

}
