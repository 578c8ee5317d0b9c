/*
 * Handles two operations on sales return request detail rows (SaRetRequestDtl), each checked
 * against the detail's status and its parent request (SaRetRequest). invalid voids one
 * not-yet-arrived detail, removes its links in bms_fetch_to_saio, and voids the parent document
 * once no live detail remains. dtlCancelToWms checks that the parent is active and was sent to
 * WMS, locks the detail, and hands it to the inherited sendCancelOrderToWmsByDtlid. Both methods
 * use the single injected DAO for detail and header lookups, and the whole class runs inside
 * Spring transactions.
 */
package com.meldavan.scm.sa.order.sapricealter.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequest;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequestDtl;
import com.meldavan.scm.sa.service.SaService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p/>
 * 功能：SA销退申请单明细
 */
@Service("saPriceAlterDtlService")
@Transactional
public class SaPriceAlterDtlService extends SaService {
    Logger logger = LoggerFactory.getLogger(SaPriceAlterDtlService.class);

    public EOTDao getDao() {
        return dao;
    }

    private EOTDao dao;

    /**
     * The DAO is injected through this setter under the saRetRequestDtlDao qualifier and is the
     * only data access path; getDao() and the dao field return the same instance.
     */
    @Autowired
    @Qualifier("saRetRequestDtlDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * <p/>
     * 功能：标记明细为作废状态,如果订单下的明细都是作废，则订单也作废
     */
    public SaRetRequestDtl invalid(SaRetRequestDtl saRetRequestDtl) throws Exception {
        Long fetchdtlid = saRetRequestDtl.getFetchdtlid();
        // The argument only supplies the key, and the persisted row is reloaded so the status
        // checks see stored values rather than caller-supplied ones.
        saRetRequestDtl = (SaRetRequestDtl) getDao().findByPK(
                SaRetRequestDtl.class, "fetchdtlid", fetchdtlid);
        if (saRetRequestDtl == null) {
            throw new EOTException("ID为" + fetchdtlid + "的销退申请单细单没有找到，不能作废！");
        }
        Long fetchid = saRetRequestDtl.getSaRetRequest().getFetchid();
        Long dtlusestatus = saRetRequestDtl.getUsestatus();
        Long sendflag = saRetRequestDtl.getSendflag();
        /**
         * 在未到货状态下，才可以作废
         */
        if (!dtlusestatus.equals(PubConstant.saRetReq.DTL_USESTATUS_NOTARRIVED)) {
            throw new EOTException("ID为" + fetchdtlid
                    + "的销退申请单已经作废或处理完成，不能作废！");
        }
        //收货状态
        if (dtlusestatus.equals(PubConstant.saRetReq.DTL_USESTATUS_FINISHED)) {
            throw new EOTException("细单ID为" + fetchdtlid
                    + "的销退申请细单已有收货，不能作废！");
        }

        // A null sendflag means the detail was never sent to logistics, so only an explicit 1
        // blocks voiding.
        if (sendflag != null && sendflag.equals(1L)) {
            throw new EOTException("ID为" + fetchdtlid
                    + "的申请细单已经下发物流，请取消发送物流后再作废！");
        }
        saRetRequestDtl.setUsestatus(PubConstant.saRetReq.DTL_USESTATUS_INVALIDED);
        // Clearing the send and WMS flags along with the status leaves the voided row with no
        // pending logistics state.
        saRetRequestDtl.setSendflag(null);//清空发送标志
        ///清空wms下发状态
        saRetRequestDtl.setWmsstatus(null);
        saRetRequestDtl.setInvaliddate(getDao().getServerSysDate());
        saRetRequestDtl.setInvalidMan(this.getErpServerUser());

        //删除对应关系
        String sql = "delete from bms_fetch_to_saio where fetchdtlid =:fetchdtlid";
        Map params = new HashMap();
        params.put("fetchdtlid", fetchdtlid);
        getDao().excuteDelete(sql, params);

        //判断是否都是作废，如果都是作废，则申请单的使用状态也设置为作废
        boolean allInvalidflag = true;
        List list = getDao().findByProperty(SaRetRequestDtl.class, "saRetRequest.fetchid", fetchid);
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                SaRetRequestDtl reqdtl = (SaRetRequestDtl) list.get(i);
                // A sibling with a null usestatus does not count as active, so it never stops the
                // parent from being voided. For example, statuses {invalided, null} still set the
                // parent's usestatus to 0.
                if (reqdtl.getUsestatus() != null && !reqdtl.getUsestatus().equals(PubConstant.saRetReq.DTL_USESTATUS_INVALIDED)) {
                    allInvalidflag = false;
                }
            }
        }
        if (allInvalidflag) {
            //更新单据的使用状态
            sql = "UPDATE bms_tr_fetch_doc a SET a.usestatus=0 where a.fetchid=:fetchid";

            params = new HashMap();
            params.put("fetchid", fetchid);

            getDao().excuteUpdate(sql, params);
        }
        return saRetRequestDtl;
    }

    /**
     * <p/>
     * 功能：送往WMS取消细单
     */
    public EOTEntity dtlCancelToWms(EOTEntity oldEntity) throws Exception {
        try {
            SaRetRequestDtl saRetRequestDtl = (SaRetRequestDtl) oldEntity;
            Long fetchid = saRetRequestDtl.getFetchid();
            // Here the header is loaded by the detail's fetchid, so the header checks below use
            // stored values.
            SaRetRequest saRetRequest = (SaRetRequest) this.dao.findByPK(SaRetRequest.class, "fetchid", fetchid);
            /**
             * 判断是否启用物流
             */
            Long storageid = saRetRequest.getStorageid();
            Long entryid = saRetRequest.getEntryid();
            // checkCanSend is inherited and decides from both the storage account and the entry
            // id. A false result stops the cancel before any status is read.
            if (!checkCanSend(storageid, entryid)) {
                throw new EOTException("保管账（storageid=" + storageid + "）没有启用物流服务，不允许按细单取消！");
            }

            //1.用申请单据状态:应该是正式状态。
            Long usestatus = saRetRequest.getUsestatus() == null ? 0L : saRetRequest.getUsestatus().longValue();
            if (!usestatus.equals(1L)) {
                throw new EOTException("总单非正式状态，不允许按细单取消！");
            }

            //2.towmsflag 必须是1。是曾经送往过 WMS 中，才可以发送此单取消
            Long towmsflag = saRetRequest.getTowmsflag() == null ? 0L : saRetRequest.getTowmsflag().longValue();
            if (!towmsflag.equals(1L)) {
                throw new EOTException("总单此前没有下发至WMS，不允许按细单取消！");
            }

            Long fetchdtlid = saRetRequestDtl.getFetchdtlid();
            // The detail is re-read with a row lock, so its status check and the WMS send below
            // act on a row other transactions cannot change until this one ends.
            saRetRequestDtl = (SaRetRequestDtl) dao.findByPKWithLock(SaRetRequestDtl.class, "fetchdtlid", fetchdtlid);

            //3.判断细单 使用状态,是否未到货
            Long dtlusestatus = saRetRequestDtl.getUsestatus() == null ? 0L : saRetRequestDtl.getUsestatus().longValue();
            if (!dtlusestatus.equals(1L)) {
                throw new EOTException("非未到货状态，不允许按细单取消！");
            }

            //4.发送细单取消至WMS
            this.sendCancelOrderToWmsByDtlid(fetchdtlid, 7L);

            return saRetRequestDtl;
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("按细单取消发送至WMS失败", e);
            // EOTExceptions keep their specific message for the caller. Any other failure is
            // logged with its stack and replaced by a generic EOTException, so the caller never
            // sees the original type.
            if (e instanceof EOTException) {
                throw e;
            } else {
                throw new EOTException("按细单取消发送至WMS失败！");
            }

        }
    }


}
