/*
 * Confirms and reverses InvnoUse documents and their InvnoUseDtl rows, charging the used amount
 * against the saler's remaining balances in bms_fee_rem and queuing rows through gencertFinFeetmp.
 * confirm locks the header row and validates it. It then spreads the amount over open balance rows
 * in accountmonth, feeremid order, writing one FeePayRemdtl per row touched and raising that
 * FeePayRem's usemoney, and sets the header status to 1. unconfirm locks the header, refuses when
 * later records depend on it, subtracts those allocations back, voids the FeePayRemdtl rows,
 * deletes the queued rows and returns status to 0. After each non-delete save, updateMoney
 * rebuilds the header totals from the details, and confirm later reads those totals.
 */
package com.meldavan.scm.pub.base.invnouse.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.feepayrem.domain.FeePayRem;
import com.meldavan.scm.pub.base.feepayremdtl.domain.FeePayRemdtl;
import com.meldavan.scm.pub.base.invnonew.invnonewdtl.domain.InvnewDtl;
import com.meldavan.scm.pub.base.invnouse.domain.InvnoUse;
import com.meldavan.scm.pub.base.invnousedtl.domain.InvnoUseDtl;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("invnoUseService")
@Transactional
public class InvnoUseService extends PubService {
	Logger logger = Logger.getLogger(InvnoUseService.class);

    /**
     * Injected through setDao under the "invnoUseDao" qualifier. Every query and update in this
     * class goes through it, directly or via getDao().
     */
    private EOTDao dao;
	@Override
	public EOTDao getDao() {
		return dao;
	}

