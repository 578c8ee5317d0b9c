/*
 * Handles purchase contracts and their detail rows: it rejects saves, deletes and approval
 * requests unless a contract is still in usestatus 0, and it keeps the header's total and line
 * count equal to the sum of its live detail rows. confirm is the main path. It turns a status-0
 * contract into a new SuConDoc with one SuConDtl per contract detail, optionally signs that
 * document, and then hands over to changeUsestatus, which reloads the contract and moves it to
 * usestatus 1. Everything runs inside the class-level Spring transaction.
 */
package com.meldavan.scm.su.base.sucontract.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.constant.SuConUsestatus;
import com.meldavan.scm.pub.constant.SuContracttype;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.su.base.sucontract.domain.SuContract;
import com.meldavan.scm.su.base.sucontract.domain.SuContractDtl;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;
import com.meldavan.scm.su.order.sucondoc.service.SuConDocService;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * SuContract Service
 */
@Service("suContractService")
@Transactional
public class SuContractService extends PubService {
	Logger logger = Logger.getLogger(SuContractService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The injected bean named suContractDao is used for all lookups, saves and updates in this
	 * class, both directly and through getDao().
	 */
	@Autowired
	@Qualifier("suContractDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Runs after each entity save, before the base-class hook. A contract header must still have
	 * usestatus 0, and then its totals are recomputed. A detail row being deleted must itself have
	 * usestatus 0. Any other entity passes straight through to super.
	 */
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		if (entity instanceof SuContract) {
			SuContract suContract = (SuContract) entity;
			 Long usestatus=suContract.getUsestatus();
			 if(usestatus !=0){
				 throw new EOTException("非临时状态，不能删除！");
			 }
			 
			 
			 // Recomputing here means every saved header gets its total and dtl_lines rebuilt from
			 // the stored detail rows, whatever values the client sent.
			 updateSaMoney(suContract);
		}
		
		
		
		if (entity instanceof SuContractDtl) {
			     SuContractDtl suContractDtl=(SuContractDtl)entity;
				Long contractid = suContractDtl.getContractid();
				int dbstatus =suContractDtl.getDbStatus();
				SuContract suContract= (SuContract) dao.findByPK(SuContract.class,"contractid",contractid);
				// Only deletions are checked. Inserts and updates of a detail row are not tested
				// against its usestatus here.
				if (dbstatus == EOTConstant.DBSTATUS_DELETE) {
					Long usestatus=suContractDtl.getUsestatus();
					  if(usestatus !=0){
						 throw new EOTException("非临时状态，不能删除！");
					 }
				}
				
			
			
		}
		super.afterSaveEntity(entity);
	}
	
	
	//更新主单金额		
	public void updateSaMoney(SuContract suContract) {
		// Sums the stored detail rows into the header and then updates it. For example, rows with
		// totals 10, 20 and 5, where the 5 has eotstatus -1, give total 30 and dtl_lines 2. If
		// ObjectHelper.isNULL reports no rows, the header is left untouched.
		List<SuContractDtl> suContractdtls = dao.findByProperty(SuContractDtl.class, "contractid",
				suContract.getContractid());
		if (!ObjectHelper.isNULL(suContractdtls)) {
			BigDecimal totalcostss = BigDecimal.ZERO;
			BigDecimal totalss = BigDecimal.ZERO;
			Long dtlLines = 0L;
			for (SuContractDtl suContractdtl : suContractdtls) {
				// Rows with a negative eotstatus are left out of both the sum and the line count.
				// A null eotstatus counts as live.
				if (suContractdtl.getEotstatus() != null && suContractdtl.getEotstatus() < 0) {
					continue;
				}
				dtlLines++;
				totalss = totalss.add(suContractdtl.getTotal());
			}
			suContract.setTotal(totalss);
			suContract.setDtl_lines(dtlLines);
			getDao().update(suContract);
		}
	}

	/**
	 * Blocks saving a header unless its stored usestatus is 0 and its wf_status is either absent
	 * or exactly 1. Any other workflow state means the contract has already gone to approval.
	 */
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		if (dbEntity instanceof SuContract) {
			SuContract suContract = (SuContract) dbEntity;
            Long usestatus =suContract.getUsestatus();
			if (!usestatus.equals(0L)) {
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			}
			
			
		  Long	wf_status=suContract.getWf_status();
          if(!ObjectHelper.isNULL(wf_status)) {
		  if(!wf_status.equals(1L)) {
			  throw new EOTException("已经送审，不能对其修改");
		  }
		  }
	}
	}

	/**
	 * A header with usestatus 0 always needs workflow approval, and any other status is rejected
	 * with an exception. So this method never returns false.
	 */
	@SuppressWarnings({ "rawtypes", "deprecation" })
	protected boolean isNeedWfImp(EOTEntity entity, Map params) throws Exception {
		Boolean	needApprove = false;
		StringBuffer updatesql =new StringBuffer();
         SuContract attrEntity=(SuContract)entity;
         Long usestuas=attrEntity.getUsestatus();
         if(usestuas != 0){
        	 throw new EOTException("不是临时状态，请检查！"); 
        	  
         }
         needApprove =true;
		return needApprove;
	}
	
