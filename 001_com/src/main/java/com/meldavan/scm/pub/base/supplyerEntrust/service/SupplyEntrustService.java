/*
 * Spring service bean named supplyEntrustService. Its only specialisation is handing
 * AbstractEOTService the DAO qualified as supplyEntrustDao. Every inherited operation runs inside
 * a transaction because of the class-level @Transactional.
 */
package com.meldavan.scm.pub.base.supplyerEntrust.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

//声明此类是一个Service类
@Service("supplyEntrustService")
@Transactional
public class SupplyEntrustService extends AbstractEOTService {
    //通过log4j声明日志，并将日志指定到本类上
    Logger logger = org.apache.log4j.Logger.getLogger(SupplyEntrustService.class);
    //声明了一个类型为EOTDao的dao属性
    private EOTDao dao;
    //重写了父类的getDao方法。父类为abstractEOTService
    @Override
    public EOTDao getDao(){
        // Returns null until Spring has called setDao.
        return dao;
    }
    //设置通过spring注入的dao
    @Autowired
    @Qualifier("supplyEntrustDao")
    public void setDao(EOTDao dao){
        this.dao=dao;
    }
}
