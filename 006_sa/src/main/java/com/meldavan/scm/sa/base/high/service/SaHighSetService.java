/*
 * Manages sales high-price policy records (SaHighSet, table bms_sa_high_price) through confirming,
 * voiding, copying and submitting for approval. songshen either starts an approval workflow or,
 * for agents listed in the subsystem parameter noWfSuSaSetConfirmAgent, calls changeUsestatus with
 * "confirm" directly. confirm and changeUsestatus both refuse records already at status 1, pick
 * status 1 or 3 from that same agent list, stamp the modify day and user, then update through the
 * injected dao. checkCanSave stops ordinary saves whose status no longer matches the database.
 */
package com.meldavan.scm.sa.base.high.service;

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

@Service("saHighSetService")
@Transactional
public class SaHighSetService extends PubService {
    Logger logger = org.apache.log4j.Logger.getLogger(SaHighSetService.class);

    // ============ Member Variables
    // ==================================================
    private EOTDao dao;

    // ============ Property-Methods
    // ==================================================

    public EOTDao getDao() {
        return dao;
    }

    /**
     * The dao is injected by the bean name saHighSetDao; getDao() and the dao field both refer to
     * this one object.
     */
    @Autowired
    @Qualifier("saHighSetDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    // ============ Business-Methods
    // ==============================================

    public Map confirm(EOTEntity saHighSetEntity, Map paramsMap) throws Exception {
        SaHighSet saHighSet = (SaHighSet) saHighSetEntity;
        Map resultMap = new HashMap();
        Long sahighpriceid = saHighSet.getSahighpriceid();
        Long usestatus = saHighSet.getUsestatus();
        Long customid = saHighSet.getCustomid();
        Long agentid = saHighSet.getAgentid();
        Long supplyid = saHighSet.getSupplyid();
        // Uses the status carried by the passed entity, not a fresh database read, so a null
        // usestatus fails here with a NullPointerException.
        if (usestatus.equals(1L)) {
            throw new EOTException("ID为" + sahighpriceid + "的单据已确定不能重复操作");
        } else {
            Long goodsid = saHighSet.getGoodsid();
            // Only one status-1 record may exist per goods, customer, agent, entry and supplier.
            // Ids are concatenated into the SQL text, so a null id becomes the literal null, and
            // that clause matches no row.
            String sql = "select * from bms_sa_high_price where goodsid=" + goodsid + " and usestatus=1 and " +
                    "customid =" + customid + " and agentid=" + agentid + " and entryid=" + saHighSet.getEntryid() + " and supplyid=" + supplyid;
            List<Map> excuteSelect = getDao().executeSelect(sql);
            if (excuteSelect.size() > 0) {
                EOTMap map = (EOTMap) excuteSelect.get(0);
                Long existsahighpriceid = map.getLong("sahighpriceid");
                throw new EOTException("货品ID" + goodsid + "已有正式状态单据，请作废后再生成新的确定单据【" + existsahighpriceid + "】");
            }
            // Example: with the parameter set to "12,34", agentid 34 gives status 1 and agentid 56
            // gives status 3. An empty or missing parameter always gives 3.
            boolean finconfirm = true;
            String noWfSuSaSetConfirmAgent = getSubSysParam(getSubsystemid(), "noWfSuSaSetConfirmAgent");
            if (noWfSuSaSetConfirmAgent != null && !noWfSuSaSetConfirmAgent.equals("")) {
                // Entries must equal the id text exactly, because split does not trim them: " 34"
                // does not match agent 34.
                List list = Arrays.asList(noWfSuSaSetConfirmAgent.split(","));
                if (list.contains(String.valueOf(agentid))) {
                    finconfirm = false;
                }
            }
            if (!finconfirm) {
                saHighSet.setUsestatus(1L);
            } else {
                saHighSet.setUsestatus(3L);
            }
            saHighSet.setModifyday(getServerDate());
            saHighSet.setModifymanid(getErpServerUser().getEmployeeId());
            saHighSet.setModifyMan(getErpServerUser());
            getDao().update(saHighSet);
            resultMap.put("SaHighSet", saHighSet);
            resultMap.put("domessage", "确定成功");
            return resultMap;
        }

    }

    /**
     * The parameter only supplies the ids. The record is reloaded by primary key, and the reloaded
     * copy is changed, saved and returned.
     */
    public SaHighSet changeUsestatus(SaHighSet saHighSet, String type) throws Exception {
        Long sahighpriceid = saHighSet.getSahighpriceid();
        // entryid is read from the caller's object before the reload, so the fee-rule lookup below
        // uses the caller's value.
        Long entryid = saHighSet.getEntryid();
        try {
            saHighSet = (SaHighSet) getDao().findByPK(SaHighSet.class, "sahighpriceid", sahighpriceid);
            if (saHighSet == null) {
                throw new EOTException("没有找到ID为" + sahighpriceid + "的单据");
            }
            Long usestatus = saHighSet.getUsestatus();
            if (usestatus.equals(-1L)) {
                throw new EOTException("ID为" + sahighpriceid + "的单据已作废不能操作");
            }
            if ("confirm".equals(type)) {
                if (usestatus.equals(1L)) {
                    throw new EOTException("ID为" + sahighpriceid + "的单据已确定不能重复操作");
                }
                Long agentid = saHighSet.getAgentid();
                Long goodsid = saHighSet.getGoodsid();
                Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid", goodsid);
                Long customid = saHighSet.getCustomid();
                // A null infusion flag, fhunitprice or project is treated as 0, so these values
                // take part in the comparisons below without null checks.
                Long isfun = goods.getIsinfusion() == null ? 0L : goods.getIsinfusion().longValue();
                BigDecimal fh = saHighSet.getFhunitprice() == null ? BigDecimal.ZERO : saHighSet.getFhunitprice();
                Long project = saHighSet.getProject() == null ? 0L : saHighSet.getProject().longValue();
                // When project is 1, fh is recomputed by the database function
                // get_fhunitprice_mod. If that query returns no row, the stored price is kept.
                if (project == 1) {//用sql取新的fh
                    String sql2 = "SELECT get_fhunitprice_mod(sahighpriceid) newfh from bms_sa_high_price where sahighpriceid= " + sahighpriceid;
                    List<Map> list2 = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql2, null, null);
                    if (list2 != null && list2.size() > 0) {
                        EOTMap map = (EOTMap) list2.get(0);
                        fh = map.getBigDecimal("newfh") == null ? BigDecimal.ZERO : map.getBigDecimal("newfh");
                        saHighSet.setFhunitprice(fh);
                    }
                }
                //自动生成后续销售政策
                String autoCreatefh = getSubSysParam(getSubsystemid(), "autoCreatefh");
                // Follow-up policy work runs only when autoCreatefh is exactly "1", the agent is
                // one of two fixed ids, the goods and customer are not the excluded fixed ids, and
                // isfun is 0.
                if (autoCreatefh != null && autoCreatefh.equals("1") && (agentid.equals(912L) || agentid.equals(1262L)) && !goodsid.equals(2456L) && !customid.equals(7327L) && isfun.equals(0L)) {
                    Long suhighpriceid = saHighSet.getSuhighpriceid();
                    SuHighSet suHighSet = (SuHighSet) dao.findByPK(SuHighSet.class, "suhighpriceid", suhighpriceid);
                    String sql = "select * from bms_fee_rule where usestatus!=-1 and goodsid=" + goodsid + "  and " +
                            "customid =" + customid + " and entryid=" + entryid;
                    List<Map> excuteSelect = getDao().executeSelect(sql);
                    // The first non-voided fee rule for the same goods, customer and entry is
                    // linked to this policy. A new follow-up policy is generated only if no such
                    // rule exists and fh is at least 1. For example, fh 0.80 with no rule does
                    // neither.
                    if (excuteSelect.size() > 0) {//已存在未作废的费用制度则关联当前销售政策
                        EOTMap map = (EOTMap) excuteSelect.get(0);
                        Long feeid = map.getLong("feeid");
                        FeeRule feeRule1 = (FeeRule) getDao().findByPK(FeeRule.class, "feeid", feeid);
                        feeRule1.setSa_highid(sahighpriceid);
                        getDao().update(feeRule1);
                    } else if (fh.compareTo(BigDecimal.ONE) >= 0) {//生成后续销售政策
                        genAfterSahigh(saHighSet, suHighSet);
                    }
                }
                // Same agent rule as in confirm: listed agents get status 1, all others get status
                // 3.
                boolean finconfirm = true;
                String noWfSuSaSetConfirmAgent = getSubSysParam(getSubsystemid(), "noWfSuSaSetConfirmAgent");
                if (noWfSuSaSetConfirmAgent != null && !noWfSuSaSetConfirmAgent.equals("")) {
                    List list = Arrays.asList(noWfSuSaSetConfirmAgent.split(","));
                    if (list.contains(String.valueOf(agentid))) {
                        finconfirm = false;
                    }
                }

                if (!finconfirm) {
                    saHighSet.setUsestatus(1L);
                } else {
                    saHighSet.setUsestatus(3L);
                }
            } else if ("invalid".equals(type)) {
                // Voiding is allowed from any status except -1, which was rejected above. Any
                // other type value changes no status and only restamps the modifier.
                saHighSet.setUsestatus(-1L);
            }
            saHighSet.setModifyday(getServerDate());
            saHighSet.setModifymanid(getErpServerUser().getEmployeeId());
            saHighSet.setModifyMan(getErpServerUser());

            getDao().update(saHighSet);
            return saHighSet;

        } catch (Exception e) {
            if (e instanceof EOTException) {
                throw e;
            } else {
                throw new EOTException("改变状态失败");
            }
        }
    }

