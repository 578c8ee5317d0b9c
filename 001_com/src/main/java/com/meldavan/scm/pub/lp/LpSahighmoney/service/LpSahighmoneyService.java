/*
 * Manages a header document and its detail lines, whose backmoney amounts draw down against an
 * LpSasuhighrecord's sabackmoney allowance. After each save, afterSaveEntity caps the running
 * total per record and writes it to usesabackmoney, and rolls the detail amounts up into the
 * header's total_in. A header's usestatus moves between -1 (void), 0 (temporary) and 1
 * (confirmed). confirm and unconfirm lock the rows with SELECT FOR UPDATE before reading them,
 * while changeUsestatus reloads the header, validates it and builds voucher fee rows for the
 * confirm type. unconfirm deletes those fee rows but refuses once a voucher id is recorded on
 * them.
 */
package com.meldavan.scm.pub.lp.LpSahighmoney.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoney;
import com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoneyDtl;
import com.meldavan.scm.pub.lp.lpsasuhighrecord.domain.LpSasuhighrecord;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlement;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("lpSahighmoneyService")
@Transactional
public class LpSahighmoneyService extends PubService {
	Logger logger = Logger.getLogger(LpSahighmoneyService.class);
	/**
	 * Injected through setDao as the lpSahighmoneyDao bean and exposed through getDao to the
	 * inherited PubService logic.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier(value = "lpSahighmoneyDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		if (dbEntity instanceof LpSahighmoney) {
			LpSahighmoney doc = (LpSahighmoney) dbEntity;
			Long usestatus = doc.getUsestatus();
			LpSahighmoney tmpdoc = (LpSahighmoney) tmpTarget;
			Long tmpusestatus = tmpdoc.getUsestatus();

			// A null stored status skips the check. Otherwise the submitted usestatus must equal
			// the stored one, so a save built from a stale copy (stored 1, submitted 0) is
			// rejected and the user is asked to refresh.
			if (usestatus != null && !usestatus.equals(tmpusestatus)) {
				throw new EOTException("总单状态和数据库不匹配，请刷新后再操作！");
			}
		}
		// The base class checks still run after the status check passes.
		super.checkCanSave(dbEntity, tmpTarget);
	}

	/**
	 * Workflow gate: once the header has at least one detail row, approval is always required. A
	 * header with no details throws instead of returning false.
	 */
	protected boolean isNeedWfImp(EOTEntity entity, Map params) throws Exception
	{
			Boolean needApprove=false;	
			StringBuffer sql = new StringBuffer();		
			LpSahighmoney lpSahighmoney = (LpSahighmoney)entity;	
			// 根据总单id查询细单
			List<LpSahighmoneyDtl> dtllist = dao.findByProperty(LpSahighmoneyDtl.class, "docid", lpSahighmoney.getDocid());
			if (dtllist == null || dtllist.size() == 0) {
				throw new EOTException("没有细单数据，请检查！");
			}	
			
			needApprove=true;
		
		return needApprove;	
		
	}
	/**
	 * 确定操作
	 * @param lpSahighmoneyEntry
	 * @param paramsMap
	 * @return
	 * @throws Exception
	 */
	public Map confirm(EOTEntity lpSahighmoneyEntry, Map paramsMap) throws Exception {
		LpSahighmoney lpSahighmoney = (LpSahighmoney) lpSahighmoneyEntry;	
		Map resultMap = new HashMap();
		this.changeUsestatus(lpSahighmoney, "confirm");
		resultMap.put("LpSahighmoney", lpSahighmoney);
		resultMap.put("domessage", "确定成功");
		return resultMap;
	}

	/**
	 * 作废操作
	 * @param lpSahighmoneyEntry 总单记录
	 * @param paramsMap 所需参数
	 * @return
	 * @throws Exception
	 */
	public Map invalid(EOTEntity lpSahighmoneyEntry, Map paramsMap) throws Exception {
		LpSahighmoney lpSahighmoney = (LpSahighmoney) lpSahighmoneyEntry;
		Map resultMap = new HashMap();
		this.changeUsestatus(lpSahighmoney, "invalid");
		resultMap.put("LpSahighmoney", lpSahighmoney);
		resultMap.put("domessage", "作废成功");
		return resultMap;
	}

