/*
 * Transactional Spring service, registered as oaWorktimeService, that reports whether an entry has
 * no work-time record yet by querying oa_at_worktime through the DAO injected as oaWorktimeDao.
 */
package com.meldavan.scm.pub.oa.worktime.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaWorktimeService")
@Transactional
public class OaWorktimeService extends AbstractEOTService{
    Logger logger = Logger.getLogger(OaWorktimeService.class);
    private EOTDao dao;
    public EOTDao getDao() {
        return dao;
    }

    /**
     * The DAO is wired through this setter, so dao stays null until the container injects the bean
     * qualified oaWorktimeDao.
     */
    @Autowired
    @Qualifier("oaWorktimeDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * Returns true when the query finds no row for entryid. A null list counts as empty and also
     * yields true; any returned row, even one, flips the result to false.
     */
    public boolean getonlyworktime(Long entryid) throws Exception{
        boolean getonlyworktime=true;
        String sql="select * from oa_at_worktime where entryid ="+entryid;
        List getonlyworktimeList = dao.executeSelect(sql);
        if(getonlyworktimeList != null && getonlyworktimeList.size()!=0){
            getonlyworktime = false;
        }
        return getonlyworktime;
    }
}