    /**
     * Submission requires status 0 and a null wf_status. The record is then either confirmed at
     * once or handed to the approval workflow.
     */
    public SaHighSet songshen(SaHighSet saHighSet) throws Exception {
        Long usestatus = saHighSet.getUsestatus();
        Long entryid = getSubsystemid();
        if (usestatus.longValue() != 0L)
            throw new EOTException("不是临时状态不能送审");
        Long wf_status = saHighSet.getWf_status();
        if (!ObjectHelper.isNULL(wf_status))
            throw new EOTException("已经送审");
        // A null agent becomes -1, so it skips the workflow only if "-1" is listed in the
        // parameter.
        Long agentid = saHighSet.getAgentid() == null ? -1L : saHighSet.getAgentid().longValue();
        // 是否需要流程
        boolean needwf = true;
        String noWfSuSaSetConfirmAgent = getSubSysParam(getSubsystemid(), "noWfSuSaSetConfirmAgent");
        if (noWfSuSaSetConfirmAgent != null && !noWfSuSaSetConfirmAgent.equals("")) {
            List list = Arrays.asList(noWfSuSaSetConfirmAgent.split(","));
            if (list.contains(String.valueOf(agentid))) {
                needwf = false;
            }
        }
        if (!needwf) {//非需要流程直接确定
            changeUsestatus(saHighSet, "confirm");
        } else {
            EntityProperty property = null;
            Map variables = new HashMap();
            // Workflow variables are passed as strings: the submitter id, the view name, and the
            // subsystem id when one is known.
            variables.put("wf_sendappmanid", saHighSet.getInputmanid().toString());
            property = new EntityProperty(SaHighSet.class, "sahighpriceid", "销售政策审批流");
            variables.put("wf_view", "saHighSetView");
            if (entryid != null)
                variables.put("subsystemid", entryid.toString());
            startWorkflow(property, saHighSet, variables);
            // Setting wf_status to 1 makes a second submission fail the wf_status check above.
            saHighSet.setWf_status(1l);
            dao.update(saHighSet);
        }
        return saHighSet;
    }

