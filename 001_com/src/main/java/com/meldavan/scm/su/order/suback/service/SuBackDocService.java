/*
 * Manages purchase-return documents, which are a SuBackDoc header with SuBackDtl lines, from save
 * through confirmation, rollback and invalidation. The save hooks negate the entered quantity,
 * link each line to its original purchase line through SuBackSu, recompute the header totals and
 * rebuild the temporary stock-out records that reserve stock. confirmImpl moves a header from
 * status 0 to 1, then generates a dispatch order, out documents, ledger and fee temporary rows,
 * agreement completion rates, GSP records and WMS messages. uncomfirm undoes these and returns the
 * header to status 0, while invalid sets a status-0 header to -1. The WMS cancel and resend
 * methods require status 1 or SIGN and check send and cancel flags line by line; all methods share
 * the injected dao under the class-level transaction.
 */
package com.meldavan.scm.su.order.suback.service;

import com.meldavan.platform.approve.domain.ApproveManage;
import com.meldavan.platform.approve.domain.ApproveParam;
import com.meldavan.platform.approve.domain.ApproveTerm;
import com.meldavan.platform.approveInterface.EotApproveInterface;
import com.meldavan.platform.approveInterface.domain.ApproveResult;
import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.medicquafile.domain.MedicQuaFileDtl;
import com.meldavan.scm.gsp.base.sugoodsrecord.domain.SuGoodsRecord;
import com.meldavan.scm.gsp.constant.GSPCompanyType;
import com.meldavan.scm.gsp.exception.NeedGspUnconfirmApproveException;
import com.meldavan.scm.gsp.gspinterface.callentry.impl.ERPGSPCheckImpl;
import com.meldavan.scm.gsp.gspinterface.callentry.impl.GspRollbackImpl;
import com.meldavan.scm.gsp.gspinterface.callentry.impl.GspRollbackType;
import com.meldavan.scm.gsp.gspinterface.pojo.result.LicenseCheckResult;
import com.meldavan.scm.gsp.gspinterface.pojo.result.NormalResult;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.company.domain.CompanyGsp;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.constant.CancelStatus;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SuConUsestatus;
import com.meldavan.scm.pub.constant.SuDocConstant;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreement;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreementToplan;
import com.meldavan.scm.su.order.suback.dao.SuBackDocDao;
import com.meldavan.scm.su.order.suback.domain.SuBackDoc;
import com.meldavan.scm.su.order.suback.domain.SuBackDtl;
import com.meldavan.scm.su.order.subacksu.domain.SuBackSu;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;
import com.meldavan.scm.su.order.sudtltmp.domain.SuDtlTmp;
import com.meldavan.scm.su.order.susetrelation.domain.SuSetRelation;
import com.meldavan.scm.su.service.SuService;
import com.meldavan.scm.tr.order.adjusttmp.domain.AdjustTmp;
import com.meldavan.scm.tr.order.check.domain.CheckDtl;
import com.meldavan.scm.tr.trorder.domain.TrOrder;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;
import com.meldavan.scm.zw.certdtltmp.domain.CertDtlTmp;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.orm.hibernate4.SessionFactoryUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suBackDocService")
@Transactional
public class SuBackDocService extends SuService{
    private static Logger logger = Logger.getLogger(SuBackDocService.class);

    /**
     * Injected through setDao with the suBackDocDao qualifier rather than on the field.
     * confirmImpl, suReturnUnconfirm and suUnconfirm cast it to SuBackDocDao to call
     * findSuProtocalDtlLock, so the bean behind that qualifier has to be of that type or those
     * casts throw ClassCastException.
     */
    private EOTDao dao;
    /**
     * Used only by newcheckLicense and newcheckLicenseWithGoods, which pass the licence checks on
     * to it.
     */
    @Autowired
    @Qualifier("ERPGSPCheckImpl")
    private ERPGSPCheckImpl eRPGSPCheckImpl;

    /**
     * Consulted only in checkGspControl to decide whether a return of a given type may be rolled
     * back.
     */
    @Autowired
    @Qualifier("gspRollbackImpl")
    private GspRollbackImpl gspRollbackImpl;

    @Autowired
    @Qualifier("CompanyGsp")
    private CompanyGsp companyGsp;

