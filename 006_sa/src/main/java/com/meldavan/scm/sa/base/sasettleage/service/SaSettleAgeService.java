/*
 * Spring service bean named saSettleAgeService whose public methods run inside transactions; it
 * adds no logic of its own and only holds the DAO wired in under the saSettleAgeDao qualifier.
 */
package com.meldavan.scm.sa.base.sasettleage.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saSettleAgeService")
@Transactional
public class SaSettleAgeService extends PubService{
    private EOTDao dao;
    
    public EOTDao getDao() {
		return dao;
	}

	@Autowired
    @Qualifier("saSettleAgeDao")
    public void setDao(EOTDao dao){
        this.dao = dao;
    }

}
