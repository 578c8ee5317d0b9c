/*
 * Server-side service for working-capital adjustments. getcaptital tells a client whether a
 * department has a capital record in status 2 and returns that record. confirm and invalid move an
 * adjustment out of status 1, and each first locks and rereads the adjustment row. Confirming also
 * rewrites the linked capital record's total and current amounts, and both updates run in the
 * class-wide Spring transaction. Each operation has two forms: one takes an entity and a param
 * map, casts the entity and delegates to the typed form.
 */
package com.meldavan.scm.pub.oa.captitaladju.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.oa.captital.domain.OaCaptital;
import com.meldavan.scm.pub.oa.captitaladju.domain.OaCaptiadju;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 周转资金调整
 */
@Service("oaCaptiadjuService")
@Transactional
public class OaCaptiadjuService extends PubService {
    Logger logger=Logger.getLogger(OaCaptiadjuService.class);
    private EOTDao dao;

    /**
     * Overrides the base accessor so that calls through getDao reach the injected oaCaptiadjuDao
     * instance.
     */
    @Override
    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("oaCaptiadjuDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
    /**
     * The map always holds cannewcaptitaladju. It is false when no oa_captital row has this deptid
     * with usestatus 2. Otherwise it is true, and oaCaptital holds the first matching row reloaded
     * by captitalid, with the Dept whose companyid equals deptid attached. These keys match what
     * the table form reads.
     */
    public Map getcaptital(Long  deptid)throws Exception{
        Map map=new HashMap();
        boolean cannewcaptitaladju=true;
        EOTMap paramap=new EOTMap();
        paramap.put("deptid",deptid);
        paramap.put("usestatus",2L);
        String sql="select * from oa_captital where deptid =:deptid and usestatus = :usestatus";
        List<EOTMap> list=dao.executeSelect(sql,paramap);
        if(list==null || list.size()==0){
            cannewcaptitaladju=false;
        }else {
            EOTMap oaCaptitalmap=list.get(0);
            Long captitalid=oaCaptitalmap.getLong("captitalid");
            OaCaptital oaCaptital=(OaCaptital)dao.findByPK(OaCaptital.class, "captitalid", captitalid);
            Dept dept=(Dept)dao.findByPK(Dept.class, "companyid", deptid);
            oaCaptital.setDeptid(deptid);
            oaCaptital.setDept(dept);
            map.put("oaCaptital",oaCaptital);

        }
       map.put("cannewcaptitaladju",cannewcaptitaladju);
        return map;
    }
    /**
     * Command entry point: casts the entity, runs the typed confirm and hands params back
     * unchanged.
     */
    public Map confirm(EOTEntity entity, Map params) throws Exception{
        OaCaptiadju oaCaptiadju=(OaCaptiadju) entity;
        confirm(oaCaptiadju);
        return params;
    }
    /**
     * 确认调整，并更新对应的周转资金
     */
    public OaCaptiadju confirm(OaCaptiadju oaCaptiadju) throws Exception {
        // tocaptital is read from the caller's entity before that variable is replaced by the
        // reloaded row, so the caller's new total is the one applied.
        Long id = oaCaptiadju.getCaptitaladjuid();
        Long deptid = oaCaptiadju.getDeptid();
        BigDecimal tocaptital=oaCaptiadju.getTocaptital();
        // SELECT ... FOR UPDATE locks the adjustment row until the transaction ends, so a
        // concurrent confirm or invalid waits and then sees the status written here.
        String sql = "select * from oa_captital_adju where captitaladjuid=" + id + " for update ";
        this.getDao().executeSelect(sql);
        oaCaptiadju = (OaCaptiadju) this.getDao().findByPK(OaCaptiadju.class, "captitaladjuid", id);
        long dbstate = oaCaptiadju.getUsestatus();
        // Only status 1 changes the records, and status 2 is rejected with a message. The
        // adjustment is saved after the branch in both remaining cases.
        if (dbstate == 1) {
            oaCaptiadju.setUsestatus(2L);
            Long captitalid=oaCaptiadju.getCaptitalid();
            OaCaptital oaCaptital=(OaCaptital)dao.findByPK(OaCaptital.class, "captitalid", captitalid);//根据captitalid找出对应的周转资金
            BigDecimal sumborrowamount = setdqcaptital(deptid);//根据部门id计算已借出金额
            // 当前周转资金 = 新周转资金 - 已借出金额
            BigDecimal dqcaptital=tocaptital.subtract(sumborrowamount);
            oaCaptital.setCatital(tocaptital);
            oaCaptital.setDqcatital(dqcaptital);
            dao.update(oaCaptital);
        } else if (dbstate == 2L) {
            throw new EOTException("此条数据已经是正式状态");
        }
        this.getDao().update(oaCaptiadju);

        return oaCaptiadju;
    }

    /**
     * Command entry point: casts the entity, runs the typed invalid and returns params unchanged.
     */
    public Map invalid(EOTEntity entity, Map params)throws Exception{

        OaCaptiadju oaCaptiadju = (OaCaptiadju) entity;
        invalid(oaCaptiadju);
        return params;
    }
    /**
     * 作废
     */
    public OaCaptiadju invalid(OaCaptiadju oaCaptiadju) throws Exception {
        // Uses the same lock-and-reload step as confirm. Status 1 becomes 3, while status 2
        // (approved) and status 3 (already voided) are rejected with messages.
        Long id = oaCaptiadju.getCaptitaladjuid();
        String sql = "select * from oa_captital_adju where captitaladjuid=" + id + " for update ";
        this.getDao().executeSelect(sql);
        oaCaptiadju = (OaCaptiadju) this.getDao().findByPK(OaCaptiadju.class, "captitaladjuid", id);
        long dbstate = oaCaptiadju.getUsestatus();
        if (dbstate == 1) {
            oaCaptiadju.setUsestatus(3L);
        } else if (dbstate == 2L) {
            throw new EOTException("该条记录已经审批完成");
        } else if (dbstate == 3L) {
            throw new EOTException("该条记录已经作废");
        }
        this.getDao().update(oaCaptiadju);
        return oaCaptiadju;
    }
}