	/**
	 * 改变单据状态
	 * @param lpSahighmoney
	 * @param type
	 * @return
	 * @throws Exception
	 */
	public LpSahighmoney changeUsestatus(LpSahighmoney lpSahighmoney, String type) throws Exception {
		// Only the docid of the argument is used. The header is re-read so that the checks run on
		// stored values rather than on client edits.
		Long docid = lpSahighmoney.getDocid();
		try {
			lpSahighmoney = (LpSahighmoney) this.getDao().findByPK(LpSahighmoney.class, "docid", docid);
			if (lpSahighmoney == null) {
				throw new EOTException("没有找到ID为" + docid + "的单据");
			}
			Long usestatus = lpSahighmoney.getUsestatus();
			// A null stored usestatus fails here with a NullPointerException, which the catch
			// below replaces with the generic failure message.
			if (usestatus.equals(-1l)) {//作废
				throw new EOTException("ID为" + docid + "的单据已作废不能操作");

			}
			if ("confirm".equals(type)) {
				if (usestatus.equals(1l)) {
					throw new EOTException("ID为" + docid + "的单据已确定不能重复操作");

				}
				// 检查项目
				Long project = lpSahighmoney.getProject();

				if (ObjectHelper.isNULL(project)) {
					throw new EOTException("项目号必填");
				}				
				// 凭证分录临时表的事务号
				Long transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");
				//计算凭证费用临时表
				gencertFeetmp(docid, "LP_SA_HIGHMONEY_DOC", null, null, transactionid);			
				
				// The status becomes 1 only after the project check and the fee row generation
				// have finished without throwing.
				lpSahighmoney.setUsestatus(1l);
			}

			// The confirmer and date are stamped for every type that gets past the checks above.
			lpSahighmoney.setConfirmanid(getErpServerUser().getEmployeeId());
			lpSahighmoney.setConfirmdate(getServerDate());
			this.getDao().update(lpSahighmoney);
		} catch (Exception e) {
			// Validation messages pass through unchanged. Any other exception is replaced by a
			// generic message and its cause is not kept.
			if (e instanceof EOTException) {
				throw e;
			}

			throw new EOTException("改变状态失败");
		}

		return lpSahighmoney;
	}

	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {	
		if (entity instanceof LpSahighmoneyDtl) {
			LpSahighmoneyDtl lpSahighmoneyDtl = (LpSahighmoneyDtl) entity;
			Long sasurecordid = lpSahighmoneyDtl.getSasurecordid();
			// 校验累计不超过勾兑金额
			String sql = "select dtl.* from lp_sa_highmoney_dtl dtl,lp_sa_highmoney_doc doc where dtl.docid=doc.docid and doc.usestatus!=-1"
					+ " and dtl.sasurecordid=" + sasurecordid;
			// The query runs after the save, so the sum includes this detail's new amount. It also
			// includes every other detail for the same sasurecordid whose header is not voided.
			List<Map> executeSelect = this.getDao().executeSelect(sql);
			BigDecimal backmoney = BigDecimal.ZERO;
			if (executeSelect != null && executeSelect.size() > 0) {
				for (Map map : executeSelect) {
					backmoney = backmoney.add(new BigDecimal(map.get("backmoney").toString()));
				}
			}
			LpSasuhighrecord lpSasuhighrecord = (LpSasuhighrecord) this.getDao().findByPK(LpSasuhighrecord.class, "sasurecordid", sasurecordid);
			// compareTo equal to 1 means strictly greater, so reaching the allowance exactly is
			// accepted. With sabackmoney 100 and other details totaling 60, a new 50 gives 110 and
			// throws, while a new 40 gives 100 and passes.
			if (backmoney.compareTo(lpSasuhighrecord.getSabackmoney()) == 1) {
				throw new EOTException("超过勾兑金额，请刷新后重试");
			}
			// usesabackmoney is overwritten with the recomputed total rather than incremented, so
			// saving the same detail again does not count it twice.
			lpSasuhighrecord.setUsesabackmoney(backmoney);
			this.getDao().update(lpSasuhighrecord);
		}
		// 总分一致
		if (entity instanceof LpSahighmoney && entity.getDbStatus() != EOTConstant.DBSTATUS_DELETE.intValue()) {
			// This branch runs for a saved header only when it is not being deleted.
			LpSahighmoney lpSahighmoney = (LpSahighmoney) entity;
			// 得到细单的信息 总单跟细单都要求是一致的
			List<LpSahighmoneyDtl> dtlList = this.getDao().findByProperty(LpSahighmoneyDtl.class, "docid", lpSahighmoney.getDocid());
			// total_in is the plain sum of the details' backmoney. With no details it stays zero.
			BigDecimal temp = BigDecimal.ZERO;
			for (LpSahighmoneyDtl lpSahighmoneyDtl : dtlList) {
				temp = temp.add(lpSahighmoneyDtl.getBackmoney());
			}
			if (ObjectHelper.isNULL(temp)) {
				temp = BigDecimal.ZERO;
			}
			// 总收入刷新
			lpSahighmoney.setTotal_in(temp);
			this.getDao().update(lpSahighmoney);
		}

		// The parent's after-save logic runs last, after the limit check and the total refresh.
		super.afterSaveEntity(entity);
	}
	public LpSahighmoney confirm(LpSahighmoney lpSahighmoney) throws Exception {			
		Long id = lpSahighmoney.getDocid();
		// The row lock makes concurrent confirm or unconfirm calls on the same docid wait, so the
		// status read below cannot go stale before the update.
		String sql = "select * from LP_SA_HIGHMONEY_DOC where docid=" + id + " for update ";
		this.getDao().executeSelect(sql);
		lpSahighmoney = (LpSahighmoney) this.getDao().findByPK(LpSahighmoney.class, "docid", id);
		Long dbstate = lpSahighmoney.getUsestatus();
		if (dbstate.longValue() == 1l) {
			throw new EOTException("此条数据已经是正式状态");

		}
		// 判断细单是否存在
		if (dbstate.longValue() == 0l) {
			sql = "select * from LP_SA_HIGHMONEY_DTL where docid=" + id+ " for update ";
			this.getDao().executeSelect(sql);
			List dtllist = this.getDao().findByProperty(LpSahighmoneyDtl.class, "docid", id);
			if (dtllist == null || dtllist.size() <= 0) {
				throw new EOTException("总单ID为" + id + "的细单没有找到！");
			}
			lpSahighmoney.setUsestatus(1l);//状态改为正式 
			lpSahighmoney.setConfirmdate(getServerDate());
			lpSahighmoney.setConfirmanid(getErpServerUser().getEmployeeId());
	        
		}
		// The update runs even when the status was neither 0 nor 1.
		this.getDao().update(lpSahighmoney);
		return lpSahighmoney;
	}

