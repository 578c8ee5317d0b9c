/*
 * Keeps high-money documents, their detail rows and the linked SuDtl rows consistent across save,
 * confirm, void, unconfirm and receipt-confirm. After a save, afterSaveEntity does one of three
 * things. For a detail, it re-sums backmoney onto its SuDtl. For a document, it recomputes the
 * totals, difference and splevel from the details. For a deleted document, it calls a stored
 * procedure to remove a workflow instance. confirm and invalid both go through changeUsestatus,
 * which reloads the document by docid and then checks and rewrites it. unconfirm and recconfirm
 * lock the document row with select for update before reloading and checking it.
 */
package com.meldavan.scm.su.base.highmoney.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDoc;
import com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDtl;
import com.meldavan.scm.su.base.highmoneydiff.domain.SuHighMoneyDiff;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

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

@Service("suHighMoneyDocService")
@Transactional
public class SuHighMoneyDocService extends PubService {
	Logger logger = Logger.getLogger(SuHighMoneyDocService.class);
	/**
	 * Every query and update in this class goes through this DAO, injected under
	 * suHighMoneyDocDao, whether reached through getDao() or the field itself.
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("suHighMoneyDocDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		// Sets SuDtl.backmoney to the sum of backmoney over every detail with the same sudtlid
		// whose document is not voided (usestatus != -1). For example, details of 100 and 250 on
		// live documents and 50 on a voided one give 350.
		if(entity instanceof SuHighMoneyDtl){
			//更新原开票法人实回金额
			SuHighMoneyDtl suHighMoneyDtl=(SuHighMoneyDtl)entity;
				Long sudtlid=suHighMoneyDtl.getSudtlid();//开票法人明细的id
				String sql=new StringBuilder("select dtl.* from bms_su_highmoney_dtl dtl,bms_su_highmoney_doc doc where dtl.docid=doc.docid  and doc.usestatus!=-1 and dtl.sudtlid=")
						.append(sudtlid).toString();
				List<Map> executeSelect=getDao().executeSelect(sql);
				BigDecimal backmoney = BigDecimal.ZERO;
				if(executeSelect!=null&&executeSelect.size()>0){
					for (Map map : executeSelect) {
						// Each value is parsed from its string form, so every matching row needs a
						// non-null backmoney.
						backmoney=backmoney.add(new BigDecimal(map.get("backmoney").toString()));
					}
				}
				// The SuDtl is found by sudocdtlid equal to the detail's sudtlid and is expected
				// to exist.
				SuDtl suDtl=(SuDtl)getDao().findByPK(SuDtl.class, "sudocdtlid",sudtlid);
				suDtl.setBackmoney(backmoney);
				getDao().update(suDtl);
			
		}
		if(entity instanceof SuHighMoneyDoc){
			//未删除时汇总明细金额；删除时删除流程实例
			SuHighMoneyDoc suHighMoneyDoc=(SuHighMoneyDoc)entity;
			// When the document is not being deleted, its totals are rebuilt from the stored
			// details rather than taken from the header.
			if (entity.getDbStatus() != EOTConstant.DBSTATUS_DELETE.intValue()) {
				List<SuHighMoneyDtl> dtlList=getDao().findByProperty(SuHighMoneyDtl.class, "docid", suHighMoneyDoc.getDocid());
				BigDecimal temp = BigDecimal.ZERO;
				BigDecimal temp1 = BigDecimal.ZERO;
				for (SuHighMoneyDtl suHighMoneyDtl : dtlList) {
					//累计已处理金额 
					temp=temp.add(suHighMoneyDtl.getBackmoney());
					temp1=temp1.add(suHighMoneyDtl.getActotal());
					
				}
				if (ObjectHelper.isNULL(temp))
					temp = BigDecimal.ZERO;
				if (ObjectHelper.isNULL(temp1))
					temp1 = BigDecimal.ZERO;
				suHighMoneyDoc.setTotal_in(temp);
				suHighMoneyDoc.setActotal(temp1);
				//更新单据差异金额
				BigDecimal diffmoney = temp1.subtract(temp); 
				suHighMoneyDoc.setDiffmoney(diffmoney);
				//差异金额不大于-1000为较为严重事故，不大于-100为一般事故，否则为无事故
				Long old_splevel = 1L;
				// Both thresholds are inclusive. A difference of -1050 or -1000 gives level 3,
				// -500 or -100 gives 2, and -99.99 or any positive value gives 1.
				if(diffmoney.compareTo(new BigDecimal("-1000"))<=0){
					old_splevel=3L;
				}else if(diffmoney.compareTo(new BigDecimal("-100"))<=0){
					old_splevel=2L;
				}else{
					old_splevel=1L;
				}
				//取细单的最高事故频度
				String sql = new StringBuilder(
						"select MAX(NVL(dtl.splevel,0)) splevel from bms_su_highmoney_dtl dtl where dtl.docid=")
						.append(suHighMoneyDoc.getDocid()).toString();
				// The highest detail splevel, with nulls counted as 0 and a null result read as 1,
				// is compared with the level from the difference.
				List levellist = dao.executeSelect(sql);
				if (levellist != null && levellist.size() > 0) {
					EOTMap map = (EOTMap) levellist.get(0);
					Long splevel = map.getLong("splevel") == null ? 1L : map
							.getLong("splevel");
					// The larger of the two levels is stored. A difference level of 2 with a
					// detail maximum of 3 stores 3; a difference level of 3 with a detail maximum
					// of 1 stores 3.
					if(old_splevel>=splevel){
						suHighMoneyDoc.setSplevel(old_splevel);
					}else{
						suHighMoneyDoc.setSplevel(splevel);
					}
				}
				getDao().update(suHighMoneyDoc);
			}
			
			String wf_name=null;	
			Long entryid = suHighMoneyDoc.getEntryid();
			Long docid = suHighMoneyDoc.getDocid();
			// On delete, wf_name is read from the role operation parameters for
			// suHighMoneyDocView, filtered by the current user's role and with entryid used as the
			// subsystemid.
			if (entity.getDbStatus() == EOTConstant.DBSTATUS_DELETE.intValue()) {
				// 获得用户所属角色
				Long roleid = getServerUserinfo().getRole().getRoleid();
				String sql = new StringBuilder(
						"SELECT a.* FROM  eot_subsystem_role_op_params a,eot_op b WHERE a.opid=b.opid AND b.openname='suHighMoneyDocView' AND a.roleid=")
						.append(roleid)
						.append(" AND a.paramname='wf_name' AND a.tableformid='suHighMoneyDoc' and a.subsystemid=")
						.append(entryid).toString();
				List<Map> dbList = dao.excuteSelect(sql);
				// Only the value column of the first matching row is used. deleteWfInstance_pro
				// runs only when that value is non-null.
				if (!ObjectHelper.isNULL(dbList)) {
					Object mapObj = getMapValue(dbList.get(0), "value");
					if (!ObjectHelper.isNULL(mapObj)) {
						wf_name=new String(mapObj.toString());
					}
					if (!ObjectHelper.isNULL(wf_name)) {
						
						CallableStatement call = null;
						Connection conn = null;
						// The connection is taken straight from the session factory's data source,
						// not from the Hibernate session.
						conn = SessionFactoryUtils.getDataSource(
								dao.getSessionFactory()).getConnection();
						String sqlStr = "{call deleteWfInstance_pro(?,?)}";
						call = conn.prepareCall(sqlStr);
						call.setLong(1, docid);
						call.setString(2, wf_name);
						call.execute();
					}
				}
			}
		}
		// The parent hook runs last for every entity, after both branches.
		super.afterSaveEntity(entity);
	}
	/**
	 * 确定操作
	 */
	public Map confirm(EOTEntity suHighMoneyDocEntry, Map paramsMap) throws Exception {
		// Only the docid of the passed entity matters, because changeUsestatus reloads the
		// document. The map returns the caller's object, not the reloaded one.
		SuHighMoneyDoc suHighMoneyDoc = (SuHighMoneyDoc) suHighMoneyDocEntry;
		Map resultMap = new HashMap();

		this.changeUsestatus(suHighMoneyDoc, "confirm");

		resultMap.put("SuHighMoneyDoc", suHighMoneyDoc);
		resultMap.put("domessage", "确定成功");
		return resultMap;
	}
	/**
	 * 作废操作
	 */
	public Map invalid(EOTEntity suHighMoneyDocEntry, Map paramsMap) throws Exception {
		SuHighMoneyDoc suHighMoneyDoc = (SuHighMoneyDoc) suHighMoneyDocEntry;
		Map resultMap = new HashMap();

		this.changeUsestatus(suHighMoneyDoc, "invalid");

		resultMap.put("SuHighMoneyDoc", suHighMoneyDoc);
		resultMap.put("domessage", "作废成功");
		return resultMap;
	}
	/**
	 * 单据改变状态操作
	 */
	public SuHighMoneyDoc changeUsestatus(SuHighMoneyDoc suHighMoneyDoc, String type) throws Exception {
		Long docid = suHighMoneyDoc.getDocid();
		try {

			// All checks use stored values. A null stored usestatus throws at equals, and the
			// catch below turns that into the generic failure.
			suHighMoneyDoc = (SuHighMoneyDoc) getDao().findByPK(SuHighMoneyDoc.class, "docid",
					docid);
			if (suHighMoneyDoc == null) {
				throw new EOTException("没有找到ID为" + docid + "的单据");
			}
			Long usestatus = suHighMoneyDoc.getUsestatus();
			// A voided document (-1) can be neither confirmed nor voided again.
			if (usestatus.equals(-1L)) {
				throw new EOTException("ID为" + docid + "的单据已作废不能操作");
			}

			if ("confirm".equals(type)) {
				if (usestatus.equals(1L)) {
					throw new EOTException("ID为" + docid + "的单据已确定不能重复操作");
				}
				BigDecimal actotal = suHighMoneyDoc.getActotal();
				Date backdate = suHighMoneyDoc.getBackdate();
				Long projectid = suHighMoneyDoc.getProject();
				// paytype 4 (null is read as 0) lifts the backdate requirement but requires
				// actotal to be exactly zero.
				Long paytype=suHighMoneyDoc.getPaytype()==null?0L:suHighMoneyDoc.getPaytype();
				if(ObjectHelper.isNULL(actotal))
					throw new EOTException("实收金额必填");
				if(ObjectHelper.isNULL(backdate)&&!paytype.equals(4L))
					throw new EOTException("回款日期必填");
				if(paytype.equals(4L) && actotal.compareTo(BigDecimal.ZERO) !=0 )
					throw new EOTException("处理差异类型，实收金额不为0");
				
				Long spjb = suHighMoneyDoc.getSplevel();
				String cymemo = suHighMoneyDoc.getDiffmemo();
				//事故频度3为较为严重事故
				if(spjb.equals(3L) ) {
					ObjectHelper.isNULL(cymemo);
				}
				//查询dtl
				String hql = new StringBuilder(" from SuHighMoneyDtl as t where  t.docid = ").append(docid)
						.toString();
				// A document without details cannot be confirmed. Each detail then gets
				// gencertFinFeetmp with its dtlid, BMS_SU_HIGHMONEY_DTL and 103, the same key that
				// invalid and unconfirm check and remove.
				List list = getDao().executeHqlSelect(hql);
				if(list == null || list.size() <=0)
					throw new EOTException("无细单不允许确定");

				for(int i=0;i< list.size();i++) {
					SuHighMoneyDtl dtl = (SuHighMoneyDtl)list.get(i);
					Long dtlid = dtl.getDtlid();
					Long project =dtl.getProject();
					gencertFinFeetmp(dtlid,"BMS_SU_HIGHMONEY_DTL",103L);
				}
				// usestatus 1 is the state that unconfirm and recconfirm later require.
				suHighMoneyDoc.setUsestatus(1L);// 单据状态改为确定即生效状态
				//生成差异单
				BigDecimal diffmoney = suHighMoneyDoc.getDiffmoney();
				// A difference record is created only when the stored diffmoney is non-zero; for
				// example, -1050 creates one record that copies the header figures. It gets
				// difftype 0, the type that invalid and unconfirm search for by highmoneydocid.
				if(!ObjectHelper.isNULL(diffmoney) && diffmoney.compareTo(BigDecimal.ZERO) !=0) {
					SuHighMoneyDiff diff = new SuHighMoneyDiff();
					diff.setHighmoneydocid(suHighMoneyDoc.getDocid());
					diff.setActotal(actotal);
					diff.setBackdate(backdate);
					diff.setTotal_in(suHighMoneyDoc.getTotal_in());
					diff.setCredate(getServerDate());
					diff.setDeptid(suHighMoneyDoc.getDeptid());
					diff.setDiffmoney(diffmoney);
					diff.setEntryid(suHighMoneyDoc.getEntryid());
					//授权状态默认为已生效
					diff.setUsestatus(1L);
					diff.setInputmanid(getServerUserid());
					diff.setPaytype(suHighMoneyDoc.getPaytype());
					diff.setSupplyid(suHighMoneyDoc.getSupplyid());
					diff.setDifftype(0L);
					diff.setMemo(suHighMoneyDoc.getMemo());
					diff.setDiffmemo(suHighMoneyDoc.getDiffmemo());
					dao.save(diff);
				}
			} else if ("invalid".equals(type)) {
				// The new status reaches the database only through the final update, after every
				// check below has passed.
				suHighMoneyDoc.setUsestatus(-1L);

				String hql = new StringBuilder(" from SuHighMoneyDiff as t where nvl(t.difftype,0)=0 and t.highmoneydocid = ").append(docid)
						.toString();
				List list = getDao().executeHqlSelect(hql);
				if (list != null && list.size() > 0) {
					SuHighMoneyDiff diff = (SuHighMoneyDiff) list.get(0);
					// Voiding is blocked when the first difftype-0 record has usestatus 2; a null
					// usestatus counts as 0.
					Long usestatus2 = diff.getUsestatus()==null?0L:diff.getUsestatus();
					if(usestatus2 == 2L)
						throw new EOTException("差异单已被确认，不允许作废");
				}
				List<SuHighMoneyDtl> dtlList=getDao().findByProperty(SuHighMoneyDtl.class, "docid", docid);
				for (SuHighMoneyDtl suHighMoneyDtl : dtlList) {
					Long dtlid = suHighMoneyDtl.getDtlid();
					// Any type-103 row for this detail that already has a certid blocks voiding.
					// Otherwise delcertfinfeetmp removes this detail's type-103 rows.
					String ck_sql = new StringBuilder(
							" select * from bms_cert_fee_tmp t where t.certtype in (103) and t.certid is not null "
									+ " and t.sourceid="
									+ dtlid
									+ " and t.sourcetable = 'BMS_SU_HIGHMONEY_DTL'")
							.toString();
					List certlist = dao.executeSelect(ck_sql);
					if (certlist != null && certlist.size() > 0) {
						throw new EOTException("已经生成新传票，不允许作废");
					}
					delcertfinfeetmp(dtlid,"BMS_SU_HIGHMONEY_DTL",103L);
					//更新开票法人明细实回金额
					Long sudtlid=suHighMoneyDtl.getSudtlid();//开票法人明细的id
					// The SuDtl backmoney is recomputed with the same sum used in afterSaveEntity.
					String sql=new StringBuilder("select dtl.* from bms_su_highmoney_dtl dtl,bms_su_highmoney_doc doc where dtl.docid=doc.docid and doc.usestatus!=-1 and dtl.sudtlid=")
							.append(sudtlid).toString();
					List<Map> executeSelect=getDao().executeSelect(sql);
					BigDecimal backmoney = BigDecimal.ZERO;
					if(executeSelect!=null&&executeSelect.size()>0){
						for (Map map : executeSelect) {
							backmoney=backmoney.add(new BigDecimal(map.get("backmoney").toString()));
						}
					}
					SuDtl suDtl=(SuDtl)getDao().findByPK(SuDtl.class, "sudocdtlid",sudtlid);
					suDtl.setBackmoney(backmoney);
					getDao().update(suDtl);
				}
			}
			// The confirmer fields are set for both confirm and invalid, on the reloaded document.
			suHighMoneyDoc.setConfirmanid(getErpServerUser().getEmployeeId());// 确认人编号
			suHighMoneyDoc.setConfirmdate(getServerDate());// 确认日期
			suHighMoneyDoc.setConfirmman(getErpServerUser());// 确认人
			getDao().update(suHighMoneyDoc);
		} catch (Exception e) {
			// EOTException messages pass through unchanged. Any other exception becomes the
			// generic status-change failure and loses its own message.
			if (e instanceof EOTException) {
				throw e;
			} else
				throw new EOTException("改变状态失败");
		}
		// Returns the reloaded and updated document.
		return suHighMoneyDoc;
	}

