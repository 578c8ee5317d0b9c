/*
 * Saves, confirms and reverses supplier payment documents: a SuProPay header with SuProPayDtl
 * lines, where paytype 3 marks a prepayment or a transfer out of an earlier prepayment. The save
 * hooks link each saved line to a settlement line through SetPayRelation, recompute that
 * settlement line's accumulated paid quantity and amount, and refresh the paid total of the linked
 * purchase lines. Ids of saved and deleted lines are gathered as semicolon-terminated strings in a
 * per-thread map. The header's after-save hook reads those strings to write voucher temp data,
 * recomputes the header totals and then clears them, so it relies on the line hooks having run
 * earlier on the same thread. payConfirm moves a temporary document to formal and writes vouchers
 * and margin records; unconfirm checks it can be reversed and undoes those effects.
 */
package com.meldavan.scm.su.base.supropay.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.constant.GoodsConstant;
import com.meldavan.scm.pub.constant.SuProPayUsestatus;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.su.base.supropay.domain.SuProPay;
import com.meldavan.scm.su.base.supropay.domain.SuProPayDtl;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentDtl;
import com.meldavan.scm.su.order.setpayrelation.domain.SetPayRelation;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;
import com.meldavan.scm.su.order.susetdtltmp.domain.SuSetDtlTmp;
import com.meldavan.scm.su.order.susetrelation.domain.SuSetRelation;
import com.meldavan.scm.su.service.SuService;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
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

