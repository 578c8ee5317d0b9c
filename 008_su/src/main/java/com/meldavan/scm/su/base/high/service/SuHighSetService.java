/*
 * Confirms, invalidates, submits for approval and copies purchase price-policy headers (SuHighSet)
 * along with the sales price-policy rows (SaHighSet) that reference them through suhighpriceid.
 * Confirming moves the header and each non-invalidated child out of the temporary state, after
 * checking that no other confirmed document already exists for the same key columns. For some
 * agents and settings, confirming also binds or creates a fee rule for each child. Submission
 * either starts an approval workflow or confirms at once through changeUsestatus. Copying clones a
 * header and its live children as new temporary documents.
 */
package com.meldavan.scm.su.base.high.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.feerule.domain.FeeRule;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.base.high.domain.SaHighSet;
import com.meldavan.scm.su.base.high.domain.SuHighSet;

import ins.framework.utils.BeanUtils;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suHighSetService")
@Transactional
public class SuHighSetService extends PubService {
    /**
     * Per-instance log4j logger; none of the methods shown write to it.
     */
    Logger logger = Logger.getLogger(SuHighSetService.class);
    /**
     * All reads and writes in this service go through this DAO, injected by setDao.
     */
    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    /**
     * Spring injects the bean named suHighSetDao here; without it, getDao() and the direct uses of
     * dao would return null.
     */
    @Autowired
    @Qualifier("suHighSetDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * Confirms a header without taking a row lock, unlike changeUsestatus. It rejects only
     * usestatus 1, so a header at 0 or 2 can be confirmed. On success it returns a map holding the
     * updated header under "SuHighSet" and a success message under "domessage".
     */
    public Map confirm(EOTEntity suHighSetEntity, Map paramsMap) throws Exception {
        SuHighSet suHighSet = (SuHighSet) suHighSetEntity;
        Map resultMap = new HashMap();

        Long suhighpriceid = suHighSet.getSuhighpriceid();
        Long usestatus = suHighSet.getUsestatus();
        Long agentid = suHighSet.getAgentid();
        if (usestatus.equals(1L)) {
            throw new EOTException("ID为" + suhighpriceid + "的单据已确定不能重复操作");
        }
        Long goodsid = suHighSet.getGoodsid();
        // The goods lookup supplies only the infusion flag; a null flag counts as 0, and isfun is
        // tested in the fee-rule condition below.
        Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid", goodsid);
        Long isfun = goods.getIsinfusion() == null ? 0L : goods.getIsinfusion().longValue();
        // A document is treated as a duplicate when another confirmed header (usestatus=1) has the
        // same goodsid, supplyid, agentid and entryid. Headers set to status 2 below never match
        // this check.
        String sql = "select * from bms_su_high_price where goodsid=" + goodsid + " and usestatus=1 " +
                "and supplyid=" + suHighSet.getSupplyid() +
                " and agentid=" + suHighSet.getAgentid() + " and entryid=" + suHighSet.getEntryid();
        List<Map> excuteSelect = getDao().executeSelect(sql);
        if (excuteSelect.size() > 0) {
            throw new EOTException("货品ID" + goodsid + "已有正式状态单据，请作废后再生成新的确定单据");
        }

        // For agentid 912 or 1262 the header ends at usestatus 2; for every other agent it ends at
        // 1.
        suHighSet.setUsestatus(1L);
        //特定代理商使用状态2
        if (agentid.equals(912L) || agentid.equals(1262L)) {
            suHighSet.setUsestatus(2L);
        }
        suHighSet.setModifyday(getServerDate());
        suHighSet.setModifymanid(getErpServerUser().getEmployeeId());
        suHighSet.setModifyMan(getErpServerUser());
        getDao().update(suHighSet);
        // Children are processed only after the header update, so a failure on any child throws
        // out of the method partway through the loop.
        List<SaHighSet> saList = getDao().findByProperty(SaHighSet.class, "suhighpriceid", suhighpriceid);
        if (saList != null && saList.size() > 0) {
            for (SaHighSet saHighSet : saList) {
                Long sahighpriceid = saHighSet.getSahighpriceid();
                Long usestatus2 = saHighSet.getUsestatus();
                // Invalidated children (usestatus -1) are left unchanged and keep their status.
                if (usestatus2.equals(-1L)) {
                    continue;
                }
                Long agentid1 = saHighSet.getAgentid();
                Long entryid = saHighSet.getEntryid();
                Long customid = saHighSet.getCustomid();
                // A missing fhunitprice counts as zero, which always fails the "at least 1" test
                // below.
                BigDecimal fh = saHighSet.getFhunitprice() == null ? BigDecimal.ZERO : saHighSet.getFhunitprice();
                //判断正式单是否只存在一个
                sql = "select * from bms_sa_high_price where goodsid=" + goodsid + " and usestatus=1 and " +
                        "customid =" + customid + " and agentid=" + agentid1 +
                        " and supplyid=" + saHighSet.getSupplyid() + " and entryid=" + saHighSet.getEntryid();
                List<Map> excuteSelect2 = getDao().executeSelect(sql);
                if (excuteSelect2.size() > 0) {
                    throw new EOTException("货品ID" + goodsid + "已有正式状态的销售政策单据，请作废后再生成新的确定单据");
                }
                // When project is 1, fh is replaced by the database function get_fhunitprice_mod
                // for this row and written back onto the child. This happens before the threshold
                // test, so the recomputed value decides it.
                Long project = saHighSet.getProject() == null ? 0L : saHighSet.getProject().longValue();
                if (project == 1) {
                    sql = "SELECT get_fhunitprice_mod(sahighpriceid) newfh from bms_sa_high_price where sahighpriceid= " + sahighpriceid;
                    List<Map> list2 = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
                    if (list2 != null && list2.size() > 0) {
                        EOTMap map = (EOTMap) list2.get(0);
                        fh = map.getBigDecimal("newfh") == null ? BigDecimal.ZERO : map.getBigDecimal("newfh");
                        saHighSet.setFhunitprice(fh);
                    }
                }
                String autoCreatefh = getSubSysParam(getSubsystemid(), "autoCreatefh");
                // Example: with autoCreatefh "1", agent 1262, fh 5.00, goodsid not 2456, customid
                // not 7327 and isfun 0, a fee rule is bound. If fh is 0.50, or the goods has
                // infusion flag 1, the fee-rule step is skipped and only the status changes.
                if (autoCreatefh != null && autoCreatefh.equals("1") && (agentid1.equals(912L) || agentid1.equals(1262L)) && fh.compareTo(BigDecimal.ONE) >= 0
                        && !goodsid.equals(2456L) && !customid.equals(7327L) && isfun.equals(0L)) {
                    //查看是否有配置支付规则
                    sql = "select * from bms_fee_rule where usestatus!=-1 and goodsid=" + goodsid + "  and " +
                            "customid =" + customid + " and entryid=" + entryid;
                    List<Map> excuteSelect3 = getDao().executeSelect(sql);
                    //有则修改对应的 SA_HIGHID
                    if (excuteSelect3.size() > 0) {
                        EOTMap map = (EOTMap) excuteSelect3.get(0);
                        Long feeid = map.getLong("feeid");
                        FeeRule feeRule = (FeeRule) getDao().findByPK(FeeRule.class, "feeid", feeid);
                        feeRule.setSa_highid(sahighpriceid);
                        getDao().update(feeRule);
                    } else {
                        genAfterSahigh(saHighSet, suHighSet);
                    }
                }
                // The net result is usestatus 1 for agents 912 and 1262 and 3 for every other
                // agent; the first assignment is always overwritten.
                saHighSet.setUsestatus(1L);
                if (agentid1.equals(912L) || agentid1.equals(1262L)) {
                    saHighSet.setUsestatus(1L);
                }else{
                    saHighSet.setUsestatus(3L);
                }
                saHighSet.setModifyday(getServerDate());
                saHighSet.setModifymanid(getErpServerUser().getEmployeeId());
                saHighSet.setModifyMan(getErpServerUser());
                getDao().update(saHighSet);
            }
        }
        resultMap.put("SuHighSet", suHighSet);
        resultMap.put("domessage", "确定成功");
        return resultMap;
    }

    /**
     * Applies the "confirm" or "invalid" transition to the header reloaded under a lock. Any other
     * type value skips both branches and only refreshes the modifier fields before saving. The
     * returned object is the reloaded entity, not the argument.
     */
    public SuHighSet changeUsestatus(SuHighSet suHighSet, String type) throws Exception {

        Long suhighpriceid = suHighSet.getSuhighpriceid();
        //读取时加上写锁，防止别人在此时修改。
        try {

            // The lock is taken on a fresh read by id, so every later check uses the database
            // state and ignores what the caller's object holds.
            suHighSet = (SuHighSet) getDao().findByPKWithLock(SuHighSet.class, "suhighpriceid", suhighpriceid);
            if (suHighSet == null) {
                throw new EOTException("没有找到ID为" + suhighpriceid + "的单据");
            }
            Long usestatus = suHighSet.getUsestatus();
            // Invalidated headers cannot take any transition, including another invalidation.
            if (usestatus.equals(-1L)) {
                throw new EOTException("ID为" + suhighpriceid + "的单据已作废不能操作");
            }
            if ("confirm".equals(type)) {//确定
                if (usestatus.equals(1L)) {
                    throw new EOTException("ID为" + suhighpriceid + "的单据已确定不能重复操作");
                }
                Long goodsid = suHighSet.getGoodsid();
                String sql = "select * from bms_su_high_price where goodsid=" + goodsid + " and usestatus=1 " +
                        "and supplyid=" + suHighSet.getSupplyid() +
                        " and agentid=" + suHighSet.getAgentid() + " and entryid=" + suHighSet.getEntryid();
                List<Map> excuteSelect = getDao().executeSelect(sql);
                if (excuteSelect.size() > 0) {
                    throw new EOTException("货品ID" + goodsid + "已有正式状态的采购政策单据，请作废后再生成新的确定单据");
                }
                // Here the header always becomes 1, whatever the agent. That differs from
                // confirm(), which uses 2 for agents 912 and 1262.
                suHighSet.setUsestatus(1L);
                List<SaHighSet> saList = getDao().findByProperty(SaHighSet.class, "suhighpriceid", suhighpriceid);
                if (saList != null && saList.size() > 0) {
                    for (SaHighSet saHighSet : saList) {

                        Long sahighpriceid = saHighSet.getSahighpriceid();
                        Long usestatus2 = saHighSet.getUsestatus();
                        Long agentid = saHighSet.getAgentid();
                        Long supplyid = saHighSet.getSupplyid();
                        Long entryid = saHighSet.getEntryid();
                        Long customid = saHighSet.getCustomid();
                        if (usestatus2.equals(-1L)) {
                            continue;
                        }

                        //判断正式单是否只存在一个
                        sql = "select * from bms_sa_high_price where goodsid=" + goodsid + " and usestatus=1 and " +
                                "customid =" + customid + " and agentid=" + agentid +
                                " and supplyid=" + supplyid + " and entryid=" + entryid;
                        List<Map> excuteSelect2 = getDao().executeSelect(sql);
                        if (excuteSelect2.size() > 0) {
                            throw new EOTException("货品ID" + goodsid + "已有正式状态的销售政策单据，请作废后再生成新的确定单据");
                        }
                        BigDecimal fh = saHighSet.getFhunitprice() == null ? BigDecimal.ZERO : saHighSet.getFhunitprice();
                        String autoCreatefh = getSubSysParam(getSubsystemid(), "autoCreatefh");
                        // This variant has no goods, customer, infusion or project conditions. Its
                        // fee-rule query below also matches invalidated rules (usestatus -1).
                        if (autoCreatefh != null && autoCreatefh.equals("1") && (agentid == 912L || agentid == 1262L) && fh.compareTo(BigDecimal.ONE) >= 0) {
                            //查看是否有配置支付规则
                            sql = "select * from bms_fee_rule where goodsid=" + goodsid + "  and " +
                                    "customid =" + customid + " and entryid=" + entryid;
                            List<Map> excuteSelect3 = getDao().executeSelect(sql);
                            //有则修改对应的 SA_HIGHID
                            if (excuteSelect3.size() > 0) {
                                EOTMap map = (EOTMap) excuteSelect3.get(0);
                                Long feeid = map.getLong("feeid");
                                FeeRule feeRule = (FeeRule) getDao().findByPK(FeeRule.class, "feeid", feeid);
                                feeRule.setSa_highid(sahighpriceid);
                                getDao().update(feeRule);
                            } else {
                                genAfterSahigh(saHighSet, suHighSet);
                            }
                        }
                        // Every non-invalidated child becomes 1 here, whatever the agent.
                        saHighSet.setUsestatus(1L);

                        saHighSet.setModifyday(getServerDate());
                        saHighSet.setModifymanid(getErpServerUser().getEmployeeId());
                        saHighSet.setModifyMan(getErpServerUser());
                        getDao().update(saHighSet);
                    }
                }

            } else if ("invalid".equals(type)) {//作废
                // Only headers already past the temporary state can be invalidated; a header at
                // status 0 is rejected.
                if (usestatus.equals(0L)) {
                    throw new EOTException("ID为" + suhighpriceid + "的单据临时状态不能作废");
                }
                suHighSet.setUsestatus(-1L);
                //向下作废
                List<SaHighSet> list = dao.findByProperty(SaHighSet.class, "suhighpriceid", suhighpriceid);
                for (SaHighSet saHighSet : list) {
                    saHighSet.setUsestatus(-1L);
                    saHighSet.setModifyday(getServerDate());
                    saHighSet.setModifymanid(getErpServerUser().getEmployeeId());
                    dao.update(saHighSet);
                }

            }
            suHighSet.setModifyday(getServerDate());
            suHighSet.setModifymanid(getErpServerUser().getEmployeeId());
            suHighSet.setModifyMan(getErpServerUser());
            getDao().update(suHighSet);
            return suHighSet;
        } catch (Exception e) {
            if (e instanceof EOTException) {
                throw e;
            } else {
                throw new EOTException("改变状态失败");
            }
        }

    }

    /**
     * 采购政策设置送审
     * 1.只有临时的单据才能被提交
     * 2.提交后更新对应的状态
     */
    public SuHighSet songshen(SuHighSet suHighSet) throws Exception {
        Long usestatus = suHighSet.getUsestatus();
        Long entryid = getSubsystemid();
        // Only temporary (0) documents may be submitted. A null usestatus fails on unboxing before
        // this message can be thrown.
        if (usestatus != 0) {
            throw new EOTException("不是临时状态不能送审");
        }
        Long wf_status = suHighSet.getWf_status();
        //强制不能多次提交送审
        if (!ObjectHelper.isNULL(wf_status)) {
            throw new EOTException("已经送审");
        }

        //找到对应的工作流
        String splname = "采购政策审批流";
        //校验通过后，进入工作流
        Long agentid = suHighSet.getAgentid() == null ? -1L : suHighSet.getAgentid().longValue();
        // A missing agent or addtype becomes -1, so it never matches an id in the list or the
        // addtype 1 test.
        Long addtype = suHighSet.getAddtype() == null ? -1L : suHighSet.getAddtype().longValue();
        boolean needwf = true;
        // The parameter is a comma-separated list of agent ids. For example, with "912,1262",
        // agent 912 and addtype 0, needwf becomes false and the document is confirmed directly.
        // With addtype 1 it still goes to the workflow. Entries are not trimmed, so " 912" would
        // not match.
        String noWfSuSaSetConfirmAgent = getSubSysParam(getSubsystemid(), "noWfSuSaSetConfirmAgent");
        if (noWfSuSaSetConfirmAgent != null && !noWfSuSaSetConfirmAgent.equals("")) {
            List list = Arrays.asList(noWfSuSaSetConfirmAgent.split(","));
            if (list.contains(String.valueOf(agentid))) {
                needwf = false;
                if (addtype.equals(1L)) {
                    needwf = true;
                }
            }
        }
        if (!needwf) {
            // changeUsestatus reloads and saves the header itself. Its result is discarded, so the
            // caller gets back the unchanged argument object.
            changeUsestatus(suHighSet, "confirm");
        } else {
            EntityProperty property = null;
            Map variables = new HashMap();
            // inputmanid must be non-null here, or toString() throws before the workflow starts.
            variables.put("wf_sendappmanid", suHighSet.getInputmanid().toString());
            property = new EntityProperty(SuHighSet.class, "suhighpriceid", splname);
            variables.put("wf_view", "suHighSetView");
            variables.put("联系人ID", agentid);
            if (entryid != null) {
                variables.put("subsystemid", entryid.toString());
            }
            // wf_status is set to 1 only after startWorkflow returns. From then on, the non-null
            // check above blocks any second submission.
            startWorkflow(property, suHighSet, variables);
            //对应的状态改变
            suHighSet.setWf_status(1L);
            dao.update(suHighSet);
        }

        return suHighSet;
    }


    /**
     * 复制采购政策及其未作废的销售政策为新的临时单据
     */
    public SuHighSet copy(SuHighSet isu) throws Exception {

        SuHighSet newsu = new SuHighSet();
        // The clone starts as a full property copy of isu. The fields reset below clear the
        // workflow link, owner, dates and status, so the copy is a new unsubmitted temporary
        // document.
        BeanUtils.copyProperties(newsu, isu);
        newsu.setProcessInstanceId(null);
        //重置录入人、录入日期、修改人、状态等字段
        newsu.setCredate(getServerDate());
        newsu.setInputmanid(getErpServerUser().getEmployeeId());
        newsu.setModifyday(getServerDate());
        newsu.setModifymanid(getErpServerUser().getEmployeeId());
        newsu.setWf_status(null);
        newsu.setUsestatus(0L);
        dao.save(newsu);
        // Children are found by the source header's id. Each copy is pointed at the new header by
        // reading newsu's id after it has been saved.
        List<SaHighSet> sasetList = dao.findByProperty(SaHighSet.class, "suhighpriceid", isu.getSuhighpriceid());
        for (SaHighSet isa : sasetList) {
            Long sausestatus = isa.getUsestatus();
            // Children with a null usestatus are copied; only those at -1 are skipped.
            if (sausestatus != null && sausestatus == -1) continue;
            SaHighSet newsaset = new SaHighSet();
            BeanUtils.copyProperties(newsaset, isa);
            newsaset.setSuhighpriceid(newsu.getSuhighpriceid());
            newsaset.setCredate(getServerDate());
            newsaset.setInputmanid(getErpServerUser().getEmployeeId());
            newsaset.setModifyday(getServerDate());
            newsaset.setModifymanid(getErpServerUser().getEmployeeId());
            newsaset.setUsestatus(0L);
            newsaset.setWf_status(null);
            newsaset.setProcessInstanceId(null);
            dao.save(newsaset);
        }
        return newsu;
    }


    /**
     * The check runs only when the database entity is a SuHighSet. It rejects a save whose
     * submitted usestatus differs from the stored one, so status moves only through the transition
     * methods. A null stored status skips the check; for example, stored 1 with submitted 0
     * throws.
     */
    @Override
    protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
        //如果在界面上修改了usestatus
        if (dbEntity instanceof SuHighSet) {
            SuHighSet suHighSet = (SuHighSet) dbEntity;
            Long usestatus = suHighSet.getUsestatus();

            SuHighSet tmpsales = (SuHighSet) tmpTarget;
            Long tmpusestatus = tmpsales.getUsestatus();
            if (usestatus != null && !usestatus.equals(tmpusestatus)) {
                throw new EOTException("总单状态和数据库不匹配，请刷新后再操作！");
            }
        }
        super.checkCanSave(dbEntity, tmpTarget);
    }

}