    @Autowired
    @Qualifier("invnoUseDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		if (dbEntity instanceof InvnoUse) {
			InvnoUse saCustomerinfodoc=(InvnoUse) dbEntity;
			Long usestatus=saCustomerinfodoc.getUsestatus();
			Long userid=saCustomerinfodoc.getInputmanid();
			// usestatus must not be null here, or equals throws; 0 is the only editable state.
			if(!usestatus.equals(0L)){
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			}
			Long wf_status=saCustomerinfodoc.getWf_status();
			// A null wf_status means the document never entered workflow, so it stays editable.
			if(!ObjectHelper.isNULL(wf_status)){
				if(!wf_status.equals(3L)){
					throw new EOTException("已经送审，不能对其修改");
				}


			}

		}
	}
	/**
	 * Decides whether the document goes through workflow. A header with no InvnoUseDtl rows raises
	 * an exception. Otherwise the answer is always true, so every document with details needs
	 * approval.
	 */
	protected boolean isNeedWfImp(EOTEntity entity, Map params) throws Exception {
 		Boolean needApprove =false;
 		StringBuffer veriFields= new StringBuffer();
		InvnoUse invnoUse = (InvnoUse)entity;

		List<InvnoUseDtl> dtllist =  dao.findByProperty( InvnoUseDtl.class, "useinvid", invnoUse.getUseinvid() );

 		if( dtllist == null || dtllist.size() == 0  ){
			throw new EOTException("没有细单数据，请检查！");
 		}


		needApprove = true;
		return needApprove ;
	}

    /**
     * Map-based entry point that wraps confirm(InvnoUse). The "InvnoUse" entry in the result holds
     * the caller's object, not the instance that confirm(InvnoUse) reloads and updates.
     */
    public Map confirm(EOTEntity invnoUseEntry, Map paramsMap) throws Exception {

        InvnoUse invnoUse = (InvnoUse) invnoUseEntry;
        Map resultMap = new HashMap();

        confirm(invnoUse);

        resultMap.put("InvnoUse", invnoUse);
        resultMap.put("domessage", "确定成功");

        return resultMap;
    }

    /**
     * Locks the header row, validates the document, allocates its amount against open bms_fee_rem
     * balances according to feetype, then marks it confirmed and queues rows per detail. All
     * writes happen inside the class-level transaction, so any exception thrown part-way rolls
     * back the allocations already saved. Only a usestatus of 0 reaches the allocation path. A
     * status other than 0 or 1 skips everything and only rewrites the unchanged header.
     */
    public InvnoUse confirm(InvnoUse invnoUse) throws Exception {
        Long id =invnoUse.getUseinvid();
        // The SELECT ... FOR UPDATE holds a row lock until commit, so two confirms or a confirm
        // and an unconfirm on the same document run one after the other. Its result is discarded.
        String sql = "select * from bms_invnouse_doc where useinvid=" + id + " for update ";
        this.getDao().executeSelect(sql);
        // Reload after locking, so the checks below see the committed state and not the caller's
        // possibly stale copy.
        invnoUse = (InvnoUse) this.getDao().findByPK(InvnoUse.class, "useinvid", id);
        Long invnotype =invnoUse.getFeetype();

        Long salerid =invnoUse.getSalerid();
        Long entryid = invnoUse.getEntryid();
        Long feetype =invnoUse.getFeetype();
        // For feetype 3, at least one BMS_INVNOUSE_DTL_LIST row must hang off this document's
        // details. Later, certificate rows are generated per list row.
        if(invnotype!=null && invnotype==3){//当提补点时 需要一对一策略
            String sql1="select * from BMS_INVNOUSE_DTL_LIST list where exists (select 1 from BMS_INVNOUSE_DTL dtl where dtl.useinvdtlid=list.useinvdtlid and dtl.useinvid="+id+")";
            List<Map> excuteSelect3 = this.getDao().executeSelect(sql1);
            if(excuteSelect3.size()<1){
                throw new EOTException("补点必须选择明细");
            }
        }
        // A FeePayRemdtl row with usestatus 1 already linked to this document means an earlier
        // allocation was never reversed. Allocating again would double-charge the balances.
        String sqlC = "SELECT * FROM BMS_FEE_REMdtl WHERE usestatus=1 AND USEINVID=" + id;
        List<Map> excuteSelectC = this.getDao().executeSelect(sqlC);
        if(excuteSelectC.size()>0){
            throw new EOTException("确定失败，该费用已在费用支付余额中使用，请联系信息部");
        }

        Long dbstate = invnoUse.getUsestatus();
        // A null usetotal counts as zero and is rejected. updateMoney normally fills this field
        // from the detail sum.
        BigDecimal usetotal = invnoUse.getUsetotal()==null? BigDecimal.ZERO:invnoUse.getUsetotal();
        if(usetotal.compareTo(BigDecimal.ZERO)==0){
            throw new EOTException("请填写使用金额");
        }
        if (dbstate == 1) {
            throw new EOTException("此条数据已经是正式状态");
        } else if (dbstate == 0) {
            // Setting the sub-system parameter noFeeRem to "1" for this entryid turns off all
            // balance allocation. Confirmation still proceeds and still generates certificate
            // rows. Feetype 11 skips allocation in the same way.
            String noFeeRem = getSubSysParam(entryid, "noFeeRem");
            if (noFeeRem==null || (!noFeeRem.equals("1")) ) {
                if(!feetype.equals(11L)){
                     if(feetype.equals(2L)){
                         // Feetype 2 draws on balances with remtypeid 1. The total open amount,
                         // remmoney minus usemoney with null usemoney treated as 0, must cover
                         // usetotal before any row is touched.
                         String sql1="select sum(remmoney-nvl(usemoney,0))remtotal from bms_fee_rem where entryid= "+entryid+" and salerid="+salerid+" and remtypeid=1 and usestatus=1";
                         EOTMap eotmap = new EOTMap();
                         List remlist = dao.excuteSelect(sql1,eotmap);
                         if(remlist!=null &&remlist.size()>0){
                             EOTMap remmap = (EOTMap)remlist.get(0);
                             BigDecimal remtotal = remmap.getBigDecimal("remtotal")==null?BigDecimal.ZERO:remmap.getBigDecimal("remtotal");
                             if(remtotal.compareTo(usetotal)<0){
                                 throw new EOTException("剩余可支付金额不足，请检查！");
                             }else {
                                 // Open rows in accountmonth, feeremid order, so earlier months
                                 // are used first. Rows whose remaining amount is already zero are
                                 // excluded.
                                 String sql2="select remmoney-nvl(usemoney,0) remusemoney,feeremid,nvl(usemoney,0)usemoney from bms_fee_rem where entryid= "+entryid+" and salerid="+salerid+" and remtypeid=1 and usestatus=1 and remmoney-nvl(usemoney,0) <>0 order by accountmonth,feeremid";
                                 EOTMap eotmap1 = new EOTMap();
                                 List remlist1 = dao.excuteSelect(sql2,eotmap1);
                                 if(remlist1!=null&&remlist1.size()>0){
                                     for(int i=0;i<remlist1.size();i++){
                                         EOTMap map = (EOTMap) remlist1.get(i);
                                         Long feeremid =map.getLong("feeremid");
                                         BigDecimal remusemoney =map.getBigDecimal("remusemoney");
                                         BigDecimal usemoney =map.getBigDecimal("usemoney");
                                         FeePayRem feePayRem = (FeePayRem) getDao().findByPK(FeePayRem.class, "feeremid", feeremid);
                                         // Strictly greater: the whole remainder of this row is
                                         // taken and the loop moves on. Worked example: usetotal
                                         // 150 over rows with 100 and 80 open gives a line of 100,
                                         // leaving 50. The second row then falls to the else
                                         // branch and gets a line of 50.
                                         if(usetotal.compareTo(remusemoney)>0){
                                             FeePayRemdtl feePayRemdtl=new FeePayRemdtl();
                                             feePayRemdtl.setFeeremid(feeremid);
                                             feePayRemdtl.setTotal_line(remusemoney);
                                             feePayRemdtl.setUseinvid(id);
                                             feePayRemdtl.setInputmanid(getErpServerUser().getEmployeeId());
                                             feePayRemdtl.setCredate(getServerDate());
                                             feePayRemdtl.setUsestatus(1L);
                                             this.save(feePayRemdtl);
                                             // usetotal is a local running balance here; the
                                             // header's stored usetotal is not changed by this
                                             // subtraction.
                                             usetotal=usetotal.subtract(remusemoney);
                                             usemoney =usemoney.add(remusemoney);
                                         }else if(usetotal.compareTo(BigDecimal.ZERO)>0){
                                             FeePayRemdtl feePayRemdtl=new FeePayRemdtl();
                                             feePayRemdtl.setFeeremid(feeremid);
                                             feePayRemdtl.setTotal_line(usetotal);
                                             feePayRemdtl.setUseinvid(id);
                                             feePayRemdtl.setInputmanid(getErpServerUser().getEmployeeId());
                                             feePayRemdtl.setCredate(getServerDate());
                                             feePayRemdtl.setUsestatus(1L);
                                             this.save(feePayRemdtl);
                                             usemoney =usemoney.add(usetotal);
                                             i=remlist1.size();

                                         }
                                         // usemoney started as this row's stored value (nvl to 0),
                                         // so the new value is the old value plus whatever was
                                         // allocated from this row. It is written even when
                                         // neither branch added anything.
                                         feePayRem.setUsemoney(usemoney);
                                         dao.update(feePayRem);
                                     }
                                 }

                             }
                         }

                     }
                     if(feetype.equals(3L)){
                         // For feetype 3, the amount to charge is not the header's usetotal. It is
                         // the sum of detail usetotal over details whose patchuseinvid points to a
                         // feetype 2 document. If that sum is not positive, no balance is touched.
                         String sql1="SELECT nvl(SUM(dtl.usetotal),0)usetotal FROM bms_invnouse_dtl dtl,bms_invnouse_doc doc WHERE dtl.patchuseinvid=doc.useinvid and doc.feetype=2 AND dtl.useinvid="+id;
                         EOTMap rmap = new EOTMap();
                         List rlist = dao.excuteSelect(sql1,rmap);
                         if(rlist!=null&&rlist.size()>0) {
                             EOTMap rmap1 = (EOTMap) rlist.get(0);
                             usetotal = rmap1.getBigDecimal("usetotal");
                             if(usetotal.compareTo(BigDecimal.ZERO)>0){
                                 // This draw uses the remtypeid 2 pool, separate from the
                                 // remtypeid 1 pool that feetype 2 consumes.
                                 String sql3="select sum(remmoney-nvl(usemoney,0))remtotal from bms_fee_rem where entryid= "+entryid+" and salerid="+salerid+" and remtypeid=2 and usestatus=1 ";
                                 EOTMap eotmap3 = new EOTMap();
                                 List remlist3 = dao.excuteSelect(sql3,eotmap3);
                                 if(remlist3!=null &&remlist3.size()>0){
                                     EOTMap remmap = (EOTMap)remlist3.get(0);
                                     BigDecimal remtotal = remmap.getBigDecimal("remtotal");
                                     if(remtotal.compareTo(usetotal)<0){
                                         throw new EOTException("剩余可补点金额不足，请检查！");
                                     }else {
                                         String sql2="select remmoney-nvl(usemoney,0) remusemoney,feeremid,nvl(usemoney,0)usemoney from bms_fee_rem where entryid= "+entryid+" and salerid="+salerid+" and remtypeid=2 and usestatus=1 and remmoney-nvl(usemoney,0) <>0 order by accountmonth,feeremid";
                                         EOTMap eotmap1 = new EOTMap();
                                         List remlist1 = dao.excuteSelect(sql2,eotmap1);
                                         if(remlist1!=null&&remlist1.size()>0){
                                             for(int i=0;i<remlist1.size();i++){
                                                 EOTMap map = (EOTMap) remlist1.get(i);
                                                 Long feeremid =map.getLong("feeremid");
                                                 BigDecimal remusemoney =map.getBigDecimal("remusemoney");
                                                 BigDecimal usemoney =map.getBigDecimal("usemoney");
                                                 FeePayRem feePayRem = (FeePayRem) getDao().findByPK(FeePayRem.class, "feeremid", feeremid);
                                                 // Uses >=, unlike the feetype 2 loop. When usetotal
                                                 // equals the row's remainder, the row is fully taken
                                                 // and the loop continues with usetotal at 0. Later
                                                 // rows then match neither branch, but their usemoney
                                                 // is still rewritten with its unchanged value.
                                                 if(usetotal.compareTo(remusemoney)>=0){
                                                     FeePayRemdtl feePayRemdtl=new FeePayRemdtl();
                                                     feePayRemdtl.setFeeremid(feeremid);
                                                     feePayRemdtl.setTotal_line(remusemoney);
                                                     feePayRemdtl.setUseinvid(id);
                                                     feePayRemdtl.setInputmanid(getErpServerUser().getEmployeeId());
                                                     feePayRemdtl.setCredate(getServerDate());
                                                     feePayRemdtl.setUsestatus(1L);
                                                     this.save(feePayRemdtl);
                                                     usetotal=usetotal.subtract(remusemoney);
                                                     usemoney =usemoney.add(remusemoney);
                                                 }else if(usetotal.compareTo(BigDecimal.ZERO)>0){
                                                     FeePayRemdtl feePayRemdtl=new FeePayRemdtl();
                                                     feePayRemdtl.setFeeremid(feeremid);
                                                     feePayRemdtl.setTotal_line(usetotal);
                                                     feePayRemdtl.setUseinvid(id);
                                                     feePayRemdtl.setInputmanid(getErpServerUser().getEmployeeId());
                                                     feePayRemdtl.setCredate(getServerDate());
                                                     feePayRemdtl.setUsestatus(1L);
                                                     this.save(feePayRemdtl);
                                                     usemoney =usemoney.add(usetotal);
                                                     i=remlist1.size();

                                                 }
                                                 feePayRem.setUsemoney(usemoney);
                                                 dao.update(feePayRem);
                                             }
                                         }

                                     }
                                 }
                             }

                         }

                     }
                    if(feetype.equals(6L)){
                        // Feetype 6 charges two parts held on the header: fhtc against the
                        // remtypeid 1 pool and bd against the remtypeid 2 pool. updateMoney
                        // derives both from the details. Both pools are checked before either is
                        // allocated.
                        String sql1="select sum(remmoney-nvl(usemoney,0))remtotal from bms_fee_rem where entryid= "+entryid+" and salerid="+salerid+" and remtypeid=1 and usestatus=1";
                        EOTMap eotmap = new EOTMap();
                        BigDecimal fhtc  = invnoUse.getFhtc();
                        BigDecimal bd = invnoUse.getBd();
                        List remlist = dao.excuteSelect(sql1,eotmap);
                        if(remlist!=null &&remlist.size()>0) {
                            EOTMap remmap = (EOTMap) remlist.get(0);
                            BigDecimal remtotal = remmap.getBigDecimal("remtotal")==null?BigDecimal.ZERO:remmap.getBigDecimal("remtotal");
                            if (remtotal.compareTo(fhtc) < 0) {
                                throw new EOTException("剩余可支付金额不足，请检查！");
                            }else {
                                String sqlbd="select sum(remmoney-nvl(usemoney,0))remtotal from bms_fee_rem where entryid= "+entryid+" and salerid="+salerid+" and remtypeid=2 and usestatus=1";
                                EOTMap eotmapbd = new EOTMap();
                                List rembdlist = dao.excuteSelect(sqlbd,eotmapbd);
                                if(rembdlist!=null &&rembdlist.size()>0) {
                                    EOTMap rembdmap = (EOTMap) rembdlist.get(0);
                                    BigDecimal bdremtotal = rembdmap.getBigDecimal("remtotal")==null?BigDecimal.ZERO:rembdmap.getBigDecimal("remtotal");
                                    // Only after both totals are shown to be sufficient does
                                    // allocation start: bd from the remtypeid 2 pool first, then
                                    // fhtc from the remtypeid 1 pool.
                                    if (bdremtotal.compareTo(bd) < 0) {
                                        throw new EOTException("剩余可支付补点金额不足，请检查！");
                                    }else  {
                                        String sql2="select remmoney-nvl(usemoney,0) remusemoney,feeremid,nvl(usemoney,0)usemoney from bms_fee_rem where entryid= "+entryid+" and salerid="+salerid+" and remtypeid=2 and usestatus=1 and remmoney-nvl(usemoney,0) <>0 order by accountmonth,feeremid";
                                        EOTMap eotmap1 = new EOTMap();
                                        List remlist1 = dao.excuteSelect(sql2,eotmap1);
                                        if(remlist1!=null&&remlist1.size()>0){
                                            for(int i=0;i<remlist1.size();i++){
                                                EOTMap map = (EOTMap) remlist1.get(i);
                                                Long feeremid =map.getLong("feeremid");
                                                BigDecimal remusemoney =map.getBigDecimal("remusemoney");
                                                BigDecimal usemoney =map.getBigDecimal("usemoney");
                                                FeePayRem feePayRem = (FeePayRem) getDao().findByPK(FeePayRem.class, "feeremid", feeremid);
                                                // Same oldest-first split as above, with bd as the
                                                // running amount left to place.
                                                if(bd.compareTo(remusemoney)>=0){
                                                    FeePayRemdtl feePayRemdtl=new FeePayRemdtl();
                                                    feePayRemdtl.setFeeremid(feeremid);
                                                    feePayRemdtl.setTotal_line(remusemoney);
                                                    feePayRemdtl.setUseinvid(id);
                                                    feePayRemdtl.setInputmanid(getErpServerUser().getEmployeeId());
                                                    feePayRemdtl.setCredate(getServerDate());
                                                    feePayRemdtl.setUsestatus(1L);
                                                    this.save(feePayRemdtl);
                                                    bd=bd.subtract(remusemoney);
                                                    usemoney =usemoney.add(remusemoney);
                                                }else if(bd.compareTo(BigDecimal.ZERO)>0){
                                                    FeePayRemdtl feePayRemdtl=new FeePayRemdtl();
                                                    feePayRemdtl.setFeeremid(feeremid);
                                                    feePayRemdtl.setTotal_line(bd);
                                                    feePayRemdtl.setUseinvid(id);
                                                    feePayRemdtl.setInputmanid(getErpServerUser().getEmployeeId());
                                                    feePayRemdtl.setCredate(getServerDate());
                                                    feePayRemdtl.setUsestatus(1L);
                                                    this.save(feePayRemdtl);
                                                    usemoney =usemoney.add(bd);
                                                    i=remlist1.size();

                                                }
                                                feePayRem.setUsemoney(usemoney);
                                                dao.update(feePayRem);
                                            }
                                        }
                                    }
                                }
                                // Allocates fhtc from the remtypeid 1 pool. This runs after the bd
                                // allocation block whether or not that block found rows, but only
                                // inside the branch where the remtypeid 1 total covered fhtc.
                                String sql2="select remmoney-nvl(usemoney,0) remusemoney,feeremid,nvl(usemoney,0)usemoney from bms_fee_rem where entryid= "+entryid+" and salerid="+salerid+" and remtypeid=1 and usestatus=1 and remmoney-nvl(usemoney,0) <>0 order by accountmonth,feeremid";
                                EOTMap eotmap1 = new EOTMap();
                                List remlist1 = dao.excuteSelect(sql2,eotmap1);
                                if(remlist1!=null&&remlist1.size()>0){
                                    for(int i=0;i<remlist1.size();i++){
                                        EOTMap map = (EOTMap) remlist1.get(i);
                                        Long feeremid =map.getLong("feeremid");
                                        BigDecimal remusemoney =map.getBigDecimal("remusemoney");
                                        BigDecimal usemoney =map.getBigDecimal("usemoney");
                                        FeePayRem feePayRem = (FeePayRem) getDao().findByPK(FeePayRem.class, "feeremid", feeremid);
                                        // fhtc is consumed exactly as bd was above. For example,
                                        // fhtc 100 over open rows 60 and 70 gives lines of 60 and
                                        // 40.
                                        if(fhtc.compareTo(remusemoney)>=0){
                                            FeePayRemdtl feePayRemdtl=new FeePayRemdtl();
                                            feePayRemdtl.setFeeremid(feeremid);
                                            feePayRemdtl.setTotal_line(remusemoney);
                                            feePayRemdtl.setUseinvid(id);
                                            feePayRemdtl.setInputmanid(getErpServerUser().getEmployeeId());
                                            feePayRemdtl.setCredate(getServerDate());
                                            feePayRemdtl.setUsestatus(1L);
                                            this.save(feePayRemdtl);
                                            fhtc=fhtc.subtract(remusemoney);
                                            usemoney =usemoney.add(remusemoney);
                                        }else if(fhtc.compareTo(BigDecimal.ZERO)>0){
                                            FeePayRemdtl feePayRemdtl=new FeePayRemdtl();
                                            feePayRemdtl.setFeeremid(feeremid);
                                            feePayRemdtl.setTotal_line(fhtc);
                                            feePayRemdtl.setUseinvid(id);
                                            feePayRemdtl.setInputmanid(getErpServerUser().getEmployeeId());
                                            feePayRemdtl.setCredate(getServerDate());
                                            feePayRemdtl.setUsestatus(1L);
                                            this.save(feePayRemdtl);
                                            usemoney =usemoney.add(fhtc);
                                            i=remlist1.size();

                                        }
                                        feePayRem.setUsemoney(usemoney);
                                        dao.update(feePayRem);
                                    }
                                }
                            }
                        }
                    }

                }

            }


            // Status changes are applied to the locked, reloaded entity and are persisted by the
            // update at the end of the method.
            invnoUse.setUsestatus(1L);
            invnoUse.setConfirmdate(getServerDate());
            invnoUse.setConfirmmanid(getErpServerUser().getEmployeeId());
            // Reads details by raw SQL rather than through the entity, so it sees rows as they are
            // stored in the database.
            String dtlsql = "SELECT * FROM bms_invnouse_dtl  WHERE useinvid=" + id;
            EOTMap dtlmap = new EOTMap();
            List dtllist = dao.executeSelect(dtlsql, dtlmap);
            if (dtllist != null && dtllist.size() > 0) {
                for (int i = 0; i < dtllist.size(); i++) {
                    EOTMap samap = (EOTMap) dtllist.get(i);
                    Long useinvdtlid = samap.getLong("useinvdtlid");
                    // Every feetype except 3 queues certificate type 20 per detail row.
                    if(!feetype.equals(3L)){
                        gencertFinFeetmp(useinvdtlid,"BMS_INVNOUSE_DTL",20L);
                    }

                    // Feetype 3 queues per BMS_INVNOUSE_DTL_LIST row instead of per detail row,
                    // with two certificate types, 20 and 218, for each row. This is why confirm
                    // requires list rows for feetype 3.
                    if(feetype.equals(3L)){
                        String dtlsql1 = "SELECT * FROM BMS_INVNOUSE_DTL_LIST  WHERE useinvdtlid=" + useinvdtlid;
                        EOTMap dtlmap1 = new EOTMap();
                        List dtllist1 = dao.executeSelect(dtlsql1, dtlmap1);
                        if (dtllist1 != null && dtllist1.size() > 0){
                            for (int j = 0; j < dtllist1.size(); j++) {
                                EOTMap samap1 = (EOTMap) dtllist1.get(j);
                                Long dtllistid = samap1.getLong("dtllistid");
                                gencertFinFeetmp(dtllistid,"BMS_INVNOUSE_DTL_LIST",20L);
                                gencertFinFeetmp(dtllistid,"BMS_INVNOUSE_DTL_LIST",218L);
                            }
                        }
                    }
                    // Feetype 2 additionally queues certificate type 207 per detail row. unconfirm
                    // deletes those same 207 rows.
                    if(feetype.equals(2L)){
                        gencertFinFeetmp(useinvdtlid,"BMS_INVNOUSE_DTL",207L);
                    }
                }
            }
        }


        getDao().update(invnoUse);
        return invnoUse;
    }

    /**
     * Reverses a confirmed document. It locks and reloads the header, then runs a series of checks
     * that end in an exception. The document must be confirmed, have no backdate, have no certid,
     * not be referenced by another detail's patchuseinvid, and, for feetype 2, have no detail
     * certificate row that already has a certid. Only after all checks pass does it undo balance
     * allocations, delete queued certificate rows and reset the status and workflow fields.
     */
    public InvnoUse unconfirm(InvnoUse invnoUse) throws Exception {
        Long id = invnoUse.getUseinvid();
        // Takes the same row lock as confirm, so a reversal cannot interleave with a confirmation
        // of the same document.
        String sql = "select * from bms_invnouse_doc where useinvid=" + id + " for update ";
        this.getDao().executeSelect(sql);
        invnoUse = (InvnoUse) this.getDao().findByPK(InvnoUse.class, "useinvid", id);
        Long dbstate = invnoUse.getUsestatus();
        Long feetypeid = invnoUse.getFeetype();
        if(dbstate!=1){
            throw new EOTException("非正式状态不允许回退");
        }
        Date backdate=invnoUse.getBackdate();
        if(backdate!=null){
            throw new EOTException("已付款不允许回退");
        }
        // A null certid is treated as 0, meaning no certificate has been generated; any other
        // value blocks the reversal.
        Long certid=invnoUse.getCertid()==null? 0L :invnoUse.getCertid();
        if(!certid.equals(0L)){
            throw new EOTException("已生成传票不允许回退");
        }
        // Another document's detail whose patchuseinvid equals this id was built on top of this
        // one, so reversing it is refused.
        String cpsql="SELECT * FROM bms_invnouse_dtl dtl WHERE dtl.patchuseinvid="+id;
        EOTMap cpmap = new EOTMap();
        List cplist = dao.excuteSelect(cpsql,cpmap);
        if(cplist!=null && cplist.size()>0){
            throw new EOTException("该费用已有对应的补点不允许回退");
        }

        if(feetypeid.equals(2L)){
            // Looks for queued certificate rows of type 20 or 207 for this document's details that
            // already carry a certid, meaning they have been processed further. Rows still without
            // certid are deleted later in this method.
            String dtlsql="SELECT a.sourceid FROM bms_cert_finfee_tmp a,BMS_INVNOUSE_DTL b  WHERE a.sourceid=b.useinvdtlid and a.sourcetable='BMS_INVNOUSE_DTL' AND a.certtype in (20,207) AND a.certid is not null and b.useinvid="+id;
            EOTMap dtlmap = new EOTMap();
            List dtllist = dao.executeSelect(dtlsql,dtlmap);
            if(dtllist!=null &&dtllist.size()>0){
                throw new EOTException("该费用细单已转财务不允许回退");
            }
        }

        String sqlzx="SELECT * FROM bms_invnouse_dtl dtl WHERE dtl.patchuseinvid="+id;
        EOTMap zxmap = new EOTMap();
        List zxlist = dao.excuteSelect(sqlzx,zxmap);
        if(zxlist!=null && zxlist.size()>0){
            throw new EOTException("该费用已有对应的补点不允许回退");
        }
        // Feetype 2 may only be reversed in the same calendar month it was confirmed, comparing
        // yyyyMM strings. Employee id 860 is exempt. confirmdate must be set here; confirm always
        // sets it.
        if(feetypeid.equals(2L)){
            Date confdate=invnoUse.getConfirmdate();
            Date sysdate=getServerDate();
            DateFormat format2 = new SimpleDateFormat("yyyyMM");
            DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
            String s1 = format2.format(confdate);
            String s2 = format2.format(sysdate);
            if(!s1.equals(s2)){
                if(!getErpServerUser().getEmployeeId().equals(860L)){
                    throw new EOTException("已跨月不允许回退。费用发票使用ID:"+id);
                }
            }
            // Undoes the feetype 2 allocation. Each linked FeePayRemdtl's total_line is subtracted
            // from its FeePayRem usemoney, and active lines are voided. A line previously voided
            // by this method has total_line 0, so subtracting it changes nothing.
            List<FeePayRemdtl> feePayRemDtls = this.getDao().findByProperty(FeePayRemdtl.class, "useinvid", id);
            for(int i=0;i<feePayRemDtls.size();i++){
                FeePayRemdtl feePayRemdtl = feePayRemDtls.get(i);
                Long usestatus=feePayRemdtl.getUsestatus();
                Long feeremdtlid=feePayRemdtl.getFeeremdtlid();
                Long feeremid=feePayRemdtl.getFeeremid();
                BigDecimal total_line = feePayRemdtl.getTotal_line();
                FeePayRem feePayRem = (FeePayRem)dao.findByPK(FeePayRem.class,"feeremid",feeremid);
                BigDecimal usemoney =  feePayRem.getUsemoney();
                feePayRem.setUsemoney(usemoney.subtract(total_line));
                this.getDao().update(feePayRem);
                // Voided lines get usestatus -1 and a zero amount. confirm's check for usestatus 1
                // lines then no longer sees them, so the document can be confirmed again.
                if( usestatus.equals(1L)){
                    feePayRemdtl.setUsestatus(-1L);
                    feePayRemdtl.setTotal_line(BigDecimal.ZERO);
                    feePayRemdtl.setMemo("费用发票使用回退后自动作废"+format1.format(sysdate));
                    this.getDao().update(feePayRemdtl);
                }

            }
        }
        if(feetypeid.equals(3L)){
            Date confdate=invnoUse.getConfirmdate();
            Date sysdate=getServerDate();
            DateFormat format2 = new SimpleDateFormat("yyyyMM");
            DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
            String s1 = format2.format(confdate);
            String s2 = format2.format(sysdate);
            if(!s1.equals(s2)){
            }
            // The reversal runs only if this feetype 3 document has details pointing to feetype 2
            // documents. This is the same condition under which confirm could have allocated from
            // the remtypeid 2 pool.
            String sql1="SELECT dtl.patchuseinvid FROM bms_invnouse_dtl dtl,bms_invnouse_doc doc WHERE dtl.patchuseinvid=doc.useinvid and doc.feetype=2 AND dtl.useinvid="+id;
            EOTMap rmap = new EOTMap();
            List rlist = dao.excuteSelect(sql1,rmap);
            if(rlist!=null&&rlist.size()>0) {
                // Same subtract-then-void pass as the feetype 2 branch, over this document's
                // FeePayRemdtl lines.
                List<FeePayRemdtl> feePayRemDtls = this.getDao().findByProperty(FeePayRemdtl.class, "useinvid", id);
                for(int i=0;i<feePayRemDtls.size();i++){
                    FeePayRemdtl feePayRemdtl = feePayRemDtls.get(i);
                    Long usestatus=feePayRemdtl.getUsestatus();
                    Long feeremdtlid=feePayRemdtl.getFeeremdtlid();
                    Long feeremid=feePayRemdtl.getFeeremid();
                    BigDecimal total_line = feePayRemdtl.getTotal_line();
                    FeePayRem feePayRem = (FeePayRem)dao.findByPK(FeePayRem.class,"feeremid",feeremid);
                    BigDecimal usemoney =  feePayRem.getUsemoney();
                    feePayRem.setUsemoney(usemoney.subtract(total_line));
                    this.getDao().update(feePayRem);
                    if( usestatus.equals(1L)){
                        feePayRemdtl.setUsestatus(-1L);
                        feePayRemdtl.setTotal_line(BigDecimal.ZERO);
                        feePayRemdtl.setMemo("费用发票使用回退后自动作废"+format1.format(sysdate));
                        this.getDao().update(feePayRemdtl);
                    }

                }
            }

        }
        // Feetype 6 is always refused. No earlier branch has written anything for this feetype, so
        // nothing needs rolling back.
        if(feetypeid.equals(6L)){
            throw new EOTException("费用和补点合并不允许回退。费用发票使用ID:"+id);
        }




        // Deletes queued type 20 rows keyed on the header, then type 207 rows keyed on each
        // detail.
        delcertfinfeetmp(id, "BMS_INVNOUSE_DOC", 20L);
        // HQL with the id concatenated; returns InvnoUseDtl entities rather than maps.
        String hql1=" from InvnoUseDtl as t where  t.useinvid = "+id;
        List list1 = this.getDao().executeHqlSelect(hql1);
        if(list1!=null && list1.size()>0) {
            for (int i = 0; i < list1.size(); i++) {
                InvnoUseDtl dtl = (InvnoUseDtl) list1.get(i);
                Long useinvdtlid = dtl.getUseinvdtlid();
                delcertfinfeetmp(useinvdtlid, "BMS_INVNOUSE_DTL", 207L);

            }

        }
        // Returning to status 0 and clearing wf_status makes checkCanSave accept edits again. It
        // also lets the document go through workflow and confirm anew.
        invnoUse.setUsestatus(0L);
        invnoUse.setConfirmdate(null);
        invnoUse.setConfirmmanid(null);
        invnoUse.setWf_status(null);
        invnoUse.setProcessInstanceId(null);

        getDao().update(invnoUse);
        return invnoUse;
    }

    @Override
    public void afterSaveEntity(EOTEntity entity) throws Exception {
        if (entity instanceof InvnoUse) {
            InvnoUse invnew = (InvnoUse) entity;
            if(invnew.getDbStatus()!=EOTConstant.DBSTATUS_DELETE.intValue()){
                updateMoney((InvnoUse)entity);
            }

        }
        super.afterSaveEntity(entity);
    }

    /**
     * Rebuilds header totals from the detail rows. Details with a negative eotstatus are skipped.
     * usetotal becomes the sum of detail usetotal. When no detail exists, only usetotal and total
     * are zeroed, and bd and fhtc keep their stored values. The header is written back
     * immediately.
     */
    public void updateMoney(InvnoUse invnew) {
        List<InvnoUseDtl> invnewDtls = dao.findByProperty(InvnoUseDtl.class, "useinvid", invnew.getUseinvid());
        if(!ObjectHelper.isNULL(invnewDtls)){
            BigDecimal totalOfDoc = BigDecimal.ZERO;
            BigDecimal useOfDoc = BigDecimal.ZERO;
            BigDecimal useOfDoc1 = BigDecimal.ZERO;


            BigDecimal fhtc  = BigDecimal.ZERO;
            BigDecimal bd = BigDecimal.ZERO;



            for(InvnoUseDtl invnewDtl:invnewDtls){
                    if(invnewDtl.getEotstatus()!=null && invnewDtl.getEotstatus()<0)
                        continue;
                    // A null detail usetotal would make add throw, so every live detail is
                    // expected to carry one.
                    BigDecimal useOfDtl = invnewDtl.getUsetotal();
                    useOfDoc = useOfDoc.add(useOfDtl);
                    Long invdtlid = invnewDtl.getInvdtlid();
                    // When the detail links to an InvnewDtl through invdtlid, that row's
                    // total_line is added to total.
                    InvnewDtl invnewDtl1 = (InvnewDtl)dao.findByPK(InvnewDtl.class,"invdtlid",invdtlid);
                if(invnewDtl1!=null){
                    BigDecimal totalOfDtl = invnewDtl1.getTotal_line();
                    totalOfDoc = totalOfDoc.add(totalOfDtl);
                }else {
                    // Without a linked InvnewDtl, bdtotal is summed separately into useOfDoc1, and
                    // total is set to that sum. For example, a linked detail with total_line 200
                    // followed by an unlinked one with bdtotal 30 leaves total at 30, not 230.
                    BigDecimal total= invnewDtl.getBdtotal();
                    useOfDoc1=useOfDoc1.add(total);
                    totalOfDoc = useOfDoc1;
                }

                Long feetypeid = invnew.getFeetype();
                // For feetypes 6 and 11, each detail's usetotal is split into fhtc = usetotal /
                // 1.06, rounded half-up to 2 places, and bd = the remainder, so the two parts
                // always add back to the detail amount. Example: 106.00 gives fhtc 100.00 and bd
                // 6.00; 10.00 gives 9.43 and 0.57.
                if(feetypeid.equals(6L)||feetypeid.equals(11L)){//6是合并使用 这里面包含了费用和补点合并，11是客户回退
                    BigDecimal cf_bl = new BigDecimal("1.06");
                    BigDecimal cf_fhtc = useOfDtl.divide(cf_bl,2,BigDecimal.ROUND_HALF_UP);
                    BigDecimal cf_bd =useOfDtl.subtract(cf_fhtc);
                    fhtc=fhtc.add(cf_fhtc);
                    bd = bd.add(cf_bd);
                }
            }
            // bd and fhtc stay zero for feetypes other than 6 and 11. confirm uses them only for
            // feetype 6.
            invnew.setUsetotal(useOfDoc);
            invnew.setTotal(totalOfDoc);
            invnew.setBd(bd);
            invnew.setFhtc(fhtc);
        }else{
            invnew.setUsetotal(BigDecimal.ZERO);
            invnew.setTotal(BigDecimal.ZERO);
        }
        dao.update(invnew);

    }




}
