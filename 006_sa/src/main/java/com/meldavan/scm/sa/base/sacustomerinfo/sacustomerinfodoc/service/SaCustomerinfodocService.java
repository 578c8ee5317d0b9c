/*
 * Service for customer-info documents that moves a record between temporary (usestatus 0) and
 * formal (usestatus 1) states, blocks edits outside those rules, runs a stored procedure on a
 * record, and keeps lot lines in step with saved fee-rule rows. confirm and unconfirm each run a
 * select on bms_sacustomerinfo_doc, reload the entity by customerinfoid, check its usestatus and
 * write it back through the injected dao. upda reloads the record, then calls SP_UPDATE_SACUST on
 * a separate JDBC connection and returns both results. afterSaveEntity turns a comma-separated
 * lotid into one FeeRuleLots row per id, or deletes those rows when the fee-rule row was deleted,
 * and then calls the parent hook.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.feerulelot.domain.FeeRuleLot;
import com.meldavan.scm.pub.base.feerulelot.domain.FeeRuleLots;
import com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodoc;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Types;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.orm.hibernate4.SessionFactoryUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saCustomerinfodocService")
@Transactional
public class SaCustomerinfodocService extends PubService {
	Logger logger = Logger.getLogger(SaCustomerinfodocService.class);
	/**
	 * Spring injects the saCustomerinfodocDao bean through setDao; every query and update in this
	 * class goes through it.
	 */
	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("saCustomerinfodocDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		// Edits are allowed only while usestatus is 0; any other value, including the 1 that
		// confirm sets, aborts the save with an EOTException.
		if (dbEntity instanceof LpSuhighprice) {
			SaCustomerinfodoc saCustomerinfodoc = (SaCustomerinfodoc)dbEntity;
			Long usestatus = saCustomerinfodoc.getUsestatus();// 状态
			Long inputmanid = saCustomerinfodoc.getInputmanid();

			// 判断状态是否是临时状态
			if(!usestatus.equals(new Long(0L))){
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			}

			// 判断审核状态是否通过
			Long wf_status = saCustomerinfodoc.getWf_status();
			// A null wf_status passes. Once it is set, only 3 allows the save, so a value such as
			// 1 or 2 is rejected.
			if(!ObjectHelper.isNULL(wf_status) ){
				//不是通过状态，不能对其进行修改
				if(!wf_status.equals(new Long(3L)) ){
					throw new EOTException("已经送审，不能对其修改");
				}
			}
		}
	}

	/**转正*/
	public SaCustomerinfodoc confirm(SaCustomerinfodoc saCustomerinfodoc) throws Exception {
		Long id = saCustomerinfodoc.getCustomerinfoid();

		String sql = "select * from bms_sacustomerinfo_doc where customerinfoid="+id;
		// The select result is discarded; the record is then reloaded by primary key so the checks
		// below see the stored status rather than the caller's copy.
		getDao().executeSelect(sql);

		saCustomerinfodoc = (SaCustomerinfodoc) getDao().findByPK(SaCustomerinfodoc.class, "customerinfoid", id);
		Long dbstate = saCustomerinfodoc.getUsestatus();
		// Status 1 is rejected. Status 0 becomes 1, with the server date and the current user's
		// employee id recorded. Any other status falls through, and the entity is written back
		// unchanged.
		if (dbstate.longValue() == 1L) {
			throw new EOTException("此条数据已经是正式状态");
		}
		if (dbstate.longValue() == 0L) {
			saCustomerinfodoc.setUsestatus(Long.valueOf(1L));
			saCustomerinfodoc.setConfrimdate(getServerDate());
			saCustomerinfodoc.setConfirmmanid(getErpServerUser().getEmployeeId());
		}
		getDao().update(saCustomerinfodoc);
		return saCustomerinfodoc;

	}

	/**回退*/
	public SaCustomerinfodoc unconfirm(SaCustomerinfodoc saCustomerinfodoc) throws Exception {
		Long id = saCustomerinfodoc.getCustomerinfoid();

		/*加锁*/
		String sql = "select * from bms_sacustomerinfo_doc where customerinfoid="+id+" for update ";
		// FOR UPDATE locks the row until this transaction ends, so another locking caller waits
		// until the status check and update here are done.
		getDao().executeSelect(sql);

		saCustomerinfodoc = (SaCustomerinfodoc) getDao().findByPK(SaCustomerinfodoc.class, "customerinfoid", id);
		Long dbstate = saCustomerinfodoc.getUsestatus();
		if (dbstate.longValue() != 1L) {
			throw new EOTException("非正式状态不允许回退");
		}

		// Reverses confirm: usestatus goes back to 0 and the confirmer and confirm date are
		// cleared, so the record can be edited and confirmed again.
		saCustomerinfodoc.setUsestatus(Long.valueOf(0L));
		saCustomerinfodoc.setConfirmmanid(null);
		saCustomerinfodoc.setConfrimdate(null);
		getDao().update(saCustomerinfodoc);

		return saCustomerinfodoc;
	}

	public Map upda(EOTEntity oldEntity) throws Exception {
		Map returnmap=new HashMap();
		//需要返回2个参数  sa 和  name
		SaCustomerinfodoc sa=(SaCustomerinfodoc) oldEntity;
		Long customerinfoid=sa.getCustomerinfoid();

		String sql = "select * from bms_sacustomerinfo_doc t where t.customerinfoid = :customerinfoid ";
		EOTMap map = new EOTMap();
		map.put("customerinfoid", customerinfoid);
		dao.executeSelect(sql, map);

		// Loaded before the procedure runs, so the returned sa holds the state read at this point.
		sa = (SaCustomerinfodoc) getDao().findByPK(SaCustomerinfodoc.class, "customerinfoid",  customerinfoid);
		Long dbstate = Long.valueOf(sa.getUsestatus() == null ? 0 : sa.getUsestatus().longValue());
		CallableStatement call = null;
			Connection conn = null;
			// This raw connection comes from the session factory's data source, apart from the
			// Hibernate session, and is committed and closed here.
			conn = SessionFactoryUtils.getDataSource(dao.getSessionFactory()).getConnection();
			String name;
			try {
			String sqlStr1 = "{call SP_UPDATE_SACUST(?,?)}";
			call = conn.prepareCall(sqlStr1);
			call.setLong(1, customerinfoid);
			// Parameter 2 is the procedure's VARCHAR output, read back as name after execute.
			call.registerOutParameter(2, Types.VARCHAR);
			call.execute();
	        name=call.getString(2);
	        System.out.println(name);
	        call.close();
			conn.commit();
			} finally {
				// Closing in finally releases the connection even when prepareCall or execute
				// throws.
				conn.close();
			}
		returnmap.put("sa", sa);
		returnmap.put("name", name);
		return returnmap;
	}
	//费用项与品牌多选,保存完后，将品牌保存到FeeRuleLots里
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		// Only FeeRuleLot entities are expanded; all others go straight to the parent hook.
		if(entity instanceof FeeRuleLot) {
			FeeRuleLot feeRuleLot = (FeeRuleLot) entity;
			if (!ObjectHelper.isNULL(feeRuleLot)
					&& feeRuleLot.getDbStatus() != (EOTConstant.DBSTATUS_DELETE).intValue()) {
				// lotid holds ids joined by commas: "12,15" yields two FeeRuleLots rows, lotid 12
				// and 15, each carrying this row's feeid and feerulelotid. Every piece must parse
				// as a Long, so a space after a comma makes Long.valueOf throw.
				String lotids = feeRuleLot.getLotid();
				if (lotids != null && !lotids.isEmpty()){
					String str = lotids;
					String[] strs = str.split(",");
					List list = Arrays.asList(strs);
					for (int i = 0; i < list.size(); i++) {
						String ilotids = (String) list.get(i);
						Long ilotid = Long.valueOf(ilotids);
						FeeRuleLots feeRuleLots  = new FeeRuleLots();
						feeRuleLots.setLotid(ilotid);
						feeRuleLots.setFeeid(feeRuleLot.getFeeid());
						feeRuleLots.setFeerulelotid(feeRuleLot.getFeerulelotid());
						getDao().save(feeRuleLots);
					}
				}
			}else if (!ObjectHelper.isNULL(feeRuleLot)
					&& feeRuleLot.getDbStatus() == (EOTConstant.DBSTATUS_DELETE).intValue()){
				// For a deleted FeeRuleLot the same id list drives one delete per lot from
				// bms_fee_rule_lotlist, matched on feerulelotid and lotid. A null or empty lotid
				// deletes nothing.
				String lotids = feeRuleLot.getLotid();
				if (lotids != null && !lotids.isEmpty()){
					String str = lotids;
					String[] strs = str.split(",");
					List list = Arrays.asList(strs);
					for (int i = 0; i < list.size(); i++){
						String ilotids = (String) list.get(i);
						Long ilotid = Long.valueOf(ilotids);
						Long feerulelotid = feeRuleLot.getFeerulelotid();
						String sql = "delete from bms_fee_rule_lotlist a where a.feerulelotid=:feerulelotid and a.lotid=:lotid";
						Map params = new HashMap();
						params.put("feerulelotid",feerulelotid);
						params.put("lotid",ilotid);
						getDao().executeDelete(sql,params);
					}
				}
			}
		}
		// The parent hook runs only after the lot rows have been written or deleted.
		super.afterSaveEntity(entity);
	}
}