    /**
     * Returns the same instance as the dao field, so the methods here use getDao() and this.dao
     * interchangeably.
     */
    public EOTDao getDao() {
        return dao;
    }
    @Autowired
    @Qualifier("suBackDocDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
    /**
     * Decides whether the header needs workflow approval. Every stored line must have a return
     * reason and a handling method, or the method throws naming that line. The single
     * ApproveManage keyed by SU_BACK is then read. If its usestatus is 1, each active ApproveTerm
     * whose subsystemid equals the header's entryid is run reflectively, and the result becomes
     * true as soon as any term reports that approval is needed.
     */
    protected boolean isNeedWfImp(EOTEntity entity, Map params)
            throws Exception {
        SuBackDoc suBackDoc = (SuBackDoc)entity;
        // Lines are read from the database by sudocid, so only lines already stored are validated,
        // not edits still held in the passed entity.
        List suBackDtlList = getDao().findByProperty(SuBackDtl.class, "sudocid", suBackDoc.getSudocid());
        for(int i=0;i<suBackDtlList.size();i++){
            SuBackDtl suBackDtl = (SuBackDtl)suBackDtlList.get(i);
            Long sudocdtlid = suBackDtl.getSudocdtlid();//采退明细ID
            Long backwhyid = suBackDtl.getBackwhyid(); //退货原因
            Long backproid = suBackDtl.getBackproid();//退货处理方式
            //检查退货处理方式
            if(backproid==null){
                throw new EOTException("ID为"+sudocdtlid+"的采退细单“退货处理方式”为空,不能确定！");
            }
            //检查退货原因
            if(backwhyid==null){
                throw new EOTException("ID为"+sudocdtlid+"的采退细单“退货原因”为空,不能确定！");
            }
        }
        //初始化标志
        Boolean needApprove = false;
        //初始化信息
        StringBuffer sb = new StringBuffer();
        //获取采购退货对应的审批流程总单
        List<ApproveManage> saApproveList =
        this.dao.findByProperty(ApproveManage.class, "key", PubConstant.comefrom.SU_BACK);
        // Zero or several configuration rows both count as a setup error; exactly one is required
        // before any term is checked.
        if(saApproveList.size() != 1){
            throw new EOTException("审批流程总单设置有问题，请检查！");
        }else{
            //如果审批流程总单的状态为使用,则遍历所有审批流程
            if(saApproveList.get(0).getUsestatus() == 1){
                //获取审批流程列表
                List<ApproveTerm> saTermList =
                    this.dao.findByProperty(ApproveTerm.class, "approveid", saApproveList.get(0).getApproveid());
                //遍历审批流程
                for (ApproveTerm approveTerm : saTermList) {
                    //如果审批流程的使用状态为使用,则判定该流程是否需要审批
                    if((approveTerm.getUsestatus() == 1)
                            &&(approveTerm.getSubsystemid().equals(suBackDoc.getEntryid()))){
                        //获取实现类名
                        String impname = approveTerm.getImpname();
                        //获得实现类
                        @SuppressWarnings("unchecked")
                        Class imp = Class.forName(impname);
                        //获取该实现类相关的审批参数
                        List<ApproveParam> saParamList = this.dao.findByProperty(ApproveParam.class,
                                "termid", approveTerm.getTermid());
                        // The term's parameter rows become key/value pairs. They are handed to the
                        // implementation's judgeNeedApprove together with the dao and this
                        // service.
                        EOTMap eotmap = new EOTMap();
                        for (ApproveParam approveParam : saParamList) {
                            eotmap.put(approveParam.getKey(), approveParam.getValue());
                        }
                        // impname must name a loadable class with a public no-argument constructor
                        // that implements EotApproveInterface. Otherwise Class.forName,
                        // newInstance or the cast throws, and the exception leaves this method.
                        EotApproveInterface approveInterface = (EotApproveInterface)imp.newInstance();
                        ApproveResult approveResult = approveInterface.judgeNeedApprove(eotmap, dao, this);
                        //如果需要审批
                        if(approveResult.getNeedApprove()){
                            // The flag is assigned only on a positive result, so a later term
                            // returning false cannot reset it. With no matching terms, or a
                            // total-form status other than 1, the result stays false.
                            needApprove = approveResult.getNeedApprove();
                            sb.append(approveResult.getMsg());
                        }
                    }
                }
            }
        }
        return needApprove;
    }

    /**
     * Prepares a signed header for another WMS send by validating it and stamping the resend memo
     * on every line and on the header. Each line must have a storage with logistics service
     * enabled, usestatus SIGN and sendflag 0 (null counts as 0), which means any earlier send was
     * cancelled. The first failing line aborts the whole call.
     */
    public EOTEntity againSendToWms(EOTEntity oldEntity) throws Exception {
        try {
            SuBackDoc suConDoc = (SuBackDoc) oldEntity;
            Long suconid = suConDoc.getSudocid();
            // Only the id of the passed entity is used; status and lines come from the row read
            // with a lock.
            suConDoc = (SuBackDoc) this.dao.findByPKWithLock(SuBackDoc.class, "sudocid", suconid);
            // A null status is treated as 0 before it is compared with SuConUsestatus.SIGN, so a
            // header with no status is rejected instead of throwing NullPointerException.
            Long usestatus = suConDoc.getUsestatus() == null ? 0 : suConDoc.getUsestatus();
            if (!usestatus.equals(SuConUsestatus.SIGN)) {
                throw new EOTException("非正式状态，不允许重新下发WMS！");
            }

            Long entryid = suConDoc.getEntryid();
            List<SuBackDtl> suConDtlList = this.dao.findByProperty(SuBackDtl.class, "sudocid", suconid);
            // With no lines found, only the header memo is updated.
            if (!ObjectHelper.isNULL(suConDtlList)) {
                for (SuBackDtl suConDtl : suConDtlList) {
                    Long sucondtlid = suConDtl.getSudocdtlid();
                    // 保管账ID
                    Long storageid = suConDtl.getStorageid();
                    // 检查保管账是否启用物流服务
                    if (!checkCanSend(storageid, entryid)) {
                        throw new EOTException("保管账（storageid=" + storageid + "）没有启用物流服务，不允许重新下发WMS！");
                    }


                    // 正式状态
                    Long dtlusestatus = suConDtl.getUsestatus() == null ? 0 : suConDtl.getUsestatus();
                    if (!dtlusestatus.equals(SuConUsestatus.SIGN)) {
                        throw new EOTException("存在非签订状态的细单（sucondtlid=" + sucondtlid + "），不允许重新下发WMS！");
                    }
                    // 已下发
                    Long sendflag = suConDtl.getSendflag() == null ? 0 : suConDtl.getSendflag();
                    if (!sendflag.equals(0L)) {
                        throw new EOTException("存在没有执行过取消操作的细单（sucondtlid=" + sucondtlid + "），不允许重新下发WMS！");
                    }

                    suConDtl.setMemo("重新下发WMS");
                    this.dao.update(suConDtl);
                }
            }
            suConDoc.setMemo("重新下发WMS");
            this.dao.update(suConDoc);
            return suConDoc;
        } catch (Throwable e) {
            e.printStackTrace();
            logger.error("重新下发WMS失败", e);
            if (e instanceof EOTException) {
                throw e;
            } else{
                throw new EOTException("重新下发WMS失败！");
            }
        }
    }
    /**
     * Post-save hook for both entity kinds. For a header it recomputes totals and, on delete,
     * removes the workflow instance configured for the current role. For a non-deleted line it
     * rebuilds the SuBackSu link, checks that the original purchase line still has enough quantity
     * to return, and reserves stock through aotufix. The parent hook runs last, except for deleted
     * lines, which return early.
     */
    public void afterSaveEntity(EOTEntity entity) throws Exception{
        if(entity instanceof SuBackDoc){
            // Runs for every header save, deletes included, so the totals follow the stored lines
            // whose eotstatus is not negative.
            updateSaMoney((SuBackDoc)entity);
            SuBackDoc suBackDoc = (SuBackDoc)entity;
            Long entryid = suBackDoc.getEntryid();//子系统ID
            Long sudocid = suBackDoc.getSudocid();//采购退货总单ID
            String wf_name = null;//流程名称
            //如果是删除操作
            if (suBackDoc.getDbStatus() == EOTConstant.DBSTATUS_DELETE) {
                // The workflow name comes from the per-role operation parameter wf_name for the
                // suBackDocView operation and this header's subsystem. roleid and entryid are
                // concatenated into the SQL as numbers.
                Long roleid = getServerUserinfo().getRole().getRoleid();
                // 取得实际对应的配置
                String sql = "SELECT a.* FROM  eot_subsystem_role_op_params a,eot_op b"
                        + " WHERE a.opid=b.opid AND b.openname='suBackDocView'"
                        + " AND a.roleid=" + roleid + " AND a.paramname='wf_name'"
                        + " AND a.tableformid='suBackDoc' and a.subsystemid=" + entryid;
                List<Map> dbList = dao.excuteSelect(sql);
                if (!ObjectHelper.isNULL(dbList)) {
                    // Only the value column of the first matching row is used. A null value leaves
                    // wf_name null and skips the procedure call.
                    Object mapObj = getMapValue(dbList.get(0), "value");

                    if (!ObjectHelper.isNULL(mapObj)) {
                        wf_name = new String(mapObj.toString());
                    }
                    //如果存在流程配置
                    if (!ObjectHelper.isNULL(wf_name)) {
                        CallableStatement call = null;
                        Connection conn = null;
                        // The stored procedure runs on a connection taken directly from the
                        // session factory's data source, not through the dao. It receives the
                        // header id and the workflow name as its two parameters.
                        conn = SessionFactoryUtils.getDataSource(dao.getSessionFactory()).getConnection();
                        String sqlStr1 = "{call deleteWfInstance_pro(?,?)}";
                        call = conn.prepareCall(sqlStr1);
                        call.setLong(1, sudocid);
                        call.setString(2, wf_name);
                        //执行存储过程删除流程
                        call.execute();
                    }
                }
            }
        }
        if(entity instanceof SuBackDtl){
            SuBackDtl suBackDtl = (SuBackDtl)entity;
            int dbstatus = suBackDtl.getDbStatus();
            // Returning here skips both the link maintenance and super.afterSaveEntity for deleted
            // lines. Their SuBackSu links were already removed in beforeSaveEntity.
            if(dbstatus==EOTConstant.DBSTATUS_DELETE){//如果是删除操作
                return;//不处理
            }
            Long sudocdtlid = suBackDtl.getSudocdtlid();
            Long oldsudtlid = suBackDtl.getOldsudtlid();//原采收细单ID
            // goodsqty1 is the positive quantity as entered, and beforeSaveEntity stored its
            // negation in goodsqty. The link row keeps the positive value: entering 5 gives
            // goodsqty -5 and a SuBackSu goodsqty of 5.
            BigDecimal goodsqty = suBackDtl.getGoodsqty1();//退货数量
            SuBackDoc suBackDoc = suBackDtl.getSuBackDoc();

            //原采收细单为空时删除SuBackSu表信息
            if(oldsudtlid==null){
                // A line without an original purchase line must not keep a stale link, so all
                // SuBackSu rows that have this line as sudtlid2 are removed.
                String hql = "from SuBackSu as sub where sudtlid2 =:sudtlid2 ";
                Map params = new HashMap();
                params.put("sudtlid2", sudocdtlid);
                List suBacksus = getDao().findByParamMapWithLock(SuBackSu.class, params);
                if(suBacksus!=null&&suBacksus.size()>=0){
                    hql = "delete SuBackSu as sub where sudtlid2 =:sudtlid2 ";
                    params = new HashMap();
                    params.put("sudtlid2", sudocdtlid);
                    dao.executeHqlUpdate(hql, params);
                }
            }

            //原采收细单不为空时重建SuBackSu表信息
            if(oldsudtlid!=null){
                String hql = "from SuBackSu as sub where sudtlid2 =:sudtlid2 ";
                Map params = new HashMap();
                params.put("sudtlid2", sudocdtlid);
                List suBacksus = getDao().findByParamMapWithLock(SuBackSu.class, params);
                // Both branches end with exactly one link row for this line. Existing rows are
                // deleted first, then a fresh one is saved with the original line id, this line id
                // and the entered quantity, so saving a line again replaces its link instead of
                // duplicating it.
                if(suBacksus!=null && suBacksus.size()>0){
                    hql = "delete SuBackSu as sub where sudtlid2 =:sudtlid2 ";
                    params = new HashMap();
                    params.put("sudtlid2", sudocdtlid);
                    dao.executeHqlUpdate(hql, params);
                    SuBackSu subacksu = new SuBackSu();
                    subacksu.setSudtlid1(oldsudtlid);
                    subacksu.setSudtlid2(sudocdtlid);
                    subacksu.setGoodsqty(goodsqty);
                    dao.save(subacksu);
                }else{
                    SuBackSu subacksu = new SuBackSu();
                    subacksu.setSudtlid1(oldsudtlid);
                    subacksu.setSudtlid2(sudocdtlid);
                    subacksu.setGoodsqty(goodsqty);
                    dao.save(subacksu);
                }
                // The original purchase line is read with a lock. If none is found, the save fails
                // with an error naming its id.
                hql = "from SuDtl as suDtl where sudocdtlid =:sudocdtlid ";
                params = new HashMap();
                params.put("sudocdtlid", oldsudtlid);
                List suDtls = getDao().findByParamMapWithLock(SuDtl.class, params);
                if(suDtls!=null&&suDtls.size()>0){
                    for(int i=0;i<suDtls.size();i++){
                        SuDtl sudtl = (SuDtl)suDtls.get(i);
                        //作废状态
                        Long invalidflag = sudtl.getInvalidflag();
                        // An original line that is being invalidated (flag 1) cannot be returned
                        // against.
                        if(invalidflag.equals(1L)){
                            throw new EOTException("ID为"+oldsudtlid+"的原采购细单正在被作废！");
                        }
                        BigDecimal oldqty = sudtl.getGoodsqty();//数量
                        //已退数量
                        BigDecimal tickqty = BigDecimal.ZERO;
                        //汇总该原采购细单的所有退货数量
                        hql = "From SuBackSu as b where b.sudtlid1=:sudtlid1";
                        params = new HashMap();
                        params.put("sudtlid1", oldsudtlid);
                        List lists = getDao().findByParamMapWithLock(SuBackSu.class, params);
                        for(int j =0; j<lists.size();j++){
                            SuBackSu suback = (SuBackSu)lists.get(j);
                            BigDecimal goodsqtys = suback.getGoodsqty();
                            tickqty = tickqty.add(goodsqtys);
                        }
                        if(DoubleArith.compareTo(oldqty, tickqty) < 0){
                            throw new EOTException("ID为"+oldsudtlid+"的原采购细单的可退数量不足，请修改退货数量！");
                        }

                    }
                }else{
                    throw new EOTException("ID为"+oldsudtlid+"的原采购细单没有找到！");
                }
            }
            // Stock is reserved only after the link and quantity checks have passed. For edited
            // lines, beforeSaveEntity already removed the previous temporary out records.
            aotufix(suBackDoc,(SuBackDtl)entity);
        }
        super.afterSaveEntity(entity);
    }
    /**
     *
     * @Description 生成出库临时记录并自动占用库存
     */
    public void aotufix(SuBackDoc sadoc,SuBackDtl sadtl) throws Exception{

        // Builds the temporary out record for this line under the SU_BACK source and the line id.
        // fix then reserves stock for it as the current ERP user, and a false result aborts the
        // save with an error.
        IORecordTmp iodcotmp = genstout(PubConstant.comefrom.SU_BACK, sadtl.getSudocdtlid());

        Employee employee = this.getErpServerUser();
        if(!fix(iodcotmp, employee, "")){
            throw new EOTException("库存不足，请修改销售数量！或者没有定义缺省散件移位货位！");
        }
    }
    /**
     * 修改退货总单金额
     * @param suBackDoc
     */
    public void updateSaMoney(SuBackDoc suBackDoc){

        // Sums total_line and costingmoney over the header's stored lines, skipping lines with a
        // negative eotstatus, and writes total, totalcost and the counted line number back to the
        // header. Lines of 100, 50 (eotstatus -1) and 30 give total 130 and dtl_lines 2. Each
        // counted line needs non-null amounts, because BigDecimal.add throws NullPointerException
        // on null.
        List<SuBackDtl> suBackDtls = this.dao.findByProperty(SuBackDtl.class, "sudocid", suBackDoc.getSudocid());
        // When ObjectHelper.isNULL reports no lines, the header keeps its previous totals and is
        // not updated.
        if(!ObjectHelper.isNULL(suBackDtls)){
            BigDecimal totalcostss = BigDecimal.ZERO;//采购成本
            BigDecimal totalss = BigDecimal.ZERO;//总货款
            Long dtlLines = 0L;//明细总行数

            for (SuBackDtl suBackDtl : suBackDtls) {
                if(suBackDtl.getEotstatus()!=null && suBackDtl.getEotstatus() < 0){
                    continue;
                }
                //细单总价
                BigDecimal total = suBackDtl.getTotal_line();
                //成本总价
                BigDecimal totalcost = suBackDtl.getCostingmoney();
                totalcostss = totalcostss.add(totalcost);
                totalss = totalss.add(total);
                dtlLines++;
            }

            suBackDoc.setTotal(totalss);
            suBackDoc.setDtl_lines(dtlLines);
            suBackDoc.setTotalcost(totalcostss);
            getDao().update(suBackDoc);
        }

    }

    /**
     * Pre-save hook. A header with no currency gets a default one. For lines it stores the negated
     * quantity, removes SuBackSu links on delete, and clears the line's temporary out and
     * adjustment records unless the line is new, so that afterSaveEntity can rebuild them.
     */
    @Override
    public void beforeSaveEntity(EOTEntity entity) throws Exception {
        if(entity instanceof SuBackDoc){
            SuBackDoc suBackDoc = (SuBackDoc)entity;
            ForMoney forMoney = suBackDoc.getForMoney();
            // A header without ForMoney gets a new currency object with fmid 1 and an exchange
            // rate of exactly 1. The header's own fmid field is set to 0.
            if(ObjectHelper.isNULL(forMoney)){
                forMoney = new ForMoney();
                forMoney.setFmid(1L);
                forMoney.setFmname("人民币");
                forMoney.setFmopcode("RMB");
                suBackDoc.setForMoney(forMoney);
                suBackDoc.setFmid(0L);//外币ID
                suBackDoc.setExchange(new BigDecimal(1.0));//汇率
            }
        }
        if(entity instanceof SuBackDtl){
            int dbStatus = entity.getDbStatus();
            SuBackDtl suBackDtl = (SuBackDtl)entity;
            BigDecimal goodsqty1 = suBackDtl.getGoodsqty1();
            // Return quantities are stored as negative numbers: an entered goodsqty1 of 5 becomes
            // goodsqty -5. That sign is what the agreement rate updates and the GSP records later
            // receive.
            BigDecimal goodsqty  = DoubleArith.mul(goodsqty1 , new BigDecimal(-1));//数量
            suBackDtl.setGoodsqty(goodsqty);
            if(suBackDtl.getDbStatus()==EOTConstant.DBSTATUS_DELETE){
                // Deleted lines lose their links here, before the delete reaches the database.
                // afterSaveEntity returns early for them and does not touch SuBackSu again.
                String hql = "delete SuBackSu as sub where sudtlid2 =:sudtlid2 ";
                Map params = new HashMap();
                params.put("sudtlid2", suBackDtl.getSudocdtlid());
                dao.executeHqlUpdate(hql, params);
            }
            if(dbStatus!=EOTConstant.EOTSTATUS_NEW){//新增时不用删除
                // Source code 2 together with the line id identifies this line's temporary out and
                // adjustment records.
                deleteTmpStInOut(2L,((SuBackDtl)entity).getSudocdtlid());
            }
        }
        super.beforeSaveEntity(entity);
    }
    /**
     * 删除出库临时表
     * @param comefrom
     * @param sourceid
     */
    @Override
    public boolean deleteTmpStInOut(Long comefrom, Long sourceid) throws Exception {
        // 删除信息
        delstout(comefrom, sourceid);
        // Temporary out records are removed first by delstout, then the adjustment records and
        // their backup rows. The method returns true whenever it finishes, so failures show up
        // only as exceptions.
        delAdjustTmp(comefrom, sourceid);
        return true;
    }

    /**
     * 删除调整临时表数据 包括出入库
     * @param comefrom
     * @param sourceid
     * @throws Exception
     */
    public void delAdjustTmp(Long comefrom, Long sourceid) throws Exception{

        // For each locked AdjustTmp row of this source, createFixOrNotfix is called twice with the
        // same quantity, goods, batch, lot, status and flag 1: once for the old position and once
        // for the new one. Only then is the row deleted.
        Map params = new HashMap();
        params.put("comefrom", comefrom);
        params.put("sourceid", sourceid);
        List adjustTmps = this.getDao().findByParamMapWithLock(AdjustTmp.class, params);
        for(int r=0;r<adjustTmps.size();r++){
            AdjustTmp adjustTmp = (AdjustTmp)adjustTmps.get(r);
            Long goodsid = adjustTmp.getGoodsid();//货物ID
            Long storageid = adjustTmp.getStorageid();//保管账ID
            Long goodsdtlid = adjustTmp.getGoodsdtlid();//货物批次ID
            Long batchid = adjustTmp.getBatchid();//批号ID
            Long lotid = adjustTmp.getLotid();//商品近效期管理ID
            Long posid = adjustTmp.getPosid();//货位ID
            Long newposid = adjustTmp.getNewposid();//新货位ID
            Long goodsstatusid = adjustTmp.getGoodsstatusid();//货物状态ID
            BigDecimal goodsqty = adjustTmp.getGoodsqty();//货物数量

            createFixOrNotfix(goodsqty,
                    goodsid,
                    goodsdtlid,
                    storageid,
                    batchid,
                    lotid,
                    posid,
                    goodsstatusid,
                    1L);
            createFixOrNotfix(goodsqty,
                    goodsid,
                    goodsdtlid,
                    storageid,
                    batchid,
                    lotid,
                    newposid,
                    goodsstatusid,
                    1L);
            delete(adjustTmp);
        }

        // The same parameter map serves both queries, so the backup-table delete matches exactly
        // the comefrom and sourceid used in the loop.
        String sql = "delete from bms_st_adjust_tmp_bak where comefrom=:comefrom and sourceid=:sourceid";
        this.getDao().executeDelete(sql, params);
    }
    /**
     *
     * @Description 确定方法
     */
    public void confirm(EOTEntity eotEntity, Map params) throws Exception {
        // Confirms a header with automatic keep-out off (autokeep 0). The confirming employee
        // defaults to the current ERP user and is replaced by the employee with the id given in
        // wf_startuserid. A non-numeric id keeps the default. A lookup that yields null is
        // replaced by the current user inside confirmImpl.
        try {
            SuBackDoc suBackDoc = (SuBackDoc) eotEntity;
            Employee employee = getErpServerUser();
            String wf_startuserid = (String) params.get("wf_startuserid");
            if (wf_startuserid != null) {
                try {
                    Long startManid = new Long(wf_startuserid);
                    employee = (Employee) getDao().findByPK(Employee.class, "employeeId",startManid);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            confirmImpl(suBackDoc, 0L, employee);
            return;
        } catch (Exception e) {
            // Any failure other than EOTException becomes the generic confirm error; EOTException
            // messages pass through.
            e.printStackTrace();
            if (e instanceof EOTException) {
                throw e;
            } else {
                throw new EOTException("确定失败");
            }
        }
    }
    /**
     * Confirms a temporary (status 0) header in a fixed order. It reloads and locks the header,
     * sends missing supplier, address and goods data to WMS, sets status 1, then builds and
     * publishes the dispatch order. It then creates out documents, optionally keeps them out,
     * writes ledger, fee and agreement data for each valid line, records GSP entries, and finally
     * sends each dispatch line to WMS where the storage allows. The result map holds the reloaded
     * header under "suBackDoc".
     */
    public Map confirmImpl(SuBackDoc suBackDoc,Long autokeep,Employee confirmman) throws Exception {
        Long sudocid = suBackDoc.getSudocid();//采购退货总单ID
        try {
            Map resultMap = new HashMap();

            // Only the id of the passed header is used; everything else comes from the row read
            // with a lock. A null result raises the not-found error.
            suBackDoc = (SuBackDoc) this.getDao().findByPKWithLock(SuBackDoc.class, "sudocid", sudocid);
            //当前登录人
            Employee erpServerUser = this.getErpServerUser();
            if(suBackDoc==null){
                throw new EOTException("ID为"+sudocid+"的进退总单没有找到！");
            }
            //状态
            Long usestatus = suBackDoc.getUsestatus();
            usestatus = usestatus==null?0:usestatus;
            //单据时间
            Date credate = suBackDoc.getCredate();
            //供货单位ID
            Long supplyid = suBackDoc.getSupplyid();
            Long entryid = suBackDoc.getEntryid();//对应的子系统

            // Only status 0 may be confirmed; a null status has already been turned into 0.
            if (!usestatus.equals(0L)) {
                throw new EOTException("总单ID为"+sudocid+"的采购退货单不是临时状态，不能确定！");
            }
            //退货明细
            List<SuBackDtl> suBackDtls = this.dao.findByPropertyWithLock(SuBackDtl.class, "sudocid", sudocid);
            if(suBackDtls==null||suBackDtls.size()<0){
                throw new EOTException("ID为"+sudocid+"的进退细单没有找到！");
            }
            // 检查供货单位信息
            if(!getCompanySendFlag(supplyid)){
                //发送单位
                sendCompanyToWms(supplyid, 2L);
            }
            //发送购货地址信息首先判断发送标志
            Long targetposid = suBackDoc.getTargetposid();//接收购货地址ID（外键）
            if(!ObjectHelper.isNULL(targetposid)&&!getTranposSendFlag(targetposid)){
                //发送地址信息
                sendAddressToWms(targetposid, supplyid, 2L);
            }

            // This second, unlocked read of the lines is used only to send missing goods records.
            List list = getDao().findByProperty(SuBackDtl.class, "sudocid", suBackDoc.getSudocid());
            for (int i = 0; i < list.size(); i++) {
                SuBackDtl suBackDtl = (SuBackDtl) list.get(i);
                Long sudocdtlid = suBackDtl.getSudocdtlid();
                //货品ID
                Long goodsid = suBackDtl.getGoodsid();
                Long backwhyid = suBackDtl.getBackwhyid();//退货原因
                Long backproid = suBackDtl.getBackproid();//退货处理方式
                if(!getGoodsSendFlag(goodsid)){
                    //发送货品信息
                    sendGoodsToWms(goodsid);
                }
            }

            // Falls back to the current ERP user when the caller passed none, as confirm can after
            // a lookup that returned nothing.
            if(confirmman == null){
                confirmman = this.getErpServerUser();
            }
            //总单到细单
            suBackDoc.setUsestatus(1L); //状态
            suBackDoc.setConfirmmanid(confirmman.getEmployeeId()); //确定人
            suBackDoc.setConfirmdate(this.dao.getServerSysDate()); //确定时间
            update(suBackDoc);
            //生成调度单
            //总单ID传入comefrom=2、sourceid=sudocid
            TrOrder trOrder = gentr(2L,sudocid,erpServerUser);
            Long trid = trOrder.getTrid();

            //获取到调度总单
            //获取下对应的调度细单
            List<TrOrderDetail> trOrderDetails = getDao().findByProperty(TrOrderDetail.class, "trid", trid);
            // Each dispatch line is first set to preparestatus 1 with approver and time. After the
            // empty check it is set to 2 with configurer and time, so every line ends at status 2.
            for (TrOrderDetail trOrderDetail : trOrderDetails) {
                trOrderDetail.setPreparestatus(1L);//修改调度计划状态为1已发布
                trOrderDetail.setAllowmanid(erpServerUser.getEmployeeId());//批准人id
                trOrderDetail.setAllowtime(this.dao.getServerSysDate());//批准时间
                update(trOrderDetail);
            }

            //确定完单后，修改调度细单的准备状态为2执行中
            if(trOrderDetails==null||trOrderDetails.size()<=0){
                throw new EOTException("总单ID为"+sudocid+"的采购退货单没有生成调度细单！");
            }
            for (TrOrderDetail trOrderDetail : trOrderDetails) {
                trOrderDetail.setPreparestatus(2L);//修改调度计划状态为2执行中
                trOrderDetail.setConfigmanid(erpServerUser.getEmployeeId());//审批人id
                trOrderDetail.setConfigtime(this.dao.getServerSysDate());//审批时间
                update(trOrderDetail);
            }

            //生成出库单与细单
            for(int i=0;i<trOrderDetails.size();i++){
                TrOrderDetail trdtl = trOrderDetails.get(i);
                genAfterFixOut(erpServerUser, trdtl, null);
            }

            // With autokeep 1 each dispatch line is also kept out at once. confirm passes 0, so
            // this runs only for callers of confirmImpl that ask for it.
            if(autokeep.equals(1L)){
                //开单后自动复核并出库
                for(int i=0;i<trOrderDetails.size();i++){
                    TrOrderDetail trdtl = trOrderDetails.get(i);
                    keepOutTr(trdtl,erpServerUser);//复核出库
                }
            }

            // Only lines with invalidflag other than 1 (null counts as 0) get ledger rows,
            // agreement updates and settlement rows; invalidated lines are skipped.
            for(int j=0;j<suBackDtls.size();j++){
                SuBackDtl suBackDtl = suBackDtls.get(j);
                //作废状态
                Long invalidflag = suBackDtl.getInvalidflag();
                invalidflag = invalidflag==null?0L:invalidflag;
                // 未作废
                if(!invalidflag.equals(1L)){
                    //明细ID
                    Long sudocdtlid =suBackDtl.getSudocdtlid();

                    //生成记存货账项
                    Long transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");
                    // Each ledger temporary row gets its own value from
                    // bms_cert_dtl_tmp_trans_seq. The rows with certtype 1 and acctype 1 or 5
                    // written here are the ones suReturnUnconfirm later requires to still exist
                    // before it allows a rollback.
                    gencerttmp(sudocdtlid, "BMS_SU_DTL", 1L, 1L, transactionid);//1:记账1:记存货
                    transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");
                    gencerttmp(sudocdtlid, "BMS_SU_DTL", 1L, 5L, transactionid);//1:记账5:记采购

                    //写入应付账款
                    transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");
                    // The rollback paths inspect these fee rows and the 101 and 102 financial rows
                    // below. Once a bms_cert_fee_tmp row of type 101 or 102 for this line carries
                    // a certid, rollback is refused.
                    gencertFeetmp(sudocdtlid, "BMS_SU_DTL", null, null,transactionid);

                    //写入应收账款
                    gencertFinFeetmp(sudocdtlid, "BMS_SU_DTL", 101L);

                    //写入预付账款
                    gencertFinFeetmp(sudocdtlid, "BMS_SU_DTL", 102L);
                    //货品ID
                    Long goodsid = suBackDtl.getGoodsid();
                    //要货数量
                    BigDecimal goodsqty = suBackDtl.getGoodsqty();
                    //细单金额
                    BigDecimal total_line = suBackDtl.getTotal_line();
                    //判断是否有采购协议
                    List<SuAgreement> suAgreements = ((SuBackDocDao)dao).findSuProtocalDtlLock(entryid,supplyid,credate,goodsid);
                    //采购协议
                    if(suAgreements!=null&&suAgreements.size()>0){
                        // Only the first matching agreement is updated, and only the first plan
                        // whose date range covers the database sysdate. The new rate is plan
                        // quantity times old rate/100, plus this line's goodsqty, divided by plan
                        // quantity, times 100, at two decimals. Because goodsqty is negative, a
                        // return lowers the rate: a plan of 200 at rate 50 gives 100, a return of
                        // 10 gives 90, and 90/200 gives 45. A plan quantity of zero makes the
                        // divide throw ArithmeticException.
                        SuAgreement suAgreement = suAgreements.get(0);
                        Long agreementid = suAgreement.getAgreementid();
                        if(agreementid!=null){
                            //判断条件
                            String hql = "from SuAgreementToplan as plan,SuAgreement as suagree where plan.agreementid = suagree.agreementid " +
                                    " and suagree.agreementid=:agreementid and plan.planstartdate<=sysdate and plan.planenddate>=sysdate";
                            Map params = new HashMap();
                            params.put("agreementid", agreementid);
                            List splanlist = dao.executeHqlSelect(hql, params);
                            if(splanlist!=null&&splanlist.size()>0){
                                Object[] object = (Object[])splanlist.get(0);
                                SuAgreementToplan suPlan = (SuAgreementToplan)object[0];
                                BigDecimal agreementqty = suAgreement.getAgreementqty();
                                BigDecimal plangoodsqty = suPlan.getGoodsqty();

                                BigDecimal completionrate = suPlan.getCompletionrate(); //完成率
                                if(completionrate == null){
                                    completionrate = BigDecimal.ZERO;
                                }
                                //计划总量
                                BigDecimal qty = DecimalHelper.multi(plangoodsqty,DecimalHelper.divide(completionrate,new BigDecimal(100),2),2);
                                BigDecimal sumqty = DecimalHelper.add(qty, goodsqty, 2);
                                BigDecimal newcompletionrate = sumqty.divide(plangoodsqty,2,BigDecimal.ROUND_HALF_EVEN).multiply(BigDecimal.valueOf(100));
                                suPlan.setCompletionrate(newcompletionrate);
                                dao.update(suPlan);
                            }
                        }
                    }

                    //参与结算标志
                    Long settleflag = suBackDtl.getSettleflag();
                    // Each unsettled valid line gets a bms_su_dtl_tmp row with eotstatus 0.
                    // suReturnUnconfirm treats a missing row of this kind as a line that has been
                    // settled.
                    settleflag = settleflag==null?0:settleflag;
                    if(settleflag.equals(0L)&&invalidflag.equals(0L)){
                        //保存到bms_su_dtl_tmp
                        SuDtlTmp suDtlTmp = new SuDtlTmp();
                        suDtlTmp.setEotstatus(0L);
                        suDtlTmp.setSudocdtlid(sudocdtlid);
                        dao.save(suDtlTmp);
                    }
                }
            }
            //生成GSP采购记录
            genGSPSuRecord(suBackDoc, suBackDtls, erpServerUser,IGspConsts.GSP_SU_RECORD_COMEFROM_SU_RETURN);

            // A dispatch line is sent only when its storage and the dispatch order's subsystem
            // allow sending. Its out information is validated first, then the return is sent with
            // the header's subsystem.
            for(int i=0;i<trOrderDetails.size();i++){
                TrOrderDetail trdtl = trOrderDetails.get(i);
                //发送出库信息到WMS
                if(checkCanSend(trdtl.getStorageid(),trOrder.getEntryid())){
                    //检验出库单发送WMS的信息
                    checkOutToWmsInfo(PubConstant.comefrom.SU_BACK, trdtl.getTrdtlid());
                    sendSubackToWms(trdtl.getTrdtlid(), entryid);
                }
            }

            resultMap.put("suBackDoc", suBackDoc);
            return resultMap;
        } catch (Exception ee) {
            // Same wrapping rule as confirm: EOTException passes through, and anything else
            // becomes the generic confirm error.
            ee.printStackTrace();
            if (ee instanceof EOTException) {
                throw ee;
            } else {
                throw new EOTException("确定失败");
            }
        }
    }

    /**
     * 生成GSP采购记录
     * @param suBackDoc
     * @param suBackDtls
     * @param userInfo
     * @param comefrom
     * @throws Exception
     */
    public void genGSPSuRecord(SuBackDoc suBackDoc, List suBackDtls, Employee userInfo, Long comefrom)
            throws Exception{
        // Writes one SuGoodsRecord per line in normal use status. It copies quantity, price,
        // amount, lot and manufacturer, plus the supplier's id and name, the goods' production
        // area and the quality status of the line's goods status. The supplier is looked up once.
        // A line with no goodsid, or whose goods status is not found, stops the loop with an error
        // after the records of earlier lines were already saved in the session. Quantities copied
        // here are the negated goodsqty values.
        Long sutypeid = suBackDoc.getSutypeid();
        // 子系统ID
        Long entryid = suBackDoc.getEntryid();
        // 供货单位ID
        Long supplyid = suBackDoc.getSupplyid();
        Company company = (Company)this.dao.findByPK(Company.class, "companyid", supplyid);
        //供货单位名称
        String supplyname = company.getCompanyname();
        // 退货日期
        Date suDate = suBackDoc.getCredate();
        List<SuGoodsRecord> suRecords = new ArrayList<SuGoodsRecord>();


        for (int i=0; i<suBackDtls.size(); i++) {
            SuBackDtl suBackDtl = (SuBackDtl)suBackDtls.get(i);
            Long suDtlID = suBackDtl.getSudocdtlid();
            Long goodsid = suBackDtl.getGoodsid();
            Long lotid = suBackDtl.getLotid();
            BigDecimal goodsQty = suBackDtl.getGoodsqty();
            BigDecimal unitPrice = suBackDtl.getUnitprice();
            BigDecimal tatolAmout = suBackDtl.getTotal_line();
            Long supplyerid = suBackDtl.getSupplyerid();
            Long goodsstatusid = suBackDtl.getGoodsstatusid();

            // The check fails only when goodsid is missing, so the message shows null in place of
            // the id.
            if(ObjectHelper.isNULL(goodsid)){
                throw new EOTException("查询货品"+goodsid+"信息失败");
            }

            Goods goods = (Goods)this.getDao().findByPK(Goods.class, "goodsid", goodsid);
            //获取产地
            String prodArea = goods.getProdarea();

            GoodsStatus goodsstatus = (GoodsStatus) this.dao.findByPK(GoodsStatus.class,"goodsstatusid",goodsstatusid);
            if(ObjectHelper.isNULL(goodsstatus)){
                throw new EOTException("查询货品质量状态"+goodsstatusid+"信息失败");
            }

            // 质量状态
            Long qualityStatus = goodsstatus.getQualitystatus();
            SuGoodsRecord suRecord = new SuGoodsRecord();
            suRecord.setComefrom(comefrom);	                                //单据类型
            suRecord.setSourceid(suDtlID); 	                                //单据源ID
            suRecord.setGoodsid(goodsid);                                  	//货品ID
            suRecord.setGoodsqty(goodsQty);	         	                    //货品数量
            suRecord.setEntryid(entryid);	                                //子系统ID
            suRecord.setTotalamount(tatolAmout);	                        //货品金额
            suRecord.setProdarea(prodArea);
            suRecord.setLotid(lotid);	                                    //批号
            suRecord.setUnitprice(unitPrice);	                            //采购单价
            suRecord.setSupplyerid(supplyerid);	                            //生产厂商
            suRecord.setCompanyid(supplyid);	                            //供货单位
            suRecord.setCompanyname(supplyname); 	                        //供货单位名称
            suRecord.setSudate(suDate);	                                    //采购日期
            suRecord.setQualitystatus(qualityStatus);	                    //质量状态
            suRecord.setUsestatus(IGspConsts.GSP_RECORD_USESTATUS_NORMAL);  // 使用状态
            // The creation time comes from the database server clock through getServerSysDate.
            suRecord.setCredate(dao.getServerSysDate());                    // 操作时间
            suRecord.setInputmanid(getErpServerUser().getEmployeeId());     // 经办人
            dao.save(suRecord);
            suRecords.add(suRecord);
        }
    }

    /**
     * 方法：采购退货单回退确定
     * @param suBackDoc
     * @return
     * @throws Exception
     */
    public SuBackDoc uncomfirm(SuBackDoc suBackDoc) throws Exception
    {
        // Returns a confirmed (status 1) header to status 0. A line that was sent to WMS needs a
        // successful cancel, which is then reset to INITAL with the memo cleared. Purchase returns
        // go through the GSP rollback check and suReturnUnconfirm; other types go through
        // suUnconfirm and mark the linked quality file lines deleted. Finally the confirm man,
        // confirm date, process instance and workflow status are cleared.
        try{
            // 获得传入的采购退货单ID
            Long sudocid = suBackDoc.getSudocid();
            // The header is reloaded with a lock from its id, so the passed object only supplies
            // sudocid.
            suBackDoc = (SuBackDoc)this.dao.findByPKWithLock(SuBackDoc.class, "sudocid", sudocid);
            // 没有查询到退货总单信息，抛出异常
            if (ObjectHelper.isNULL(suBackDoc)) {
                throw new EOTException("查询采购总单" + sudocid + "信息失败");
            }

            // 供货单位ID
            Long supplyid = suBackDoc.getSupplyid();
            // 单据时间
            Date credate = suBackDoc.getCredate();
            // 状态
            Long usestatus = suBackDoc.getUsestatus();
            // 来源
            Long comfrom = suBackDoc.getComefrom();
            // 采购退货类型
            Long sutypeid = suBackDoc.getSutypeid();
            // 对应的子系统ID
            Long entryid = suBackDoc.getEntryid();
            // GSP相关回退信息
            Long gspUnconfirmFlag = suBackDoc.getGspunconfirmflag();

            // 状态为正式时，可以回退至未确定状态
            if (!usestatus.equals(1L)) {
                throw new EOTException("总单ID为" + sudocid + "的退货单不是正式状态，不能回退确定！");
            }

            // The lines stay locked for the rest of the rollback. sendflag 1 with any cancel state
            // other than SUCCESSED blocks the rollback. A SUCCESSED cancel is reset whatever the
            // sendflag, and an unsent line in any other cancel state is left as is.
            List<SuBackDtl> suBackDtls = this.dao.findByPropertyWithLock(SuBackDtl.class, "sudocid", sudocid);
            for (SuBackDtl suBackDtl : suBackDtls) {
                // 已下发
                Long sendflag = suBackDtl.getSendflag() == null ? 0L : suBackDtl.getSendflag();
                // 取消状态
                Long cancelstatus = suBackDtl.getCancelstatus() == null ? 0L : suBackDtl.getCancelstatus();
                if (sendflag.equals(1L) && !cancelstatus.equals(CancelStatus.SUCCESSED)) {
                    throw new EOTException("总单ID为" + sudocid + "的退货单已经下发至WMS且不是取消成功状态，不允许回退确定！");
                } else if (cancelstatus.equals(CancelStatus.SUCCESSED)) {
                	// 取消成功状态时，回退确定要清空备注并重置取消状态
                	suBackDtl.setMemo(null);
                	suBackDtl.setCancelstatus(CancelStatus.INITAL);
                	this.dao.update(suBackDtl);
                }
            }

            // 采购退货
            if (SuDocConstant.SUTYPE_SU_RETURN.equals(sutypeid)) {
	            // 检查GSP是否允许回退
	            checkGspControl(sutypeid);

	            suReturnUnconfirm(suBackDtls, entryid, supplyid, credate);
            } else {
            	// 其他类型的退货单
                suUnconfirm(suBackDtls, sudocid, comfrom, sutypeid, entryid, supplyid, credate);

                // 作废关联的质量档案明细
                delGspFileDtl(suBackDtls);
            }

            suBackDoc.setUsestatus(0L);
            suBackDoc.setConfirmmanid(null);
            suBackDoc.setConfirmdate(null);
            suBackDoc.setProcessInstanceId(null);
            suBackDoc.setWf_status(null);
            // The GSP rollback flag is written back with the value read at the start, so the
            // rollback itself does not change it.
            suBackDoc.setGspunconfirmflag(gspUnconfirmFlag);
            suBackDoc.setWf_status(null);
            this.dao.update(suBackDoc);
            return suBackDoc;
        } catch (Exception e) {
            // NeedGspUnconfirmApproveException from checkGspControl keeps its type here only if it
            // is an EOTException; otherwise it becomes the generic rollback error.
            e.printStackTrace();
            if (e instanceof EOTException) {
                throw e;
            } else{
                throw new EOTException("回退确定失败");
            }
        }
    }

    /**
     * 方法：回退确定时，作废关联的质量档案明细
     * @param suBackDtls
     * @throws Exception
     */
    private void delGspFileDtl(List<SuBackDtl> suBackDtls) throws Exception {
    	// 遍历细单
    	for (int j=0; j<suBackDtls.size(); j++) {
    		// Every MedicQuaFileDtl whose sourceid equals a line id is marked USESTATUS_DELETED
    		// and updated, not physically deleted.
    		SuBackDtl suBackDtl = suBackDtls.get(j);
    		Long sudocdtlid = suBackDtl.getSudocdtlid();

	    	// 查询相关的质量档案明细
	    	List list = this.getDao().findByProperty(MedicQuaFileDtl.class, "sourceid", sudocdtlid);
	    	MedicQuaFileDtl medicQuaFileDtl;
	    	for (int i=0; i<list.size(); i++) {
	    		medicQuaFileDtl = (MedicQuaFileDtl)list.get(i);
	    		// 置为作废
	    		medicQuaFileDtl.setUsestatus(EOTConstant.USESTATUS_DELETED);
				this.dao.update(medicQuaFileDtl);
	    	}
    	}
	}

	/**
     * 方法：检查GSP是否允许回退，不允许则需要走GSP回退审批
     * @param sutypeid
     * @throws Exception
     */
    public void checkGspControl(Long sutypeid) throws Exception {

        // Asks the rollback service whether a purchase return of this type may be undone. A failed
        // result throws NeedGspUnconfirmApproveException, which stops uncomfirm before any ledger
        // or dispatch data is removed.
        NormalResult result = gspRollbackImpl.canRollback(GspRollbackType.SU_RETURN, sutypeid);
        if(!result.isSucceed()){
        	throw new NeedGspUnconfirmApproveException();
        }
    }


    /**
     * 方法：采购退货的回退确定操作
     * @param suBackDtls
     * @param entryid
     * @param supplyid
     * @param credate
     * @throws Exception
     */
    public void suReturnUnconfirm(List<SuBackDtl> suBackDtls, Long entryid, Long supplyid, Date credate) throws Exception {
    	// 需要作废GSP采购记录的细单ID
    	List<Long> suDtlIDs = new ArrayList<Long>();

		// Checks each line and refuses the rollback in any of these cases: it is posted to stock
		// (recst 1), it is settled (settleflag 1), it has no bms_su_dtl_tmp row, it already has a
		// SuSetRelation, either confirm-time ledger row is missing, or a fee row is already bound
		// to a certificate. A passing line gets its agreement rate restored, and its settlement,
		// ledger and fee temporary rows and its dispatch order are removed. Finally the GSP
		// records of all line ids are invalidated.
		for(int j=0;j<suBackDtls.size();j++){
        	SuBackDtl suBackDtl = suBackDtls.get(j);
        	// 退货总单ID
        	Long sudocid = suBackDtl.getSudocid();
            //退货细单ID
        	Long sudocdtlid = suBackDtl.getSudocdtlid();
        	suDtlIDs.add(sudocdtlid);

        	// 出库记帐标志
        	Long recst = suBackDtl.getRecst() == null ? 0L : suBackDtl.getRecst();
        	if (recst.equals(1L)) {
        		throw new EOTException("ID为" + sudocdtlid + "的进退细单已经出库记账，不能回退确定！");
        	}
        	// 参与结算标志
        	Long settleflag = suBackDtl.getSettleflag() == null ? 0L : suBackDtl.getSettleflag();
        	if (settleflag.equals(1L)) {
        		throw new EOTException("ID为" + sudocdtlid + "的进退细单已经结算，不能回退确定！");
        	}

        	// 检查BMS_SU_DTL_TMP表中是否存在
        	Object tmpmodel = getDao().findByPropertyWithLock(SuDtlTmp.class, "sudocdtlid", sudocdtlid);
        	// The bms_su_dtl_tmp row written at confirm is missing once settlement has picked the
        	// line up, so its absence is reported as already settled.
        	if (tmpmodel==null || ((List)tmpmodel).size() <= 0) {
        		throw new EOTException("ID为" + sudocdtlid + "的进退细单已经结算，不能回退确定！");
        	}
        	// 检查SuSetRelation表中是否已经存在
        	tmpmodel = getDao().findByPropertyWithLock(SuSetRelation.class, "sudocdtlid", sudocdtlid);
        	if (tmpmodel != null && ((List)tmpmodel).size() > 0) {
        		throw new EOTException("ID为" + sudocdtlid + "的进退细单已经结算，不能回退确定！");
        	}
            // 检查bms_cert_dtl_tmp表中是否存在型态为1、类型为1的存货
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("sourceid", sudocdtlid);
            map.put("sourcetable", "BMS_SU_DTL");
            map.put("certtype", 1L);
            map.put("acctype", 1L);
            tmpmodel = getDao().findByParamMapWithLock(CertDtlTmp.class, map);
            // Certificate rows with certtype 1 and acctype 1 or 5 are written at confirm. When one
            // is missing, the line is treated as posted and the rollback is refused.
            if(tmpmodel==null || ((List)tmpmodel).size()<=0){
                throw new EOTException("ID为"+sudocdtlid+"的进退细单已记存货账，不能回退确定！");
            }
            // 检查bms_cert_dtl_tmp表中是否存在型态为1、类型为5的采购
            Map<String, Object> map1 = new HashMap<String, Object>();
            map1.put("sourceid", sudocdtlid);
            map1.put("sourcetable", "BMS_SU_DTL");
            map1.put("certtype", 1L);
            map1.put("acctype", 5L);
            tmpmodel = getDao().findByParamMapWithLock(CertDtlTmp.class, map1);
            if(tmpmodel==null || ((List)tmpmodel).size()<=0){
                throw new EOTException("ID为"+sudocdtlid+"的进退细单已记采购账，不能回退确定！");
            }
            //检查新传票是否存在
            String ck_sql = " select * from bms_cert_fee_tmp t where t.certtype in (101,102) and t.certid is not null "
					+ " and t.sourceid="+sudocdtlid+" and t.sourcetable = 'BMS_SU_DTL'";
			// Fee rows of type 101 or 102 that carry a certid block the rollback; the line id is
			// concatenated into the SQL as a number.
			List certlist = this.dao.executeSelect(ck_sql);
			if(certlist != null && certlist.size() > 0){
				throw new EOTException("已经生成新传票，不允许作废");
			}

        	//货物ID
        	Long goodsid = suBackDtl.getGoodsid();
        	//要货数量
        	BigDecimal goodsqty = suBackDtl.getGoodsqty();
        	if(goodsqty==null){
        		goodsqty = BigDecimal.ZERO;
        	}
        	//细单金额
        	BigDecimal total_line = suBackDtl.getTotal_line();
        	if(total_line==null){
        		total_line = BigDecimal.ZERO;
        	}
        	//判断是否有采购协议
        	List<SuAgreement> suAgreements = ((SuBackDocDao)dao).findSuProtocalDtlLock(entryid,supplyid,credate,goodsid);
        	//采购协议
        	if(suAgreements!=null&&suAgreements.size()>0){
        		// Reverses the confirm-time update by subtracting goodsqty, which adds the
        		// returned quantity back because goodsqty is negative. A plan of 200 at rate 45
        		// gives 90, minus -10 gives 100, and 100/200 gives 50, the rate before confirm.
        		// Because rate/100 is kept to two decimals, an old rate with more precision may
        		// not be restored exactly.
        		SuAgreement suAgreement = suAgreements.get(0);
        		Long agreementid = suAgreement.getAgreementid();
        		if(agreementid!=null){
        			//判断条件
        			String hql = "from SuAgreementToplan as plan,SuAgreement as suagree where plan.agreementid = suagree.agreementid " +
        					" and suagree.agreementid=:agreementid and plan.planstartdate<=sysdate and plan.planenddate>=sysdate";
        			Map params = new HashMap();
        			params.put("agreementid", agreementid);
        			List splanlist = dao.executeHqlSelect(hql, params);
        			if(splanlist!=null&&splanlist.size()>0){
        				Object[] object = (Object[])splanlist.get(0);
        				SuAgreementToplan suPlan =  (SuAgreementToplan)object[0];
        				BigDecimal agreementqty = suAgreement.getAgreementqty();
        				BigDecimal plangoodsqty = suPlan.getGoodsqty();
        				//完成率
        				BigDecimal completionrate = suPlan.getCompletionrate();
        				if(completionrate == null){
        					completionrate = BigDecimal.ZERO;
        				}
        				//计划总量
        				BigDecimal qty = DecimalHelper.multi(plangoodsqty,DecimalHelper.divide(completionrate,new BigDecimal(100),2),2);
        				BigDecimal sumqty = DecimalHelper.sub(qty, goodsqty, 2);
        				BigDecimal newcompletionrate = sumqty.divide(plangoodsqty,2,BigDecimal.ROUND_HALF_EVEN).multiply(BigDecimal.valueOf(100));
        				suPlan.setCompletionrate(newcompletionrate);
        				dao.update(suPlan);
        			}
        		}
        	}
        	// 删除BMS_SU_DTL_TMP表中记录
        	List dtltmp = getDao().findByPropertyWithLock(SuDtlTmp.class, "sudocdtlid", sudocdtlid);
        	// The temporary settlement row is deleted by SQL once its locked read shows that it
        	// still exists.
        	if(dtltmp.size()>0){
        		SuDtlTmp suDtlTmp = (SuDtlTmp)dtltmp.get(0);
        		if(!ObjectHelper.isNULL(suDtlTmp)){
        			String sql = "delete from bms_su_dtl_tmp where sudocdtlid =:sudocdtlid";
        			Map<String,Object> params = new HashMap<String, Object>();
        			params.put("sudocdtlid", sudocdtlid);
        			getDao().executeDelete(sql, params);
        		}
        	}
        	//删除存货账和采购账的账项
        	delcerttmp(sudocdtlid, "BMS_SU_DTL", 1L, 1L);//存货
        	delcerttmp(sudocdtlid, "BMS_SU_DTL", 1L, 5L);//采购
        	delcertfeetmp(sudocdtlid, "BMS_SU_DTL", null, null);//应付账款
        	//删除应收应付账款账项临时表
        	delcertfinfeetmp(sudocdtlid, "BMS_SU_DTL", 101L);//应收账款
        	// After the fee rows are gone, deltr removes the dispatch order generated from source
        	// code 2 and the header id. It runs inside the loop, once per line, with the same
        	// header id each time.
        	delcertfinfeetmp(sudocdtlid, "BMS_SU_DTL", 102L);//预付账款
        	//删除调度单
        	deltr(2L, sudocid);
        }

        //作废GSP采购记录
        invalidSuRecord(IGspConsts.GSP_SU_RECORD_COMEFROM_SU_RETURN, suDtlIDs);
    }

    /**
     * 方法：采购退货之外其他单据的回退确定操作
     * @param suBackDtls
     * @param sudocid
     * @param comefrom
     * @param sutypeid
     * @param entryid
     * @param supplyid
     * @param credate
     * @throws Exception
     */
    public void suUnconfirm(List<SuBackDtl> suBackDtls, Long sudocid, Long comefrom, Long sutypeid, Long entryid, Long supplyid, Date credate) throws Exception {

        // Rolls back return documents of types other than purchase return, line by line, skipping
        // invalidated lines. A line posted to stock is refused, and an unposted line loses its
        // temporary in records (source 1). Unless the header's source is 6, a line that a
        // SaBackDispose record ties to a purchase-order line in status 2, 3 or 5 is refused.
        // Except for difference adjustments, the line's batch is cleared and its BatchNumber
        // deleted. For types other than 2 the ledger checks and deletions run. Settlement rows are
        // removed and agreement progress restored.
        for(int i=0;i<suBackDtls.size();i++){
        	SuBackDtl suBackDtl = suBackDtls.get(i);
        	//细单ID
        	Long sudocdtlid = suBackDtl.getSudocdtlid();
            //作废状态
            Long invalidFlag = suBackDtl.getInvalidflag();
            // 批号ID
            Long batchid = suBackDtl.getBatchid();

            // 入库入账标志
            Long recSt = suBackDtl.getRecst();
            // A null posting flag counts as 0, so such a line takes the temporary in record delete
            // below.
            recSt = recSt==null?0:recSt;
            // 判断非作废状态
            if(!invalidFlag.equals(1L)){
                if (recSt.equals(1L)) {
                	throw new EOTException("细单ID为" + sudocdtlid + "的采购细单已经入库记账，不能进行回退确认操作！");
                }
	            // 未入账情况
            	if(recSt.equals(0L)){
	                // 删除入库临时表，传入comefrom=1与sourceid=细单ID
	            	delstin(1L, sudocdtlid);
            	}
                //来源不是6时检查是否由采购订单生成
                if (!comefrom.equals(6L)) {
                      // Only disposal headers with rgtype 1 count, and only when the linked
                      // purchase-order line has usestatus 2, 3 or 5. An empty result lets the
                      // rollback go on.
                      String hql = "From SaBackDispose as  doc, SaBackDisposeDtl as dtl ,SuConDtl condtl " +
                              "where doc.rgid=dtl.rgid and doc.rgtype=1 and dtl.sucondtlid= condtl.sucondtlid and condtl.usestatus in (2, 3, 5) and dtl.targetsourceid =:targetsourceid";
                      Map<String,Object> map = new HashMap<String, Object>();
                      map.put("targetsourceid", sudocdtlid);
                      List tmpModel = this.dao.executeHqlSelect(hql, map);
                      if(tmpModel.size()==0){ //什么都没有
                      }else{
                    	  throw new EOTException("总单ID为" + sudocdtlid + "的采购单是由采购订单生成的，不能进行回退确认操作！");
                      }
                }

                // 采购类型：差异采购
                if(SuDocConstant.SUTYPE_ADJUST_DIFFERENCES.equals(sutypeid)){
                }else{
                	//设置批号为空
	                suBackDtl.setBatchid(null);
	                this.dao.update(suBackDtl);
	                // A batchid of 0 or null never leads to a delete. In every case other than
	                // difference adjustment, the line's batchid has already been cleared above.
	                if(!ObjectHelper.isNULL(batchid) && !batchid.equals(0L)){
	                	//批号ID不为空时删除批号记录
	                	String hql = "delete from BatchNumber as batch where batch.batchid=:batchid";
	                	Map params = new HashMap();
	                	params.put("batchid", batchid);
	                	this.dao.executeHqlUpdate(hql, params);
	                }
                }

            	//检查是否有人结算
            	SuDtlTmp suDtlTmp = (SuDtlTmp)this.dao
                .findByPropertyWithLock(SuDtlTmp.class, "sudocdtlid", sudocdtlid);
                if(ObjectHelper.isNULL(suDtlTmp)){
                	throw new EOTException("细单ID为"+sudocdtlid+"的采购细单正在被人结算，不能进行回退确认操作！");
                }
                //检查是否有人结算
            	SuSetRelation suSetRelation = (SuSetRelation)this.dao
                .findByPropertyWithLock(SuSetRelation.class, "sudocdtlid", sudocdtlid);
                if(!ObjectHelper.isNULL(suSetRelation)){
                	throw new EOTException("细单ID为"+sudocdtlid+"的采购细单正在被人结算，不能进行回退确认操作！");
                }
                // Type 2 skips the ledger checks and deletions altogether. In this branch an
                // existing acctype 1 row blocks the rollback, while for acctype 5 a missing row
                // does.
                if(!sutypeid.equals(2L)){
                	// 检查bms_cert_dtl_tmp表中是否存在型态为1、类型为1的存货
		            Map<String, Object> map = new HashMap<String, Object>();
		            map.put("sourceid", sudocdtlid);
		            map.put("sourcetable", "BMS_SU_DTL");
		            map.put("certtype", 1L);
		            map.put("acctype", 1L);
		            List tmpmodel = getDao().findByParamMapWithLock(CertDtlTmp.class, map);
		            if(tmpmodel.size()>0){
		                throw new EOTException("细单ID为"+sudocdtlid+"的采购细单已经记存货账，不能进行回退确认操作！");
		            }
		            // 检查bms_cert_dtl_tmp表中是否存在型态为1、类型为5的采购账
		            Map<String, Object> map1 = new HashMap<String, Object>();
		            map1.put("sourceid", sudocdtlid);
		            map1.put("sourcetable", "BMS_SU_DTL");
		            map1.put("certtype", 1L);
		            map1.put("acctype", 5L);
		            tmpmodel = getDao().findByParamMapWithLock(CertDtlTmp.class, map1);
		            if(tmpmodel.size()<=0){
		                throw new EOTException("细单ID为"+sudocdtlid+"的采购细单已经记采购账，不能进行回退确认操作！");
		            }
		          //检查新传票是否存在
		            String ck_sql = " select * from bms_cert_fee_tmp t where t.certtype in (101,102) and t.certid is not null "
							+ " and t.sourceid="+sudocdtlid+" and t.sourcetable = 'BMS_SU_DTL'";
					List certlist = this.dao.executeSelect(ck_sql);
					if(certlist != null && certlist.size() > 0){
						throw new EOTException("已经生成新传票，不允许作废");
					}
		        	//删除记存货帐，采购帐
		            delcerttmp(sudocdtlid, "BMS_SU_DTL", 1L, 1L);
		            delcerttmp(sudocdtlid, "BMS_SU_DTL", 1L, 5L);
		            delcertfinfeetmp(sudocdtlid, "BMS_SU_DTL", 101L);//应收账款
		        	delcertfinfeetmp(sudocdtlid, "BMS_SU_DTL", 102L);//预付账款
                }
	        	// 删除bms_su_dtl_tmp表中记录
	        	List dtltmp = getDao().findByPropertyWithLock(SuDtlTmp.class, "sudocdtlid", sudocdtlid);
	        	// Removes the temporary settlement row in the same way as suReturnUnconfirm.
	        	if(dtltmp.size()>0){
	        		SuDtlTmp suDtlTmpd = (SuDtlTmp)dtltmp.get(0);
	        		if(!ObjectHelper.isNULL(suDtlTmpd)){
	        			String sql = "delete from bms_su_dtl_tmp where sudocdtlid =:sudocdtlid";
	        			Map<String,Object> params = new HashMap<String, Object>();
	        			params.put("sudocdtlid", sudocdtlid);
	        			getDao().executeDelete(sql, params);
	        		}
	        	}
            //货物ID
            Long goodsid = suBackDtl.getGoodsid();
            //要货数量
            BigDecimal goodsqty = suBackDtl.getGoodsqty();
            if(goodsqty==null){
            	goodsqty = BigDecimal.ZERO;
            }
            //细单金额
            BigDecimal total_line = suBackDtl.getTotal_line();
            if(total_line==null){
            	total_line = BigDecimal.ZERO;
            }
            //判断是否有采购协议
            List<SuAgreement> suAgreements = ((SuBackDocDao)dao).findSuProtocalDtlLock(entryid,supplyid,credate,goodsid);
            //采购协议
            if(suAgreements!=null&&suAgreements.size()>0){
                // Restores agreement progress in the same way as suReturnUnconfirm, by subtracting
                // the negative goodsqty from the plan's completed quantity.
                SuAgreement suAgreement = suAgreements.get(0);
                Long agreementid = suAgreement.getAgreementid();
                if(agreementid!=null){
                    //判断条件
                    String hql = "from SuAgreementToplan as plan,SuAgreement as suagree where plan.agreementid = suagree.agreementid " +
                            " and suagree.agreementid=:agreementid and plan.planstartdate<=sysdate and plan.planenddate>=sysdate";
                    Map params = new HashMap();
                    params.put("agreementid", agreementid);
                    List splanlist = dao.executeHqlSelect(hql, params);
                    if(splanlist!=null&&splanlist.size()>0){
                        Object[] object = (Object[])splanlist.get(0);
                        SuAgreementToplan suPlan =  (SuAgreementToplan)object[0];
                        BigDecimal agreementqty = suAgreement.getAgreementqty();
                        BigDecimal plangoodsqty = suPlan.getGoodsqty();
                        //完成率
                        BigDecimal completionrate = suPlan.getCompletionrate();
                        if(completionrate == null){
                            completionrate = BigDecimal.ZERO;
                        }
                        //计划总量
                        BigDecimal qty = DecimalHelper.multi(plangoodsqty,DecimalHelper.divide(completionrate,new BigDecimal(100),2),2);
                        BigDecimal sumqty = DecimalHelper.sub(qty, goodsqty, 2);
                        BigDecimal newcompletionrate = sumqty.divide(plangoodsqty,2,BigDecimal.ROUND_HALF_EVEN).multiply(BigDecimal.valueOf(100));
                        suPlan.setCompletionrate(newcompletionrate);
                        dao.update(suPlan);
                    }
                }
            }
        }
        }
        // Runs once after all lines, for headers whose source is 6, and removes the receiving and
        // purchase-order documents behind the return.
        if(comefrom.equals(6L)){
            // 删除收货单与采购订单的关联记录
            delrelate(sudocid);
        }

    }
/**
 * 根据来源获取调度细单ID
 */
    public Long getTrdtlid(Long comefrom, Long sourceid) throws Exception {
    	// Returns the trdtlid of the first non-null IORecordTmp with this source and id, and that
    	// value may itself be null. With no matching records the result is null.
    	Map<String, Object> map = new HashMap<String, Object>();
    	map.put("comefrom", comefrom);
    	map.put("sourceid", sourceid);
    	List<IORecordTmp> model = getDao().findByParamMaps(IORecordTmp.class, map);
    	for (int i = 0; i < model.size(); i++) {
    		IORecordTmp iORecordTmp = (IORecordTmp)model.get(i);
			if (!ObjectHelper.isNULL(iORecordTmp)) {
				return iORecordTmp.getTrdtlid();
			}
		}
    	return null;
    }
    /**
     * 删除退货单对应的收货单与采购订单记录
     * @param sudocid
     * @throws Exception
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    private void delrelate(Long sudocid) throws Exception {
        // Traces the return back to its origins. Each return line's CheckDtl rows (targetsourceid
        // equal to the line id) give receiving line and header ids; those receiving lines give
        // purchase-order line ids, which give purchase-order header ids. Each step removes
        // duplicate ids and throws if it finds nothing, so nothing is deleted unless the whole
        // chain resolves.
        String rgids = "";
        String rgdtlids = "";
        String sucondtlids = "";
        String suconids = "";
        String hql = null;
        Long sudocdtlid = null;
        //定义List接受收货单与收货单细单集合
        ArrayList<Long> rgdtlidlst = new ArrayList<Long>();
        ArrayList<Long> rgidlst = new ArrayList<Long>();
        ArrayList<Long> sucondtlidlst = new ArrayList<Long>();
        ArrayList<Long> suconidlst = new ArrayList<Long>();
        //开始删除退货单对应的收货信息
        SuBackDoc suBackDoc = (SuBackDoc)dao.findByPK(SuBackDoc.class, "sudocid",sudocid);
        // Lines are matched through the suBackDoc association of the reloaded header rather than
        // by sudocid.
        List tmpmodel = getDao().findByProperty(SuBackDtl.class, "suBackDoc", suBackDoc);//退货细单
        if(tmpmodel==null||tmpmodel.size()==0){
            throw new EOTException("找不到退货单sudocid="+sudocid+"对应的细单信息");
        }
        for(int i=0;i<tmpmodel.size();i++){
            SuBackDtl suBackDtl=(SuBackDtl)tmpmodel.get(i);
            sudocdtlid=suBackDtl.getSudocdtlid();

            List rgmodel=dao.findByProperty(CheckDtl.class, "targetsourceid", sudocdtlid);//收货细单
            if( rgmodel == null || rgmodel.size()==0 ){
                throw new EOTException("没有找到sudocdtlid="+sudocdtlid+"对应的收货细单");
            }
            for(int k=0;k<rgmodel.size();k++){
                CheckDtl checkDtl = (CheckDtl) rgmodel.get(k);
                Long rgdtlid =checkDtl.getRgdtlid();
              //收货编号
                Long rgid=checkDtl.getRgid();
                if(!rgdtlidlst.contains(rgdtlid)){
                    rgdtlidlst.add(rgdtlid);
                }
                if(!rgidlst.contains(rgid)){
                    rgidlst.add(rgid);
                }
            }
        }
        for(int i=0;i<rgdtlidlst.size();i++){
            Long tmprgdtlid=(Long) rgdtlidlst.get(i);
            // Ids are joined with commas for the IN lists, the first without a leading comma, so
            // ids 7 and 9 give "7,9". Every value is a Long id concatenated into the query text.
            if(rgdtlids.trim().length()>0){
                rgdtlids+=","+tmprgdtlid;
            }else{
                rgdtlids+=tmprgdtlid;
            }
        }
        for(int i=0;i<rgidlst.size();i++){
            Long tmprgid=(Long) rgidlst.get(i);
            if(rgids.trim().length()>0){
                rgids+=","+tmprgid;
            }else{
                rgids+=tmprgid;
            }
        }
        hql = "From CheckDtl as dtl where dtl.rgdtlid in ("+rgdtlids+")";
        tmpmodel = dao.executeHqlSelect(hql);
        if( tmpmodel == null || tmpmodel.size()==0 ){
            throw new EOTException("没有找到rgdtlid in ("+rgdtlids+")对应的采购细单");
        }
        for(int i=0;i<tmpmodel.size();i++){
            CheckDtl checkDtl = (CheckDtl)tmpmodel.get(i);
            Long sucondtlid = checkDtl.getSucondtlid();
            if(!sucondtlidlst.contains(sucondtlid)){
                sucondtlidlst.add(sucondtlid);
            }
        }
        for(int i=0;i<sucondtlidlst.size();i++){
            Long tmpsucondtlid=(Long) sucondtlidlst.get(i);
            if(sucondtlids.trim().length()>0){
                sucondtlids+=","+tmpsucondtlid;
            }else{
                sucondtlids+=tmpsucondtlid;
            }
        }
        hql = "From SuConDtl as dtl where dtl.sucondtlid in ("+sucondtlids+")";
        tmpmodel =dao.executeHqlSelect(hql);
        if( tmpmodel == null || tmpmodel.size()==0 ){
            throw new EOTException("没有找到sucondtlid in ("+sucondtlids+")对应的采购订单");
        }
        for(int i=0;i<tmpmodel.size();i++){
            SuConDtl suConDtl = (SuConDtl)tmpmodel.get(i);
            Long suconid = suConDtl.getSuconid();
            if(!suconidlst.contains(suconid)){
                suconidlst.add(suconid);
            }
        }
        for(int i=0;i<suconidlst.size();i++){
            Long tmpsuconid=(Long) suconidlst.get(i);
            if(suconids.trim().length()>0){
                suconids+=","+tmpsuconid;
            }else{
                suconids+=tmpsuconid;
            }
        }
        // Deleting by rgid and suconid removes every line of those documents, not only the lines
        // linked to this return. Detail tables are cleared before their headers.
        String sql = "delete from bms_st_rg_dtl where rgid in ("+rgids+")";
        dao.executeDelete(sql);
        sql = "delete from bms_st_rg_doc where rgid in ("+rgids+")";
        dao.executeDelete(sql);

        sql = "delete from bms_su_con_dtl where suconid in ("+suconids+")";
        dao.executeDelete(sql);
        sql = "delete from bms_su_con_doc where suconid in ("+suconids+")";
        dao.executeDelete(sql);
    }

    /**
     * Marks every SuGoodsRecord with the given source and any of the given source ids as invalid
     * through dao.update, leaving the rows in place. Exceptions raised inside are caught here and
     * are not passed on to the caller.
     */
    public void invalidSuRecord(Long comefrom, List<Long> sourceIDs) {
        String hql = "From SuGoodsRecord as a  where a.sourceid =:sourceid and comefrom =:comefrom";
        PreparedStatement ps = null;
        try {
            int   batchNo=   0;
            for(Long sourceID : sourceIDs) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("sourceid", sourceID);
                map.put("comefrom", comefrom);
                List invailsit = dao.executeHqlSelect(hql, map);
                for(int i = 0; i < invailsit.size();i++) {
                	SuGoodsRecord suGoodsRecord = (SuGoodsRecord)invailsit.get(i);
                	suGoodsRecord.setUsestatus(IGspConsts.GSP_RECORD_USESTATUS_INVALID);
                	dao.update(suGoodsRecord);
                }
                batchNo++;
                if((batchNo)%1000==   0){
                    ps.executeBatch();
                }
            }
            ps.executeBatch();
        } catch(Exception e) {

        }

    }
    /**
     * Removes the dispatch orders generated for a source document. sourcetable is derived from
     * comefrom and the matching TrOrder rows are locked. For each of their lines, the IORecordTmp
     * rows pointing at it are detached by clearing trdtlid, and then the line and the order are
     * deleted. Exceptions are logged and rethrown unchanged.
     */
    @Override
    public void deltr(Long comefrom, Long docid) throws Exception {
        /* 1、清除调度总单关联的细单
        2、考察其所有出库细单是否都未出库记台账
        3、将出库临时表trdtlid清空
        4、删除出库细单
        5、删除出库总单
        6、删除出库临时表
         */
        Long trid = null;
        try{
            // getsourcetable maps comefrom to the Long stored in TrOrder.sourcetable; the callers
            // here pass 2 with the return header id.
            Long sourcetable = getsourcetable(comefrom);//单据名称SOURCETABLE
            Map<String,Object> map = new HashMap<String, Object>();
            map.put("sourcetable", sourcetable);
            map.put("sourceid", docid);
            List<TrOrder> trmodel = dao.findByParamMapWithLock(TrOrder.class, map);
            for(int i=0;i<trmodel.size();i++){
                TrOrder trOrder = (TrOrder)trmodel.get(i);
                if(ObjectHelper.isNULL(trOrder)){
                    throw new EOTException("没有找到对应的运输任务单！");
                }
                //调度总单ID
                trid = trOrder.getTrid();
                List<TrOrderDetail> dtlmodel = dao.findByPropertyWithLock(TrOrderDetail.class, "trid", trid);
                for(int k=0;k<dtlmodel.size();k++){
                    TrOrderDetail trOrderDetail = (TrOrderDetail)dtlmodel.get(k);
                    if(ObjectHelper.isNULL(trOrderDetail)){
                        throw new EOTException("没有找到对应的调度细单！");
                    }
                    //调度细单ID
                    Long trdtlid = trOrderDetail.getTrdtlid();
                    List<IORecordTmp>tmpmodel = dao.findByPropertyWithLock(IORecordTmp.class, "trdtlid", trdtlid);
                    for(int j=0;j<tmpmodel.size();j++){
                        IORecordTmp iORecordTmp = (IORecordTmp)tmpmodel.get(j);
                        if(ObjectHelper.isNULL(iORecordTmp)){
                            throw new EOTException("没有找到对应的临时出库单！");
                        }
                        iORecordTmp.setTrdtlid(null);
                        dao.update(iORecordTmp);
                        Long trdtlids = iORecordTmp.getTrdtlid();
                    }
                    dao.delete(trOrderDetail);
                    dao.delete(trOrder);
                }
            }

        }catch(Exception e) {
            logger.error("error",e);
            throw e;
        }

    }

    /**
     * @Description 获取ID为79的人员
     */
    public Employee query(){
        // Reads that Employee through the locking lookup.
        Employee employee = (Employee)dao.findByPKWithLock(Employee.class, "employeeId",79L);
        return employee;
    }

    /**
     * 供货单位证照验证
     * @param companyid 单据单位ID
     * @param entryid 子系统ID
     * @throws EOTException
     */
    public LicenseCheckResult newcheckLicense(Long companyid, Long entryid) throws Exception{
        // A null company id is rejected before the GSP service is called. Otherwise the supplier's
        // licences are checked with the purchase-return check type, and any failure other than
        // EOTException becomes a generic licence-check error.
        try{
            if(companyid == null){
                throw new EOTException("未找到ID为" + companyid +"的单位!");
            }
            //证照过期检查
            LicenseCheckResult checkResult = eRPGSPCheckImpl
                    .newcheckLicense(entryid, companyid,
                                    IGspConsts.CHECK_LICENSE_TYPE_SU_RETURN,
                                    GSPCompanyType.COMPANY_TYPE_SUPPLYER);
            return checkResult;
        }catch(Exception  e){
            e.printStackTrace();
            if(e instanceof EOTException) throw e;
            throw new EOTException("证照检查失败");
        }
    }
    /**
     * 供货单位及货品证照验证
     * @param supplyid 供货单位ID
     * @param goodsid 货品ID
     * @param entryid 子系统ID
     * @throws EOTException
     */
    public LicenseCheckResult newcheckLicenseWithGoods(Long supplyid, Long goodsid, Long entryid) throws Exception{
        // Passes the supplier, the goods and the purchase-return check type to the GSP service and
        // returns its result unchanged. Failures other than EOTException become the generic
        // licence-check error.
        try{
            //证照过期检查查验
            LicenseCheckResult checkResult = eRPGSPCheckImpl
                    .newcheckLicenseWithGoods(entryid, supplyid,
                                    goodsid, IGspConsts.CHECK_LICENSE_TYPE_SU_RETURN);
            return checkResult;
        }catch(Exception  e){
            e.printStackTrace();
            if(e instanceof EOTException) throw e;
            throw new EOTException("证照检查失败");
        }
    }

    /**
     * 领导审批
     * @param entity
     * @param params
     * @throws EOTException
     */
    public EOTEntity leaderApprove(EOTEntity entity, Map params) throws Exception{
        // Rejects a null entity and returns the header reloaded with a lock by its id. A failed
        // lookup of wf_startuserid is only printed. Any failure other than EOTException becomes
        // the leader-approval error.
        SuBackDoc suBackDoc = null;
        try {
            SuBackDoc suBackDocs = (SuBackDoc)entity;
            if(suBackDocs == null ){
                throw new EOTException("未找到审批单据");
            }
            Long sudocid = suBackDocs.getSudocid();
            suBackDoc = (SuBackDoc)this.dao.findByPKWithLock(SuBackDoc.class, "sudocid",sudocid);
            Employee employee = this.getErpServerUser();
            String wf_startuserid = (String)params.get("wf_startuserid");
            if(wf_startuserid != null){
                try{
                  Long startManid = new Long(wf_startuserid);
                  employee = (Employee)getDao().findByPK(Employee.class, "employeeId",startManid);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
            return  suBackDoc;
         } catch (Exception e) {
            if(e instanceof EOTException){
               throw e;
          }else{
              throw new EOTException("领导审批逻辑报错请检查");
          }
       }
    }
    /**
     * 按总单取消发送至WMS
     * @param oldEntity
     * @return
     * @throws EOTException
     */
    public EOTEntity docCancelToWms(EOTEntity oldEntity) throws Exception {
        // Asks WMS to cancel a confirmed return as a whole. Each line must still have both
        // confirm-time ledger rows and no fee row bound to a certificate, a storage with logistics
        // service, sendflag 1, no stock posting and cancel state INITAL. Each line that passes is
        // set to SENDING before the next one is checked, and the cancel message is sent with the
        // header id only after all lines pass.
        try {
            SuBackDoc suBackDoc = (SuBackDoc) oldEntity;
            Long sudocid = suBackDoc.getSudocid();
            // Only status 1 headers may be cancelled; a null status counts as 0 and is rejected.
            suBackDoc = (SuBackDoc) this.dao.findByPKWithLock(SuBackDoc.class, "sudocid", sudocid);
            Long usestatus = suBackDoc.getUsestatus() == null ? 0 : suBackDoc.getUsestatus();
            if (!usestatus.equals(1L)) {
                throw new EOTException("非正式状态（sudocid=" + sudocid + "），不允许按总单取消！");
            }

            Long entryid = suBackDoc.getEntryid();
            List<SuBackDtl> suBackDtlList = this.dao.findByProperty(SuBackDtl.class, "sudocid", sudocid);
            if (!ObjectHelper.isNULL(suBackDtlList)) {
                for (SuBackDtl suBackDtl : suBackDtlList) {
                    Long sudocdtlid = suBackDtl.getSudocdtlid();
                    // 保管账ID
                    Long storageid = suBackDtl.getStorageid();

                    // 检查bms_cert_dtl_tmp表中是否存在型态为1、类型为1的存货，
		            Map<String, Object> map = new HashMap<String, Object>();
		            map.put("sourceid", sudocdtlid);
		            map.put("sourcetable", "BMS_SU_DTL");
		            map.put("certtype", 1L);
		            map.put("acctype", 1L);
		            List tmpmodel = getDao().findByParamMapWithLock(CertDtlTmp.class, map);
		            // As in suReturnUnconfirm, a missing acctype 1 or acctype 5 row means the line
		            // is treated as posted and the cancel is refused.
		            if(tmpmodel.size()<=0){
		                throw new EOTException("细单ID为"+sudocdtlid+"的采购细单已经记存货账，不能进行回退确认操作！");
		            }
		            // 检查bms_cert_dtl_tmp表中是否存在型态为1、类型为5的采购账
		            Map<String, Object> map1 = new HashMap<String, Object>();
		            map1.put("sourceid", sudocdtlid);
		            map1.put("sourcetable", "BMS_SU_DTL");
		            map1.put("certtype", 1L);
		            map1.put("acctype", 5L);
		            tmpmodel = getDao().findByParamMapWithLock(CertDtlTmp.class, map1);
		            if(tmpmodel.size()<=0){
		                throw new EOTException("细单ID为"+sudocdtlid+"的采购细单已经记采购账，不能进行回退确认操作！");
		            }
		          //检查新传票是否存在
		            String ck_sql = " select * from bms_cert_fee_tmp t where t.certtype in (101,102) and t.certid is not null "
							+ " and t.sourceid="+sudocdtlid+" and t.sourcetable = 'BMS_SU_DTL'";
					List certlist = this.dao.executeSelect(ck_sql);
					if(certlist != null && certlist.size() > 0){
						throw new EOTException("已经生成新传票，不允许作废");
					}
                    // 检查保管账是否启用物流服务
                    if (!checkCanSend(storageid, entryid)) {
                        throw new EOTException("保管账（storageid=" + storageid + "）没有启用物流服务，不允许按总单取消！");
                    }

                    // 已下发
                    Long sendflag = suBackDtl.getSendflag() == null ? 0 : suBackDtl.getSendflag();
                    if (!sendflag.equals(1L)) {
                        throw new EOTException("没有下发至WMS的细单（sudocdtlid=" + sudocdtlid + "），不允许按总单取消！");
                    }
                    // 记帐
                    Long recst = suBackDtl.getRecst() == null ? 0 : suBackDtl.getRecst();
                    if (recst.equals(1L)) {
                        throw new EOTException("存在已经记账的细单（sudocdtlid=" + sudocdtlid + "），不允许按总单取消！");
                    }
                    // 取消状态
                    Long cancelstatus = suBackDtl.getCancelstatus() == null ? 0 : suBackDtl.getCancelstatus();
                    if (!cancelstatus.equals(CancelStatus.INITAL)) {
                        throw new EOTException("存在非可发送状态的细单（sudocdtlid=" + sudocdtlid + "），不允许按总单取消！");
                    }

                    // SENDING moves the line out of INITAL, so another cancel request for it fails
                    // the state check above. uncomfirm accepts a sent line only once its state is
                    // SUCCESSED.
                    suBackDtl.setCancelstatus(CancelStatus.SENDING);
                    this.getDao().update(suBackDtl);
                }
            }

            // 只发送总单ID就可以
            sendCancelOrderToWmsByDocid(sudocid, 12L);

            return suBackDoc;
        } catch (Exception e) {
            e.printStackTrace();
            // Failures are logged, then EOTException passes through and anything else becomes the
            // generic cancel error.
            logger.error("按总单取消发送至WMS失败", e);
            if (e instanceof EOTException) {
                throw e;
            } else {
                throw new EOTException("按总单取消发送至WMS失败！");
            }
        }
    }

    /**
     * 方法：作废传入的采购退货单
     * @param suBackDoc 退货单
     * @return
     * @throws Exception
     */
    public SuBackDoc invalid(SuBackDoc suBackDoc) throws Exception
    {
        // Passing null params means the workflow instance is deleted as well.
        return invalid(suBackDoc, null);
    }
    /**
     * 方法：作废传入的采购退货单，清除其关联数据
     * @param entity 退货单
     * @param params1 为空时同时删除流程实例
     * @return
     * @throws Exception
     */
    public SuBackDoc invalid(EOTEntity entity, Map params1) throws Exception
    {
        // Invalidates a temporary (status 0) header. It reads the header by id without a lock,
        // locks its lines, and deletes the workflow instance when params1 is null. It then removes
        // each line's SuBackSu links and temporary out and adjustment records, and sets the header
        // to -1 with the workflow status cleared. The lines themselves are not changed.
        SuBackDoc suBackDoc = (SuBackDoc)entity;
        Long sudocid = suBackDoc.getSudocid(); //获得进退单据ID

        suBackDoc = (SuBackDoc) this.getDao().findByPK(SuBackDoc.class, "sudocid", sudocid);//查找退货单
        Employee erpServerUser = this.getErpServerUser();
        if (suBackDoc == null) {//如果找不到对应的进退单据
            throw new EOTException("ID为" + sudocid + "的进退总单没有找到！");
        } else {
            //状态
            Long usestatus = suBackDoc.getUsestatus();
            usestatus = usestatus == null ? 0 : usestatus;
            Date credate = suBackDoc.getCredate();//单据时间
            //供货单位ID
            Long supplyid = suBackDoc.getSupplyid();
            Long entryid = suBackDoc.getEntryid();//对应的子系统

            if (!usestatus.equals(0L)) {//退货单不是临时状态
                throw new EOTException("总单ID为" + sudocid + "的采购退货单不是临时状态，不能作废！");
            }
            //退货明细
            List<SuBackDtl> suBackDtls = this.dao.findByPropertyWithLock(SuBackDtl.class, "sudocid", sudocid);//查找总单下的细单
            if (suBackDtls == null || suBackDtls.size() < 0) {//如果没有细单
                throw new EOTException("ID为" + sudocid + "的进退细单没有找到！");
            } else {
            	//没有传入参数时删除流程实例
            	if(params1 == null) {
        			String wf_name = null;
        			// Looks up the role's wf_name the same way as afterSaveEntity, but calls
        			// deleteWfInstanceByBusKey_pro with the header id and that name.
        			Long roleid = getServerUserinfo().getRole().getRoleid();
        			// 取得实际对应的配置
        			String sql = "SELECT a.* FROM  eot_subsystem_role_op_params a,eot_op b"
        					+ " WHERE a.opid=b.opid AND b.openname='suBackDocView'"
        					+ " AND a.roleid=" + roleid + " AND a.paramname='wf_name'"
        					+ " AND a.tableformid='suBackDoc' and a.subsystemid=" + entryid;
        			List<Map> dbList = this.dao.excuteSelect(sql);
        			if (!ObjectHelper.isNULL(dbList)) {
        				Object mapObj = getMapValue(dbList.get(0), "value");
        				if (!ObjectHelper.isNULL(mapObj)) {
        					wf_name = new String(mapObj.toString());
        				}
        				//如果存在流程配置
        				if (!ObjectHelper.isNULL(wf_name)) {
        					CallableStatement call = null;
        					Connection conIntegration = null;
        					conIntegration = SessionFactoryUtils.getDataSource(this.dao.getSessionFactory()).getConnection();
        					String sqlStr1 = "{call deleteWfInstanceByBusKey_pro(?,?)}";
        					call = conIntegration.prepareCall(sqlStr1); //数据库连接
        					call.setLong(1, sudocid);
        					call.setString(2, wf_name);//流程名字
        					//执行存储过程删除流程
        					call.execute();
        				}
        			}
            	}
                for (int i = 0; i < suBackDtls.size(); i++) { //遍历细单
                    SuBackDtl iSuBackDtl = suBackDtls.get(i); //获得单行细单
                    String hql = "delete SuBackSu as sub where sudtlid2 =:sudtlid2 "; //删除SuBackSu关联数据
                    Map params = new HashMap();
                    params.put("sudtlid2", iSuBackDtl.getSudocdtlid());
                    this.dao.executeHqlUpdate(hql, params);

                    // Source code 2 with the line id is the same key beforeSaveEntity uses to
                    // clear an edited line's temporary records.
                    deleteTmpStInOut(2L, iSuBackDtl.getSudocdtlid());  //删除出库临时数据
                }
                // -1 marks the header as invalid. confirm, uncomfirm and invalid all refuse it
                // afterwards, since they require status 0 or 1.
                suBackDoc.setUsestatus(-1L);//修改总单状态为作废
                suBackDoc.setWf_status(null);
                this.dao.update(suBackDoc); //更新总单
                return suBackDoc; //返回退货单
            }
        }
    }
}