	/**
	 * 回退确定
	 */
	public SuHighMoneyDoc unconfirm(SuHighMoneyDoc suHighMoneyDoc) throws Exception {
		Long docid = suHighMoneyDoc.getDocid();
		// paytype is read from the argument before the reload, and it decides the status restored
		// at the end.
		Long paytype=suHighMoneyDoc.getPaytype()==null?0L:suHighMoneyDoc.getPaytype();

		String sql = new StringBuilder(" select * from BMS_SU_HIGHMONEY_DOC where docid= ").append(docid)
				.append(" for update").toString();
		// select for update locks the document row for the rest of the transaction before it is
		// reloaded and checked; the rows it returns are discarded.
		dao.executeSelect(sql);
		suHighMoneyDoc = (SuHighMoneyDoc) dao.findByPK(SuHighMoneyDoc.class, "docid", docid);
		Long usestatus = suHighMoneyDoc.getUsestatus();
		// Only a confirmed document (1) can be unconfirmed.
		if (usestatus.longValue()!=1L) {
			throw new EOTException("所选单据不是正式状态，不能回退确定");
		}

		//查询差异单状态是否已确认
		String hql = new StringBuilder(" from SuHighMoneyDiff as t where nvl(t.difftype,0)=0 and t.highmoneydocid = ").append(docid)
				.toString();
		List list1 = getDao().executeHqlSelect(hql);
		// Unconfirming is blocked when the first difftype-0 difference record has usestatus 2.
		if (list1 != null && list1.size() > 0) {
			SuHighMoneyDiff diff = (SuHighMoneyDiff) list1.get(0);
			Long usestatus2 = diff.getUsestatus()==null?0L:diff.getUsestatus();
			if(usestatus2 == 2L)
				throw new EOTException("差异单已被确认，不允许回退确定");
		}

		// Unconfirming is blocked when any detail's type-103 row in BMS_CERT_FINFEE_TMP has a
		// positive certid.
		sql = new StringBuilder(" select t.* from BMS_CERT_FINFEE_TMP t,bms_su_highmoney_dtl t1 where t.sourceid=t1.dtlid and t1.docid=").append(docid).append(" ")
				.append("and t.sourcetable = 'BMS_SU_HIGHMONEY_DTL' and t.certtype=103 and nvl(t.certid,0) >0").toString();
		List certlist = dao.executeSelect(sql);
		if (certlist != null && certlist.size() > 0) {
			throw new EOTException("已经生成新传票，不允许回退确定");
		}
		Long recflag = suHighMoneyDoc.getRecxeflag()==null?0L:suHighMoneyDoc.getRecxeflag();
		// recxeflag 1, which recconfirm sets, also blocks unconfirming; null is read as 0.
		if(recflag.equals(1L)){
			throw new EOTException("小额公司已确认收款，不允许回退确定");
		}
		String hql1 = new StringBuilder(" from SuHighMoneyDtl as t where  t.docid = ").append(docid)
				.toString();
		List list11 = getDao().executeHqlSelect(hql1);
		if (list11 != null && list11.size() > 0) {
			for (int i=0;i< list11.size();i++) {
				SuHighMoneyDtl dtl = (SuHighMoneyDtl)list11.get(i);
				Long dtlid = dtl.getDtlid();
				// Removes each detail's type-103 rows, undoing what confirm generated.
				delcertfinfeetmp(dtlid,"BMS_SU_HIGHMONEY_DTL",103L);

			}
		}

		Map params = new HashMap();
		params.put("docid", docid);
		// Deletes only this document's difftype-0 difference rows, the kind that confirm creates.
		String sql1 = "delete bms_su_highmoney_diff  where difftype=0 and highmoneydocid=:docid";
		getDao().excuteDelete(sql1, params);

		// paytype 1 returns the document to status 2 and any other value returns it to 0; for
		// example, a null paytype becomes 0 and gives status 0.
		if (paytype.equals(1L))
			suHighMoneyDoc.setUsestatus(2L);// 单据状态
		else
			suHighMoneyDoc.setUsestatus(0L);

		// The confirm date and the workflow fields are cleared so the document can be confirmed
		// again.
		suHighMoneyDoc.setConfirmanid(null);// 确认人编号
		suHighMoneyDoc.setConfirmdate(null);// 确认日期
		suHighMoneyDoc.setProcessInstanceId(null);// 流程实例
		suHighMoneyDoc.setWf_status(null);// 流程状态
		dao.update(suHighMoneyDoc);
		return suHighMoneyDoc;
	}

