/*
 * Turns a yearly plan record from temporary (userstate 1) into formal (2), and marks a formal plan
 * as finished (isfinish 1 to 2). Each change first runs a select ... for update on the row, so the
 * lock is held for the surrounding transaction. It then reloads the entity by primary key and
 * decides from the stored values, not the ones sent by the caller. The Map overloads are the
 * command entry points: they cast the entity, run the typed method and return params unchanged.
 */
package com.meldavan.scm.pub.oa.annulplan.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.oa.annulplan.domain.Annulplan;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Description:年度计划单service层
 */
@Service("annulplanService")
@Transactional
public class AnnulplanService extends AbstractEOTService{
    
    Logger logger = Logger.getLogger(AnnulplanService.class);
    
    private EOTDao dao;

    @Override
    public EOTDao getDao() {
        return dao;
    }
    
    @Autowired
    @Qualifier("annulplanDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    // 根据传入的对象值进行转换，然后使对象变为正式单
    public Map confirm(EOTEntity entity,Map params) throws Exception {
        Annulplan annulplan=(Annulplan)entity;
        confirm(annulplan);
        return params;
    }
    //根据状态改变使其变为正式单
    public Annulplan confirm(Annulplan annulplan) throws Exception {
        Long id = annulplan.getAnnualplanid();
        // Locking before the reload makes a second concurrent confirm wait, then see state 2 and
        // fail rather than update again.
        String sql = "select * from oa_annualplan where annualplanid=" +id + " for update ";
        this.getDao().executeSelect(sql);
        // The argument is replaced by the database copy; only its id was used.
        annulplan = (Annulplan)this.getDao().findByPK(Annulplan.class,"annualplanid",id);
        Long dbstate = annulplan.getUserstate();
        if (dbstate.longValue() == 1L) {
            annulplan.setUserstate(2L);
            this.getDao().update(annulplan);
        } else if (dbstate.longValue() == 2L) {
            throw new EOTException("此条数据已经是正式状态");
        }
        // A stored state other than 1 or 2 falls through and is returned with no update and no
        // error.
        return annulplan;
    }
    
    //将正式单标记为已完成
    public Map tobefinished(EOTEntity entity,Map params) throws Exception{
        Annulplan annulplan=(Annulplan)entity;
        tobefinished(annulplan);
        return params;
    }

    //正式单且未完成时改为已完成
    public Annulplan tobefinished(Annulplan annulplan) throws Exception{
        Long annualplanid=annulplan.getAnnualplanid();
        String sql = "select * from Oa_Annualplan where annualplanid=" +annualplanid + " for update ";
        dao.executeSelect(sql);
        annulplan=(Annulplan)dao.findByPK(Annulplan.class,"annualplanid",annualplanid);
        Long isfinish=annulplan.getIsfinish();
        Long usestate=annulplan.getUserstate();
        // Example: userstate 2 with isfinish 1 becomes isfinish 2, userstate 2 with isfinish 2
        // throws, userstate 1 throws below, and any other userstate returns the record untouched.
        if(usestate.longValue()==2L){
            if(isfinish.longValue()==1L){
                annulplan.setIsfinish(2L);
                dao.update(annulplan);
            }else if(isfinish.longValue()==2L){
                throw new EOTException("当前工作已经完成");
            }
        }
        if(usestate.longValue()==1L){
            throw new  EOTException("该条记录不是正式状态");
        }
        return annulplan;
    }

}