@Service("suProPayService")
@Transactional
public class SuProPayService extends SuService {
	Logger logger = Logger.getLogger(SuProPayService.class);
	/**
	 * Injected through setDao with the "suProPayDao" qualifier; every SQL, HQL and entity call in
	 * this class goes through it.
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("suProPayDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	/**
	 * Per-thread scratch map, created lazily by getTmpParamsMap and never removed from the thread.
	 * It holds "newpaydtlids" and "delpaydtlids" as strings such as "101;205;"; doAfterSaveEntity
	 * sets both keys to null when it finishes.
	 */
	private static ThreadLocal<Map> tmpparams = new ThreadLocal<Map>();
	/**
	 * Optimistic check against a stale client copy: both wf_status and usestatus are compared only
	 * when the database value is non-null. For example, database wf_status 1 with incoming 0
	 * throws, while a null database value passes whatever the client sends.
	 */
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		if (dbEntity instanceof SuProPay) {
			SuProPay suProPay = (SuProPay) dbEntity;
			SuProPay tmpSuProPay = (SuProPay) tmpTarget;
			Long payid = suProPay.getPayid();
			Long wf_status = suProPay.getWf_status();
			Long wf_statusTmp = tmpSuProPay.getWf_status();
			if (wf_status != null && !wf_status.equals(wf_statusTmp)) {
				throw new EOTException("总单ID为" + payid + "的单据审批状态和数据库不一致，请刷新！");
			}
			Long usestatus = suProPay.getUsestatus();
			Long usestatusTmp = tmpSuProPay.getUsestatus();
			if (usestatus != null && !usestatus.equals(usestatusTmp)) {
				throw new EOTException("总单ID为" + payid + "的单据状态和数据库不一致，请刷新！");
			}
		}
		super.checkCanSave(dbEntity, tmpTarget);
	}
	
	/**
	 * Sends headers and lines to their own pre-save helpers and every other entity type to the
	 * superclass; a header's helper returns the locked database copy when one exists.
	 */
	@Override
	public EOTEntity beforeSaveEOTEntity(EOTEntity entity) throws Exception {
		if (entity instanceof SuProPay) {
			return doBeforeSaveEntity((SuProPay)entity);
		}else if(entity instanceof SuProPayDtl){
			return doBeforeSaveDtlEntity((SuProPayDtl)entity);
		}
		return super.beforeSaveEOTEntity(entity);
	}

	/**
	 * For a line that is not being deleted, the creation date is stamped with server time and
	 * written before updaterelete links it to its settlement line. Deleted lines and all other
	 * entity types go to the superclass.
	 */
	@Override
	public EOTEntity afterSaveEOTEntity(EOTEntity entity) throws Exception {
		if (entity instanceof SuProPay) {
			return doAfterSaveEntity((SuProPay)entity);
		}else if(entity instanceof SuProPayDtl){
			SuProPayDtl suProPayDtl=(SuProPayDtl)entity;
			//删除标识位非删除
			if(suProPayDtl.getDbStatus()!=EOTConstant.DBSTATUS_DELETE.intValue()) {
				suProPayDtl.setCdate(getServerDate());
				getDao().update(suProPayDtl);
				return updaterelete(suProPayDtl);
			}
		}
		return super.afterSaveEOTEntity(entity);
	}
 /**
  * Recomputes a purchase line's accumulated paid amount as the sum of total_line over
  * bms_settle_pay rows reached through bms_sup_settle rows for that sudocdtlid; nvl turns "no
  * rows" into 0. For example, pay rows of 300 and 200 give 500.
  */
 private void updateTotalPayMoney(SuDtl suDtl) throws Exception{
		
		try {
			 
			   String sql = "select nvl(sum(b.total_line),0) as totalpayMoney from bms_sup_settle a,bms_settle_pay b where a.sudocdtlid =:sudocdtlid and a.susetdtlid = b.susetdtlid";
			
			   Map params = new HashMap();	
		       params.put("sudocdtlid", suDtl.getSudocdtlid());	
		       List<Map> dbList = dao.executeSelect(sql, params); 
		       // With no result row the purchase line keeps its current value and is not updated.
		       if (ObjectHelper.isNULL(dbList)) return;
		       
		       BigDecimal totalpayMoney = BigDecimal.ZERO;
		   

		       Object mapValue = getMapValue(dbList.get(0),"totalpayMoney");	
		       if(ObjectHelper.isNULL(mapValue))
		    	   return;
				
		       totalpayMoney = new BigDecimal(mapValue.toString());
		       suDtl.setTotalpaymoney(totalpayMoney);
		       dao.update(suDtl);
		} catch (Exception e) {
			logger.error(e);
			// Any failure, including one from dao.update, is logged and replaced by one generic
			// EOTException, so the original cause appears only in the log.
			throw new EOTException("更新对应采购细单累计付款金额时发生错误！");
		} 
		
	
	
	}
	/**
	 * Runs only for modified or deleted lines and undoes the line's old settlement link before the
	 * save goes ahead; new lines pass through unchanged.
	 */
	private EOTEntity doBeforeSaveDtlEntity(SuProPayDtl suProPayDtl) throws Exception {
		int dbStatus = suProPayDtl.getDbStatus();	
		//修改,删除时
		if(dbStatus==EOTConstant.DBSTATUS_MODIFIED.intValue()||dbStatus==EOTConstant.DBSTATUS_DELETE.intValue()) {
			Long paydtlid=suProPayDtl.getPaydtlid();
			try {
				Long certid=suProPayDtl.getCertid();
				// A line that already has a certid can still be modified but cannot be deleted.
				if(dbStatus==EOTConstant.DBSTATUS_DELETE.intValue() && !ObjectHelper.isNULL(certid)) {
					throw new EOTException("细单ID="+paydtlid+"的单据已经生成传票，不允许删除!");
				}
				
				//正常修改，删除时，更新对应结算单详细的已付款数据
				List<SetPayRelation> setPayRelationList =  dao.findByProperty(SetPayRelation.class, "paydtlid", paydtlid);
				
				// Only the first relation found for this paydtlid is undone; a line with no
				// relation skips the settlement work and is not recorded in delpaydtlids.
				if(!ObjectHelper.isNULL(setPayRelationList)) {
					SetPayRelation setPayRelation=setPayRelationList.get(0);
					SuProSetmentDtl suProSetmentDtl = (SuProSetmentDtl)getDao().findByPK(SuProSetmentDtl.class, "susetdtlid", setPayRelation.getSusetdtlid());
					BigDecimal goodsqty = setPayRelation.getGoodsqty()==null?BigDecimal.ZERO:setPayRelation.getGoodsqty();
					goodsqty = DoubleArith.mul(goodsqty, new BigDecimal(-1));
					BigDecimal total_line =  setPayRelation.getTotal_line()==null?BigDecimal.ZERO:setPayRelation.getTotal_line();
					total_line = DoubleArith.mul(total_line, new BigDecimal(-1));
					// updSuSetDtl runs while the old relation still exists, so its sums still
					// include this line. On delete it subtracts the line's own qty and amount
					// itself; on modify it recomputes from the old relation values, and
					// updaterelete then writes the new values after the save.
					updSuSetDtl(suProSetmentDtl, suProPayDtl);
					dao.delete(setPayRelation);
					//把删除的paydtlid存在一个entity中，并保存匹配关系
					Map map=getTmpParamsMap();
					String paydtlids=(String) map.get("delpaydtlids");
					if(paydtlids==null||"".equals(paydtlids)){
						paydtlids=paydtlid+";" ;
					}else{
						paydtlids=paydtlids+paydtlid+";";
					}
					map.put("delpaydtlids",paydtlids);
				}
			} catch (Exception e) {
				logger.error(e);
				throw e;
			}
			
		}
		return suProPayDtl;
	}
	/**
	 * Returns the same HashMap for every call on the current thread, creating and binding it on
	 * first use.
	 */
	private Map getTmpParamsMap() {
		Map map= tmpparams.get();
		if (map==null){
			 map=new HashMap();
			 tmpparams.set(map);
		}
		return map;
	}
	/**
	 * Post-save work for a header: removes the workflow instance on delete, writes voucher temp
	 * rows for newly linked lines and recomputes header totals; the branches split on paytype,
	 * where null counts as 0.
	 */
	private EOTEntity doAfterSaveEntity(SuProPay suProPay) throws Exception {
		Map params=getTmpParamsMap();
		Long payid = suProPay.getPayid();
		Long entryid =suProPay.getEntryid();
		SuProPay oldSuProPay = suProPay.getOldSuProPay();
		Long paytype =suProPay.getPaytype() == null ? 0 : suProPay.getPaytype();
		//删除时删除工作流实例
		String wf_name=null;
		// The workflow name is a role operation parameter for the current role and the document's
		// entryid subsystem; the stored procedure deleteWfInstance_pro is called only when a
		// non-empty value is found.
		if(suProPay.getDbStatus() == EOTConstant.DBSTATUS_DELETE.intValue()){
			Long roleid=getServerUserinfo().getRole().getRoleid();
			 String sql = "SELECT a.* FROM  eot_subsystem_role_op_params a,eot_op b WHERE a.opid=b.opid AND b.openname='suProPayView' AND a.roleid="+roleid+" AND a.paramname='wf_name' AND a.tableformid='suProPay' and a.subsystemid="+entryid;
			
		     List<Map> dbList = dao.excuteSelect(sql); 
		     if (!ObjectHelper.isNULL(dbList)) {
			 
			     Object mapObj=getMapValue(dbList.get(0),"value");
			     if(!ObjectHelper.isNULL(mapObj))
			    	 wf_name=new String(mapObj.toString());
			       if(!ObjectHelper.isNULL(wf_name)){     	    
						CallableStatement  call=null; 
						Connection conn=null; 
						conn = SessionFactoryUtils.getDataSource(dao.getSessionFactory()).getConnection(); 
						String sqlStr1 = "{call deleteWfInstance_pro(?,?)}";
						call = conn.prepareCall(sqlStr1);
						call.setLong(1,payid);
						call.setString(2, wf_name);
						call.execute();
			      
			       }
		     }
		}

		if (paytype .equals(3L)){
			String newpaydtlids =(String) params.get("newpaydtlids");
			if(!ObjectHelper.isNULL(newpaydtlids)){
				
			//更新凭证
				String tmp=newpaydtlids;
				// Walks the semicolon-terminated id list: "101;205;" yields 101, then 205, then
				// leaves an empty remainder whose indexOf is -1, which ends the loop.
				int inx = newpaydtlids.indexOf(";");
				Long paydtlid=null;
				while(inx>=0){
					paydtlid= Long.valueOf(tmp.substring(0, inx));
					tmp=tmp.substring(inx+1, tmp.length());
					inx = tmp.indexOf(";");
					
					Long transactionid = (Long) params.get("transactionid");
					if(!ObjectHelper.isNULL(transactionid)){
						transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");
					}
					//预付账
					gencerttmp(paydtlid,"BMS_PAY_DTL",2L,7L,transactionid);
				    
					//应付账
					gencerttmp(paydtlid,"BMS_PAY_DTL",2L,6L,transactionid);
				}
				
			}
			//更新付款单据的付款数据
			if(suProPay.getDbStatus() != EOTConstant.DBSTATUS_DELETE.intValue()){
			// A missing total_out counts as zero for the totals below.
			BigDecimal total_out = suProPay.getTotal_out()==null?BigDecimal.ZERO:suProPay.getTotal_out();
			// When the entity carries an old header copy, the stored row is reloaded and
			// total_lines is simply set to total_out.
			if(oldSuProPay != null && oldSuProPay.getPayid() != null){
				suProPay = (SuProPay)dao.findByPK(SuProPay.class,"payid", payid );
				suProPay.setTotal_lines(total_out);
				dao.update(suProPay);

			}else{
				BigDecimal payexmoney= getPrepayOut(payid);
				BigDecimal dtltotal = getDtltotalline(payid);
				//付款细单的总计金额和预付款转出金额总计
				BigDecimal total_lines=DoubleArith.add(payexmoney, dtltotal);
				if(DoubleArith.compareTo(total_out, BigDecimal.ZERO)>0&&DoubleArith.compareTo(total_lines,total_out)>0){
					throw new EOTException("预付款核销和转出金额已经超过预付金额，无法保存");
				}
				suProPay.setTotal_lines(total_lines);
				dao.update(suProPay);
				}
		}
		}else{//采购付款范围总金额
			// For every other paytype the header totals come from the stored lines: total_lines
			// and total_out both become the sum of line total_line, with null as 0, and dtl_lines
			// the number of lines. For example, lines of 100, null and 50 give 150 with a count of
			// 3.
			if(suProPay.getDbStatus() != EOTConstant.DBSTATUS_DELETE.intValue()){

				List<SuProPayDtl> suProPayDtlList = dao.findByProperty(SuProPayDtl.class, "payid", payid);	
				BigDecimal tmpTotal = BigDecimal.ZERO;
				int index=0;
				if(!ObjectHelper.isNULL(suProPayDtlList)){
					for(SuProPayDtl suProPayDtl : suProPayDtlList) {
						BigDecimal total_line = suProPayDtl.getTotal_line()==null?BigDecimal.ZERO:suProPayDtl.getTotal_line();
						tmpTotal = DoubleArith.add(tmpTotal, total_line);
						index ++;
					}
				}
				suProPay.setTotal_lines(tmpTotal);
				
				suProPay.setTotal_out(tmpTotal);
				suProPay.setDtl_lines( new Long (index) );
				dao.update(suProPay);
			}
		}
		// Both id lists are cleared on every normal exit so the next save on this pooled thread
		// starts empty; an exception thrown earlier leaves them set.
		params.put("newpaydtlids",null);
		params.put("delpaydtlids",null);
		// Returns the old header copy when one is attached, otherwise the entity, which may be the
		// reloaded database row.
		if(!ObjectHelper.isNULL(oldSuProPay))
			return oldSuProPay;
		return suProPay;
	}
	
	/**
	 * Sum of total_line over all lines of the payment. SUM over no rows gives NULL, which is
	 * returned as zero, and any query error is logged and also returns zero.
	 */
	private BigDecimal getDtltotalline(Long payid) {
		try{
			BigDecimal total_line = BigDecimal.ZERO;
			String sql = "select sum(c.total_line) as total_line from bms_pay_dtl c where c.payid = "+payid;
			List<Map> dbList = dao.excuteSelect(sql); 
			 if (ObjectHelper.isNULL(dbList)) return BigDecimal.ZERO;
		       
			 Object mapObj=getMapValue(dbList.get(0),"total_line");
		     if(!ObjectHelper.isNULL(mapObj))
		    	 total_line= new BigDecimal(mapObj.toString());
			 return total_line;
		}catch(Exception e){
			logger.error(e);
		}
		return BigDecimal.ZERO;
	}

	/**
	 * Amount already transferred out of a prepayment: it negates and sums total_out over confirmed
	 * (usestatus 1) paytype 3 documents whose oldprepayid is this payid. For example, transfers of
	 * -200 and -100 give 300. Errors are logged and return zero.
	 */
	private BigDecimal getPrepayOut(Long payid) {
		try{
			BigDecimal payexmoney = BigDecimal.ZERO;
			String sql = "select sum(a.total_out*(-1)) as prepayout from bms_pay_doc a  where a.paytype = 3  and a.usestatus = 1  and a.oldprepayid="+payid+"";
			List<Map> dbList = dao.excuteSelect(sql); 
			 if (ObjectHelper.isNULL(dbList)) return BigDecimal.ZERO;
		       
			 Object mapObj=getMapValue(dbList.get(0),"prepayout");
		     if(!ObjectHelper.isNULL(mapObj))
		    	 payexmoney= new BigDecimal(mapObj.toString());
			 return payexmoney;
		}catch(Exception e){
			logger.error(e);
		}
		return BigDecimal.ZERO;
	}

	//校验数据，
	private EOTEntity doBeforeSaveEntity(SuProPay suProPay)throws Exception  {
		int dbStatus = suProPay.getDbStatus();	
		SuProPay suProPayInfo=null;
		//修改,删除时
		if((dbStatus==EOTConstant.DBSTATUS_MODIFIED.intValue()) || (dbStatus==EOTConstant.DBSTATUS_DELETE.intValue())) {
			// Locks the stored row so the status check and the save cannot interleave with another
			// transaction.
			suProPayInfo = (SuProPay)dao.findByPKWithLock(SuProPay.class,"payid", suProPay.getPayid());
			if(!ObjectHelper.isNULL(suProPayInfo)){
				Long usestatus = suProPayInfo.getUsestatus()==null?0:suProPayInfo.getUsestatus();
				Long paytype = suProPayInfo.getPaytype()==null?0:suProPayInfo.getPaytype();
				// Editing is allowed when the stored usestatus is 2, or when the stored paytype is
				// 3 and the action is not a delete. For example, usestatus 1 with paytype 3 may be
				// modified but not deleted, and usestatus 1 with paytype 1 can do neither.
				if(!usestatus.equals(2L)&&!(paytype.equals(3L)&&dbStatus!=EOTConstant.DBSTATUS_DELETE.intValue())){
					throw new EOTException("单据已被确认或作废，不能再进行保存操作！");
				}
			}
		}else{
			
			// A new document that transfers from an earlier prepayment needs that prepayment to be
			// confirmed (usestatus 1); the lock holds it while this save runs.
			Long oldprepayid = suProPay.getOldprepayid();
			if(oldprepayid != null){
				SuProPay oldSuProPay = (SuProPay)dao.findByPKWithLock(SuProPay.class,"payid",oldprepayid);
				Long usestatus = oldSuProPay.getUsestatus()==null?0:oldSuProPay.getUsestatus();
				if(!usestatus.equals(1L)){
					throw new EOTException("被勾兑预付款单ID："+oldprepayid+"不是确定状态，不能保存");
				}
				
			}
		}
		Long paytype =suProPay.getPaytype() == null ? 0 : suProPay.getPaytype();
		// The paytype here comes from the incoming entity, not from the stored row used above.
		if (paytype .equals(3L)){
			Map params= getErpServerUserInfo().getParams();
			// This list is read from the ERP user info's parameter map, not from the per-thread
			// map that doBeforeSaveDtlEntity writes to.
			String delpaydtlids = (String) params.get("delpaydtlids");
			if(delpaydtlids != null && !"".equals(delpaydtlids)){
				//更新凭证
				String tmp=delpaydtlids;
				int inx = delpaydtlids.indexOf(";");
				Long paydtlid=null;
				while(inx>=0){
					paydtlid= Long.valueOf(tmp.substring(0, inx));
					tmp=tmp.substring(inx+1, tmp.length());
					inx = tmp.indexOf(";");
					
					
					//删除预付账
					delcerttmp(paydtlid,"BMS_PAY_DTL",2L,7L);
					
				    
					//删除应付账
					delcerttmp(paydtlid,"BMS_PAY_DTL",2L,6L);
		
				}
				
			}
		}
		
		
		// For modify and delete, the locked database copy is returned in place of the incoming
		// entity.
		if(!ObjectHelper.isNULL(suProPayInfo))
			return suProPayInfo;
		return suProPay;
	}
	//确定方法调此方法
	public SuProPay confirm(EOTEntity entity, Map params) throws Exception {
		SuProPay suProPay = (SuProPay) entity;
		return payConfirm(this.getErpServerUser(), suProPay,null);
	}
	/**
	 * 付款确定方法 
	 */
	public SuProPay payConfirm(Employee userinfo, SuProPay suProPay,Long transactionid) throws Exception {
		try{
			Long payid = suProPay.getPayid();
			// Only the payid of the passed object is used; all later checks read the freshly
			// locked database row.
			suProPay = (SuProPay)dao.findByPKWithLock(SuProPay.class,"payid",payid);
			if(suProPay == null){
				throw new EOTException("ID为"+payid+"的付款单没有找到");
			}
			
			//判断是否临时状态
			Long usestatus = suProPay.getUsestatus();
			usestatus = usestatus==null?0L:usestatus;
			// A null usestatus counts as 0; anything other than TEMPORARY is rejected.
			if(usestatus.equals(SuProPayUsestatus.TEMPORARY)){
				
			}else{
				throw new EOTException("ID为的付款单不是临时状态，不能确定！");
			}
			
			Long paytype = suProPay.getPaytype();//预付款，转出单或者原来的付款单
		    Long settletypeid= suProPay.getSettletypeid();//结算类型
		    Long notesid = suProPay.getNotesid();
			suProPay.getSupplyer();
			Long supplyid = suProPay.getSupplyid();//总单供应商
			// Marks the payment's notes record with the supplier and state 1; unconfirm calls
			// updateNotes with a null supplier and state 0.
			if(notesid != null){
				//付款方式为支票基本信息中单据使用状态修改
				updateNotes(notesid,supplyid,1L);
			}
			// Documents that are not prepayments must have at least one line, and every line must
			// name a goods record.
			if(paytype == null || !paytype.equals(3L)){
				List<SuProPayDtl> suProPayDtls = (List<SuProPayDtl>)dao.findByPropertyWithLock(SuProPayDtl.class, "payid", payid);
				//判断是否有付款细单明细项
				if(suProPayDtls == null || suProPayDtls.size() <=0){
					throw new EOTException("ID为"+payid+"的付款细单没有找到");
				}
				boolean haveEphedirne=false;
				//检查细单中是否含有麻黄碱类药品
				for(int j =0;j<suProPayDtls.size();j++){
					SuProPayDtl suProPayDtl = (SuProPayDtl)suProPayDtls.get(j);
					Long goodsid = suProPayDtl.getGoodsid();
		            if(goodsid == null){
		            	throw new EOTException("采购付款确定时没有查到货品!");
		            }
		            
		            Goods goods = (Goods)getDao().findByPK(Goods.class, "goodsid", goodsid);
		            if(GoodsConstant.PUB_GOODS_SPECIAL_CONTROL_EPHEDRINE.equals(goods.getSpecialcontrol())){
		            	haveEphedirne=true;
		            	break;
		            }
				}
				if(haveEphedirne){
					if(settletypeid==null){
						 throw new EOTException("药品中含有麻黄碱类药品但无法检索支付类型");
					}
					SettleType settletype= (SettleType) getDao().findByPK(SettleType.class, "settletypeid",settletypeid);
					Long cashflag = settletype.getCashflag();//是否现金结账
					// Settlement types with cashflag 1 are refused when ephedrine goods are
					// present.
					if(cashflag.equals(1L)){
						throw new EOTException("细单中有麻黄碱类药品，不允许现金结账");
					}
				}
			}else{
				Long oldprepayid = suProPay.getOldprepayid();
				if(oldprepayid != null){
					BigDecimal total_out = suProPay.getTotal_out()==null?BigDecimal.ZERO:suProPay.getTotal_out();
					SuProPay oldprepay = (SuProPay)dao.findByPKWithLock(SuProPay.class,"payid",oldprepayid);
					if(oldprepay == null){
						throw new EOTException("没有找到原预付款单ID为"+oldprepayid+"的付款单！");
					}
					Long oldusestatus = oldprepay.getUsestatus();
					oldusestatus = oldusestatus==null?0L:oldusestatus;
					if(!oldusestatus.equals(1L)){
						throw new EOTException("原预付款单ID为"+oldprepayid+"的付款单正在被作废！");
					}
					BigDecimal oldout = oldprepay.getTotal_out();
					BigDecimal oldtotal = oldprepay.getTotal_lines();
					if(oldtotal == null)
						oldtotal = BigDecimal.ZERO;
					BigDecimal oldpayexmoney = oldprepay.getPayexmoney();
					if(oldpayexmoney == null)
						oldpayexmoney = BigDecimal.ZERO;
					// Remaining balance of the source prepayment is total_out minus total_lines
					// minus payexmoney. For example, 1000 - 600 - 100 leaves 300, so a transfer
					// with total_out -350 (350 after negation) throws.
					BigDecimal leftmoney = DoubleArith.sub(DoubleArith.sub(oldout,oldtotal),oldpayexmoney);
					if(DoubleArith.compareTo(DoubleArith.mul(total_out, new BigDecimal(-1)), leftmoney) > 0 ){
						throw new EOTException("您填写的实付金额超过了原预付款单的剩余金额！");
					}
				}		
			}
			// Status, checker and check date are written before the posting steps; an EOTException
			// from a later step propagates out of the transaction.
			suProPay.setUsestatus(SuProPayUsestatus.FORMAL);
			suProPay.setCheckMan(userinfo);
			suProPay.setCheckmanid(userinfo.getEmployeeId());
			suProPay.setCheckdate(dao.getServerSysDate());
			update(suProPay);
			//确定时实现预付的业务
			if(paytype != null && paytype.equals(3L)){
				Long oldprepayid = suProPay.getOldprepayid();
				if(oldprepayid != null){
					BigDecimal total_out = suProPay.getTotal_out()==null?BigDecimal.ZERO:suProPay.getTotal_out();
					SuProPay oldprepay = (SuProPay)dao.findByPK(SuProPay.class,"payid",oldprepayid);
					BigDecimal total_lines = oldprepay.getTotal_lines()==null?BigDecimal.ZERO:oldprepay.getTotal_lines();
					// A transfer carries a negative total_out, so the source prepayment's used
					// amount grows. For example, old total_lines 600 and transfer total_out -200
					// give 800, and the transfer's own total_lines becomes -200.
					total_lines = total_lines.add(DoubleArith.mul(total_out, new BigDecimal(-1)));
					oldprepay.setTotal_lines(total_lines);
					update(oldprepay);
					
					suProPay.setTotal_lines(total_out);
					update(suProPay);
				}
				Long conid = suProPay.getContactid();
				if(conid != null && conid > 0){
					BigDecimal total_out = suProPay.getTotal_out();
					BigDecimal total_lines = suProPay.getTotal_lines();
					if(total_lines == null || total_lines.equals("")){
						total_lines = BigDecimal.ZERO;
					}
					// The contract's accumulated prepayment grows by total_out minus total_lines.
					// A plain prepayment of 1000 with no usage adds 1000, while a transfer whose
					// total_lines was just set to total_out adds 0.
					BigDecimal prepayacc = DoubleArith.sub(total_out,total_lines);
					
					String sql = "update bms_su_con_doc set prepayacc = nvl(prepayacc,0) + " + prepayacc + "  where suconid = " +conid;
					//更新头档累计预付金额
					dao.excuteSelect(sql); 
				}	
				//预付款生成预付账凭证临时数据
				transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");
				gencerttmp(payid,"BMS_PAY_DOC",2L,7L,transactionid);
				Long agentid= suProPay.getAgentid();
				Long goodsid=suProPay.getGoodsid();
				String conMargin=getSubSysParam(getSubsystemid(),"conMargin");
				  // Margin applies only when the subsystem parameter conMargin is "1" and the
				  // header names an agent, goods and supplier.
				  if(agentid!= null &&  goodsid!=null && supplyid!=null&& conMargin!=null&&conMargin.equals("1")){
					
					String sql1 ="select nvl(t.marginscale,0) marginscale from bms_su_high_price t,bms_agent_def t1 where t.agentid=t1.agentid and nvl(t1.conmargin,0)=1"+
										"and t.usestatus =1 and t.supplyid<>5026 and t.supplyid= "+supplyid+"and t.goodsid="+goodsid+"and t.agentid="+agentid;
					EOTMap map1 = new EOTMap();
					List marginscaleList=dao.executeSelect(sql1,map1);    	  
			    	    if(marginscaleList!=null&&marginscaleList.size()!=0){
			    		    EOTMap samap=(EOTMap)marginscaleList.get(0);
			    		    BigDecimal marginscale=samap.getBigDecimal("marginscale");
			    		    Long marginid= getSeqValue("BMS_MARGIN_DOC_seq");
			    		    // The margin is total_out times the negated scale. For example, 1000
			    		    // with scale 0.05 gives -50, which is recorded as margin type 2
			    		    // sourced from the payid and added to the agent's sysmarginmoney.
			    		    BigDecimal marginmoney = suProPay.getTotal_out().multiply(DoubleArith.mul(marginscale, new BigDecimal(-1)));
			    		    Long inputmanid=suProPay.getInputmanid();
			    		    Long entryid=suProPay.getEntryid();
			    		    Date credate=dao.getServerSysDate();
			    		    genMarginrecord(marginid,agentid,marginmoney,inputmanid,credate,entryid,2L,payid);
			    		    Agent agent = (Agent) dao.findByPK(Agent.class, "agentid", agentid);
			    		    BigDecimal marginmoney1 = agent.getSysmarginmoney()==null?BigDecimal.ZERO:agent.getSysmarginmoney();
			    	               agent.setSysmarginmoney(marginmoney1.add(marginmoney));
			    	              dao.update(agent);
			    	          }
					 
				    }
			}else{
				 
			  // Ordinary payments run the per-line margin step only when no transaction id was
			  // passed in, which is the case for calls that come through confirm.
			  if(transactionid == null){
				  transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");
				  List<SuProPayDtl> suProPayDtls = (List<SuProPayDtl>)dao.findByPropertyWithLock(SuProPayDtl.class, "payid", payid);	
				  for(int j =0;j<suProPayDtls.size();j++){
					  SuProPayDtl suProPayDtl = (SuProPayDtl)suProPayDtls.get(j);
					  Long paydtlid = suProPayDtl.getPaydtlid(); //付款细单ID
					  Long goodsid= suProPayDtl.getGoodsid();
					    Long agentid= suProPay.getAgentid();
						String conMargin=getSubSysParam(getSubsystemid(),"conMargin");
						  if(agentid!= null &&  goodsid!=null && supplyid!=null&& conMargin!=null&&conMargin.equals("1")){
							
							String sql1 ="select nvl(t.marginscale,0) marginscale from bms_su_high_price t,bms_agent_def t1 where t.agentid=t1.agentid and nvl(t1.conmargin,0)=1"+
												"and t.usestatus =1 and t.supplyid<>5026 and t.supplyid= "+supplyid+"and t.goodsid="+goodsid+"and t.agentid="+agentid;
							EOTMap map1 = new EOTMap();
							List marginscaleList=dao.executeSelect(sql1,map1);    	  
					    	    if(marginscaleList!=null&&marginscaleList.size()!=0){
					    		    EOTMap samap=(EOTMap)marginscaleList.get(0);
					    		    BigDecimal marginscale=samap.getBigDecimal("marginscale");
					    		    Long marginid= getSeqValue("BMS_MARGIN_DOC_seq");
					    		    // Each line's margin is computed from the header's total_out
					    		    // and recorded as margin type 7 sourced from that paydtlid.
					    		    BigDecimal marginmoney = suProPay.getTotal_out().multiply(DoubleArith.mul(marginscale, new BigDecimal(-1)));
					    		    Long inputmanid=suProPay.getInputmanid();
					    		    Long entryid=suProPay.getEntryid();
					    		    Date credate=dao.getServerSysDate();
					    		    genMarginrecord(marginid,agentid,marginmoney,inputmanid,credate,entryid,7L,paydtlid);
					    		    Agent agent = (Agent) dao.findByPK(Agent.class, "agentid", agentid);
					    		    BigDecimal marginmoney1 = agent.getSysmarginmoney()==null?BigDecimal.ZERO:agent.getSysmarginmoney();
					    	               agent.setSysmarginmoney(marginmoney1.add(marginmoney));
					    	              dao.update(agent);
					    	          }
							 
						    }
				  }
				  }
			  }
			//付款单头档应付账
			gencerttmp(payid,"BMS_PAY_DOC",2L,6L,transactionid);
			
			//生成财务费用凭证临时数据
			gencertFinFeetmp(payid,"BMS_PAY_DOC",106L);
			
		}catch(Exception e){
			// Errors are logged; EOTExceptions keep their message and any other exception becomes
			// a generic confirm failure.
			logger.error(e);
			e.printStackTrace();
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("确定失败");
			}
		} 
		return suProPay;
	}
	/**
	 * Links a saved, non-deleted line to its settlement line and refreshes the accumulated amounts
	 * that depend on it; a line without a susetdtlid is returned untouched.
	 */
	private EOTEntity updaterelete(SuProPayDtl suProPayDtl)  throws Exception {
		try {
			int dbStatus = suProPayDtl.getDbStatus();
			if(dbStatus==EOTConstant.DBSTATUS_DELETE.intValue()) {
				return suProPayDtl;
			}
			
			//更新相关的结算单累计付款数据，并保存匹配关系
			Long susetdtlid= suProPayDtl.getSusetdtlid();
			if(ObjectHelper.isNULL(susetdtlid)){
				return suProPayDtl;
			}
			SuProSetmentDtl suProSetmentDtl = (SuProSetmentDtl)dao.findByPK(SuProSetmentDtl.class, "susetdtlid",susetdtlid);
			BigDecimal goodsqty =suProPayDtl.getGoodsqty();
			BigDecimal total_line = suProPayDtl.getTotal_line();
			String hql="from "+SetPayRelation.class.getName()+" as o "
					+ " where o.paydtlid=:paydtlid and o.susetdtlid=:susetdtlid";
			Map params=new HashMap();
			params.put("paydtlid", suProPayDtl.getPaydtlid());
			params.put("susetdtlid", suProSetmentDtl.getSusetdtlid());
			List<SetPayRelation> setPayRelationList =  dao.executeHqlSelect(hql, params);
			SetPayRelation setPayRelation=null;
			// One relation per line and settlement pair: a new one is created with the line's qty
			// and amount, or the existing one is overwritten with them.
			if(ObjectHelper.isNULL(setPayRelationList)) {
				setPayRelation = new SetPayRelation();
				setPayRelation.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
				setPayRelation.setSusetdtlid(susetdtlid);
				setPayRelation.setPaydtlid(suProPayDtl.getPaydtlid());
				setPayRelation.setGoodsqty(goodsqty);
				setPayRelation.setTotal_line(total_line);
				dao.save(setPayRelation);
			}else {
				setPayRelation=setPayRelationList.get(0);
				setPayRelation.setGoodsqty(goodsqty);
				setPayRelation.setTotal_line(total_line);
				dao.update(setPayRelation);
			}
			// The relation is written first so that updSuSetDtl, which sums all relations of the
			// settlement line, includes this line's new values.
			updSuSetDtl(suProSetmentDtl, suProPayDtl);
			
			Long paydtlid= suProPayDtl.getPaydtlid();
			Map userParams = getTmpParamsMap();
			 String paydtlids=(String) userParams.get("newpaydtlids");
			 if(ObjectHelper.isNULL(paydtlids)){
				 paydtlids=paydtlid+";";
			 }else{
					paydtlids=paydtlids+paydtlid+";";
			 }
			 // Records the id so the header's after-save can write its voucher temp rows, e.g.
			 // "101;" becomes "101;205;".
			 userParams.put("newpaydtlids", paydtlids);
			
			if(!ObjectHelper.isNULL(suProSetmentDtl)){
				List<SuSetRelation> suSetRelationList =  dao.findByProperty(SuSetRelation.class, "susetdtlid",suProSetmentDtl.getSusetdtlid());
				if(!ObjectHelper.isNULL(suSetRelationList)){
					for(int i =0 ; i<suSetRelationList.size(); i++){
						SuSetRelation suSetRelation = (SuSetRelation)suSetRelationList.get(i);
						Long sudocdtlid = suSetRelation.getSudocdtlid();
						
						 hql = "from SuDoc as doc,SuDtl as dtl where doc.sudocid = dtl.sudocid  and dtl.sudocdtlid="+sudocdtlid;
				    	List sudoclist =  getDao().executeHqlSelect(hql);
						if(sudoclist != null && !sudoclist.isEmpty()){
							Object[] object = (Object[]) sudoclist.get(0);
							SuDoc suDoc=(SuDoc)object[0];
							SuDtl suDtl=(SuDtl)object[1];
							// Only purchase documents (sutypeid 1) have their line paid total
							// refreshed.
							if(suDoc!=null&&suDoc.getSutypeid().equals(1L)){//采购
								updateTotalPayMoney(suDtl);
							}
						
						}
					}
				}
			}	 
			
		} catch (Exception e) {
			logger.error(e);
			throw e;
		}
		return suProPayDtl;
	}
	//更新结算细单的累计付款信息
	public void updSuSetDtl(SuProSetmentDtl suProSetmentDtl,SuProPayDtl suProPayDtl) throws Exception{
		try{
		int dbStatus = suProPayDtl.getDbStatus();
		Long susetdtlid= suProSetmentDtl.getSusetdtlid();
		
		List<SuSetDtlTmp> suSetDtlTmps =   dao.findByProperty(SuSetDtlTmp.class, "susetdtlid", susetdtlid);
		
		List<SetPayRelation> setPayRelations =  dao.findByProperty(SetPayRelation.class, "susetdtlid",susetdtlid);
		
		BigDecimal paytotal = BigDecimal.ZERO;
		BigDecimal payaccqty = BigDecimal.ZERO;
		for(SetPayRelation setPayRelation:setPayRelations){
			BigDecimal totaltmp = setPayRelation.getTotal_line()==null?BigDecimal.ZERO:setPayRelation.getTotal_line();
			BigDecimal goodsqtytmp = setPayRelation.getGoodsqty()==null?BigDecimal.ZERO:setPayRelation.getGoodsqty();
			paytotal=DoubleArith.add(paytotal, totaltmp);
			payaccqty=DoubleArith.add(payaccqty, goodsqtytmp);
		}
		
		BigDecimal settotal= suProSetmentDtl.getTotal_line();
		// Opposite signs are rejected before the size comparison, so the magnitude check below
		// always compares amounts of the same sign or zero.
		if(!isPositive(settotal, paytotal)){
			throw new EOTException("付款单的金额和结算单的金额正负号相反！");
		}else if(compareModulus(paytotal,settotal)>0){
			throw new EOTException("付款单的金额:"+paytotal+"大于结算单的金额:"+settotal+"，不能保存！");
		}else if(compareModulus(paytotal,settotal)<0){
				Long payfinflag = suProSetmentDtl.getPayfinflag();
				payfinflag = payfinflag==null?0L:payfinflag;
				// In the partly-paid branch the accumulators change only when the line is not
				// already flagged paid in full; the marker rows are rebuilt either way.
				if(!payfinflag.equals(1L)){	
					if(dbStatus==EOTConstant.DBSTATUS_DELETE.intValue()){
						// When deleting, the departing line's relation is still counted in the
						// sums, so its qty and amount are subtracted here. For example, relations
						// of 400 and 300 with the 300 one being deleted leave 400.
						suProSetmentDtl.setPayaccqty(DecimalHelper.sub(payaccqty, suProPayDtl.getGoodsqty(),6));
						suProSetmentDtl.setPayaccmoney(DecimalHelper.sub(paytotal, suProPayDtl.getTotal_line(),6));
					}else{
						suProSetmentDtl.setPayaccqty(payaccqty);
						suProSetmentDtl.setPayaccmoney(paytotal);
					}
					suProSetmentDtl.setPayfindate(null);
					suProSetmentDtl.setPayfinflag(0L);
					update(suProSetmentDtl);
				}
				// Existing marker rows are removed with direct SQL by seqid, and exactly one new
				// marker is saved for the line.
				for(SuSetDtlTmp suSetDtlTmp:suSetDtlTmps){
					String sql = "delete from bms_su_set_dtl_tmp t where t.seqid ="+suSetDtlTmp.getSeqid();
					getDao().executeDelete(sql);
				}
				SuSetDtlTmp  suSetDtlTmp = new SuSetDtlTmp();
				suSetDtlTmp.setSusetdtlid(susetdtlid);
				suSetDtlTmp.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
				dao.save(suSetDtlTmp);
		}else{
			// An exact match means fully paid, unless the match includes a line being deleted;
			// then the subtracted totals are stored and the flag and date are cleared.
			if(dbStatus==EOTConstant.DBSTATUS_DELETE.intValue()){
					suProSetmentDtl.setPayaccqty(DecimalHelper.sub(payaccqty, suProPayDtl.getGoodsqty(),6));
					suProSetmentDtl.setPayaccmoney(DecimalHelper.sub(paytotal, suProPayDtl.getTotal_line(),6));
					suProSetmentDtl.setPayfindate(null);
					suProSetmentDtl.setPayfinflag(0L);
			}else{
				suProSetmentDtl.setPayaccqty(payaccqty);
				suProSetmentDtl.setPayaccmoney(paytotal);
				suProSetmentDtl.setPayfindate(dao.getServerSysDate());
				suProSetmentDtl.setPayfinflag(1L);
			}
			update(suProSetmentDtl);
			for(SuSetDtlTmp suSetDtlTmp:suSetDtlTmps){
				dao.delete(suSetDtlTmp);
			}
			// After a delete the line is no longer fully paid, so a fresh marker row is saved; a
			// fully paid line is left with no marker.
			if(dbStatus==EOTConstant.DBSTATUS_DELETE.intValue()){
				SuSetDtlTmp  suSetDtlTmp = new SuSetDtlTmp();
				suSetDtlTmp.setSusetdtlid(susetdtlid);
				suSetDtlTmp.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
				dao.save(suSetDtlTmp);
			}
		}
		// The purchase lines linked to this settlement line then get their paid totals recomputed
		// from the pay tables.
		if(!ObjectHelper.isNULL(suProSetmentDtl)){
			List<SuSetRelation> suSetRelationList =  dao.findByProperty(SuSetRelation.class, "susetdtlid",suProSetmentDtl.getSusetdtlid());
			if(!ObjectHelper.isNULL(suSetRelationList)){
				for(int i =0 ; i<suSetRelationList.size(); i++){
					SuSetRelation suSetRelation = (SuSetRelation)suSetRelationList.get(i);
					Long sudocdtlid = suSetRelation.getSudocdtlid();
					
					String hql = "from SuDoc as doc,SuDtl as dtl where doc.sudocid = dtl.sudocid  and dtl.sudocdtlid="+sudocdtlid;
			    	List sudoclist =  getDao().executeHqlSelect(hql);
					if(sudoclist != null && !sudoclist.isEmpty()){
						Object[] object = (Object[]) sudoclist.get(0);
						SuDoc suDoc=(SuDoc)object[0];
						SuDtl suDtl=(SuDtl)object[1];
						if(suDoc!=null&&suDoc.getSutypeid().equals(1L)){//采购
							updateTotalPayMoney(suDtl);
						}
					
					}
				}
			}
		} 
		}catch(Exception ee){
			ee.printStackTrace();
			throw ee;
		}
	}
	//判断正负号
	private boolean isPositive(BigDecimal numbera,BigDecimal numberb){
		boolean ispositive=false;
		if((numbera.compareTo(BigDecimal.ZERO)>0)==(numberb.compareTo(BigDecimal.ZERO)>0)){
			ispositive=true;
		}else if((numbera.compareTo(BigDecimal.ZERO)<0)==(numberb.compareTo(BigDecimal.ZERO)<0)){
			ispositive=true;
		}else if(numberb.compareTo(BigDecimal.ZERO)==0||numbera.compareTo(BigDecimal.ZERO)==0){
			ispositive=true;
		}
		return ispositive;
	}
	
	//判断绝对值
	private int compareModulus(BigDecimal numa,BigDecimal numb){
		int compare=1;
		boolean isPositivea=numa.compareTo(BigDecimal.ZERO)>=0;
		boolean isPositiveb=numb.compareTo(BigDecimal.ZERO)>=0;
		if(isPositivea&&isPositiveb){
			compare=DoubleArith.compareTo(numa,numb);
		}else if(!isPositivea&&!isPositiveb){
			compare=-DoubleArith.compareTo(numa,numb);
		}else if(isPositivea&&!isPositiveb){
			compare=1;
		}else if(!isPositivea&&isPositiveb){
			compare=-1;
		}
		return compare;
	}
	//采购付款回退确认修改单据状态方法
	public SuProPay unconfirm(SuProPay suProPay) throws Exception {
		try{
			String hql = "";
			String sql = "";
			Map params=new HashMap();	
			Long payid = suProPay.getPayid();
			// Reloads with a lock; the passed object only supplies the payid.
			suProPay = (SuProPay)getDao().findByPKWithLock(SuProPay.class,"payid", payid);
		    if(suProPay == null){
		    	throw new EOTException("ID为"+payid+"的付款单没有找到！");
		    } 
		    Long usestatus = suProPay.getUsestatus();
		    Long agentid = suProPay.getAgentid();
		    Long goodsid = suProPay.getGoodsid();
		    Long supplyid = suProPay.getSupplyid();
		    if(!usestatus.equals(SuProPayUsestatus.FORMAL)){
		    	throw new EOTException("ID为"+payid+"的付款单不是正式状态，不能回退确定！");
		    }
		    Long paytype =suProPay.getPaytype();
		    Long notesid = suProPay.getNotesid();
		    if(notesid != null){
		    	//付款方式修改为支票的业务实现订单基本信息中单据状态的修改
		    	updateNotes(notesid,null,0L);
		    }
		    // A prepayment that another document names as its oldprepayid has already been
		    // transferred out and cannot be reversed.
		    if(paytype.equals(3L)){
		    	//判断是否已被转出预付
		    	hql="from SuProPay as pay where pay.oldprepayid=:oldprepayid ";
              	params=new HashMap();	
               	params.put("oldprepayid", payid);	
               	List oldprepayList = getDao().executeHqlSelect(hql, params);
               	if(oldprepayList != null && oldprepayList.size() > 0){
               		throw new Exception("ID为"+payid+"的预付款已经被转出了，不能回退确定！");
               	}
               	// Continuing requires at least one acctype 7 voucher temp row sourced from this
               	// document; an empty result throws.
               	hql="from CertDtlTmp as tmp where tmp.sourceid=:sourceid and tmp.sourcetable= 'BMS_PAY_DOC'  and tmp.certtype = 2 and tmp.acctype = 7 ";
              	params=new HashMap();	
               	params.put("sourceid", payid);	
              	 List tmpList = getDao().executeHqlSelect(hql, params); 
              	 if(!(tmpList != null && tmpList.size() > 0)){
              		throw new Exception("ID"+payid+"为的预付款已记预付账，不能回退确定！");
              	 }
		    }else{
		    	hql="from CertDtlTmp as tmp where tmp.sourceid=:sourceid and tmp.sourcetable= 'BMS_PAY_DOC'  and tmp.certtype = 2 and tmp.acctype = 6 ";
              	params=new HashMap();	
               	params.put("sourceid", payid);	
              	 List tmpList = getDao().executeHqlSelect(hql, params); 
              	 if(!(tmpList != null && tmpList.size() > 0)){
              		throw new Exception("ID"+payid+"为的付款单已记应付账，不能作废！");
              	 }
		    }
		    
		    // A prepayment that has lines has been written off against them and is refused; an
		    // ordinary payment must still have its lines.
		    List suProPayList = getDao().findByPropertyWithLock(SuProPayDtl.class, "payid", payid);
			if(suProPayList != null && suProPayList.size() > 0){
				if(paytype.equals(3L)){
					throw new Exception("ID为"+payid+"的预付款已经核销，不能回退确定！");
				}
			}else{
				if(!paytype.equals(3L)){
					throw new Exception("ID为"+payid+"的付款细单没有找到！");
				}
			}
		    // Clears the checker, check date, workflow status and process instance. EOTException
		    // is unchecked (checkCanSave throws it without a throws clause), so under the
		    // class-level @Transactional this update is rolled back if a later check throws.
		    suProPay.setUsestatus(SuProPayUsestatus.TEMPORARY);
		    suProPay.setCheckMan(null);
		    suProPay.setCheckmanid(null);
		    suProPay.setCheckdate(null);
		    suProPay.setWf_status(null);
		    suProPay.setProcessInstanceId(null);
			getDao().update(suProPay);
			
			//财务已处理的费用凭证不能回退确定
			String hql1 = "select * from bms_cert_finfee_tmp  cert where cert.sourceid =:sourceid and cert.sourcetable= 'BMS_PAY_DOC' and cert.certtype = 106 and cert.usestatus=1 ";			
			Map params1 = new HashMap();	
		    params1.put("sourceid", payid);	
		    List<Map> tmpList = dao.executeSelect(hql1, params1); 
		    if (tmpList != null && tmpList.size() > 0) {
		    	 throw new EOTException("ID"+payid+"为的收款单财务已处理，不能回退确定！");
		    }
			delcertfinfeetmp(payid,"BMS_PAY_DOC",106L);
		    if(paytype.equals(3L)){
		    	SuProPay oldSuProPay = suProPay.getOldSuProPay();
		    	BigDecimal total_out = suProPay.getTotal_out()==null?BigDecimal.ZERO:suProPay.getTotal_out();
		    	// Reverses the confirm-time change: adding the negative total_out back, e.g. 800 +
		    	// (-200), returns the source prepayment's total_lines to 600.
		    	if(oldSuProPay != null && oldSuProPay.getPayid() != null){
                    sql = "update bms_pay_doc set total_lines = nvl(total_lines,0) + :total_out where payid =:payid";
                    params=new HashMap();	
                    params.put("total_out", total_out);	
                   	params.put("payid", oldSuProPay.getPayid());	
                    getDao().excuteUpdate(sql, params);
		    	}
		    	Long conid = suProPay.getConid();
		    	if(conid != null){
		    		BigDecimal total_lines = suProPay.getTotal_lines()==null?BigDecimal.ZERO:suProPay.getTotal_lines();
		    		BigDecimal prepayacc = DoubleArith.sub(total_out,total_lines);
		    		sql = "update bms_su_con_doc set prepayacc = nvl(prepayacc,0) -:prepayacc where suconid =:suconid";
			    	params=new HashMap();	
	                params.put("prepayacc", prepayacc);	
	               	params.put("conid", conid);	
		    	}
		    	// Removes the acctype 7 header voucher temp rows that payConfirm wrote for a
		    	// prepayment.
		    	delcerttmp(payid,"BMS_PAY_DOC",2L,7L);
		    	String conMargin=getSubSysParam(getSubsystemid(),"conMargin");
		    	  if(agentid!= null &&  goodsid!=null && supplyid!=null&& conMargin!=null&&conMargin.equals("1")){
				
				String sql1 ="select nvl(t.marginscale,0) marginscale from bms_su_high_price t,bms_agent_def t1 where t.agentid=t1.agentid and nvl(t1.conmargin,0)=1"+
									"and t.usestatus =1 and t.supplyid= "+supplyid+"and t.goodsid="+goodsid+"and t.agentid="+agentid;
				EOTMap map1 = new EOTMap();
				List marginscaleList=dao.executeSelect(sql1,map1);    	  
		    	    if(marginscaleList!=null&&marginscaleList.size()!=0){
		    		    EOTMap samap=(EOTMap)marginscaleList.get(0);
		    		    BigDecimal marginscale=samap.getBigDecimal("marginscale");
		    		    // Here the margin uses the positive scale, so the agent gets back what
		    		    // confirm added. For example, 1000 times 0.05 adds 50 against the earlier
		    		    // -50, and the type 2 margin records sourced from this payid are set to
		    		    // usestatus -1.
		    		    BigDecimal marginmoney = suProPay.getTotal_out().multiply(marginscale);
		    		    Agent agent = (Agent) dao.findByPK(Agent.class, "agentid", agentid);
		    		    BigDecimal marginmoney1 = agent.getSysmarginmoney()==null?BigDecimal.ZERO:agent.getSysmarginmoney();
		    	               agent.setSysmarginmoney(marginmoney1.add(marginmoney));
		    	              dao.update(agent);
		    	          }
		    	    String sql2="update bms_margin_doc set usestatus =-1 where margintype=2 and sourceid ="+payid;
    	            getDao().excuteUpdate(sql2);
			    }
		    }else{
		    	 // Ordinary payments only have their acctype 6 header voucher temp rows removed.
		    	 delcerttmp(payid,"BMS_PAY_DOC",2L,6L);
		    }
		}catch(Exception e){
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("回退确定失败");
			}
		} 
		return suProPay;
	}
}