	public SuHighMoneyDoc recconfirm(SuHighMoneyDoc suHighMoneyDoc) throws Exception {
		Long docid = suHighMoneyDoc.getDocid();

		Long project = suHighMoneyDoc.getProject()==null?0L:suHighMoneyDoc.getProject();

		String sql = new StringBuilder(" select * from BMS_SU_HIGHMONEY_DOC where docid= ").append(docid)
				.append(" for update").toString();
		// Locks the document row the same way unconfirm does before reloading it.
		dao.executeSelect(sql);
		suHighMoneyDoc = (SuHighMoneyDoc) dao.findByPK(SuHighMoneyDoc.class, "docid", docid);
		Long usestatus = suHighMoneyDoc.getUsestatus();
		Long recbank = suHighMoneyDoc.getRecbank()==null?0L:suHighMoneyDoc.getRecbank();
		if (usestatus.longValue()!=1L) {
			throw new EOTException("所选单据不是正式状态，不能操作");
		}
		// recbank must be 3; a null recbank is read as 0 and fails this check.
		if (!recbank.equals(3L)) {
			throw new EOTException("所选单据不是小额公司收款，不能操作");
		}

		// This step's cert row is keyed on the document itself, with BMS_SU_HIGHMONEY_DOC and type
		// 105, not on its details.
		gencertFinFeetmp(docid,"BMS_SU_HIGHMONEY_DOC",105L);

		// Setting recxeflag to 1 blocks any later unconfirm.
		suHighMoneyDoc.setRecxeflag(1L);
		suHighMoneyDoc.setRecxedate(getServerDate());
		dao.update(suHighMoneyDoc);
		return suHighMoneyDoc;
	}
}
