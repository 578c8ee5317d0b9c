/*
 * Keeps fee-payment header documents in step with their detail lines and moves headers between a
 * temporary state (usestatus 0) and a confirmed state (usestatus 1). After every save that is not
 * a delete, the header's totals are recomputed from its detail rows. Edits are refused unless the
 * stored header is still temporary and, where wf_status is set, that status is 3. Confirming
 * reloads the header, writes voucher write-off rows for each detail and for the header, stamps the
 * confirmer and records remainder rows for the responsible person. Unconfirming deletes the detail
 * voucher rows and clears the stamp, but only while no voucher has been generated from them.
 */
package com.meldavan.scm.pub.base.feepay.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.feepay.domain.FeePayDoc;
import com.meldavan.scm.pub.base.feepay.domain.FeePayDtl;
import com.meldavan.scm.pub.base.feepayrem.domain.FeePayRem;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("feePayDocService")
@Transactional
public class FeePayDocService extends PubService {
	Logger logger = Logger.getLogger(FeePayDocService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier selects the header DAO by bean name, because the detail service wires a
	 * different EOTDao bean.
	 */
	@Autowired	
	@Qualifier("feePayDocDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception{
		
	    // Only headers are recalculated, and a header being deleted is neither recalculated nor
	    // rewritten; the parent hook still runs afterwards in every case.
	    if(entity instanceof FeePayDoc){
	    	 FeePayDoc feePayDoc=(FeePayDoc) entity;
	    	  if(feePayDoc.getDbStatus()!=EOTConstant.DBSTATUS_DELETE.intValue()){
	    		 updateMoney((FeePayDoc)entity);
	    	 }
	    }		
		super.afterSaveEntity(entity);
		
	}
	
	/**
	 * Sums realtotal and bdtotal over the header's detail rows and stores total, bdtotal and
	 * paytotal. When the lookup yields nothing, as judged by ObjectHelper.isNULL, only total is
	 * zeroed and paytotal and bdtotal keep their previous values. The header is written back on
	 * both paths.
	 */
	public void updateMoney(FeePayDoc feePayDoc){
    	List<FeePayDtl> feePayDtls =this.dao.findByProperty(FeePayDtl.class, "paydocid", feePayDoc.getPaydocid());
    	 if (!ObjectHelper.isNULL(feePayDtls)){
    		 BigDecimal totalOfDoc = BigDecimal.ZERO;  
    		 BigDecimal useOfDoc = BigDecimal.ZERO;
    		 BigDecimal bdOfDoc = BigDecimal.ZERO;
    		 // A missing payscale counts as 1, so paytotal then equals total.
    		 BigDecimal payscale =   feePayDoc.getPayscale()==null ? BigDecimal.ONE : feePayDoc.getPayscale(); 
    		 for(FeePayDtl feePayDtl : feePayDtls){
    			 // Rows with a negative eotstatus are left out of all sums, while a null eotstatus
    			 // still counts.
    			 if(feePayDtl.getEotstatus()!=null && feePayDtl.getEotstatus()<0){
    				 continue;
    			 }
    			 BigDecimal Dtltotal_line = feePayDtl.getRealtotal();
    			 useOfDoc = useOfDoc.add(Dtltotal_line);
    			 BigDecimal dtl_bd = feePayDtl.getBdtotal();
    			 bdOfDoc = bdOfDoc.add(dtl_bd);
    		 }
    		 // For example, details of 100 and 50 with a payscale of 0.8 give a total of 150 and a
    		 // paytotal of 120.0.
    		 BigDecimal paytotal =  payscale.multiply(useOfDoc);
    		 feePayDoc.setPaytotal(paytotal);
    		 feePayDoc.setTotal(useOfDoc);
    		 feePayDoc.setBdtotal(bdOfDoc);
    	 }else{
    		 feePayDoc.setTotal(BigDecimal.ZERO);
    	 }
    	 this.dao.update(feePayDoc);
	}
	/**
	 * Checks the row as stored, not the incoming values, and aborts the save with an EOTException
	 * when the row is not temporary or has a wf_status other than 3.
	 */
	@Override
	protected void checkCanSave(EOTEntity dbEntity,EOTEntity tmpTarget){
		 // 先检查是否临时状态，只有临时状态才能修改， 
		 if(dbEntity instanceof FeePayDoc){
			  FeePayDoc feePayDoc =(FeePayDoc)dbEntity;
		      Long usestatus=feePayDoc.getUsestatus();
		      feePayDoc.getInputmanid();
		      if(!usestatus.equals(0L)){
		    	  throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
		      }
		      Long wf_status =feePayDoc.getWf_status();
		      if(!ObjectHelper.isNULL(wf_status)){
		          if(!wf_status.equals(3L)){
		        	  throw new EOTException("已经送审，不能对其修改");
		          }
		      }
		 }
	}
	
	
	/**
	 * 确定总单
	 * 
	 * */
	public FeePayDoc confirm(FeePayDoc feePayDoc) throws Exception {
		// Only the id of the argument is used; the object is replaced by a fresh load, so every
		// check sees stored values.
		Long id = feePayDoc.getPaydocid();
		String sql_update ="select * from BMS_FEEPAY_doc where paydocid="+ id;
		getDao().executeSelect(sql_update);
		feePayDoc = (FeePayDoc)getDao().findByPK(FeePayDoc.class, "paydocid", id);

		Long dbstate = feePayDoc.getUsestatus(); //总单状态(正式,临时状态还没有提交)
		BigDecimal paytotal = feePayDoc.getPaytotal()==null ? BigDecimal.ZERO : feePayDoc.getPaytotal(); //支付金额
		BigDecimal total = feePayDoc.getTotal(); //费用金额
		Long invnoempid = feePayDoc.getSalerid();
		InvnoEmp invnoEmp = (InvnoEmp)getDao().findByPK(InvnoEmp.class, "invnoempid", invnoempid);
		// Remainder rows are credited to the seller's recmanid, falling back to the seller's own
		// id when recmanid is null.
		Long recmanid = invnoEmp.getRecmanid()==null ? invnoEmp.getInvnoempid() : invnoEmp.getRecmanid();
		// A null paytotal has already been turned into zero, so it is rejected here too, before
		// any state check.
		if (paytotal.compareTo(BigDecimal.ZERO) == 0) {  
			throw new EOTException("支付金额必填且不能为0");
		}
		if (dbstate.longValue() == 1) {
			throw new EOTException("此条数据已经是正式状态");
		}
		// Only usestatus 0 is processed; a value other than 0 or 1 skips this block, and the
		// header is written back as loaded.
		if (dbstate.longValue() == 0) {		
			String sql ="select * from BMS_FEEPAY_dtl where paydocid="+id;
		    getDao().executeSelect(sql);	
		    List dtllist = getDao().findByProperty(FeePayDtl.class, "paydocid", id);
		    Date accountdate = getServerDate();
		    Calendar calendar = new GregorianCalendar();
		    calendar.setTime(accountdate);
		    calendar.add(Calendar.MONTH,-1); // 系统取上月的时间
		    accountdate = (Date)calendar.getTime();
		    DateFormat format2 = new SimpleDateFormat("yyyyMM");
		    String s = format2.format(accountdate);
		    
		    
		    //检查明细是否是有的，
		    if (dtllist == null || dtllist.size() <= 0) {
	    		throw new EOTException("总单ID为"+id+"的细单没有找到！");
		    }
		    FeePayDtl fp  = (FeePayDtl)dtllist.get(0);
		    // The previous-month value computed above is overwritten: every remainder row takes
		    // the accountmonth of the first detail row.
		    s = fp.getAccountmonth();
		    for (int i = 0; i < dtllist.size(); i++) {
		    	FeePayDtl feeDtl = (FeePayDtl)dtllist.get(i);
		    	Long dtlid = feeDtl.getPaydtlid();
		    	Long feetypeid = feeDtl.getFeetype();
		    	// Feetype 1 gets voucher type 205 and every other feetype gets 206; the header
		    	// itself then gets type 217 with its own table as the source.
		    	if (feetypeid.equals(1L)) {
			        //生成传票核销界面（基础费用）
		    		gencertFinFeetmp(dtlid,"BMS_FEEPAY_DTL",205L);
		    	}
                else{
		    		 //生成传票核销界面（促销费用）
		    		 gencertFinFeetmp(dtlid,"BMS_FEEPAY_DTL",206L);
		    	}
		    }
			    //生成传票核销界面（总单）
		    gencertFinFeetmp(id,"BMS_FEEPAY_DOC",217L);
			  
		    
		    feePayDoc.setUsestatus(new Long(1));
			feePayDoc.setConfirmdate(getServerDate());
			feePayDoc.setConfirmmanid(getErpServerUser().getEmployeeId());
		    
		    //写入收货责任人C的余款，或者D的余款
			if(total.compareTo(paytotal)==1){//如果费用金额大于支付金额
		        
		       //写入收货责任人C的余款
		         BigDecimal cy =total.subtract(paytotal); //差异
		         FeePayRem feePayRem = new FeePayRem();
		    	 feePayRem.setAccountmonth(s);//费用月份
		    	 feePayRem.setSalerid(recmanid);//区域负责人或送货员ID
		    	 feePayRem.setRemmoney(cy);//C的余款或者D的余款
		    	 feePayRem.setUsestatus(1L);
				 feePayRem.setEntryid(feePayDoc.getEntryid());
				 feePayRem.setCredate(getServerDate());
				 feePayRem.setConfirmdate(getServerDate());
				 feePayRem.setInputmanid(feePayDoc.getConfirmmanid());
				 feePayRem.setConfirmmanid(feePayDoc.getConfirmmanid());
				 feePayRem.setMemo("根据支付差异自动生成来源总单ID："+id);
				 feePayRem.setSourceid(id);
				 feePayRem.setRemtypeid(0L);
				 save(feePayRem);
		    }
		    
		    //写入应付CD的费用待支付的余款
		    FeePayRem feePayRem1 = new FeePayRem();
		    feePayRem1.setAccountmonth(s);//费用月份
		    feePayRem1.setSalerid(recmanid);//区域负责人或送货员ID
		    feePayRem1.setRemmoney(paytotal);//待付款
		    feePayRem1.setUsestatus(1L);
		    feePayRem1.setEntryid(feePayDoc.getEntryid());
		    feePayRem1.setCredate(getServerDate());
		    feePayRem1.setConfirmdate(getServerDate());
		    feePayRem1.setInputmanid(feePayDoc.getConfirmmanid());
			feePayRem1.setConfirmmanid(feePayDoc.getConfirmmanid());
			feePayRem1.setMemo("待支付费用来源总单ID："+id);
			feePayRem1.setSourceid(id);
			feePayRem1.setRemtypeid(1L);
			save(feePayRem1);
			
			BigDecimal bdtotal = feePayDoc.getBdtotal();
			// A type 2 remainder is added only when bdtotal is nonzero; its sign is kept as
			// stored.
			if(bdtotal.compareTo(BigDecimal.ZERO)!=0){//如果补点费用不为0
			    FeePayRem feePayRem2 = new FeePayRem();
				feePayRem2.setAccountmonth(s);//费用月份
				feePayRem2.setSalerid(recmanid);//区域负责人或送货员ID
				feePayRem2.setRemmoney(bdtotal);//补点费用
				feePayRem2.setUsestatus(1L);
				feePayRem2.setEntryid(feePayDoc.getEntryid());
				feePayRem2.setCredate(getServerDate());
				feePayRem2.setConfirmdate(getServerDate());
				feePayRem2.setInputmanid(feePayDoc.getConfirmmanid());
				feePayRem2.setConfirmmanid(feePayDoc.getConfirmmanid());
				feePayRem2.setMemo("补点费用来源总单ID："+id);
				feePayRem2.setSourceid(id);
				feePayRem2.setRemtypeid(2L);
				save(feePayRem2);				
		    }
		        
		   
		}
	    getDao().update(feePayDoc);
		return feePayDoc;	
	}

	
	
    /**
	 * 回退确定总单
	 * 
	 * */
public FeePayDoc unconfirm(FeePayDoc feePayDoc) throws Exception {
		
		Long id = feePayDoc.getPaydocid();
		
		// The header row is locked with select for update before the reload, so the status check
		// and the update happen under that lock within this transaction.
		String sql_update = "select * from BMS_FEEPAY_doc where paydocid="+id+" for update ";
		getDao().executeSelect(sql_update);
		
		feePayDoc = (FeePayDoc)getDao().findByPK(FeePayDoc.class, "paydocid", id);

		Long dbstate = feePayDoc.getUsestatus(); //订单状态
		
		//不是正式单不能回退
		if (dbstate.longValue() != 1) {
			throw new EOTException("非正式状态不允许回退");
		}
		
		//是否生成新传票
		sql_update = " select t.* from BMS_CERT_FINFEE_TMP t,BMS_FEEPAY_dtl t1 where t.sourceid=t1.paydtlid"+
		             " and t.certtype in (205,206) and t1.paydocid="+id+" and t.sourcetable = 'BMS_FEEPAY_DTL' and nvl(t.certid,0) >0";		
		// A 205 or 206 voucher row for any of this header's details that carries a positive certid
		// means a voucher has been generated, so the rollback is refused.
		List certlist =this.dao.executeSelect(sql_update);
		if(certlist !=null && certlist.size()>0){
			throw new EOTException("已经生成新传票，不允许回退确定");
		}
	
		//删除所有的明细传票核销数据 
		String hql1 = " from FeePayDtl as t where  t.paydocid = " + id;
		List list1 = getDao().executeHqlSelect(hql1);
		
		if (list1 != null && list1.size() > 0) {
			// 删除原有的传票核销表.
			for (int i = 0; i < list1.size(); i++) {
				// Both 205 and 206 rows are removed for every detail, because the detail's feetype
				// is not consulted here.
				FeePayDtl dtl = (FeePayDtl) (list1.get(i));
				Long dtlid = dtl.getPaydtlid();
				//删除传票核销表
				delcertfinfeetmp(dtlid, "BMS_FEEPAY_DTL", 205L);  //定额费用
				delcertfinfeetmp(dtlid, "BMS_FEEPAY_DTL", 206L);  //促销费用
			}
		}

		// Going back to temporary with the confirmer cleared lets checkCanSave accept edits again,
		// as far as usestatus is concerned.
		feePayDoc.setUsestatus(new Long(0));
		feePayDoc.setConfirmmanid(null);
		feePayDoc.setConfirmdate(null);
		
		getDao().update(feePayDoc);
		return feePayDoc;	
	}
}