	public LpSahighmoney unconfirm(LpSahighmoney lpSahighmoney) throws Exception {
		// 总单标识
		Long id = lpSahighmoney.getDocid();
		// The header is locked the same way as in confirm before its status is read.
		String sql = "select * from LP_SA_HIGHMONEY_DOC where docid=" + id + " for update ";
		this.getDao().executeSelect(sql);
		lpSahighmoney = (LpSahighmoney) this.getDao().findByPK(LpSahighmoney.class, "docid", id);
		// 1.判断是否为临时单：若单据已经是临时状态，则给出“此条数据已经是临时状态”的提示信息。
		Long dbstate = lpSahighmoney.getUsestatus();
		if (dbstate.longValue() == 0l) {
			throw new EOTException("此条数据已经是临时状态");
		}
		if (dbstate.longValue() == 1l) {
			// The filter keeps only fee rows with a positive certid, so any returned row means a
			// voucher was already generated from this header.
			sql = " select nvl(t.certid,0) certid from bms_cert_fee_tmp t,LP_SA_HIGHMONEY_DOC t1 where t.sourceid=t1.docid and t1.docid="+id+" "
					+"and t.sourcetable = 'LP_SA_HIGHMONEY_DOC' and nvl(t.certid,0) >0";
			List certlist = this.dao.executeSelect(sql);
			if (null != certlist && certlist.size() > 0) {
				EOTMap map = (EOTMap) certlist.get(0);
				Long certid = map.getLong("certid");
				if (certid.longValue() != 0L) {
					throw new EOTException("已经生成传票，不允许回退确定");
				}
			}
			
			
			//删除临时凭证费用表
			delcertfeetmp(id,"LP_SA_HIGHMONEY_DOC",null,null);
			
			// Reverting clears the confirmer, confirm date, workflow status and process instance
			// id. This returns the header to the state it had before confirmation.
			lpSahighmoney.setUsestatus(0l);//状态改为临时
			lpSahighmoney.setConfirmanid(null);
			lpSahighmoney.setConfirmdate(null);
			lpSahighmoney.setWf_status(null);
			lpSahighmoney.setProcessInstanceId(null);
		}
		this.getDao().update(lpSahighmoney);
		return lpSahighmoney;
	}
}