	 /**
	  * Confirms a contract. Usestatus 1 or 2 is refused. Status 0 builds the downstream purchase
	  * document and its detail lines, and any other value only goes through changeUsestatus. The
	  * returned map holds the contract under "SuContract" and a message under "domessage".
	  */
	 @SuppressWarnings({ "rawtypes", "unchecked" })
	 public Map confirm(EOTEntity sucontractEntry, Map paramsMap) throws Exception {
	    	SuContract suContract =(SuContract)sucontractEntry;
	    	Long contractid =suContract.getContractid();
	    	 Long dbstate = suContract.getUsestatus();
	    	 Long deptid=suContract.getInputMan().getDeptid();
	        Map<String, Object> resultMap = new HashMap<String, Object>();
	        // The department copied onto every generated detail line comes from the contract's
	        // input person, read before any branch runs.
	        if (dbstate.longValue() == 1|| dbstate.longValue() == 2) {
	    			throw new EOTException("此条数据不是临式状态");
	    		} else if (dbstate.longValue() == 0) {	    			
	    			suContract.setConfirmmanid(getErpServerUser().getEmployeeId());
	    			suContract.setConfirmdate(getServerDate());
	    			SuConDoc suConDOC = new SuConDoc(); // 买进合同主单
					suConDOC.setSupplyid(suContract.getSupplyid());
					suConDOC.setSupplyname(suContract.getSupplyer().getSupplyname());					
					suConDOC.setUsestatus(SuConUsestatus.INITIAL);					
					suConDOC.setEntryid(suContract.getEntryid());
					suConDOC.setInputmanid(suContract.getInputmanid());
					suConDOC.setPrintmanid(suContract.getConfirmmanid());
					suConDOC.setPreprintdate(getServerDate());
					suConDOC.setCredate(getServerDate());
					// The expected arrival date is the server date plus seven calendar days.
					Calendar cal = Calendar.getInstance();
					cal.setTime(getServerDate());
					cal.add(Calendar.DATE, 7);
					suConDOC.setArrivedate(cal.getTime());
					
					suConDOC.setEotstatus(EOTConstant.EOTSTATUS_NEW);
					suConDOC.setSourcetype(0L);
					suConDOC.setAgentflag(0L);					
					suConDOC.setContracttype(SuContracttype.PLANNED_ORDER);
					suConDOC.setValidbegdate(getServerDate());
					// The validity period runs one calendar month from the server date. Calendar
					// clamps the day, so a start on January 31 ends on the last day of February.
					Calendar calender = Calendar.getInstance();
					calender.setTime(getServerDate());
					calender.add(Calendar.MONTH, 1);
					Date enddate = calender.getTime();
					suConDOC.setValidenddate(enddate);
					suConDOC.setForMoney(new ForMoney(new EOTDefObj()));
					suConDOC.setFmid(0l);
					suConDOC.setExchange(BigDecimal.ONE);
					suConDOC.setTotal(suContract.getTotal());
					suConDOC.setDtl_lines(suContract.getDtl_lines());					
					suConDOC.setDelivery(suContract.getDelivery());
					suConDOC.setEntrustmanid(suContract.getEntrustmanid());
					suConDOC.setSourcetype(0L);
					suConDOC.setStorerid(suContract.getStorerid());
					suConDOC.setTranmethod(suContract.getTranmethod());
					suConDOC.setMemo("由采购合同"+contractid+"生成");
					// The document is saved first so that getSuconid() can supply the key that
					// every generated detail line points to.
					getDao().save(suConDOC);
					Long docid=suConDOC.getSuconid();
	    			// The SQL reads every detail row of the contract with no eotstatus filter, so
	    			// rows excluded from the header total in updateSaMoney are still copied here.
	    			String selects = "select * from bms_sucontract_dtl where contractid =:contractid";
					EOTMap params1 = new EOTMap();      //加参数，加条件
					params1.put("contractid", contractid);
					List<SuContractDtl> selectlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, selects,params1,  SuContractDtl.class);
					// Each generated line takes a use quantity of 1, a pack size read from its
					// GoodsDetail, approval status 3, and zero for refund, on-way and current
					// quantities.
					BigDecimal goodsusqty=new BigDecimal(1);
					if (selectlist != null && selectlist.size() > 0) {
						for (int i = 0; i < selectlist.size(); i++) {
							SuContractDtl sucontractdtl =selectlist.get(i);
							SuConDtl suConDtl = new SuConDtl();	                                
										           Long suconid =docid;	
			                                       Long supplyerid=sucontractdtl.getSupplyerid();	                                       
			                                       suConDtl.setSuconid(suconid);	
			                                       suConDtl.setSupplyerid(supplyerid);	
			                                       suConDtl.setDeptid(deptid);
			                                       suConDtl.setGoodsid(sucontractdtl.getGoodsid());	
					                               suConDtl.setGoodsdtlid(sucontractdtl.getGoodsdtlid());	
					                               suConDtl.setGoodsqty(sucontractdtl.getGoodsqty());
					                               suConDtl.setGoodsuseunit(sucontractdtl.getGoodsuseunit());
					                               suConDtl.setGoodsuseqty(goodsusqty);
					                               suConDtl.setTaxrate(sucontractdtl.getTaxrate());
					                               suConDtl.setUnitprice(sucontractdtl.getUnitprice());
					                               suConDtl.setTotal_line(sucontractdtl.getTotal());
					                               suConDtl.setUsestatus(1L);
					                               GoodsDetail goodsdetail =(GoodsDetail)getDao().findByPK(GoodsDetail.class, "goodsdtlid", sucontractdtl.getGoodsdtlid());
					                               suConDtl.setUsepacksize(goodsdetail.getPacksize());
					                               suConDtl.setStorageid(sucontractdtl.getStorageid());
					                               suConDtl.setDtlapprovestatus(3l);
					                               suConDtl.setHighpriceflag(0l);
					                               BigDecimal refundmoney=new BigDecimal(0);
					                               suConDtl.setRefundmoney(refundmoney);
					                               suConDtl.setOnwayqty(refundmoney);
					                               suConDtl.setCurrentqty(refundmoney);
					                               // Each line draws a new value from the
					                               // WMS_BATCHNO_SEQ sequence and zero-pads it to
					                               // twelve digits, so a value of 42 becomes batch
					                               // number WMS-000000000042.
					                               Long seqValue =getSeqValue("WMS_BATCHNO_SEQ");
					                               String format = String.format("%012d", seqValue);
					                               suConDtl.setBatchno("WMS-"+format);
					                               suConDtl.setMemo("由采购合同细单"+sucontractdtl.getContractdtlid()+"生成");
					                               
					                               getDao().save(suConDtl);
					                               // The source detail row is marked usestatus 1 once
					                               // its copy has been saved.
					                               sucontractdtl.setUsestatus(1L);
					                               getDao().update(sucontractdtl);
					                               
						}
					}
					
					
					// The new document is signed only when the subsystem parameter sucon_yes_no is
					// exactly "1". A null or any other value leaves it unsigned. The signing
					// instance is created here with new.
					String value = getSubSysParam(getSubsystemid(), "sucon_yes_no");
					
					
					if(value != null && value.equals("1")){
						SuConDocService suConDocService = new SuConDocService();
						suConDocService.signCon(suConDOC, paramsMap);
					}	
					
	    			// The confirm person and date set above are written out before changeUsestatus
	    			// reloads the contract from the DAO and sets usestatus to 1.
	    			getDao().update(suContract);	    			    								
	    			changeUsestatus(suContract, "confirm");	  
	    			resultMap.put("SuContract",suContract );	    			
	    			resultMap.put("domessage","确定成功" );
	    			return resultMap;
	    		}	
				// Reached only for a usestatus other than 0, 1 or 2. No document is generated, but
				// the contract is still moved to usestatus 1.
				changeUsestatus(suContract, "confirm");	    	
				resultMap.put("SuContract",suContract );	    			
				resultMap.put("domessage","确定成功" );
			return resultMap;	   
	    }
	 /**
	  * Reloads the contract by its id, so the returned object is the freshly loaded row and not
	  * the caller's instance. A missing row raises an EOTException naming the id.
	  */
	 public SuContract changeUsestatus(SuContract suContract, String type) throws Exception {
	    		
	    		Long contractid=suContract.getContractid();
	    		try {	
	    			suContract = (SuContract) getDao().findByPK(SuContract.class, "contractid",
	    			contractid);
	    			if (suContract == null) {
	    				throw new EOTException("没有找到ID为" + contractid + "的单据");
	    			}
	    			Long usestatus = suContract.getUsestatus();	
		    		// Only the "confirm" type changes the status. It refuses a contract already at
		    		// 1 and otherwise sets it to 1, while every type refreshes the confirm person
		    		// and date.
		    		if ("confirm".equals(type)) {
		    			if (usestatus.equals(1l)) {
		    				throw new EOTException("ID为" + contractid + "的单据已确定不能重复操作");
		    			}
		    			suContract.setUsestatus(1l);
		    		}
		    		  suContract.setConfirmmanid(getErpServerUser().getEmployeeId());
		              suContract.setConfirmdate(getServerDate());
	    			
		              getDao().update(suContract);
		              return suContract;
	            } 
	            catch (Exception e) {
	    			// EOTExceptions are rethrown unchanged, and any other failure is replaced by a
	    			// generic EOTException that does not carry the original cause.
	    			if (e instanceof EOTException)
	    			throw e;
	    			throw new EOTException("改变状态失败");    			
	    		
	    		}
	    	}
}
