/*
 * Transactional Spring service bean named memberCardTypeService. It holds only the EOTDao injected
 * under the memberCardTypeDao qualifier and exposes it through getDao; every other behaviour comes
 * from AbstractEOTService.
 */
package com.meldavan.scm.retail.base.memberCardType.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("memberCardTypeService")
@Transactional
public class MemberCardTypeService extends AbstractEOTService {

    Logger logger = Logger.getLogger(MemberCardTypeService.class);

    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    /**
     * Swapping the qualifier name changes which DAO bean this service reads and writes through.
     */
    @Autowired
    @Qualifier("memberCardTypeDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

}
