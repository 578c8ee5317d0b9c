/*
 * Approves a function-authorization request by reloading it under a row lock, refusing it if it is
 * missing or already granted, and giving the role the operation in eot_role_op if it lacks it. It
 * then sets the request's usestatus to 1. The class-level @Transactional means the lock, the
 * optional RoleOp insert and the status update commit or roll back together.
 */
package com.meldavan.scm.pub.base.eotopgrant.service;

import com.meldavan.platform.authorization.roledefine.domain.RoleOp;
import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.eotopgrant.domain.EOTOpGrant;
import com.meldavan.scm.pub.service.PubService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 功能授权申请单的服务类<br>
 * 
 */
@Service("eOTOpGrantService")
@Transactional
public class EOTOpGrantService extends PubService {

    /**
     * Injected through setDao with the "eOTOpGrantDao" qualifier and handed to the PubService base
     * through getDao.
     */
    private EOTDao dao;

    @Override
    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("eOTOpGrantDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public EOTOpGrant doGrant(EOTEntity entity, Map params) throws Exception {
        EOTOpGrant oldEOTOpGrant = (EOTOpGrant) entity;
        EOTOpGrant eOTOpGrant = oldEOTOpGrant;
        try {
            Long seqid = oldEOTOpGrant.getSeqid();
            // A locking read, so two grants on the same request run one after the other, and the
            // second sees the status the first wrote.
            eOTOpGrant = (EOTOpGrant) dao.findByPKWithLock(EOTOpGrant.class, "seqid", seqid);
            if (ObjectHelper.isNULL(eOTOpGrant)) {
                throw new EOTException("ID为：" + seqid + "的功能授权申请单不存在");
            }
            Long usestatus = eOTOpGrant.getUsestatus();
            // A status of 1 is treated as already granted, so a repeat call fails instead of
            // granting twice.
            if (usestatus.equals(1L)) {
                throw new EOTException("ID为：" + seqid + "的功能授权申请单已经通过授权");
            }
            Long opid = eOTOpGrant.getOpid();
            Long roleid = eOTOpGrant.getRoleid();
            String sql = "select p.roleopid from "
                    + " eot_role_op p where p.opid=:opid and p.roleid=:roleid";
            Map map = new HashMap();
            map.put("opid", opid);
            map.put("roleid", roleid);
            // Inserting only when no row matches this opid and roleid keeps one link per role and
            // operation, even if the role already got the operation some other way.
            List list = dao.executeSelect(sql, map);
            if(list ==null || list.size()<1){
                RoleOp roleOp =new RoleOp();
                roleOp.setRoleid(roleid);
                roleOp.setOpid(opid);
                roleOp.setEotstatus(EOTConstant.EOTSTATUS_NEW);
                dao.save(roleOp);
            }
            eOTOpGrant.setUsestatus(1L);
            dao.update(eOTOpGrant);
        } catch (Exception e) {
            // EOTException messages reach the caller unchanged; any other failure is printed and
            // replaced by a generic message.
            if (e instanceof EOTException) {
                throw (EOTException) e;
            } else {
                e.printStackTrace();
                throw new EOTException("审批完成执行授权失败");
            }
        }
        return eOTOpGrant;
    }
}
