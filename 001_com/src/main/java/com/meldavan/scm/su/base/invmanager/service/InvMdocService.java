/*
 * Keeps request documents (InvMdoc) and their detail lines (InvMdtl) in step with the linked SuDtl
 * rows, and moves documents between statuses. After each save, a detail line recomputes its
 * SuDtl's invmmoney, and a document recomputes its own totals from its lines. changeUsestatus
 * either confirms a document (usestatus 1), which saves a new InvInd built from it, or voids it
 * (usestatus -1), which recomputes the SuDtl totals. unconfirm takes a confirmed document back to
 * 0 when no downstream line uses it, and deletes the rows its confirm produced. confirm and
 * invalid are thin wrappers around changeUsestatus that add a result message.
 */
package com.meldavan.scm.su.base.invmanager.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.su.base.invindustry.domain.InvInd;
import com.meldavan.scm.su.base.invmanager.domain.InvMdoc;
import com.meldavan.scm.su.base.invmanager.domain.InvMdtl;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("invMdocService")
@Transactional
public class InvMdocService extends PubService {
	Logger logger = Logger.getLogger(InvMdocService.class);
	
	@Override
	public EOTDao getDao() {	
		return this.dao;
	}
	/**
	 * Injected by Spring through setDao with the bean qualified "invMdocDao"; getDao returns it,
	 * so the PubService base and this class share one DAO.
	 */
	private EOTDao dao;
	@Autowired
	@Qualifier("invMdocDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;		
	}

	
	//保存收票申请单明细后，重新计算金额
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		if(entity instanceof InvMdtl){
			InvMdtl invMdtl =(InvMdtl)entity;
			Long sudtlid = invMdtl.getSudtlid();
			// The sum covers every detail line that points at the same sudtlid, across all
			// documents whose usestatus is not -1. Lines of voided documents therefore drop out of
			// the SuDtl total.
			String sql ="select dtl.* from BMS_SU_HIGHINV_DTL dtl,BMS_SU_HIGHINV_DOC doc where dtl.docid=doc.docid and doc.usestatus!=-1 and dtl.sudtlid="+sudtlid;
			List<Map> executeSelect = this.getDao().executeSelect(sql);
			// Example: two matching live lines with backmoney 100 and 50 give 150. With no match
			// the sum stays zero, and invmmoney is set to 0 rather than left unchanged.
			BigDecimal backmoney =BigDecimal.ZERO;
			if(executeSelect!=null&&executeSelect.size()>0){
				for(Map map:executeSelect){
					// The value is parsed from its string form, so whatever numeric type the
					// column comes back as, it can be summed as a BigDecimal.
					backmoney = backmoney.add(new BigDecimal(map.get("backmoney").toString()));
				}
			}
			// The SuDtl row is found by its sudocdtlid key, which is the value the detail line
			// stores as sudtlid.
			SuDtl suDtl=(SuDtl)this.getDao().findByPK(SuDtl.class, "sudocdtlid",sudtlid);
			suDtl.setInvmmoney(backmoney);//设置收票总金额
			this.getDao().update(suDtl);
		}
		
		
		if(entity instanceof InvMdoc){
			// A deleted document skips the recalculation; only inserts and updates refresh the
			// totals.
			if (entity.getDbStatus() == EOTConstant.DBSTATUS_DELETE) {		
			
			}	
			else{
				InvMdoc invMdoc = (InvMdoc)entity;
				// Totals come from the stored lines of this document: total is the sum of
				// backmoney, actotal is the sum of actotal, and diffmoney is actotal minus total.
				// Example: lines (backmoney 80, actotal 100) and (20, 30) give total 100, actotal
				// 130 and diffmoney 30.
				List<InvMdtl> dtlList = this.getDao().findByProperty(InvMdtl.class, "docid", invMdoc.getDocid());
				BigDecimal temp=BigDecimal.ZERO;
				BigDecimal temp1=BigDecimal.ZERO;
				for (InvMdtl invMdtl : dtlList) {
					temp = temp.add(invMdtl.getBackmoney());
					temp1 = temp1.add(invMdtl.getActotal());
				}
				
				if(ObjectHelper.isNULL(temp))
					temp = BigDecimal.ZERO;
				if(ObjectHelper.isNULL(temp1))
					temp1 = BigDecimal.ZERO;
				BigDecimal diffmoney = temp1.subtract(temp);
				
				invMdoc.setDiffmoney(diffmoney);//设置差额
				invMdoc.setTotal(temp);//设置金额
				invMdoc.setActotal(temp1);//设置金额
				
				this.getDao().update(invMdoc);
			}
		}	
		// The base hook runs after both recalculations, for these entity types and for any other.
		super.afterSaveEntity(entity);
	}
	
	/**
	 * 确定
	 * @param invMdocEntry
	 * @param paramsMap
	 * @return
	 */
	public Map confirm(EOTEntity invMdocEntry,Map paramsMap) throws Exception {	
		// The document returned by changeUsestatus is not used, so the result map carries the
		// entity exactly as the caller sent it.
		InvMdoc invMdoc =(InvMdoc)invMdocEntry;
		Map resultMap = new HashMap();	
		this.changeUsestatus(invMdoc, "confirm");			
		resultMap.put("InvMdoc", invMdoc);
		resultMap.put("domessage", "确定成功");
		
		return resultMap;
	}
	
	/**
	 * 作废
	 * @param invMdocEntry
	 * @param paramsMap
	 * @return
	 */
	public Map invalid(EOTEntity invMdocEntry,Map paramsMap) throws Exception {	
		InvMdoc invMdoc =(InvMdoc)invMdocEntry;
		Map resultMap = new HashMap();	
		this.changeUsestatus(invMdoc,"invalid");			
		resultMap.put("InvMdoc", invMdoc);
		resultMap.put("domessage", "作废成功");
		
		return resultMap;
	}
	
	/**
	 * The document is reloaded by docid so the status checks use stored values. A voided document
	 * rejects every change, and a confirmed one rejects a second confirm. Any other type string
	 * only stamps the confirm user and date.
	 */
	public InvMdoc changeUsestatus(InvMdoc invMdoc,String type) throws Exception  {
		
		Long docid=invMdoc.getDocid();
		// paytype is read from the caller's copy before the reload replaces invMdoc.
		Long typeid=invMdoc.getPaytype();
		try {
			invMdoc = (InvMdoc)this.getDao().findByPK(InvMdoc.class,"docid", docid);
			if(invMdoc==null)
				throw new EOTException("没有找到ID为"+docid+"的单据");			
			Long usestatus = invMdoc.getUsestatus();
			if(usestatus.equals(-1L)){
				throw new EOTException("ID为"+docid+"的单据已作废不能操作");
			}
		
			if("confirm".equals(type)){	
				if(usestatus.equals(1L)){
					throw new EOTException("ID为"+docid+"的单据已确定不能重复操作");
				}
				invMdoc.setUsestatus(1L);	
				
				//取该供应商最近一张付款单的付款单位，生成对账单
				
				String sql = "SELECT MAX(docid)docid FROM bms_su_highmoney_doc d WHERE  nvl(d.paytype,0) =1 and to_char(d.credate,'yyyymm')>='202004' and d.compid is not null and d.supplyid= "+invMdoc.getSupplyid();
				List<Map> sList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
				Long sdocid;
				Long compid = -1L;
				if(sList!=null&&sList.size()>0){
					EOTMap map = (EOTMap)sList.get(0);
					sdocid = map.getLong("docid");
					String sql2 ="SELECT * FROM bms_su_highmoney_doc d WHERE d.docid="+sdocid;
					List<Map> dList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql2, null, null);
					if(dList!=null&&dList.size()>0){
						EOTMap map2 = (EOTMap)dList.get(0);
						compid  = (map2.getLong("compid")==null?-1L:map2.getLong("compid"));
					}
				}
				
				// The InvInd copies the supplier, entry, amounts, paycom and memo from the
				// confirmed document and starts at usestatus 0. Its sourceid is the document id,
				// which unconfirm later uses to delete it.
				InvInd invInd = new InvInd();		
				invInd.setSupplyid(invMdoc.getSupplyid());
				invInd.setActotal(BigDecimal.ZERO);
				invInd.setCredate(getServerDate());
				invInd.setInputmanid(this.getErpServerUser().getEmployeeId());
				
				invInd.setUsestatus(0L);
				invInd.setEntryid(invMdoc.getEntryid());			
				// A paytype of 2 carries over with tsflag 1; any other value becomes paytype 1.
				if(typeid.equals(2L)){
					invInd.setPaytype(2L);
					invInd.setTsflag(1L);
				}else{
					invInd.setPaytype(1L);
				}
				invInd.setRecbank(3L);
				invInd.setTotal_in(BigDecimal.ZERO);
				invInd.setSourceid(invMdoc.getDocid());
				invInd.setTotal_in(invMdoc.getTotal());
				invInd.setActotal(invMdoc.getActotal());
				invInd.setDiffmoney(invMdoc.getDiffmoney());
				invInd.setPaycom(invMdoc.getPaycom());
				if(!compid.equals(-1L))
					invInd.setCompid(compid);
				invInd.setMemo(invMdoc.getMemo()+"(自动产生)");
				this.dao.save(invInd);
			}else if("invalid".equals(type)){
				invMdoc.setUsestatus(-1L);
				
				// Each line's SuDtl invmmoney is recomputed with the same query and summing as
				// afterSaveEntity.
				List<InvMdtl> dtlList = this.getDao().findByProperty(InvMdtl.class, "docid", docid);
				for (InvMdtl invMdtl : dtlList) {
					invMdtl.getDtlid();
					Long sudtlid = invMdtl.getSudtlid();
					String sql ="select dtl.* from BMS_SU_HIGHINV_DTL dtl,BMS_SU_HIGHINV_DOC doc where dtl.docid=doc.docid and doc.usestatus!=-1 and dtl.sudtlid="+sudtlid;
					List<Map> executeSelect = this.getDao().executeSelect(sql);
					BigDecimal backmoney =BigDecimal.ZERO;
					if(executeSelect!=null&&executeSelect.size()>0){
						for(Map map:executeSelect){
							backmoney = backmoney.add(new BigDecimal(map.get("backmoney").toString()));
						}
					}
					SuDtl suDtl=(SuDtl)this.getDao().findByPK(SuDtl.class, "sudocdtlid",sudtlid);
					
					suDtl.setInvmmoney(backmoney);//设置收票总金额
					this.getDao().update(suDtl);
				}
			}
			// Both the confirm and invalid paths stamp the acting employee and the server date
			// before the single update.
			invMdoc.setConfirmanid(this.getErpServerUser().getEmployeeId());
			invMdoc.setConfirmdate(getServerDate());
			this.getDao().update(invMdoc);
		} catch (Exception e) {
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("改变状态失败");
			}					
		}
		
		return invMdoc;
	}
	
	/**
	 * Only a confirmed document (usestatus 1) can return to 0, and only if none of its lines is
	 * referenced by bms_su_highmoney_dtl.invreqdtlid.
	 */
	public InvMdoc unconfirm(InvMdoc invMdoc) throws Exception  {
		Long docid=invMdoc.getDocid();
		//加行锁
		String	sql = " select * from BMS_SU_HIGHINV_DOC where docid= "+docid+" for update";
		this.dao.executeSelect(sql);
		
		invMdoc = (InvMdoc)this.dao.findByPK(InvMdoc.class,"docid",docid);		
		Long usestatus = invMdoc.getUsestatus();
		if(usestatus.longValue()!=1)
			throw new EOTException("所选单据不是正式状态，不能回退确定");
		sql = " select t.* from BMS_SU_HIGHINV_Dtl t,bms_su_highmoney_dtl t1 where t.dtlid=t1.invreqdtlid and t.docid="+docid;
		List certlist = this.dao.executeSelect(sql);
		if(certlist!=null&&certlist.size()>0){
			throw new EOTException("已经工业提票，不允许回退确定");
		}
		
		Map params =new HashMap();
		params.put("docid", docid);		
		// Removes the bms_su_highmoney_doc rows whose sourceid is this document, which is the link
		// confirm sets on the InvInd it saves.
		String sql1 = "delete BMS_SU_HIGHMONEY_DOC  where sourceid=:docid";
		this.getDao().excuteDelete(sql1, params);//删除由本单生成的单据
		
		// Clears the confirm stamp and the workflow process id and status along with resetting
		// usestatus.
		invMdoc.setUsestatus(0L);
		invMdoc.setConfirmanid(null);
		invMdoc.setConfirmdate(null);
		invMdoc.setProcessInstanceId(null);
		invMdoc.setWf_status(null);
		this.dao.update(invMdoc);
		return invMdoc;
	}

	/**
	 * 收到小额公司款（recxeconfirm）：确定后的收票申请所生成的回款单（sourceid 为本单）记已收款并生成传票临时记录
	 * （BMS_SU_HIGHMONEY_DOC，105），与回款单界面的 recconfirm 相同；回款单须为小额公司收款且尚未确认收款
	 */
	public InvMdoc recconfirm(InvMdoc invMdoc) throws Exception {
		Long docid = invMdoc.getDocid();
		invMdoc = (InvMdoc) this.dao.findByPKWithLock(InvMdoc.class, "docid", docid);
		if (invMdoc == null)
			throw new EOTException("没有找到ID为" + docid + "的单据");
		if (invMdoc.getUsestatus() == null || invMdoc.getUsestatus().longValue() != 1L)
			throw new EOTException("所选单据不是正式状态，不能操作");
		int count = 0;
		List<InvInd> invInds = this.dao.findByProperty(InvInd.class, "sourceid", docid);
		for (InvInd invInd : invInds) {
			Long usestatus = invInd.getUsestatus() == null ? 0L : invInd.getUsestatus();
			if (usestatus.equals(-1L))
				continue;
			Long recbank = invInd.getRecbank() == null ? 0L : invInd.getRecbank();
			if (!recbank.equals(3L))
				throw new EOTException("ID为" + invInd.getDocid() + "的回款单不是小额公司收款，不能操作");
			Long recxeflag = invInd.getRecxeflag() == null ? 0L : invInd.getRecxeflag();
			if (recxeflag.equals(1L))
				throw new EOTException("ID为" + invInd.getDocid() + "的回款单已确认收款，不能重复操作");
			gencertFinFeetmp(invInd.getDocid(), "BMS_SU_HIGHMONEY_DOC", 105L);
			invInd.setRecxeflag(1L);
			invInd.setRecxedate(getServerDate());
			this.dao.update(invInd);
			count++;
		}
		if (count == 0)
			throw new EOTException("ID为" + docid + "的单据没有生成回款单，不能确认收款");
		return invMdoc;
	}
}