    /**
     * Creates and saves a new temporary (status 0) record from isa, with a fresh creation date and
     * input user. The project, workflow and project-detail links are cleared, so the copy starts
     * unsubmitted and unlinked.
     */
    public SaHighSet copy(SaHighSet isa) throws Exception {
        SaHighSet newsaset = new SaHighSet();
        BeanUtils.copyProperties(newsaset, isa);
        newsaset.setUsestatus(0L);
        newsaset.setCredate(getServerDate());
        newsaset.setInputmanid(getErpServerUser().getEmployeeId());
        newsaset.setProject(null);
        newsaset.setWf_status(null);
        newsaset.setProcessInstanceId(null);
        newsaset.setProjectdtlid(null);
        dao.save(newsaset);
        return newsaset;
    }

    @Override
    protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
        if (dbEntity instanceof SaHighSet) {
            SaHighSet saHighSet = (SaHighSet) (dbEntity);
            Long usestatus = saHighSet.getUsestatus();
            SaHighSet tmpsales = (SaHighSet) tmpTarget;
            Long tmpusestatus = tmpsales.getUsestatus();
            // Rejects a save when the stored status differs from the submitted one, for example
            // when another user confirmed the record after this copy was loaded. A null stored
            // status skips the check.
            if (null != usestatus && !usestatus.equals(tmpusestatus)) {
                throw new EOTException("总单状态和数据库不匹配，请刷新后再操作！");

            }
        }
        // The base class checks still run after the status check.
        super.checkCanSave(dbEntity, tmpTarget);
    }
}
