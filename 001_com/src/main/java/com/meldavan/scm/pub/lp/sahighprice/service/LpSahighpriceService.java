/*
 * Server-side service for lp_sa_high_price records that moves each record between usestatus 0
 * (temporary), 1 (formal) and -1 (voided). confirm, unconfirm and zf each first run a select ...
 * for update on the record's sahighpriceid. Because the class is @Transactional, that row lock
 * lasts for the rest of the call. Each then reloads the entity by primary key through the injected
 * DAO, so only database values are checked and written, not what the client sent. checkCanSave
 * guards ordinary saves, while the three transition methods write through getDao().update
 * directly.
 */
package com.meldavan.scm.pub.lp.sahighprice.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice;
import com.meldavan.scm.pub.lp.sahighprice.domain.LpSahighprice;
import com.meldavan.scm.pub.service.PubService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("lpSahighpriceService")
@Transactional
public class LpSahighpriceService extends PubService {
    Logger logger = Logger.getLogger(LpSahighpriceService.class);
    /**
     * Injected by setDao with the "lpSahighpriceDao" bean; every query and update in this class
     * goes through getDao().
     */
    private EOTDao dao;

    /**
     * 获得DAO对象
     */
    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("lpSahighpriceDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * Refuses a save unless usestatus is 0, and also when wf_status is set to anything but 3, so
     * wf_status null or 3 passes while 1 throws "已经送审".
     */
    @Override
    protected void checkCanSave(EOTEntity dbEntity, EOTEntity pUretentry) {
        if (dbEntity instanceof LpSahighprice) {
            LpSahighprice lpSahighprice = (LpSahighprice) dbEntity;
            Long usestatus = lpSahighprice.getUsestatus();
            Long inputmanid = lpSahighprice.getInputmanid();
            if (!usestatus.equals(0L)) {
                throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
            }

            Long wf_status = lpSahighprice.getWf_status();
            if (!ObjectHelper.isNULL(wf_status) && !(wf_status.equals(3L))) {
                throw new EOTException("已经送审，不能对其修改");
            }
        }
    }

    /**
     * Entry point taking a generic entity: delegates to confirm(LpSahighprice) and returns the
     * reloaded record under key "LpSahighprice" with a "domessage" text.
     */
    public Map confirm(EOTEntity lpSahighpriceEntry, Map paramsMap) throws Exception {
        LpSahighprice lpSahighprice = (LpSahighprice) lpSahighpriceEntry;
        Map resultMap = new HashMap();
        confirm(lpSahighprice);
        resultMap.put("LpSahighprice", lpSahighprice);
        resultMap.put("domessage", "确定成功");
        return resultMap;
    }


    public LpSahighprice confirm(LpSahighprice lpSahighprice) throws Exception {
        Long id = lpSahighprice.getSahighpriceid();
        // Locks the row before reading it so two concurrent confirms of the same record are
        // serialized.
        String sql = "select * from lp_sa_high_price where sahighpriceid=" + id + " for update ";
        getDao().executeSelect(sql);
        // Replaces the caller's object with the database copy; fields edited on the client are not
        // carried into this update.
        lpSahighprice = (LpSahighprice) getDao().findByPK(LpSahighprice.class, "sahighpriceid", id);

        Long dbstate = lpSahighprice.getUsestatus();
        // Null ids become 0 so the three cases below can be told apart with equals; exactly one
        // case at most applies.
        Long goodsid = lpSahighprice.getGoodsid() == null ? 0L : lpSahighprice.getGoodsid();
        Long customid = lpSahighprice.getCustomid() == null ? 0L : lpSahighprice.getCustomid();
        Long employeeid = lpSahighprice.getEmployeeid() == null ? 0L : lpSahighprice.getEmployeeid();
        // Goods, customer and employee all set: refuse if any formal record has the same three
        // ids, naming the first one found.
        if(!goodsid.equals(0L) && !customid.equals(0L) && !employeeid.equals(0L)) {
            String sql1 =
                "select * from lp_sa_high_price where goodsid=" + goodsid + " and usestatus=1 and " +
                "customid =" + customid + " and employeeid=" + employeeid;
            List<Map> excuteSelect = getDao().executeSelect(sql1);

            if (excuteSelect.size() > 0) {
                EOTMap map = (EOTMap) excuteSelect.get(0);
                Long existsahighpriceid = map.getLong("sahighpriceid");
                throw new EOTException("货品ID"+goodsid+"已有正式状态单据，请作废后再生成新的确定单据【"+existsahighpriceid+"】");
            }
        }

        // Customer but no employee: e.g. goods 5, customer 7, employee null only collides with
        // formal records for goods 5, customer 7 whose employeeid is null. A record for a specific
        // employee does not collide.
        if(!goodsid.equals(0L) && !customid.equals(0L) && employeeid.equals(0L)) {
            String sql1 =
                "select * from lp_sa_high_price where goodsid=" + goodsid + " and usestatus=1 and " +
                "customid =" + customid + " and employeeid is null";
            List<Map> excuteSelect = getDao().executeSelect(sql1);

            if (excuteSelect.size() > 0) {
                EOTMap map = (EOTMap) excuteSelect.get(0);
                Long existsahighpriceid = map.getLong("sahighpriceid");
                throw new EOTException("货品ID"+goodsid+"已有正式状态单据，请作废后再生成新的确定单据【"+existsahighpriceid+"】");
            }
        }

        // Goods only: collides with formal records that have neither customer nor employee. Other
        // combinations, such as employee without customer, skip every duplicate check.
        if(!goodsid.equals(0L) && customid.equals(0L) && employeeid.equals(0L)) {
            String sql1 = "select * from lp_sa_high_price where usestatus=1 and customid is null and employeeid is null and goodsid=" +
                          goodsid;
            List<Map> excuteSelect = getDao().executeSelect(sql1);

            if (excuteSelect.size() > 0) {
                EOTMap map = (EOTMap) excuteSelect.get(0);
                Long existsahighpriceid = map.getLong("sahighpriceid");
                throw new EOTException("货品ID"+goodsid+"已有正式状态单据，请作废后再生成新的确定单据【"+existsahighpriceid+"】");
            }
        }

        // Runs after the duplicate checks, so a record that is already formal matches itself in
        // the query above and reports the duplicate message instead. A state other than 0 or 1,
        // such as -1, changes nothing here but is still written back below.
        if (dbstate == 1) {
            throw new EOTException("此条数据已经是正式状态");
        } else if (dbstate == 0) {
            lpSahighprice.setUsestatus(1L);
            lpSahighprice.setConfirmdate(getServerDate());
            // Stamps confirmation with the server's date and the employee id of the current ERP
            // server user.
            lpSahighprice.setConfirmmanid(getErpServerUser().getEmployeeId());
        }
        getDao().update(lpSahighprice);
        return lpSahighprice;
    }


    /**
     * Returns a record of any state to temporary (0) and clears confirmation and workflow fields.
     * With wf_status null, checkCanSave will again allow edits.
     */
    public LpSahighprice unconfirm(LpSahighprice lpSahighprice) throws Exception {
        Long id = lpSahighprice.getSahighpriceid();
        String sql = "select * from lp_sa_high_price where sahighpriceid=" + id + " for update ";
        getDao().executeSelect(sql);
        lpSahighprice = (LpSahighprice) getDao().findByPK(LpSahighprice.class, "sahighpriceid", id);

        Long dbstate = lpSahighprice.getUsestatus();
        lpSahighprice.setUsestatus(0L);
        lpSahighprice.setConfirmmanid(null);
        lpSahighprice.setConfirmdate(null);
        lpSahighprice.setWf_status(null);
        lpSahighprice.setProcessInstanceId(null);

        getDao().update(lpSahighprice);
        return lpSahighprice;
    }

    /**
     * Voids a record: only formal (1) records become -1 with zfdate set. confirmdate and
     * confirmmanid are kept.
     */
    public LpSahighprice zf(LpSahighprice lpSahighprice) throws Exception {
        Long id = lpSahighprice.getSahighpriceid();
        String sql = "select * from lp_sa_high_price where sahighpriceid=" + id + " for update ";
        getDao().executeSelect(sql);
        lpSahighprice = (LpSahighprice) getDao().findByPK(LpSahighprice.class, "sahighpriceid", id);

        Long dbstate = lpSahighprice.getUsestatus();
        if (dbstate != 1) {
            throw new EOTException("此条数据不是正式状态，不允许作废");
        }

        if (dbstate == 1) {
            lpSahighprice.setUsestatus(-1L);
            lpSahighprice.setZfdate(getServerDate());
        }
        getDao().update(lpSahighprice);
        return lpSahighprice;
    }
}
